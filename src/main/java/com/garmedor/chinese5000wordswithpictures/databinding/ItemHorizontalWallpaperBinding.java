/*
 * Holds typed references to the item_horizontal_wallpaper views: a RelativeLayout root, a
 * CardView, two ImageViews and an inner RelativeLayout. inflate builds the view tree, attaches it
 * if asked, and hands the root to bind. bind resolves the four children by ID in a fixed order and
 * builds the instance only when every one is present.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

public final class ItemHorizontalWallpaperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView carViewOuter;

  @NonNull
  public final ImageView ivBooksGenres;

  @NonNull
  public final ImageView ivLock;

  /**
   * An inner layout found by the ID rlParent. It is a separate view from rootView, which is the
   * inflated root itself.
   */
  @NonNull
  public final RelativeLayout rlParent;

  private ItemHorizontalWallpaperBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView carViewOuter, @NonNull ImageView ivBooksGenres, @NonNull ImageView ivLock,
      @NonNull RelativeLayout rlParent) {
    this.rootView = rootView;
    this.carViewOuter = carViewOuter;
    this.ivBooksGenres = ivBooksGenres;
    this.ivLock = ivLock;
    this.rlParent = rlParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizontalWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached and has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; attaching happens below. A true flag with a null
    // parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.item_horizontal_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalWallpaperBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Lookups run carViewOuter, ivBooksGenres, ivLock, then rlParent. If ivLock and rlParent were
    // both absent, the break happens while id is R.id.ivLock, so only ivLock is reported.
    missingId: {
      id = R.id.carViewOuter;
      CardView carViewOuter = ViewBindings.findChildViewById(rootView, id);
      if (carViewOuter == null) {
        break missingId;
      }

      id = R.id.ivBooksGenres;
      ImageView ivBooksGenres = ViewBindings.findChildViewById(rootView, id);
      if (ivBooksGenres == null) {
        break missingId;
      }

      id = R.id.ivLock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.rlParent;
      RelativeLayout rlParent = ViewBindings.findChildViewById(rootView, id);
      if (rlParent == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root passed in is not a RelativeLayout, even
      // if all four children were found.
      return new ItemHorizontalWallpaperBinding((RelativeLayout) rootView, carViewOuter,
          ivBooksGenres, ivLock, rlParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
