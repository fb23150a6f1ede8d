/*
 * Ties the single ImageView of R.layout.fragment_image_show, whose root is a FrameLayout, to a
 * field. Inflating detaches the view, adds it to the parent by hand when asked, and then bind
 * looks the view up and either builds the object or throws a NullPointerException that names the
 * id.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

public final class FragmentImageShowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivImageFragment;

  private FragmentImageShowBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivImageFragment) {
    this.rootView = rootView;
    this.ivImageFragment = ivImageFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_image_show, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageShowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view that is not found.
    int id;
    missingId: {
      id = R.id.ivImageFragment;
      ImageView ivImageFragment = ViewBindings.findChildViewById(rootView, id);
      if (ivImageFragment == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after the lookup succeeds, so a wrong root type shows
      // up as ClassCastException and not as the missing-id message.
      return new FragmentImageShowBinding((FrameLayout) rootView, ivImageFragment);
    }
    // With only one lookup, this message can only name ivImageFragment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
