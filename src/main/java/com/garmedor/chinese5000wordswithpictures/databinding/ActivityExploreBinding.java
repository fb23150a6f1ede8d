/*
 * Holds typed references to the activity_explore layout: its LinearLayout root, an inner
 * LinearLayout and a RecyclerView. The inflate overloads build the tree from
 * R.layout.activity_explore and pass its root to bind. bind looks up both children by id and
 * constructs the binding only if both are found; otherwise it throws an error that names the
 * missing id.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

public final class ActivityExploreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLinerLayoutExplore;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Called only from bind, once both lookups have succeeded.
   */
  private ActivityExploreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLinerLayoutExplore, @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.contentLinerLayoutExplore = contentLinerLayoutExplore;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExploreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent only supplies layout params here. Attachment happens separately so the binding is
    // returned either way.
    View root = inflater.inflate(R.layout.activity_explore, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExploreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // A failed lookup breaks out with id set to the id that was not found. If
    // contentLinerLayoutExplore is missing, recycleView is never searched for.
    missingId: {
      id = R.id.contentLinerLayoutExplore;
      LinearLayout contentLinerLayoutExplore = ViewBindings.findChildViewById(rootView, id);
      if (contentLinerLayoutExplore == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new ActivityExploreBinding((LinearLayout) rootView, contentLinerLayoutExplore,
          recycleView);
    }
    // Converts the id to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
