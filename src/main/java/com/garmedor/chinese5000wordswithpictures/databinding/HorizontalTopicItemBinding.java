/*
 * Gives typed access to the views of the horizontal_topic_item layout, so callers can use them
 * without looking each one up. Both inflate overloads build the view tree from that layout and
 * pass its root to bind. bind finds each required child by resource id. If a child is missing, it
 * throws a NullPointerException naming the first one not found; otherwise it builds an instance
 * holding the root and its ten children. An instance only holds references and never changes the
 * views.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.garmedor.chinese5000wordswithpictures.R;
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.FRelativeLayout;

/**
 * Instances come only from bind, because the constructor is private; each field is final and set
 * once there.
 */
public final class HorizontalTopicItemBinding implements ViewBinding {
  /**
   * Typed as LinearLayout rather than View because bind casts the inflated root to that type,
   * which lets getRoot return it without a cast at the call site.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FRelativeLayout frl;

  @NonNull
  public final ImageView imgOneRate;

  @NonNull
  public final ImageView imgThreeRate;

  @NonNull
  public final ImageView imgTwoRate;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ShapeableImageView ivTopic;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTranslate;

  @NonNull
  public final TextView tvWordsCount;

  /**
   * Stores the views as given and checks nothing; bind is the one caller and passes only views it
   * has already found to be non-null.
   */
  private HorizontalTopicItemBinding(@NonNull LinearLayout rootView, @NonNull FRelativeLayout frl,
      @NonNull ImageView imgOneRate, @NonNull ImageView imgThreeRate,
      @NonNull ImageView imgTwoRate, @NonNull ImageView ivLock, @NonNull ShapeableImageView ivTopic,
      @NonNull ProgressBar pbProgress, @NonNull TextView tvTitle, @NonNull TextView tvTranslate,
      @NonNull TextView tvWordsCount) {
    this.rootView = rootView;
    this.frl = frl;
    this.imgOneRate = imgOneRate;
    this.imgThreeRate = imgThreeRate;
    this.imgTwoRate = imgTwoRate;
    this.ivLock = ivLock;
    this.ivTopic = ivTopic;
    this.pbProgress = pbProgress;
    this.tvTitle = tvTitle;
    this.tvTranslate = tvTranslate;
    this.tvWordsCount = tvWordsCount;
  }

  /**
   * Returns the same root object on every call: the view that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching; the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static HorizontalTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to LayoutInflater lets parent supply layout params without attaching; addView
   * then attaches by hand when asked. Either way the new root, not parent, goes to bind.
   * attachToParent true needs a non-null parent, since parent is then dereferenced.
   */
  @NonNull
  public static HorizontalTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.horizontal_topic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the fixed order below, and id always holds the last id tried. For example, if
   * both ivLock and tvTitle are absent, the ivLock check breaks first, so the message names
   * ivLock. The final cast throws ClassCastException when rootView is not a LinearLayout.
   */
  @NonNull
  public static HorizontalTopicItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one ends in the exception below.
    int id;
    missingId: {
      id = R.id.frl;
      FRelativeLayout frl = ViewBindings.findChildViewById(rootView, id);
      if (frl == null) {
        break missingId;
      }

      id = R.id.imgOneRate;
      ImageView imgOneRate = ViewBindings.findChildViewById(rootView, id);
      if (imgOneRate == null) {
        break missingId;
      }

      id = R.id.imgThreeRate;
      ImageView imgThreeRate = ViewBindings.findChildViewById(rootView, id);
      if (imgThreeRate == null) {
        break missingId;
      }

      id = R.id.imgTwoRate;
      ImageView imgTwoRate = ViewBindings.findChildViewById(rootView, id);
      if (imgTwoRate == null) {
        break missingId;
      }

      id = R.id.ivLock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.ivTopic;
      ShapeableImageView ivTopic = ViewBindings.findChildViewById(rootView, id);
      if (ivTopic == null) {
        break missingId;
      }

      id = R.id.pbProgress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTranslate;
      TextView tvTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslate == null) {
        break missingId;
      }

      id = R.id.tvWordsCount;
      TextView tvWordsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWordsCount == null) {
        break missingId;
      }

      return new HorizontalTopicItemBinding((LinearLayout) rootView, frl, imgOneRate, imgThreeRate,
          imgTwoRate, ivLock, ivTopic, pbProgress, tvTitle, tvTranslate, tvWordsCount);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
