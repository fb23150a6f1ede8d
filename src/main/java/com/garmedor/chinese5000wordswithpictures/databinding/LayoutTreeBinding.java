/*
 * Holds typed references to the views of the tree card layout: a lock image, an outer container, a
 * nested RecyclerView and a text label, all under a CardView root. Both inflate methods inflate
 * the layout and pass its root to bind. bind looks up the four children by id in field order and
 * builds the binding only when all are found. If any is missing, bind throws instead of returning
 * a partial binding, so every field of a returned instance is non-null.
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

public final class LayoutTreeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final LinearLayout llOuter;

  @NonNull
  public final RecyclerView recyclerViewBranch;

  @NonNull
  public final TextView textTree;

  private LayoutTreeBinding(@NonNull CardView rootView, @NonNull ImageView ivLock,
      @NonNull LinearLayout llOuter, @NonNull RecyclerView recyclerViewBranch,
      @NonNull TextView textTree) {
    this.rootView = rootView;
    this.ivLock = ivLock;
    this.llOuter = llOuter;
    this.recyclerViewBranch = recyclerViewBranch;
    this.textTree = textTree;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached; the parent, possibly null, only informs its layout parameters.
    View root = inflater.inflate(R.layout.layout_tree, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTreeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in the order ivLock, llOuter, recyclerViewBranch, textTree. If both llOuter and
    // textTree are missing, id still holds the llOuter id when the block is left, so only llOuter
    // is reported.
    missingId: {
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

      id = R.id.recyclerViewBranch;
      RecyclerView recyclerViewBranch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBranch == null) {
        break missingId;
      }

      id = R.id.textTree;
      TextView textTree = ViewBindings.findChildViewById(rootView, id);
      if (textTree == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; another root type throws
      // ClassCastException.
      return new LayoutTreeBinding((CardView) rootView, ivLock, llOuter, recyclerViewBranch,
          textTree);
    }
    // Turns the numeric id into its resource name, in the package:type/entry form, so the
    // exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
