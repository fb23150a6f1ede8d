/*
 * Gives typed access to the views of the item_collection_continue layout: a TButton, a
 * RelativeLayout, three rating image views, a topic image, a progress bar and three text views
 * under a LinearLayout root. inflate builds the tree and passes its root to bind. bind finds all
 * ten children in a fixed order and stops at the first missing one with a NullPointerException
 * naming it. Otherwise it returns an instance that holds the views and never changes them.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.garmedor.chinese5000wordswithpictures.R;
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.TButton;

/**
 * Built only through bind, since the constructor is private; each field is final and set once.
 */
public final class ItemCollectionContinueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's TButton; bind assigns the found view to this type, so the layout must
   * declare btnContinue with that class or a subclass of it.
   */
  @NonNull
  public final TButton btnContinue;

  /**
   * Typed as RelativeLayout, so the view with id frl in this layout must be a RelativeLayout or a
   * subclass of it.
   */
  @NonNull
  public final RelativeLayout frl;

  @NonNull
  public final ImageView imgOneRate;

  @NonNull
  public final ImageView imgThreeRate;

  @NonNull
  public final ImageView imgTwoRate;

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
   * Stores the views exactly as bind passes them, performing no checks of its own.
   */
  private ItemCollectionContinueBinding(@NonNull LinearLayout rootView,
      @NonNull TButton btnContinue, @NonNull RelativeLayout frl, @NonNull ImageView imgOneRate,
      @NonNull ImageView imgThreeRate, @NonNull ImageView imgTwoRate,
      @NonNull ShapeableImageView ivTopic, @NonNull ProgressBar pbProgress,
      @NonNull TextView tvTitle, @NonNull TextView tvTranslate, @NonNull TextView tvWordsCount) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.frl = frl;
    this.imgOneRate = imgOneRate;
    this.imgThreeRate = imgThreeRate;
    this.imgTwoRate = imgTwoRate;
    this.ivTopic = ivTopic;
    this.pbProgress = pbProgress;
    this.tvTitle = tvTitle;
    this.tvTranslate = tvTranslate;
    this.tvWordsCount = tvWordsCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionContinueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater gets false, so parent only supplies layout params; addView attaches the root
   * afterwards when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ItemCollectionContinueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_collection_continue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is btnContinue, frl, the one, three and two rating images, ivTopic, pbProgress,
   * tvTitle, tvTranslate, tvWordsCount. For example, if frl and pbProgress are both absent, the
   * break at frl comes first, so the message names frl. The root must be a LinearLayout or the
   * final cast throws ClassCastException.
   */
  @NonNull
  public static ItemCollectionContinueBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one ends in the exception below.
    int id;
    missingId: {
      id = R.id.btnContinue;
      TButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.frl;
      RelativeLayout frl = ViewBindings.findChildViewById(rootView, id);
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

      return new ItemCollectionContinueBinding((LinearLayout) rootView, btnContinue, frl,
          imgOneRate, imgThreeRate, imgTwoRate, ivTopic, pbProgress, tvTitle, tvTranslate,
          tvWordsCount);
    }
    // id holds whichever lookup broke out of the block, so the message names that missing view by
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
