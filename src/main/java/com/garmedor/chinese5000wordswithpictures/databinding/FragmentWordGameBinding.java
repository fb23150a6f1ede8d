/*
 * Binds the word-game screen's layout to typed, final references: twenty-six child views found by
 * id, plus clRoot, which is the root itself. Both inflate overloads end in bind, and a view that
 * is already inflated can be passed straight to bind. bind looks up each id under the root in a
 * fixed order and stops at the first one it cannot find, throwing a NullPointerException that
 * names that id's resource. An instance is built through the private constructor only after every
 * lookup succeeds, so no field of a returned binding is ever null.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.wordgame.wordgamepad.GamePadView;

import nl.dionsegijn.konfetti.KonfettiView;

public final class FragmentWordGameBinding implements ViewBinding {
    /**
     * The layout root returned by getRoot. It is the same object as the public clRoot field.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout cardViewOuter;

    /**
     * Not looked up by id. bind fills it with the root view itself, so clRoot and getRoot() refer
     * to one ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final LinearLayout containerWordview;

    @NonNull
    public final CardView cvImage;

    @NonNull
    public final FrameLayout flBackPage;

    @NonNull
    public final FrameLayout flSound;

    @NonNull
    public final CardView full;

    @NonNull
    public final ImageView fullImage;

    @NonNull
    public final ImageView imageFourS;

    @NonNull
    public final ImageView imageOneS;

    @NonNull
    public final ImageView imageThreeS;

    @NonNull
    public final ImageView imageTwoS;

    @NonNull
    public final ImageView imbFinish;

    @NonNull
    public final ImageView imbSound;

    @NonNull
    public final ImageView imbTurnOffSound;

    @NonNull
    public final RelativeLayout imgShuffle;

    @NonNull
    public final ImageView ivBackGround;

    @NonNull
    public final LinearLayout llCoin;

    /**
     * Custom view type. The lookup in bind casts its result on assignment, so a view that has the
     * padview id but a different class throws ClassCastException rather than the missing-view
     * error.
     */
    @NonNull
    public final GamePadView padview;

    @NonNull
    public final LinearLayout pictures;

    @NonNull
    public final RelativeLayout rlOuter;

    @NonNull
    public final TextView tvCoinsCount;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvVocab;

    @NonNull
    public final TextView tvVocabTranslate;

    @NonNull
    public final TextView txtSelectedLetters;

    /**
     * Its lookup is the last one in bind. If every other id resolves and only this one is absent,
     * the error message names viewKonfetti.
     */
    @NonNull
    public final KonfettiView viewKonfetti;

    /**
     * Private, so instances come only from bind, after every reference has been checked as
     * non-null. Many parameters share a type, so a swapped argument in the call from bind would
     * still compile; the argument order must match this parameter list exactly.
     */
    private FragmentWordGameBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull FrameLayout cardViewOuter, @NonNull ConstraintLayout clRoot,
                                    @NonNull LinearLayout containerWordview, @NonNull CardView cvImage,
                                    @NonNull FrameLayout flBackPage, @NonNull FrameLayout flSound, @NonNull CardView full,
                                    @NonNull ImageView fullImage, @NonNull ImageView imageFourS,
                                    @NonNull ImageView imageOneS, @NonNull ImageView imageThreeS,
                                    @NonNull ImageView imageTwoS, @NonNull ImageView imbFinish,
                                    @NonNull ImageView imbSound, @NonNull ImageView imbTurnOffSound,
                                    @NonNull RelativeLayout imgShuffle, @NonNull ImageView ivBackGround,
                                    @NonNull LinearLayout llCoin, @NonNull GamePadView padview,
                                    @NonNull LinearLayout pictures, @NonNull RelativeLayout rlOuter,
                                    @NonNull TextView tvCoinsCount, @NonNull TextView tvDescription,
                                    @NonNull TextView tvVocab, @NonNull TextView tvVocabTranslate,
                                    @NonNull TextView txtSelectedLetters, @NonNull KonfettiView viewKonfetti) {
        this.rootView = rootView;
        this.cardViewOuter = cardViewOuter;
        this.clRoot = clRoot;
        this.containerWordview = containerWordview;
        this.cvImage = cvImage;
        this.flBackPage = flBackPage;
        this.flSound = flSound;
        this.full = full;
        this.fullImage = fullImage;
        this.imageFourS = imageFourS;
        this.imageOneS = imageOneS;
        this.imageThreeS = imageThreeS;
        this.imageTwoS = imageTwoS;
        this.imbFinish = imbFinish;
        this.imbSound = imbSound;
        this.imbTurnOffSound = imbTurnOffSound;
        this.imgShuffle = imgShuffle;
        this.ivBackGround = ivBackGround;
        this.llCoin = llCoin;
        this.padview = padview;
        this.pictures = pictures;
        this.rlOuter = rlOuter;
        this.tvCoinsCount = tvCoinsCount;
        this.tvDescription = tvDescription;
        this.tvVocab = tvVocab;
        this.tvVocabTranslate = tvVocabTranslate;
        this.txtSelectedLetters = txtSelectedLetters;
        this.viewKonfetti = viewKonfetti;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers get the root without a
     * cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, LayoutInflater has no container to build layout params from, so the
     * root's XML layout_ attributes are not applied.
     */
    @NonNull
    public static FragmentWordGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent requires a non-null parent; otherwise parent.addView throws a
     * NullPointerException after the layout has already been inflated.
     */
    @NonNull
    public static FragmentWordGameBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed here, even when attaching. With true, the inflater would return
        // parent rather than the layout root, and bind would then cast and search the wrong view.
        // parent is still passed so the root's layout params are built for that container.
        View root = inflater.inflate(R.layout.fragment_word_game, parent, false);
        if (attachToParent) {
            // Attaching after inflation keeps root pointing at the layout's own top view. addView
            // appends it as the last child of parent.
            parent.addView(root);
        }
        // bind runs after the attach, so if a required view is missing, the exception is thrown
        // with the inflated root already added to parent.
        return bind(root);
    }

    /**
     * rootView must be the layout's ConstraintLayout root. The ids are checked in the order listed
     * below, and that order decides which id is reported. For example, if both padview and tvVocab
     * are absent, padview is checked first and is the id named in the exception.
     */
    @NonNull
    public static FragmentWordGameBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // card_view_outer is checked before the root is cast. A root that lacks this id
            // therefore throws the missing-view NullPointerException, even if that root is also
            // not a ConstraintLayout.
            id = R.id.card_view_outer;
            FrameLayout cardViewOuter = ViewBindings.findChildViewById(rootView, id);
            if (cardViewOuter == null) {
                break missingId;
            }

            // The root doubles as clRoot and needs no lookup. This cast throws ClassCastException
            // if the root is some other kind of view.
            ConstraintLayout clRoot = (ConstraintLayout) rootView;

            id = R.id.container_wordview;
            LinearLayout containerWordview = ViewBindings.findChildViewById(rootView, id);
            if (containerWordview == null) {
                break missingId;
            }

            id = R.id.cvImage;
            CardView cvImage = ViewBindings.findChildViewById(rootView, id);
            if (cvImage == null) {
                break missingId;
            }

            id = R.id.flBackPage;
            FrameLayout flBackPage = ViewBindings.findChildViewById(rootView, id);
            if (flBackPage == null) {
                break missingId;
            }

            id = R.id.flSound;
            FrameLayout flSound = ViewBindings.findChildViewById(rootView, id);
            if (flSound == null) {
                break missingId;
            }

            id = R.id.full;
            CardView full = ViewBindings.findChildViewById(rootView, id);
            if (full == null) {
                break missingId;
            }

            id = R.id.fullImage;
            ImageView fullImage = ViewBindings.findChildViewById(rootView, id);
            if (fullImage == null) {
                break missingId;
            }

            id = R.id.image_fourS;
            ImageView imageFourS = ViewBindings.findChildViewById(rootView, id);
            if (imageFourS == null) {
                break missingId;
            }

            id = R.id.image_oneS;
            ImageView imageOneS = ViewBindings.findChildViewById(rootView, id);
            if (imageOneS == null) {
                break missingId;
            }

            id = R.id.image_threeS;
            ImageView imageThreeS = ViewBindings.findChildViewById(rootView, id);
            if (imageThreeS == null) {
                break missingId;
            }

            id = R.id.image_twoS;
            ImageView imageTwoS = ViewBindings.findChildViewById(rootView, id);
            if (imageTwoS == null) {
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

            id = R.id.img_shuffle;
            RelativeLayout imgShuffle = ViewBindings.findChildViewById(rootView, id);
            if (imgShuffle == null) {
                break missingId;
            }

            id = R.id.ivBackGround;
            ImageView ivBackGround = ViewBindings.findChildViewById(rootView, id);
            if (ivBackGround == null) {
                break missingId;
            }

            id = R.id.llCoin;
            LinearLayout llCoin = ViewBindings.findChildViewById(rootView, id);
            if (llCoin == null) {
                break missingId;
            }

            id = R.id.padview;
            GamePadView padview = ViewBindings.findChildViewById(rootView, id);
            if (padview == null) {
                break missingId;
            }

            id = R.id.pictures;
            LinearLayout pictures = ViewBindings.findChildViewById(rootView, id);
            if (pictures == null) {
                break missingId;
            }

            id = R.id.rlOuter;
            RelativeLayout rlOuter = ViewBindings.findChildViewById(rootView, id);
            if (rlOuter == null) {
                break missingId;
            }

            id = R.id.tvCoinsCount;
            TextView tvCoinsCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCoinsCount == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvVocab;
            TextView tvVocab = ViewBindings.findChildViewById(rootView, id);
            if (tvVocab == null) {
                break missingId;
            }

            id = R.id.tvVocabTranslate;
            TextView tvVocabTranslate = ViewBindings.findChildViewById(rootView, id);
            if (tvVocabTranslate == null) {
                break missingId;
            }

            id = R.id.txt_selected_letters;
            TextView txtSelectedLetters = ViewBindings.findChildViewById(rootView, id);
            if (txtSelectedLetters == null) {
                break missingId;
            }

            id = R.id.viewKonfetti;
            KonfettiView viewKonfetti = ViewBindings.findChildViewById(rootView, id);
            if (viewKonfetti == null) {
                break missingId;
            }

            // The root is passed twice: once cast for the private rootView field, and once as
            // clRoot, which is the same object.
            return new FragmentWordGameBinding((ConstraintLayout) rootView, cardViewOuter, clRoot,
                    containerWordview, cvImage, flBackPage, flSound, full, fullImage, imageFourS,
                    imageOneS, imageThreeS, imageTwoS, imbFinish, imbSound, imbTurnOffSound, imgShuffle,
                    ivBackGround, llCoin, padview, pictures, rlOuter, tvCoinsCount, tvDescription,
                    tvVocab, tvVocabTranslate, txtSelectedLetters, viewKonfetti);
        }
        // Reached only through a break, so id still holds the last id tried, which is the one
        // whose lookup returned null. getResourceName gives the full package:type/entry form; a
        // missing padview yields "Missing required view with ID: <package>:id/padview". If id is
        // unknown to these Resources, a Resources.NotFoundException is thrown instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Every path that finds a missing view ends here with an exception; bind never returns a
        // binding that has a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
