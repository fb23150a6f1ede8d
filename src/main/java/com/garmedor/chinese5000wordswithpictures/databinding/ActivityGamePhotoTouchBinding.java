/*
 * Finds and holds the views of the activity_game_photo_touch layout so callers reach them through
 * typed final fields instead of repeated id searches. Either inflate overload inflates the layout
 * and passes its root to bind, or a caller can call bind directly on a view tree that already
 * exists. bind looks up each required child by id, wraps the view with id include in a
 * ToolBarGameBinding, and only then calls the private constructor, so every field of a returned
 * instance is set. If a required id is not found, the lookup stops and a NullPointerException
 * naming that id's resource is thrown.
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
 * Exposes its root through getRoot from ViewBinding; all fields are final, so an instance stays
 * tied to the one view tree it was bound to.
 */
public final class ActivityGamePhotoTouchBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it receives to ConstraintLayout, so the layout's
   * top view must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First of four parallel A to D groups; each letter has its own checkbox image, image,
   * LinearLayout, vocabulary text and translation text field, each filled from a matching id in
   * bind.
   */
  @NonNull
  public final ImageView checkboxAImageView;

  @NonNull
  public final ImageView checkboxBImageView;

  @NonNull
  public final ImageView checkboxCImageView;

  @NonNull
  public final ImageView checkboxDImageView;

  @NonNull
  public final LinearLayout contentLinearLayout;

  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final TextView idMethodToPlayLabel;

  @NonNull
  public final ImageView imageAImageView;

  @NonNull
  public final ImageView imageBImageView;

  @NonNull
  public final ImageView imageCImageView;

  @NonNull
  public final ImageView imageDImageView;

  /**
   * Holds a nested binding built from the view with id include rather than a view, so the
   * toolbar's children are reached through that object's own fields.
   */
  @NonNull
  public final ToolBarGameBinding include;

  @NonNull
  public final LinearLayout linearLayoutA;

  @NonNull
  public final LinearLayout linearLayoutB;

  @NonNull
  public final LinearLayout linearLayoutC;

  @NonNull
  public final LinearLayout linearLayoutD;

  @NonNull
  public final ImageButton speakerButton;

  @NonNull
  public final TextView translateVocabularyATextView;

  @NonNull
  public final TextView translateVocabularyBTextView;

  @NonNull
  public final TextView translateVocabularyCTextView;

  @NonNull
  public final TextView translateVocabularyDTextView;

  @NonNull
  public final TextView vocabularyATextView;

  @NonNull
  public final TextView vocabularyBTextView;

  @NonNull
  public final TextView vocabularyCTextView;

  @NonNull
  public final TextView vocabularyDTextView;

  @NonNull
  public final TextView vocabularySelectedDataTextView;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; bind passes
   * arguments in this parameter order, and swapping two arguments of the same type would still
   * compile but wire the wrong views to the fields.
   */
  private ActivityGamePhotoTouchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkboxAImageView, @NonNull ImageView checkboxBImageView,
      @NonNull ImageView checkboxCImageView, @NonNull ImageView checkboxDImageView,
      @NonNull LinearLayout contentLinearLayout, @NonNull GridLayout gridLayout,
      @NonNull TextView idMethodToPlayLabel, @NonNull ImageView imageAImageView,
      @NonNull ImageView imageBImageView, @NonNull ImageView imageCImageView,
      @NonNull ImageView imageDImageView, @NonNull ToolBarGameBinding include,
      @NonNull LinearLayout linearLayoutA, @NonNull LinearLayout linearLayoutB,
      @NonNull LinearLayout linearLayoutC, @NonNull LinearLayout linearLayoutD,
      @NonNull ImageButton speakerButton, @NonNull TextView translateVocabularyATextView,
      @NonNull TextView translateVocabularyBTextView,
      @NonNull TextView translateVocabularyCTextView,
      @NonNull TextView translateVocabularyDTextView, @NonNull TextView vocabularyATextView,
      @NonNull TextView vocabularyBTextView, @NonNull TextView vocabularyCTextView,
      @NonNull TextView vocabularyDTextView, @NonNull TextView vocabularySelectedDataTextView) {
    this.rootView = rootView;
    this.checkboxAImageView = checkboxAImageView;
    this.checkboxBImageView = checkboxBImageView;
    this.checkboxCImageView = checkboxCImageView;
    this.checkboxDImageView = checkboxDImageView;
    this.contentLinearLayout = contentLinearLayout;
    this.gridLayout = gridLayout;
    this.idMethodToPlayLabel = idMethodToPlayLabel;
    this.imageAImageView = imageAImageView;
    this.imageBImageView = imageBImageView;
    this.imageCImageView = imageCImageView;
    this.imageDImageView = imageDImageView;
    this.include = include;
    this.linearLayoutA = linearLayoutA;
    this.linearLayoutB = linearLayoutB;
    this.linearLayoutC = linearLayoutC;
    this.linearLayoutD = linearLayoutD;
    this.speakerButton = speakerButton;
    this.translateVocabularyATextView = translateVocabularyATextView;
    this.translateVocabularyBTextView = translateVocabularyBTextView;
    this.translateVocabularyCTextView = translateVocabularyCTextView;
    this.translateVocabularyDTextView = translateVocabularyDTextView;
    this.vocabularyATextView = vocabularyATextView;
    this.vocabularyBTextView = vocabularyBTextView;
    this.vocabularyCTextView = vocabularyCTextView;
    this.vocabularyDTextView = vocabularyDTextView;
    this.vocabularySelectedDataTextView = vocabularySelectedDataTextView;
  }

  /**
   * Returns the same view bind received, already narrowed to ConstraintLayout by the cast there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attaching, so the root gets no
   * layout params from a container.
   */
  @NonNull
  public static ActivityGamePhotoTouchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGamePhotoTouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that a given parent only supplies layout params; with true the inflater
    // would return the parent instead of the inflated root, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_game_photo_touch, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if an id is missing the exception is thrown with the root
    // already attached to parent.
    return bind(root);
  }

  /**
   * Checks ids in field declaration order and stops at the first one not found, so when several
   * views are missing only the first is reported; for example, if both speakerButton and
   * vocabularyATextView are absent, the message names speakerButton.
   */
  @NonNull
  public static ActivityGamePhotoTouchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // The block label has the same name as the String local below; Java keeps labels and variables
    // in separate namespaces, so the two do not clash.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
      id = R.id.checkboxAImageView;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id; the generic result is cast to ImageView on assignment, so a view of another type with
      // this id throws ClassCastException instead.
      ImageView checkboxAImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAImageView == null) {
        break missingId;
      }

      id = R.id.checkboxBImageView;
      ImageView checkboxBImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkboxBImageView == null) {
        break missingId;
      }

      id = R.id.checkboxCImageView;
      ImageView checkboxCImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkboxCImageView == null) {
        break missingId;
      }

      id = R.id.checkboxDImageView;
      ImageView checkboxDImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkboxDImageView == null) {
        break missingId;
      }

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

      id = R.id.idMethodToPlayLabel;
      TextView idMethodToPlayLabel = ViewBindings.findChildViewById(rootView, id);
      if (idMethodToPlayLabel == null) {
        break missingId;
      }

      id = R.id.imageAImageView;
      ImageView imageAImageView = ViewBindings.findChildViewById(rootView, id);
      if (imageAImageView == null) {
        break missingId;
      }

      id = R.id.imageBImageView;
      ImageView imageBImageView = ViewBindings.findChildViewById(rootView, id);
      if (imageBImageView == null) {
        break missingId;
      }

      id = R.id.imageCImageView;
      ImageView imageCImageView = ViewBindings.findChildViewById(rootView, id);
      if (imageCImageView == null) {
        break missingId;
      }

      id = R.id.imageDImageView;
      ImageView imageDImageView = ViewBindings.findChildViewById(rootView, id);
      if (imageDImageView == null) {
        break missingId;
      }

      id = R.id.include;
      // Fetched as a plain View because its children are bound separately on the next step.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from ToolBarGameBinding.bind leaves
      // this method before later ids are checked.
      ToolBarGameBinding binding_include = ToolBarGameBinding.bind(include);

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

      id = R.id.speakerButton;
      ImageButton speakerButton = ViewBindings.findChildViewById(rootView, id);
      if (speakerButton == null) {
        break missingId;
      }

      id = R.id.translateVocabularyATextView;
      TextView translateVocabularyATextView = ViewBindings.findChildViewById(rootView, id);
      if (translateVocabularyATextView == null) {
        break missingId;
      }

      id = R.id.translateVocabularyBTextView;
      TextView translateVocabularyBTextView = ViewBindings.findChildViewById(rootView, id);
      if (translateVocabularyBTextView == null) {
        break missingId;
      }

      id = R.id.translateVocabularyCTextView;
      TextView translateVocabularyCTextView = ViewBindings.findChildViewById(rootView, id);
      if (translateVocabularyCTextView == null) {
        break missingId;
      }

      id = R.id.translateVocabularyDTextView;
      TextView translateVocabularyDTextView = ViewBindings.findChildViewById(rootView, id);
      if (translateVocabularyDTextView == null) {
        break missingId;
      }

      id = R.id.vocabularyATextView;
      TextView vocabularyATextView = ViewBindings.findChildViewById(rootView, id);
      if (vocabularyATextView == null) {
        break missingId;
      }

      id = R.id.vocabularyBTextView;
      TextView vocabularyBTextView = ViewBindings.findChildViewById(rootView, id);
      if (vocabularyBTextView == null) {
        break missingId;
      }

      id = R.id.vocabularyCTextView;
      TextView vocabularyCTextView = ViewBindings.findChildViewById(rootView, id);
      if (vocabularyCTextView == null) {
        break missingId;
      }

      id = R.id.vocabularyDTextView;
      TextView vocabularyDTextView = ViewBindings.findChildViewById(rootView, id);
      if (vocabularyDTextView == null) {
        break missingId;
      }

      id = R.id.vocabularySelectedDataTextView;
      TextView vocabularySelectedDataTextView = ViewBindings.findChildViewById(rootView, id);
      if (vocabularySelectedDataTextView == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the cast throws ClassCastException
      // if the root passed in is not a ConstraintLayout.
      return new ActivityGamePhotoTouchBinding((ConstraintLayout) rootView, checkboxAImageView,
          checkboxBImageView, checkboxCImageView, checkboxDImageView, contentLinearLayout,
          gridLayout, idMethodToPlayLabel, imageAImageView, imageBImageView, imageCImageView,
          imageDImageView, binding_include, linearLayoutA, linearLayoutB, linearLayoutC,
          linearLayoutD, speakerButton, translateVocabularyATextView, translateVocabularyBTextView,
          translateVocabularyCTextView, translateVocabularyDTextView, vocabularyATextView,
          vocabularyBTextView, vocabularyCTextView, vocabularyDTextView,
          vocabularySelectedDataTextView);
    }
    // getResourceName turns the numeric id back into its full package:type/entry form, so a
    // missing speakerButton appears as a name ending in id/speakerButton.
    String missingId = rootView.getResources().getResourceName(id);
    // On failure nothing is returned; callers get this unchecked exception rather than a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
