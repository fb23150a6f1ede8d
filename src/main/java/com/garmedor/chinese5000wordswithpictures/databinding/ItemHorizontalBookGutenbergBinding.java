/*
 * Binds the four child views of the item_horizontal_book_gutenberg layout, whose root is a
 * RelativeLayout, into final fields. inflate builds the layout and delegates to bind. bind looks
 * up carViewOuter, ivBooksGenres, ivLock and rlParent in that order, and throws a
 * NullPointerException naming the first one it cannot find.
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

public final class ItemHorizontalBookGutenbergBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView carViewOuter;

  @NonNull
  public final ImageView ivBooksGenres;

  @NonNull
  public final ImageView ivLock;

  /**
   * A child found by id beneath the root, held separately from the RelativeLayout that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rlParent;

  /**
   * Private and called only from bind once all four lookups have succeeded.
   */
  private ItemHorizontalBookGutenbergBinding(@NonNull RelativeLayout rootView,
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
  public static ItemHorizontalBookGutenbergBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalBookGutenbergBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_horizontal_book_gutenberg, parent, false);
    // A null parent with attachToParent true fails at parent.addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the cast when building the holder throws a
   * ClassCastException.
   */
  @NonNull
  public static ItemHorizontalBookGutenbergBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one breaks out to the error below.
    int id;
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

      return new ItemHorizontalBookGutenbergBinding((RelativeLayout) rootView, carViewOuter,
          ivBooksGenres, ivLock, rlParent);
    }
    // id holds the last id tried. For example, if ivLock is absent, the message names ivLock and
    // rlParent is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
