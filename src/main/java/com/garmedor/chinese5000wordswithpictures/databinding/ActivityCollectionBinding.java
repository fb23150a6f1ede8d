/*
 * Holds typed references to the activity_collection layout: its LinearLayout root, an inner
 * LinearLayout and a RecyclerView. The inflate overloads build the tree and pass its root to bind.
 * bind looks up both children by id and builds the binding only if both exist; otherwise it throws
 * an error that names the missing id.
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

public final class ActivityCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLinerLayoutCollectionActivity;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Called only from bind, once both lookups have succeeded.
   */
  private ActivityCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLinerLayoutCollectionActivity,
      @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.contentLinerLayoutCollectionActivity = contentLinerLayoutCollectionActivity;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent only supplies layout params here. Attachment is done separately, so the binding is
    // returned in both cases.
    View root = inflater.inflate(R.layout.activity_collection, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // A failed lookup breaks out with id set to the id that was not found. If
    // contentLinerLayoutCollectionActivity is missing, recycleView is never searched for.
    missingId: {
      id = R.id.contentLinerLayoutCollectionActivity;
      LinearLayout contentLinerLayoutCollectionActivity = ViewBindings.findChildViewById(rootView, id);
      if (contentLinerLayoutCollectionActivity == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ActivityCollectionBinding((LinearLayout) rootView,
          contentLinerLayoutCollectionActivity, recycleView);
    }
    // Converts the id to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
