/*
 * Binds the horizontal_item layout, a LinearLayout root with ten required children: an
 * FRelativeLayout, the imgOneRate, imgTwoRate and imgThreeRate ImageViews, ivLock, a
 * ShapeableImageView, a ProgressBar and three TextViews. Callers inflate through either overload
 * or pass an inflated view to bind; both routes end in bind. bind checks the ids in a fixed order
 * and throws a NullPointerException naming the first one it cannot find. An instance is built only
 * when every view is found.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.garmedor.chinese5000wordswithpictures.R;
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.FRelativeLayout;

public final class HorizontalItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FRelativeLayout frl;

    @NonNull
    public final ImageView imgOneRate;

    @NonNull
    public final ImageView imgThreeRate;

    @NonNull
    public final ImageView imgTwoRate;

    @NonNull
    public final ImageView ivLock;

    @NonNull
    public final ShapeableImageView ivTopic;

    @NonNull
    public final ProgressBar pbProgress;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTranslate;

    @NonNull
    public final TextView tvWordsCount;

    /**
     * Private, so it is reached only from bind, once every view is non-null. imgThreeRate comes
     * before imgTwoRate in this parameter list, so callers must follow that order, not the numeric
     * one.
     */
    private HorizontalItemBinding(@NonNull LinearLayout rootView, @NonNull FRelativeLayout frl,
                                  @NonNull ImageView imgOneRate, @NonNull ImageView imgThreeRate,
                                  @NonNull ImageView imgTwoRate, @NonNull ImageView ivLock,
                                  @NonNull ShapeableImageView ivTopic, @NonNull ProgressBar pbProgress,
                                  @NonNull TextView tvTitle, @NonNull TextView tvTranslate,
                                  @NonNull TextView tvWordsCount) {
        this.rootView = rootView;
        this.frl = frl;
        this.imgOneRate = imgOneRate;
        this.imgThreeRate = imgThreeRate;
        this.imgTwoRate = imgTwoRate;
        this.ivLock = ivLock;
        this.ivTopic = ivTopic;
        this.pbProgress = pbProgress;
        this.tvTitle = tvTitle;
        this.tvTranslate = tvTranslate;
        this.tvWordsCount = tvWordsCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HorizontalItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attachToRoot false, so the value handed to bind is the
     * layout's top view, never parent. A true attachToParent then adds that view through
     * parent.addView, which throws a NullPointerException when parent is null.
     */
    @NonNull
    public static HorizontalItemBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.horizontal_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches only under rootView. The checks run in this order: frl; then imgOneRate,
     * imgThreeRate and imgTwoRate; then ivLock, ivTopic, pbProgress and the three TextViews. That
     * order fixes which id is reported when several are absent.
     */
    @NonNull
    public static HorizontalItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.frl;
            // This lookup and the ShapeableImageView lookup below cast on assignment. A view with
            // the right id but another class throws ClassCastException rather than the
            // missing-view error.
            FRelativeLayout frl = ViewBindings.findChildViewById(rootView, id);
            if (frl == null) {
                break missingId;
            }

            id = R.id.imgOneRate;
            ImageView imgOneRate = ViewBindings.findChildViewById(rootView, id);
            if (imgOneRate == null) {
                break missingId;
            }

            id = R.id.imgThreeRate;
            ImageView imgThreeRate = ViewBindings.findChildViewById(rootView, id);
            if (imgThreeRate == null) {
                break missingId;
            }

            id = R.id.imgTwoRate;
            ImageView imgTwoRate = ViewBindings.findChildViewById(rootView, id);
            if (imgTwoRate == null) {
                break missingId;
            }

            id = R.id.ivLock;
            ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
            if (ivLock == null) {
                break missingId;
            }

            id = R.id.ivTopic;
            ShapeableImageView ivTopic = ViewBindings.findChildViewById(rootView, id);
            if (ivTopic == null) {
                break missingId;
            }

            id = R.id.pbProgress;
            ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
            if (pbProgress == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTranslate;
            TextView tvTranslate = ViewBindings.findChildViewById(rootView, id);
            if (tvTranslate == null) {
                break missingId;
            }

            id = R.id.tvWordsCount;
            TextView tvWordsCount = ViewBindings.findChildViewById(rootView, id);
            if (tvWordsCount == null) {
                break missingId;
            }

            // The root is cast only after all ten lookups succeed. A root that is not a
            // LinearLayout throws ClassCastException here.
            return new HorizontalItemBinding((LinearLayout) rootView, frl, imgOneRate, imgThreeRate,
                    imgTwoRate, ivLock, ivTopic, pbProgress, tvTitle, tvTranslate, tvWordsCount);
        }
        // id holds the id whose lookup returned null. For example, if frl through ivTopic all
        // resolve but pbProgress does not, id is R.id.pbProgress and the message ends in
        // ":id/pbProgress".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
