/*
 * Binds the grid_element layout, a ConstraintLayout root holding one ImageView, to typed
 * references. Both inflate overloads end in bind, which looks up gridImageView, throws a
 * NullPointerException naming its resource if it is absent, and then casts the root.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

public final class GridElementBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView gridImageView;

    private GridElementBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView gridImageView) {
        this.rootView = rootView;
        this.gridImageView = gridImageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GridElementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GridElementBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching, so root is the layout's own top view. Attaching, if
        // requested, happens through addView, which requires a non-null parent.
        View root = inflater.inflate(R.layout.grid_element, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GridElementBinding bind(@NonNull View rootView) {
        int id = R.id.gridImageView;
        ImageView gridImageView = ViewBindings.findChildViewById(rootView, id);
        if (gridImageView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException if the root is not a ConstraintLayout. The lookup above runs
        // first, so a missing image is reported before a wrong root type.
        return new GridElementBinding((ConstraintLayout) rootView, gridImageView);
    }
}
