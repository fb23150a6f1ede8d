/*
 * Holds typed references to the views of the fragment_wallpaper_load_more layout, whose root is a
 * FrameLayout. inflate builds the tree and passes its root to bind. bind looks up each child by id
 * and returns a binding only when all are present. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

public final class FragmentWallpaperLoadMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnDismiss;

  /**
   * The root view cast to FrameLayout, the same object returned by getRoot.
   */
  @NonNull
  public final FrameLayout clRoot;

  @NonNull
  public final FrameLayout containerBookLoadMore;

  @NonNull
  public final ImageView ivBackGround;

  @NonNull
  public final RecyclerView verticalRv;

  /**
   * Private; bind supplies every argument after checking each child for null.
   */
  private FragmentWallpaperLoadMoreBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnDismiss, @NonNull FrameLayout clRoot,
      @NonNull FrameLayout containerBookLoadMore, @NonNull ImageView ivBackGround,
      @NonNull RecyclerView verticalRv) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.clRoot = clRoot;
    this.containerBookLoadMore = containerBookLoadMore;
    this.ivBackGround = ivBackGround;
    this.verticalRv = verticalRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWallpaperLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWallpaperLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false; the root is added manually below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_wallpaper_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWallpaperLoadMoreBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // id is updated before each lookup, so a break reports the one that failed.
    missingId: {
      id = R.id.btnDismiss;
      Button btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      // The root is cast only after the btnDismiss lookup. A missing btnDismiss is therefore
      // reported before any ClassCastException from a non-FrameLayout root.
      FrameLayout clRoot = (FrameLayout) rootView;

      id = R.id.container_book_load_more;
      FrameLayout containerBookLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (containerBookLoadMore == null) {
        break missingId;
      }

      id = R.id.ivBackGround;
      ImageView ivBackGround = ViewBindings.findChildViewById(rootView, id);
      if (ivBackGround == null) {
        break missingId;
      }

      id = R.id.verticalRv;
      RecyclerView verticalRv = ViewBindings.findChildViewById(rootView, id);
      if (verticalRv == null) {
        break missingId;
      }

      // rootView and clRoot are the same object.
      return new FragmentWallpaperLoadMoreBinding((FrameLayout) rootView, btnDismiss, clRoot,
          containerBookLoadMore, ivBackGround, verticalRv);
    }
    // Turns the failing id into its resource name, such as package:id/verticalRv, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
