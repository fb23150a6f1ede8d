/*
 * Binds the header_item_load_more layout, a LinearLayout root with two TextViews, tvTitle and
 * tvTitleTranslate. Both inflate overloads pass through bind, which looks up each id in turn and
 * throws a NullPointerException at the first one that is missing.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

public final class HeaderItemLoadMoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitleTranslate;

    private HeaderItemLoadMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle,
                                      @NonNull TextView tvTitleTranslate) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvTitleTranslate = tvTitleTranslate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attachToParent is true, so the inflater returns the layout
        // root rather than parent. The root is then added by addView, which requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.header_item_load_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderItemLoadMoreBinding bind(@NonNull View rootView) {
        // Each lookup throws on its own. tvTitle is checked first, so if both ids are absent, the
        // message names tvTitle.
        int id = R.id.tvTitle;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.tvTitleTranslate;
        TextView tvTitleTranslate = ViewBindings.findChildViewById(rootView, id);
        if (tvTitleTranslate == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a LinearLayout, or this cast throws ClassCastException. The cast
        // happens only after both child lookups succeed.
        return new HeaderItemLoadMoreBinding((LinearLayout) rootView, tvTitle, tvTitleTranslate);
    }
}
