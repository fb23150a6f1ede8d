/*
 * Holds typed references to the views of the fragment_wallpaper layout: a frame container, a
 * waiting frame with a Lottie animation, a background image and a RecyclerView. inflate builds the
 * tree and passes its root to bind. bind casts the root, finds each child by id in a fixed order,
 * and returns a binding only if all are found. Otherwise it throws a NullPointerException with the
 * first missing id.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garmedor.chinese5000wordswithpictures.R;

public final class FragmentWallpaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root view cast to ConstraintLayout, the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout containerWallpaper;

  @NonNull
  public final FrameLayout flWaiting;

  @NonNull
  public final LottieAnimationView idLottieAnimationView;

  @NonNull
  public final ImageView ivBackGround;

  @NonNull
  public final RecyclerView verticalRvTopic;

  /**
   * Private; only bind constructs this, after every lookup has succeeded.
   */
  private FragmentWallpaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull FrameLayout containerWallpaper,
      @NonNull FrameLayout flWaiting, @NonNull LottieAnimationView idLottieAnimationView,
      @NonNull ImageView ivBackGround, @NonNull RecyclerView verticalRvTopic) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.containerWallpaper = containerWallpaper;
    this.flWaiting = flWaiting;
    this.idLottieAnimationView = idLottieAnimationView;
    this.ivBackGround = ivBackGround;
    this.verticalRvTopic = verticalRvTopic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's own layout_ attributes are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here; when attachToParent is true the root is added afterwards, so parent
    // must not be null.
    View root = inflater.inflate(R.layout.fragment_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWallpaperBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // Each id is set before its lookup, so a break leaves the missing id in place for the message.
    missingId: {
      // A non-ConstraintLayout root fails here with ClassCastException, before the children are
      // searched.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.container_wallpaper;
      // The search covers only the descendants of rootView.
      FrameLayout containerWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (containerWallpaper == null) {
        break missingId;
      }

      id = R.id.flWaiting;
      FrameLayout flWaiting = ViewBindings.findChildViewById(rootView, id);
      if (flWaiting == null) {
        break missingId;
      }

      id = R.id.idLottieAnimationView;
      LottieAnimationView idLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (idLottieAnimationView == null) {
        break missingId;
      }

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

      // rootView and clRoot are filled with the same object.
      return new FragmentWallpaperBinding((ConstraintLayout) rootView, clRoot, containerWallpaper,
          flWaiting, idLottieAnimationView, ivBackGround, verticalRvTopic);
    }
    // getResourceName converts the numeric id to its package:type/entry name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
