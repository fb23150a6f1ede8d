/*
 * Binds the load-more collection layout, rooted in a ConstraintLayout, to typed fields for that
 * root, an ImageView and a RecyclerView. inflate hands the inflated tree to bind, which takes
 * clRoot from the root itself and looks up only the two remaining children by ID.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

public final class FragmentLoadMoreCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView and getRoot(), not a separate child.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivBackGround;

  @NonNull
  public final RecyclerView verticalRvTopic;

  private FragmentLoadMoreCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivBackGround,
      @NonNull RecyclerView verticalRvTopic) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivBackGround = ivBackGround;
    this.verticalRvTopic = verticalRvTopic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoadMoreCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the result detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoadMoreCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching, when asked, is done by addView below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_load_more_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoadMoreCollectionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its ID.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before either child is searched.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.ivBackGround;
      ImageView ivBackGround = ViewBindings.findChildViewById(rootView, id);
      if (ivBackGround == null) {
        break missingId;
      }

      id = R.id.verticalRvTopic;
      RecyclerView verticalRvTopic = ViewBindings.findChildViewById(rootView, id);
      if (verticalRvTopic == null) {
        break missingId;
      }

      return new FragmentLoadMoreCollectionBinding((ConstraintLayout) rootView, clRoot,
          ivBackGround, verticalRvTopic);
    }
    // With ivBackGround missing, id still holds its ID and the message names ivBackGround even if
    // verticalRvTopic is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
