/*
 * Holds typed references to the views of the item_continue layout. The root is a LinearLayout, and
 * it contains a TButton, a RelativeLayout, three rate images, a topic image, a progress bar and
 * three text views. Callers either inflate the layout through one of the inflate overloads, which
 * both end in bind, or call bind on a root they inflated themselves. bind looks up each of the ten
 * children by id in a fixed order and builds an instance only when all of them are found, so every
 * public field is non-null once an instance exists.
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
 * Instances come only from bind because the constructor is private. Each field is fixed at
 * construction and points at a view inside the tree under rootView.
 */
public final class ItemContinueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TButton btnContinue;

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

  private ItemContinueBinding(@NonNull LinearLayout rootView, @NonNull TButton btnContinue,
      @NonNull RelativeLayout frl, @NonNull ImageView imgOneRate, @NonNull ImageView imgThreeRate,
      @NonNull ImageView imgTwoRate, @NonNull ShapeableImageView ivTopic,
      @NonNull ProgressBar pbProgress, @NonNull TextView tvTitle, @NonNull TextView tvTranslate,
      @NonNull TextView tvWordsCount) {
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
  public static ItemContinueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContinueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and only added to parent afterwards. This way the
    // inflater returns the layout's own root, which bind needs, instead of the parent, while
    // parent still supplies layout params when given. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_continue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContinueBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Each lookup first stores its id in id, so on a miss id names exactly that child, and the
    // lookups stop there. For example, if frl and tvTitle are both absent, the frl check breaks
    // out first and only frl is reported.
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

      // This is reached only after all ten children were found. The cast throws ClassCastException
      // if rootView is not a LinearLayout.
      return new ItemContinueBinding((LinearLayout) rootView, btnContinue, frl, imgOneRate,
          imgThreeRate, imgTwoRate, ivTopic, pbProgress, tvTitle, tvTranslate, tvWordsCount);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
