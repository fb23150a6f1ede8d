/*
 * Holds typed references for the load-more list item: a horizontal RecyclerView, a finish image
 * and a subcategory label under a ConstraintLayout root. Each inflate path inflates the layout
 * detached and hands the root to bind. bind resolves the three children by id and returns a
 * binding only when all three exist. Otherwise it throws with the missing view's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

public final class LoadMoreItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView horizontalRv;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final TextView subcategoryText;

  private LoadMoreItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView horizontalRv, @NonNull ImageView ivFinish,
      @NonNull TextView subcategoryText) {
    this.rootView = rootView;
    this.horizontalRv = horizontalRv;
    this.ivFinish = ivFinish;
    this.subcategoryText = subcategoryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled separately below, so the returned view is the layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.load_more_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadMoreItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id tracks the current lookup, and breaking out leaves it at the failing id. For example, it
    // holds ivFinish when horizontalRv was found but ivFinish was not, and subcategoryText is then
    // never searched.
    missingId: {
      id = R.id.horizontalRv;
      RecyclerView horizontalRv = ViewBindings.findChildViewById(rootView, id);
      if (horizontalRv == null) {
        break missingId;
      }

      id = R.id.ivFinish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.subcategoryText;
      TextView subcategoryText = ViewBindings.findChildViewById(rootView, id);
      if (subcategoryText == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a layout rooted in another type throws
      // ClassCastException here.
      return new LoadMoreItemBinding((ConstraintLayout) rootView, horizontalRv, ivFinish,
          subcategoryText);
    }
    // Converts the recorded id to its resource name so the message shows the view's id name rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
