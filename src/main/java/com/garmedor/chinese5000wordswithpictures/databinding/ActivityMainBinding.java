/*
 * Binds the main screen layout, whose root is a ConstraintLayout, to a CardView and an ImageView.
 * inflate inflates the layout without attaching it, adds the root to the given parent if asked,
 * then hands it to bind. bind resolves the two ids in order and throws on the first one that is
 * absent.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found through the id card_view, so the field name and the layout id are spelled differently.
     */
    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView imageView;

    private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
                                @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout root itself, which bind needs; the
        // parent, when given, only supplies layout params here.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // The labeled block gives every failed lookup one shared exit: success returns from inside
        // it, so the lines after it run only when a view was not found.
        missingId: {
            id = R.id.card_view;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // Casting the root assumes the layout's top element is a ConstraintLayout; a different
            // root type throws ClassCastException here.
            return new ActivityMainBinding((ConstraintLayout) rootView, cardView, imageView);
        }
        // If card_view is missing, imageView is never looked up, so the message always names the
        // first gap in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
