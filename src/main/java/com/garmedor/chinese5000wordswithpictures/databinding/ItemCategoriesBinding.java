/*
 * Gives typed access to the two children of the item_categories layout: a title TextView and a
 * nested RecyclerView under a ConstraintLayout root. inflate builds the tree and passes the root
 * to bind. bind finds both children by id and throws a NullPointerException naming the first one
 * missing; otherwise it wraps them with the root.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

public final class ItemCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposes the nested list's RecyclerView only; this binding sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView rvSubItem;

  @NonNull
  public final TextView tvParentTitle;

  private ItemCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSubItem, @NonNull TextView tvParentTitle) {
    this.rootView = rootView;
    this.rvSubItem = rvSubItem;
    this.tvParentTitle = tvParentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false lets parent supply layout params without attaching; addView attaches only when
   * attachToParent is true, and that needs a non-null parent.
   */
  @NonNull
  public static ItemCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rvSubItem is checked before tvParentTitle, so if both are missing the message names rvSubItem.
   * The cast at the end throws ClassCastException if the root is not a ConstraintLayout.
   */
  @NonNull
  public static ItemCategoriesBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one ends in the exception below.
    int id;
    missingId: {
      id = R.id.rvSubItem;
      RecyclerView rvSubItem = ViewBindings.findChildViewById(rootView, id);
      if (rvSubItem == null) {
        break missingId;
      }

      id = R.id.tvParentTitle;
      TextView tvParentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvParentTitle == null) {
        break missingId;
      }

      return new ItemCategoriesBinding((ConstraintLayout) rootView, rvSubItem, tvParentTitle);
    }
    // Uses the id left from the failed lookup to put the view's resource name into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
