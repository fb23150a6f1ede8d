/*
 * Wraps the cardstack footer layout: a root LinearLayout with two ImageViews, two FRelativeLayout
 * views and one LinearLayout child, each held in a final field so callers reach it without
 * repeated lookups. Both inflate overloads end in bind, which resolves every child by ID and casts
 * the root. An instance is built only after every child is found; otherwise bind throws, naming
 * the first missing view.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.FRelativeLayout;

public final class CardstackFooterViewBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, which narrows the ViewBinding
   * return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelView;

  @NonNull
  public final ImageView likeView;

  @NonNull
  public final FRelativeLayout playSound;

  @NonNull
  public final FRelativeLayout playSoundSlow;

  @NonNull
  public final LinearLayout shuffleView;

  private CardstackFooterViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cancelView, @NonNull ImageView likeView,
      @NonNull FRelativeLayout playSound, @NonNull FRelativeLayout playSoundSlow,
      @NonNull LinearLayout shuffleView) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.likeView = likeView;
    this.playSound = playSound;
    this.playSoundSlow = playSoundSlow;
    this.shuffleView = shuffleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardstackFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardstackFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout params for the root, but attach is always false
    // so the inflater returns the layout's own root rather than the parent; attaching is then done
    // by hand below.
    View root = inflater.inflate(R.layout.cardstack_footer_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; the one-argument overload passes
      // null with false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardstackFooterViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Each failed lookup jumps out of this labeled block with id still holding the ID that failed;
    // e.g. if cancelView is found but likeView is not, id equals R.id.likeView at the break.
    missingId: {
      id = R.id.cancelView;
      ImageView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.likeView;
      ImageView likeView = ViewBindings.findChildViewById(rootView, id);
      if (likeView == null) {
        break missingId;
      }

      id = R.id.playSound;
      FRelativeLayout playSound = ViewBindings.findChildViewById(rootView, id);
      if (playSound == null) {
        break missingId;
      }

      id = R.id.playSoundSlow;
      FRelativeLayout playSoundSlow = ViewBindings.findChildViewById(rootView, id);
      if (playSoundSlow == null) {
        break missingId;
      }

      id = R.id.shuffleView;
      LinearLayout shuffleView = ViewBindings.findChildViewById(rootView, id);
      if (shuffleView == null) {
        break missingId;
      }

      // The cast assumes the view passed to bind is a LinearLayout; any other root type raises
      // ClassCastException here, after all children were found.
      return new CardstackFooterViewBinding((LinearLayout) rootView, cancelView, likeView,
          playSound, playSoundSlow, shuffleView);
    }
    // getResourceName turns the numeric ID into its package:id/name form, so the message names the
    // view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
