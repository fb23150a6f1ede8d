/*
 * Wraps the header_bookshelf_item layout, whose ConstraintLayout root has no bound children, so
 * the binding holds only the root. bind does no id lookup; it checks the view for null and casts
 * it.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garmedor.chinese5000wordswithpictures.R;

public final class HeaderBookshelfItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private HeaderBookshelfItemBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderBookshelfItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderBookshelfItemBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.header_bookshelf_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderBookshelfItemBinding bind(@NonNull View rootView) {
        // No lookup here dereferences rootView, so this explicit check is what turns a null
        // argument into a NullPointerException with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view is not a ConstraintLayout.
        return new HeaderBookshelfItemBinding((ConstraintLayout) rootView);
    }
}
