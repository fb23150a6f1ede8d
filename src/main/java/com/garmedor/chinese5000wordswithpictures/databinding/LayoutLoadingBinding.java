/*
 * Wraps layout_loading, whose ConstraintLayout root is the only view exposed; layoutLoading and
 * getRoot return the same object. It is bound on its own through inflate, or nested by
 * LayoutListBooksHorizontalBinding through bind.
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

public final class LayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutLoading;

  private LayoutLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutLoading) {
    this.rootView = rootView;
    this.layoutLoading = layoutLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingBinding bind(@NonNull View rootView) {
    // An explicit check is needed because no child lookup runs here that would otherwise reject a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    ConstraintLayout layoutLoading = (ConstraintLayout) rootView;

    return new LayoutLoadingBinding((ConstraintLayout) rootView, layoutLoading);
  }
}
