/*
 * Binds the views of the activity_games_collection layout, which has no nested toolbar binding, to
 * typed final fields. inflate builds the layout and passes its root to bind, which finds each
 * required id in turn and constructs the instance only when all seven are present. The first
 * missing id raises a NullPointerException naming that resource.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

/**
 * getRoot returns the ConstraintLayout that bind received; all fields are set once and never
 * reassigned.
 */
public final class ActivityGamesCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of four ImageButton fields; the other three are the img-prefixed buttons named after the
   * game screens bound elsewhere.
   */
  @NonNull
  public final ImageButton btnFinish;

  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final TextView idTitleGame;

  @NonNull
  public final LinearLayout idViewLinearLayout;

  @NonNull
  public final ImageButton imgBtnPhotoTouch;

  @NonNull
  public final ImageButton imgBtnPopQuiz;

  @NonNull
  public final ImageButton imgBtnTrueFalse;

  /**
   * Private, so the only way to get an instance is bind, after every view has been found.
   */
  private ActivityGamesCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnFinish, @NonNull GridLayout gridLayout,
      @NonNull TextView idTitleGame, @NonNull LinearLayout idViewLinearLayout,
      @NonNull ImageButton imgBtnPhotoTouch, @NonNull ImageButton imgBtnPopQuiz,
      @NonNull ImageButton imgBtnTrueFalse) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.gridLayout = gridLayout;
    this.idTitleGame = idTitleGame;
    this.idViewLinearLayout = idViewLinearLayout;
    this.imgBtnPhotoTouch = imgBtnPhotoTouch;
    this.imgBtnPopQuiz = imgBtnPopQuiz;
    this.imgBtnTrueFalse = imgBtnTrueFalse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGamesCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGamesCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.activity_games_collection, parent, false);
    // A true flag requires a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGamesCollectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Lookups follow field order; if gridLayout and imgBtnPopQuiz are both missing, the message
    // names gridLayout.
    missingId: {
      id = R.id.btnFinish;
      // A view with this id but another type throws ClassCastException on assignment rather than
      // giving null.
      ImageButton btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.gridLayout;
      GridLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      id = R.id.idTitleGame;
      TextView idTitleGame = ViewBindings.findChildViewById(rootView, id);
      if (idTitleGame == null) {
        break missingId;
      }

      id = R.id.idViewLinearLayout;
      LinearLayout idViewLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (idViewLinearLayout == null) {
        break missingId;
      }

      id = R.id.imgBtnPhotoTouch;
      ImageButton imgBtnPhotoTouch = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnPhotoTouch == null) {
        break missingId;
      }

      id = R.id.imgBtnPopQuiz;
      ImageButton imgBtnPopQuiz = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnPopQuiz == null) {
        break missingId;
      }

      id = R.id.imgBtnTrueFalse;
      ImageButton imgBtnTrueFalse = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnTrueFalse == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityGamesCollectionBinding((ConstraintLayout) rootView, btnFinish, gridLayout,
          idTitleGame, idViewLinearLayout, imgBtnPhotoTouch, imgBtnPopQuiz, imgBtnTrueFalse);
    }
    // Turns the failing numeric id into its package:type/entry name, so the exception shows which
    // layout view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
