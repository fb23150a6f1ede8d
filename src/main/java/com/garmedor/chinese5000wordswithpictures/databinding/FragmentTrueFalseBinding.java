/*
 * Holds typed references to the views of the fragment_true_false layout, including a nested
 * binding for an included toolbar. inflate builds the tree and passes its root to bind. bind
 * checks each required child in a fixed order, then builds the binding through the private
 * constructor. If a child is missing, bind throws a NullPointerException that names the first
 * missing id instead of returning.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

public final class FragmentTrueFalseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root view itself, cast by bind rather than found by id; it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flFalse;

  @NonNull
  public final FrameLayout flTrue;

  @NonNull
  public final ImageView imageViewData;

  @NonNull
  public final ImageView imgCorrectImageView;

  /**
   * A child binding instead of a View; its own fields come from ToolBarGameBinding.bind run on the
   * included layout's root.
   */
  @NonNull
  public final ToolBarGameBinding includeToolBarGame;

  @NonNull
  public final ImageView ivBackGround;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llContentAds;

  @NonNull
  public final TextView tvMethodToPlayLabel;

  @NonNull
  public final TextView tvVocabulary;

  /**
   * Private, so only bind creates instances, after all lookups have succeeded.
   */
  private FragmentTrueFalseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull FrameLayout flFalse, @NonNull FrameLayout flTrue,
      @NonNull ImageView imageViewData, @NonNull ImageView imgCorrectImageView,
      @NonNull ToolBarGameBinding includeToolBarGame, @NonNull ImageView ivBackGround,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout llContentAds,
      @NonNull TextView tvMethodToPlayLabel, @NonNull TextView tvVocabulary) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.flFalse = flFalse;
    this.flTrue = flTrue;
    this.imageViewData = imageViewData;
    this.imgCorrectImageView = imgCorrectImageView;
    this.includeToolBarGame = includeToolBarGame;
    this.ivBackGround = ivBackGround;
    this.linearLayout = linearLayout;
    this.llContentAds = llContentAds;
    this.tvMethodToPlayLabel = tvMethodToPlayLabel;
    this.tvVocabulary = tvVocabulary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrueFalseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrueFalseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false; the root is added manually below when requested, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_true_false, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrueFalseBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // Lookups fill id first, so a break leaves the failing id there for the message below; the
    // order decides which id is reported when several are absent.
    missingId: {
      // ClassCastException here if the layout root is not a ConstraintLayout, before any child
      // lookup runs.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.flFalse;
      FrameLayout flFalse = ViewBindings.findChildViewById(rootView, id);
      if (flFalse == null) {
        break missingId;
      }

      id = R.id.flTrue;
      FrameLayout flTrue = ViewBindings.findChildViewById(rootView, id);
      if (flTrue == null) {
        break missingId;
      }

      id = R.id.imageViewData;
      ImageView imageViewData = ViewBindings.findChildViewById(rootView, id);
      if (imageViewData == null) {
        break missingId;
      }

      id = R.id.imgCorrectImageView;
      ImageView imgCorrectImageView = ViewBindings.findChildViewById(rootView, id);
      if (imgCorrectImageView == null) {
        break missingId;
      }

      id = R.id.includeToolBarGame;
      // Found as a plain View because the include's root type is handled by ToolBarGameBinding,
      // not here.
      View includeToolBarGame = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBarGame == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind passes straight out of this method and is not
      // reported through missingId. The remaining lookups then never run.
      ToolBarGameBinding binding_includeToolBarGame = ToolBarGameBinding.bind(includeToolBarGame);

      id = R.id.ivBackGround;
      ImageView ivBackGround = ViewBindings.findChildViewById(rootView, id);
      if (ivBackGround == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.llContentAds;
      LinearLayout llContentAds = ViewBindings.findChildViewById(rootView, id);
      if (llContentAds == null) {
        break missingId;
      }

      id = R.id.tvMethodToPlayLabel;
      TextView tvMethodToPlayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMethodToPlayLabel == null) {
        break missingId;
      }

      id = R.id.tvVocabulary;
      TextView tvVocabulary = ViewBindings.findChildViewById(rootView, id);
      if (tvVocabulary == null) {
        break missingId;
      }

      // rootView and clRoot receive the same object.
      return new FragmentTrueFalseBinding((ConstraintLayout) rootView, clRoot, flFalse, flTrue,
          imageViewData, imgCorrectImageView, binding_includeToolBarGame, ivBackGround, linearLayout,
          llContentAds, tvMethodToPlayLabel, tvVocabulary);
    }
    // Converts the numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
