/*
 * Holds typed references to the views of the memory-game fragment layout: the board RecyclerView,
 * the move, pair and timer text views, the sound, settings, back and finish controls, and a
 * KonfettiView. inflate builds the tree from R.layout.fragment_memory_game and hands it to bind.
 * bind casts the root to get clRoot, looks up the fourteen other views by id in a fixed order, and
 * fails on the first one that is absent. Instances exist only after every lookup has succeeded, so
 * no public field is ever null.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

import nl.dionsegijn.konfetti.KonfettiView;

public final class FragmentMemoryGameBinding implements ViewBinding {
    /**
     * Same object as clRoot; getRoot returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final FrameLayout flBackPage;

    /**
     * bind assigns the found view here through an implicit cast, so the view with this id must be
     * a LinearLayout or binding fails with ClassCastException.
     */
    @NonNull
    public final LinearLayout flOption;

    @NonNull
    public final FrameLayout flSetting;

    @NonNull
    public final FrameLayout flSound;

    @NonNull
    public final ImageView imbFinish;

    @NonNull
    public final ImageView imbSound;

    @NonNull
    public final ImageView imbTurnOffSound;

    @NonNull
    public final ImageView ivBackGround;

    @NonNull
    public final RelativeLayout rlOuter;

    @NonNull
    public final RecyclerView rvBoard;

    @NonNull
    public final TextView tvNumMoves;

    @NonNull
    public final TextView tvNumPairs;

    @NonNull
    public final TextView tvTimer;

    /**
     * Confetti view from the konfetti library; it is required like every other field, so a layout
     * without it cannot be bound.
     */
    @NonNull
    public final KonfettiView viewKonfetti;

    /**
     * Private, so callers cannot build a binding with unchecked views; bind is the only caller and
     * passes the root twice, as rootView and as clRoot.
     */
    private FragmentMemoryGameBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull ConstraintLayout clRoot, @NonNull FrameLayout flBackPage,
                                      @NonNull LinearLayout flOption, @NonNull FrameLayout flSetting,
                                      @NonNull FrameLayout flSound, @NonNull ImageView imbFinish,
                                      @NonNull ImageView imbSound, @NonNull ImageView imbTurnOffSound,
                                      @NonNull ImageView ivBackGround, @NonNull RelativeLayout rlOuter,
                                      @NonNull RecyclerView rvBoard, @NonNull TextView tvNumMoves,
                                      @NonNull TextView tvNumPairs, @NonNull TextView tvTimer,
                                      @NonNull KonfettiView viewKonfetti) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.flBackPage = flBackPage;
        this.flOption = flOption;
        this.flSetting = flSetting;
        this.flSound = flSound;
        this.imbFinish = imbFinish;
        this.imbSound = imbSound;
        this.imbTurnOffSound = imbTurnOffSound;
        this.ivBackGround = ivBackGround;
        this.rlOuter = rlOuter;
        this.rvBoard = rvBoard;
        this.tvNumMoves = tvNumMoves;
        this.tvNumPairs = tvNumPairs;
        this.tvTimer = tvTimer;
        this.viewKonfetti = viewKonfetti;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMemoryGameBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMemoryGameBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the inflater can derive layout parameters from it; attaching
        // happens separately below. With attachToParent true and a null parent, addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_memory_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMemoryGameBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so on a break it still holds the id that failed and the
        // error below can name it.
        int id;
        missingId:
        {
            // The root itself is the clRoot view; a root that is not a ConstraintLayout throws
            // ClassCastException here, before any lookup runs.
            ConstraintLayout clRoot = (ConstraintLayout) rootView;

            // Lookups run in this fixed order and stop at the first miss, so when several views
            // are missing only the earliest one in this sequence is reported.
            id = R.id.flBackPage;
            FrameLayout flBackPage = ViewBindings.findChildViewById(rootView, id);
            if (flBackPage == null) {
                break missingId;
            }

            id = R.id.flOption;
            LinearLayout flOption = ViewBindings.findChildViewById(rootView, id);
            if (flOption == null) {
                break missingId;
            }

            id = R.id.flSetting;
            FrameLayout flSetting = ViewBindings.findChildViewById(rootView, id);
            if (flSetting == null) {
                break missingId;
            }

            id = R.id.flSound;
            FrameLayout flSound = ViewBindings.findChildViewById(rootView, id);
            if (flSound == null) {
                break missingId;
            }

            id = R.id.imbFinish;
            ImageView imbFinish = ViewBindings.findChildViewById(rootView, id);
            if (imbFinish == null) {
                break missingId;
            }

            id = R.id.imbSound;
            ImageView imbSound = ViewBindings.findChildViewById(rootView, id);
            if (imbSound == null) {
                break missingId;
            }

            id = R.id.imbTurnOffSound;
            ImageView imbTurnOffSound = ViewBindings.findChildViewById(rootView, id);
            if (imbTurnOffSound == null) {
                break missingId;
            }

            id = R.id.ivBackGround;
            ImageView ivBackGround = ViewBindings.findChildViewById(rootView, id);
            if (ivBackGround == null) {
                break missingId;
            }

            id = R.id.rlOuter;
            RelativeLayout rlOuter = ViewBindings.findChildViewById(rootView, id);
            if (rlOuter == null) {
                break missingId;
            }

            id = R.id.rvBoard;
            RecyclerView rvBoard = ViewBindings.findChildViewById(rootView, id);
            if (rvBoard == null) {
                break missingId;
            }

            id = R.id.tvNumMoves;
            TextView tvNumMoves = ViewBindings.findChildViewById(rootView, id);
            if (tvNumMoves == null) {
                break missingId;
            }

            id = R.id.tvNumPairs;
            TextView tvNumPairs = ViewBindings.findChildViewById(rootView, id);
            if (tvNumPairs == null) {
                break missingId;
            }

            id = R.id.tvTimer;
            TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
            if (tvTimer == null) {
                break missingId;
            }

            id = R.id.viewKonfetti;
            KonfettiView viewKonfetti = ViewBindings.findChildViewById(rootView, id);
            if (viewKonfetti == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups returned a view.
            return new FragmentMemoryGameBinding((ConstraintLayout) rootView, clRoot, flBackPage, flOption,
                    flSetting, flSound, imbFinish, imbSound, imbTurnOffSound, ivBackGround, rlOuter, rvBoard,
                    tvNumMoves, tvNumPairs, tvTimer, viewKonfetti);
        }
        // Reached only through a break. If the layout lacks tvNumPairs but has every view checked
        // before it, id is R.id.tvNumPairs and the exception message ends with that id's resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
