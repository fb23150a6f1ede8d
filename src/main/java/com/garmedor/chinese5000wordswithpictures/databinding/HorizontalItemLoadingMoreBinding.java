/*
 * Binds the horizontal_item_loading_more layout: a LinearLayout root with an FRelativeLayout, frl,
 * and a TextView, tvTopicCount. Both inflate overloads finish in bind, which checks frl and then
 * tvTopicCount, throwing a NullPointerException that names the first id it cannot find.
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
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.FRelativeLayout;

public final class HorizontalItemLoadingMoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FRelativeLayout frl;

    @NonNull
    public final TextView tvTopicCount;

    private HorizontalItemLoadingMoreBinding(@NonNull LinearLayout rootView,
                                             @NonNull FRelativeLayout frl, @NonNull TextView tvTopicCount) {
        this.rootView = rootView;
        this.frl = frl;
        this.tvTopicCount = tvTopicCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HorizontalItemLoadingMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HorizontalItemLoadingMoreBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps root as the inflated layout's own top view. When attachToParent is true,
        // parent must be non-null for the addView call that follows.
        View root = inflater.inflate(R.layout.horizontal_item_loading_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HorizontalItemLoadingMoreBinding bind(@NonNull View rootView) {
        // frl is looked up first, so a view missing both ids reports frl. A view with this id but
        // another class throws ClassCastException on this assignment.
        int id = R.id.frl;
        FRelativeLayout frl = ViewBindings.findChildViewById(rootView, id);
        if (frl == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.tvTopicCount;
        TextView tvTopicCount = ViewBindings.findChildViewById(rootView, id);
        if (tvTopicCount == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is cast last. A root that is not a LinearLayout throws ClassCastException only
        // after both lookups succeed.
        return new HorizontalItemLoadingMoreBinding((LinearLayout) rootView, frl, tvTopicCount);
    }
}
