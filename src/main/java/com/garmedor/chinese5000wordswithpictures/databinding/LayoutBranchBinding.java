/*
 * Binds a layout whose root is a CardView to four descendant views: an ImageView, a LinearLayout,
 * a RecyclerView and a TextView. An inflate overload creates the root and passes it to bind, which
 * looks up the four children in order. bind throws a NullPointerException naming the first child
 * it cannot find; the root is cast to CardView only after all four are present.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

public final class LayoutBranchBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final LinearLayout llOuter;

  /**
   * No adapter or layout manager is set here; the RecyclerView is returned exactly as found.
   */
  @NonNull
  public final RecyclerView recyclerViewLeaf;

  @NonNull
  public final TextView textBranch;

  private LayoutBranchBinding(@NonNull CardView rootView, @NonNull ImageView ivLock,
      @NonNull LinearLayout llOuter, @NonNull RecyclerView recyclerViewLeaf,
      @NonNull TextView textBranch) {
    this.rootView = rootView;
    this.ivLock = ivLock;
    this.llOuter = llOuter;
    this.recyclerViewLeaf = recyclerViewLeaf;
    this.textBranch = textBranch;
  }

  /**
   * Returns the root typed as CardView, so card-specific setters need no cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBranchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; passing false stops the inflater from attaching the
    // root, so attachment happens at most once, below.
    View root = inflater.inflate(R.layout.layout_branch, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBranchBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which goes into the error message.
    int id;
    missingId: {
      // The order is ivLock, llOuter, recyclerViewLeaf, then textBranch; if both llOuter and
      // textBranch are missing, the message names llOuter.
      id = R.id.ivLock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.llOuter;
      LinearLayout llOuter = ViewBindings.findChildViewById(rootView, id);
      if (llOuter == null) {
        break missingId;
      }

      id = R.id.recyclerViewLeaf;
      RecyclerView recyclerViewLeaf = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLeaf == null) {
        break missingId;
      }

      id = R.id.textBranch;
      TextView textBranch = ViewBindings.findChildViewById(rootView, id);
      if (textBranch == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here rather than the missing-view
      // message.
      return new LayoutBranchBinding((CardView) rootView, ivLock, llOuter, recyclerViewLeaf,
          textBranch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
