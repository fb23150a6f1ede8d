/*
 * Binds the activity_navigation layout: a ConstraintLayout root holding a BottomNavigationView,
 * two FrameLayouts, a FloatingActionButton, an ImageView, a ShapeableImageView and two TextViews.
 * bind looks up these eight children by ID in order and throws a NullPointerException naming the
 * first absent one. The clRoot field is not looked up but is the root view itself, so clRoot and
 * getRoot return the same object.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.garmedor.chinese5000wordswithpictures.R;

public final class ActivityNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  /**
   * Same object as rootView; it lets the root be reached through a named field as well as through
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout flAds;

  @NonNull
  public final FloatingActionButton floatingActionWallpaper;

  @NonNull
  public final ImageView ivBackGround;

  @NonNull
  public final ShapeableImageView ivIconAds;

  @NonNull
  public final TextView tvDescriptionAd;

  @NonNull
  public final TextView tvTitleAd;

  /**
   * Receives the one view bind was given twice, once as rootView and once as clRoot.
   */
  private ActivityNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull ConstraintLayout clRoot,
      @NonNull FrameLayout container, @NonNull FrameLayout flAds,
      @NonNull FloatingActionButton floatingActionWallpaper, @NonNull ImageView ivBackGround,
      @NonNull ShapeableImageView ivIconAds, @NonNull TextView tvDescriptionAd,
      @NonNull TextView tvTitleAd) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.clRoot = clRoot;
    this.container = container;
    this.flAds = flAds;
    this.floatingActionWallpaper = floatingActionWallpaper;
    this.ivBackGround = ivBackGround;
    this.ivIconAds = ivIconAds;
    this.tvDescriptionAd = tvDescriptionAd;
    this.tvTitleAd = tvTitleAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavigationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // Taken directly from rootView instead of searched for, so it can never be missing; the cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // This ID is read from the motiontoast library's R class rather than the app's own, so it
      // resolves to whatever value that class assigns to container.
      id = www.sanju.motiontoast.R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Lookups go back to the app's R class; for example, if flAds is missing, bottom_navigation
      // and container were found and the error names flAds.
      id = R.id.flAds;
      FrameLayout flAds = ViewBindings.findChildViewById(rootView, id);
      if (flAds == null) {
        break missingId;
      }

      id = R.id.floatingActionWallpaper;
      FloatingActionButton floatingActionWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionWallpaper == null) {
        break missingId;
      }

      id = R.id.ivBackGround;
      ImageView ivBackGround = ViewBindings.findChildViewById(rootView, id);
      if (ivBackGround == null) {
        break missingId;
      }

      id = R.id.ivIconAds;
      ShapeableImageView ivIconAds = ViewBindings.findChildViewById(rootView, id);
      if (ivIconAds == null) {
        break missingId;
      }

      id = R.id.tvDescriptionAd;
      TextView tvDescriptionAd = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionAd == null) {
        break missingId;
      }

      id = R.id.tvTitleAd;
      TextView tvTitleAd = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAd == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; clRoot and the cast rootView refer to the
      // same view.
      return new ActivityNavigationBinding((ConstraintLayout) rootView, bottomNavigation, clRoot,
          container, flAds, floatingActionWallpaper, ivBackGround, ivIconAds, tvDescriptionAd,
          tvTitleAd);
    }
    // id still holds the failed lookup's ID, so getResourceName yields the missing view's full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
