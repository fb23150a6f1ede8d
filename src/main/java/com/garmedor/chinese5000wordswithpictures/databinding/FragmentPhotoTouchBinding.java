/*
 * Gives typed access to the views of the fragment_photo_touch layout, which holds four sets of
 * views whose IDs end in A to D, each set having an image, a checkbox image, a vocabulary text, a
 * translation text and a LinearLayout. The inflate overloads create the tree and pass it to bind,
 * which looks up every required view by ID, fails on the first absent one with its resource name,
 * and otherwise builds the binding through the private constructor. An included toolbar is exposed
 * as its own ToolBarGameBinding rather than as a raw view, so its children are reached through
 * that nested object.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

/**
 * All fields are final and set once in the constructor; the class keeps no state beyond these
 * references.
 */
public final class FragmentPhotoTouchBinding implements ViewBinding {
  /**
   * Outermost view, returned by getRoot; the same object as clRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnSpeaker;

  /**
   * Set by casting the root passed to bind, not by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final LinearLayout contentLinearLayout;

  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final ImageView imgA;

  @NonNull
  public final ImageView imgB;

  @NonNull
  public final ImageView imgC;

  @NonNull
  public final ImageView imgCheckboxA;

  @NonNull
  public final ImageView imgCheckboxB;

  @NonNull
  public final ImageView imgCheckboxC;

  @NonNull
  public final ImageView imgCheckboxD;

  @NonNull
  public final ImageView imgD;

  /**
   * Holds the binding of the included toolbar layout, so the toolbar's own views are read through
   * this object's fields.
   */
  @NonNull
  public final ToolBarGameBinding includeToolBarGame;

  @NonNull
  public final ImageView ivBackGround;

  @NonNull
  public final LinearLayout linearLayoutA;

  @NonNull
  public final LinearLayout linearLayoutB;

  @NonNull
  public final LinearLayout linearLayoutC;

  @NonNull
  public final LinearLayout linearLayoutD;

  @NonNull
  public final LinearLayout llContentAds;

  @NonNull
  public final TextView tvMethodToPlayLabel;

  @NonNull
  public final TextView tvTranslateA;

  @NonNull
  public final TextView tvTranslateB;

  @NonNull
  public final TextView tvTranslateC;

  @NonNull
  public final TextView tvTranslateD;

  @NonNull
  public final TextView tvVocabularyA;

  @NonNull
  public final TextView tvVocabularyB;

  @NonNull
  public final TextView tvVocabularyC;

  @NonNull
  public final TextView tvVocabularyD;

  @NonNull
  public final TextView tvVocabularySelectedData;

  /**
   * Parameter order must match the call in bind exactly; many neighbouring parameters share a
   * type, so swapping two ImageView or TextView arguments would still compile but attach each
   * field to the wrong view.
   */
  private FragmentPhotoTouchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnSpeaker, @NonNull ConstraintLayout clRoot,
      @NonNull LinearLayout contentLinearLayout, @NonNull GridLayout gridLayout,
      @NonNull ImageView imgA, @NonNull ImageView imgB, @NonNull ImageView imgC,
      @NonNull ImageView imgCheckboxA, @NonNull ImageView imgCheckboxB,
      @NonNull ImageView imgCheckboxC, @NonNull ImageView imgCheckboxD, @NonNull ImageView imgD,
      @NonNull ToolBarGameBinding includeToolBarGame, @NonNull ImageView ivBackGround,
      @NonNull LinearLayout linearLayoutA, @NonNull LinearLayout linearLayoutB,
      @NonNull LinearLayout linearLayoutC, @NonNull LinearLayout linearLayoutD,
      @NonNull LinearLayout llContentAds, @NonNull TextView tvMethodToPlayLabel,
      @NonNull TextView tvTranslateA, @NonNull TextView tvTranslateB, @NonNull TextView tvTranslateC,
      @NonNull TextView tvTranslateD, @NonNull TextView tvVocabularyA,
      @NonNull TextView tvVocabularyB, @NonNull TextView tvVocabularyC,
      @NonNull TextView tvVocabularyD, @NonNull TextView tvVocabularySelectedData) {
    this.rootView = rootView;
    this.btnSpeaker = btnSpeaker;
    this.clRoot = clRoot;
    this.contentLinearLayout = contentLinearLayout;
    this.gridLayout = gridLayout;
    this.imgA = imgA;
    this.imgB = imgB;
    this.imgC = imgC;
    this.imgCheckboxA = imgCheckboxA;
    this.imgCheckboxB = imgCheckboxB;
    this.imgCheckboxC = imgCheckboxC;
    this.imgCheckboxD = imgCheckboxD;
    this.imgD = imgD;
    this.includeToolBarGame = includeToolBarGame;
    this.ivBackGround = ivBackGround;
    this.linearLayoutA = linearLayoutA;
    this.linearLayoutB = linearLayoutB;
    this.linearLayoutC = linearLayoutC;
    this.linearLayoutD = linearLayoutD;
    this.llContentAds = llContentAds;
    this.tvMethodToPlayLabel = tvMethodToPlayLabel;
    this.tvTranslateA = tvTranslateA;
    this.tvTranslateB = tvTranslateB;
    this.tvTranslateC = tvTranslateC;
    this.tvTranslateD = tvTranslateD;
    this.tvVocabularyA = tvVocabularyA;
    this.tvVocabularyB = tvVocabularyB;
    this.tvVocabularyC = tvVocabularyC;
    this.tvVocabularyD = tvVocabularyD;
    this.tvVocabularySelectedData = tvVocabularySelectedData;
  }

  /**
   * Returns the layout's outermost view, for the caller to display or attach.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so no parent supplies layout params and the view stays detached
   * until the caller adds it.
   */
  @NonNull
  public static FragmentPhotoTouchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, since addView is invoked on it directly.
   */
  @NonNull
  public static FragmentPhotoTouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's own root, which bind
    // needs; passing parent still lets that root receive layout params generated from it.
    View root = inflater.inflate(R.layout.fragment_photo_touch, parent, false);
    // Attaching happens before binding, so a missing ID throws after the view has already joined
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below and the first absent ID is the one reported; for example, with
   * imgA and imgB present but imgC absent, id is R.id.imgC when the block exits and the message
   * names imgC.
   */
  @NonNull
  public static FragmentPhotoTouchBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the failing ID survives the break and can be named
    // afterwards.
    int id;
    missingId: {
      // btnSpeaker is checked before the root is cast: a root lacking it throws the missing-view
      // exception whatever its type, while a root that has it but is not a ConstraintLayout throws
      // ClassCastException at the cast.
      id = R.id.btnSpeaker;
      // findChildViewById searches only the descendants of rootView and returns null when none of
      // them has the ID.
      ImageButton btnSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeaker == null) {
        break missingId;
      }

      // The root itself serves as clRoot, so no lookup or null check is needed for it.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.contentLinearLayout;
      LinearLayout contentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLinearLayout == null) {
        break missingId;
      }

      id = R.id.gridLayout;
      GridLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      id = R.id.imgA;
      ImageView imgA = ViewBindings.findChildViewById(rootView, id);
      if (imgA == null) {
        break missingId;
      }

      id = R.id.imgB;
      ImageView imgB = ViewBindings.findChildViewById(rootView, id);
      if (imgB == null) {
        break missingId;
      }

      id = R.id.imgC;
      ImageView imgC = ViewBindings.findChildViewById(rootView, id);
      if (imgC == null) {
        break missingId;
      }

      id = R.id.imgCheckboxA;
      ImageView imgCheckboxA = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckboxA == null) {
        break missingId;
      }

      id = R.id.imgCheckboxB;
      ImageView imgCheckboxB = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckboxB == null) {
        break missingId;
      }

      id = R.id.imgCheckboxC;
      ImageView imgCheckboxC = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckboxC == null) {
        break missingId;
      }

      id = R.id.imgCheckboxD;
      ImageView imgCheckboxD = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckboxD == null) {
        break missingId;
      }

      id = R.id.imgD;
      ImageView imgD = ViewBindings.findChildViewById(rootView, id);
      if (imgD == null) {
        break missingId;
      }

      // Fetched as a plain View; the null check here covers only the include's root view, and its
      // children are left to ToolBarGameBinding.bind.
      id = R.id.includeToolBarGame;
      View includeToolBarGame = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBarGame == null) {
        break missingId;
      }
      // The constructor receives this nested binding, not the View found above.
      ToolBarGameBinding binding_includeToolBarGame = ToolBarGameBinding.bind(includeToolBarGame);

      id = R.id.ivBackGround;
      ImageView ivBackGround = ViewBindings.findChildViewById(rootView, id);
      if (ivBackGround == null) {
        break missingId;
      }

      id = R.id.linearLayoutA;
      LinearLayout linearLayoutA = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutA == null) {
        break missingId;
      }

      id = R.id.linearLayoutB;
      LinearLayout linearLayoutB = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutB == null) {
        break missingId;
      }

      id = R.id.linearLayoutC;
      LinearLayout linearLayoutC = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutC == null) {
        break missingId;
      }

      id = R.id.linearLayoutD;
      LinearLayout linearLayoutD = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutD == null) {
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

      id = R.id.tvTranslateA;
      TextView tvTranslateA = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslateA == null) {
        break missingId;
      }

      id = R.id.tvTranslateB;
      TextView tvTranslateB = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslateB == null) {
        break missingId;
      }

      id = R.id.tvTranslateC;
      TextView tvTranslateC = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslateC == null) {
        break missingId;
      }

      id = R.id.tvTranslateD;
      TextView tvTranslateD = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslateD == null) {
        break missingId;
      }

      id = R.id.tvVocabularyA;
      TextView tvVocabularyA = ViewBindings.findChildViewById(rootView, id);
      if (tvVocabularyA == null) {
        break missingId;
      }

      id = R.id.tvVocabularyB;
      TextView tvVocabularyB = ViewBindings.findChildViewById(rootView, id);
      if (tvVocabularyB == null) {
        break missingId;
      }

      id = R.id.tvVocabularyC;
      TextView tvVocabularyC = ViewBindings.findChildViewById(rootView, id);
      if (tvVocabularyC == null) {
        break missingId;
      }

      id = R.id.tvVocabularyD;
      TextView tvVocabularyD = ViewBindings.findChildViewById(rootView, id);
      if (tvVocabularyD == null) {
        break missingId;
      }

      id = R.id.tvVocabularySelectedData;
      TextView tvVocabularySelectedData = ViewBindings.findChildViewById(rootView, id);
      if (tvVocabularySelectedData == null) {
        break missingId;
      }

      // Reached only after all 28 lookups succeed; rootView appears twice, as the root and as
      // clRoot, and the toolbar is passed as its binding.
      return new FragmentPhotoTouchBinding((ConstraintLayout) rootView, btnSpeaker, clRoot,
          contentLinearLayout, gridLayout, imgA, imgB, imgC, imgCheckboxA, imgCheckboxB,
          imgCheckboxC, imgCheckboxD, imgD, binding_includeToolBarGame, ivBackGround, linearLayoutA,
          linearLayoutB, linearLayoutC, linearLayoutD, llContentAds, tvMethodToPlayLabel,
          tvTranslateA, tvTranslateB, tvTranslateC, tvTranslateD, tvVocabularyA, tvVocabularyB,
          tvVocabularyC, tvVocabularyD, tvVocabularySelectedData);
    }
    // getResourceName turns the integer ID into a name of the form package:id/entry for the
    // message, and itself throws Resources.NotFoundException for an ID these resources do not
    // know.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a binding is never created with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
