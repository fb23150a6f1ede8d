/*
 * Binds the fragment_collocation layout, whose root is a FrameLayout, to its single required
 * child, a RecyclerView. inflate builds the tree and passes the root to bind, which looks up the
 * child by ID and throws, naming that ID, when it is absent.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

public final class FragmentCollocationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvCollocation;

  private FragmentCollocationBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvCollocation) {
    this.rootView = rootView;
    this.rvCollocation = rvCollocation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's FrameLayout root, not parent. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_collocation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollocationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one lookup, a break here always reports the rvCollocation ID.
    missingId: {
      id = R.id.rvCollocation;
      RecyclerView rvCollocation = ViewBindings.findChildViewById(rootView, id);
      if (rvCollocation == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; any other root class throws a ClassCastException here.
      return new FragmentCollocationBinding((FrameLayout) rootView, rvCollocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
