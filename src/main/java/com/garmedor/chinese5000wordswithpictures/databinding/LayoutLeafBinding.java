/*
 * Wraps the layout_leaf views in typed fields: a CardView root holding an inner LinearLayout, a
 * lock ImageView and a TextView. inflate builds the tree first and then calls bind. bind finds the
 * three children in order and throws, naming the first one missing, if any is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

public final class LayoutLeafBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final LinearLayout llOuter;

  @NonNull
  public final TextView textLeaf;

  private LayoutLeafBinding(@NonNull CardView rootView, @NonNull ImageView ivLock,
      @NonNull LinearLayout llOuter, @NonNull TextView textLeaf) {
    this.rootView = rootView;
    this.ivLock = ivLock;
    this.llOuter = llOuter;
    this.textLeaf = textLeaf;
  }

  /**
   * Returns CardView rather than View, so card-specific methods are available without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLeafBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLeafBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the card; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_leaf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLeafBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each ID is stored before its lookup, so a break leaves in id the one to report; with
      // ivLock present but llOuter missing, llOuter is named.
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

      id = R.id.textLeaf;
      TextView textLeaf = ViewBindings.findChildViewById(rootView, id);
      if (textLeaf == null) {
        break missingId;
      }

      // The cast expects a CardView root and throws ClassCastException otherwise, after all three
      // children have been found.
      return new LayoutLeafBinding((CardView) rootView, ivLock, llOuter, textLeaf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
