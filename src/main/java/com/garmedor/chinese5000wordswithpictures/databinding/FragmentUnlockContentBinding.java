/*
 * Holds typed references to the five children of the fragment_unlock_content layout, whose root is
 * a FrameLayout. inflate builds the tree and passes its root to bind. bind finds each child by id
 * and constructs the binding only when all five are present. Otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

/**
 * Unlike the ConstraintLayout bindings, there is no clRoot field; the root is reached only through
 * getRoot.
 */
public final class FragmentUnlockContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnFinish;

  @NonNull
  public final Button btnUnlockAllCourse;

  @NonNull
  public final Button btnWatchAd;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller, and it passes only non-null children.
   */
  private FragmentUnlockContentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton btnFinish, @NonNull Button btnUnlockAllCourse,
      @NonNull Button btnWatchAd, @NonNull ImageView ivLock, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.btnUnlockAllCourse = btnUnlockAllCourse;
    this.btnWatchAd = btnWatchAd;
    this.ivLock = ivLock;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnlockContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnlockContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout parameters; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.fragment_unlock_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnlockContentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // The root is not cast until the return. A root of the wrong type is therefore noticed only
    // after all five lookups succeed, and a missing child is reported first.
    missingId: {
      id = R.id.btnFinish;
      ImageButton btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btnUnlockAllCourse;
      Button btnUnlockAllCourse = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlockAllCourse == null) {
        break missingId;
      }

      id = R.id.btnWatchAd;
      Button btnWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchAd == null) {
        break missingId;
      }

      id = R.id.ivLock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new FragmentUnlockContentBinding((FrameLayout) rootView, btnFinish,
          btnUnlockAllCourse, btnWatchAd, ivLock, tvTitle);
    }
    // Maps the failing id to its resource name, such as package:id/btnWatchAd, for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
