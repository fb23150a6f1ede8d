/*
 * Wraps the child_sub_item_categories layout: a root ConstraintLayout with one ImageView and one
 * TextView. Inflation always goes through bind, which finds both children by ID, casts the root
 * and throws, naming the missing view, if either child cannot be found.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

public final class ChildSubItemCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final TextView tvSubItemTitle;

  private ChildSubItemCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgShare, @NonNull TextView tvSubItemTitle) {
    this.rootView = rootView;
    this.imgShare = imgShare;
    this.tvSubItemTitle = tvSubItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildSubItemCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildSubItemCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind expects; the
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.child_sub_item_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildSubItemCategoriesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // imgShare is checked first, so if both children are missing the message names imgShare.
    missingId: {
      id = R.id.imgShare;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.tvSubItemTitle;
      TextView tvSubItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubItemTitle == null) {
        break missingId;
      }

      // Requires rootView to be a ConstraintLayout; otherwise the cast throws ClassCastException.
      return new ChildSubItemCategoriesBinding((ConstraintLayout) rootView, imgShare,
          tvSubItemTitle);
    }
    // Resolves the failing ID to its resource name for the exception text; it is reached only
    // through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
