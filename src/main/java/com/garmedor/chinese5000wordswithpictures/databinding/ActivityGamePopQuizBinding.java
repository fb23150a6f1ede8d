/*
 * Binds the views of the activity_game_pop_quiz layout to typed final fields. inflate builds the
 * layout and passes the root to bind; bind looks up each required id under that root, wraps the
 * toolbar view with id include in a ToolBarGameBinding, and constructs the instance only after all
 * lookups succeed. The first id not found stops the lookup and raises a NullPointerException
 * naming its resource.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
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
 * Immutable holder; getRoot hands back the top view for the caller to display.
 */
public final class ActivityGamePopQuizBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout, since bind casts the received root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GridLayout gridLayout;

  /**
   * One of four answer buttons lettered A to D; each is paired by letter with an
   * isCorrectImageView field further down.
   */
  @NonNull
  public final Button idButtonA;

  @NonNull
  public final Button idButtonB;

  @NonNull
  public final Button idButtonC;

  @NonNull
  public final Button idButtonD;

  @NonNull
  public final TextView idMethodToplayLabel;

  @NonNull
  public final ImageView imageViewData;

  /**
   * Nested toolbar binding, built from the view with id include instead of being a view itself.
   */
  @NonNull
  public final ToolBarGameBinding include;

  @NonNull
  public final ImageView isCorrectImageViewA;

  @NonNull
  public final ImageView isCorrectImageViewB;

  @NonNull
  public final ImageView isCorrectImageViewC;

  @NonNull
  public final ImageView isCorrectImageViewD;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Only bind calls this, and only after every view was found, so no field is ever null.
   */
  private ActivityGamePopQuizBinding(@NonNull ConstraintLayout rootView,
      @NonNull GridLayout gridLayout, @NonNull Button idButtonA, @NonNull Button idButtonB,
      @NonNull Button idButtonC, @NonNull Button idButtonD, @NonNull TextView idMethodToplayLabel,
      @NonNull ImageView imageViewData, @NonNull ToolBarGameBinding include,
      @NonNull ImageView isCorrectImageViewA, @NonNull ImageView isCorrectImageViewB,
      @NonNull ImageView isCorrectImageViewC, @NonNull ImageView isCorrectImageViewD,
      @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.gridLayout = gridLayout;
    this.idButtonA = idButtonA;
    this.idButtonB = idButtonB;
    this.idButtonC = idButtonC;
    this.idButtonD = idButtonD;
    this.idMethodToplayLabel = idMethodToplayLabel;
    this.imageViewData = imageViewData;
    this.include = include;
    this.isCorrectImageViewA = isCorrectImageViewA;
    this.isCorrectImageViewB = isCorrectImageViewB;
    this.isCorrectImageViewC = isCorrectImageViewC;
    this.isCorrectImageViewD = isCorrectImageViewD;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGamePopQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGamePopQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching with true would make the inflater return
    // the parent, not the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_game_pop_quiz, parent, false);
    // A true flag needs a non-null parent, because addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGamePopQuizBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Lookups follow field declaration order, so if idButtonC and linearLayout are both missing,
    // the message names idButtonC, the first checked.
    missingId: {
      id = R.id.gridLayout;
      // A view with this id but another type throws ClassCastException on this assignment rather
      // than yielding null.
      GridLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      id = R.id.idButtonA;
      Button idButtonA = ViewBindings.findChildViewById(rootView, id);
      if (idButtonA == null) {
        break missingId;
      }

      id = R.id.idButtonB;
      Button idButtonB = ViewBindings.findChildViewById(rootView, id);
      if (idButtonB == null) {
        break missingId;
      }

      id = R.id.idButtonC;
      Button idButtonC = ViewBindings.findChildViewById(rootView, id);
      if (idButtonC == null) {
        break missingId;
      }

      id = R.id.idButtonD;
      Button idButtonD = ViewBindings.findChildViewById(rootView, id);
      if (idButtonD == null) {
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
      // Binding the toolbar here means its exceptions surface before the isCorrect lookups run.
      ToolBarGameBinding binding_include = ToolBarGameBinding.bind(include);

      id = R.id.isCorrectImageViewA;
      ImageView isCorrectImageViewA = ViewBindings.findChildViewById(rootView, id);
      if (isCorrectImageViewA == null) {
        break missingId;
      }

      id = R.id.isCorrectImageViewB;
      ImageView isCorrectImageViewB = ViewBindings.findChildViewById(rootView, id);
      if (isCorrectImageViewB == null) {
        break missingId;
      }

      id = R.id.isCorrectImageViewC;
      ImageView isCorrectImageViewC = ViewBindings.findChildViewById(rootView, id);
      if (isCorrectImageViewC == null) {
        break missingId;
      }

      id = R.id.isCorrectImageViewD;
      ImageView isCorrectImageViewD = ViewBindings.findChildViewById(rootView, id);
      if (isCorrectImageViewD == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityGamePopQuizBinding((ConstraintLayout) rootView, gridLayout, idButtonA,
          idButtonB, idButtonC, idButtonD, idMethodToplayLabel, imageViewData, binding_include,
          isCorrectImageViewA, isCorrectImageViewB, isCorrectImageViewC, isCorrectImageViewD,
          linearLayout);
    }
    // Converts the failed numeric id into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
