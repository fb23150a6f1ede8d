/*
 * Wraps the item_carousel layout, whose root is itself the single ImageView. bind looks nothing
 * up: the same view object serves as both the root and img.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garmedor.chinese5000wordswithpictures.R;

public final class ItemCarouselBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Same object as the root returned by getRoot, so setting an image on it changes the root view.
   */
  @NonNull
  public final ImageView img;

  private ItemCarouselBinding(@NonNull ImageView rootView, @NonNull ImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached while inflating; addView attaches it later when requested, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails only with a NullPointerException with the message rootView for a null view, or with
   * ClassCastException when the root is not an ImageView; no child id is ever checked.
   */
  @NonNull
  public static ItemCarouselBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView img = (ImageView) rootView;

    return new ItemCarouselBinding((ImageView) rootView, img);
  }
}
