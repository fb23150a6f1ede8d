/*
 * Gives typed access to the two children of the image_slider layout: a ViewPager and a
 * LinearLayout beside it. inflate builds the tree and hands its root to bind. bind finds both
 * children, throws if either is missing, and otherwise wraps them with the root.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.garmedor.chinese5000wordswithpictures.R;

public final class ImageSliderBinding implements ViewBinding {
  /**
   * Held as RelativeLayout because bind casts the root to that type; a root of another type fails
   * there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout pagerDots;

  @NonNull
  public final ViewPager viewPager;

  private ImageSliderBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout pagerDots,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.pagerDots = pagerDots;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater is told not to attach, so parent only supplies layout params. Attaching happens
   * through addView, and only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ImageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * pager_dots is checked before view_pager, so when both are absent the message names pager_dots.
   */
  @NonNull
  public static ImageSliderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one ends in the exception below.
    int id;
    missingId: {
      id = R.id.pager_dots;
      LinearLayout pagerDots = ViewBindings.findChildViewById(rootView, id);
      if (pagerDots == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ImageSliderBinding((RelativeLayout) rootView, pagerDots, viewPager);
    }
    // id still holds the lookup that broke out of the block, so this reports the missing view by
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
