/*
 * Binds the views of the activity_game_true_or_false layout to typed final fields. Either inflate
 * overload inflates the layout and passes the root to bind, which finds each required id under it,
 * turns the include view into a ToolBarGameBinding, and then builds the instance. A missing
 * required id raises a NullPointerException naming that id instead of returning a binding.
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
 * Fields are final and set once by the private constructor, so a binding never changes which views
 * it points to.
 */
public final class ActivityGameTrueOrFalseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Name kept exactly as the id falseButon, since bind resolves it through R.id.falseButon.
   */
  @NonNull
  public final ImageButton falseButon;

  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final TextView idMethodToplayLabel;

  @NonNull
  public final ImageView imageViewData;

  /**
   * Nested binding for the toolbar, built by ToolBarGameBinding.bind from the view with id
   * include.
   */
  @NonNull
  public final ToolBarGameBinding include;

  @NonNull
  public final ImageView isCorrectImageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageButton nextButton;

  @NonNull
  public final ImageButton trueButton;

  @NonNull
  public final TextView vocabularyTextView;

  /**
   * Reachable only through bind, which passes views in this parameter order once all are found.
   */
  private ActivityGameTrueOrFalseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton falseButon, @NonNull GridLayout gridLayout,
      @NonNull TextView idMethodToplayLabel, @NonNull ImageView imageViewData,
      @NonNull ToolBarGameBinding include, @NonNull ImageView isCorrectImageView,
      @NonNull LinearLayout linearLayout, @NonNull ImageButton nextButton,
      @NonNull ImageButton trueButton, @NonNull TextView vocabularyTextView) {
    this.rootView = rootView;
    this.falseButon = falseButon;
    this.gridLayout = gridLayout;
    this.idMethodToplayLabel = idMethodToplayLabel;
    this.imageViewData = imageViewData;
    this.include = include;
    this.isCorrectImageView = isCorrectImageView;
    this.linearLayout = linearLayout;
    this.nextButton = nextButton;
    this.trueButton = trueButton;
    this.vocabularyTextView = vocabularyTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameTrueOrFalseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameTrueOrFalseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root; a supplied parent only provides layout
    // params, and attaching happens next.
    View root = inflater.inflate(R.layout.activity_game_true_or_false, parent, false);
    // When the flag is true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameTrueOrFalseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // falseButon is checked first, so if it and trueButton are both missing, the message names
    // falseButon.
    missingId: {
      id = R.id.falseButon;
      // A null result means no view under rootView has this id; a view of another type throws
      // ClassCastException on assignment.
      ImageButton falseButon = ViewBindings.findChildViewById(rootView, id);
      if (falseButon == null) {
        break missingId;
      }

      id = R.id.gridLayout;
      GridLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      id = R.id.idMethodToplayLabel;
      TextView idMethodToplayLabel = ViewBindings.findChildViewById(rootView, id);
      if (idMethodToplayLabel == null) {
        break missingId;
      }

      id = R.id.imageViewData;
      ImageView imageViewData = ViewBindings.findChildViewById(rootView, id);
      if (imageViewData == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs before isCorrectImageView is looked up, so a failure inside the toolbar binding is
      // raised first.
      ToolBarGameBinding binding_include = ToolBarGameBinding.bind(include);

      id = R.id.isCorrectImageView;
      ImageView isCorrectImageView = ViewBindings.findChildViewById(rootView, id);
      if (isCorrectImageView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.nextButton;
      ImageButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.trueButton;
      ImageButton trueButton = ViewBindings.findChildViewById(rootView, id);
      if (trueButton == null) {
        break missingId;
      }

      id = R.id.vocabularyTextView;
      TextView vocabularyTextView = ViewBindings.findChildViewById(rootView, id);
      if (vocabularyTextView == null) {
        break missingId;
      }

      // Reached only once all ten lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new ActivityGameTrueOrFalseBinding((ConstraintLayout) rootView, falseButon, gridLayout,
          idMethodToplayLabel, imageViewData, binding_include, isCorrectImageView, linearLayout,
          nextButton, trueButton, vocabularyTextView);
    }
    // id still holds the failed lookup's id, which getResourceName expands to its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
