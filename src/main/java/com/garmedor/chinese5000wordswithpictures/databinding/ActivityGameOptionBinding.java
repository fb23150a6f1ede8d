/*
 * Holds typed references to the views of the activity_game_option layout, whose root is a
 * ConstraintLayout. It holds three ImageViews, a close ImageButton, a SeekBar, two Switches and
 * five TextViews. The inflate overloads build the tree from R.layout.activity_game_option and pass
 * its root to bind. bind looks up the twelve children in a fixed order and calls the private
 * constructor only when all are found, so every field of an instance is non-null and never
 * changes.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

public final class ActivityGameOptionBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to ConstraintLayout, so a root of another
   * type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final ImageButton idBtnClose;

  @NonNull
  public final TextView idIsStart;

  @NonNull
  public final TextView idIsTimeOrQuestion;

  @NonNull
  public final ImageView idPLayGame;

  @NonNull
  public final SeekBar idSeekBarGame;

  /**
   * android.widget.Switch from the framework. findChildViewById returns whatever view carries this
   * id, so if the layout declares another widget type, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final Switch idSwitchQuestionsChallenge;

  @NonNull
  public final Switch idSwitchTimeChallenge;

  @NonNull
  public final TextView idTextChooseWayToPlay;

  @NonNull
  public final TextView idTextQuestionChallenge;

  @NonNull
  public final TextView idTextTimeChallenge;

  @NonNull
  public final ImageView idTitle;

  /**
   * Called only from bind after all twelve lookups have succeeded; it only stores the references.
   */
  private ActivityGameOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImageView, @NonNull ImageButton idBtnClose,
      @NonNull TextView idIsStart, @NonNull TextView idIsTimeOrQuestion,
      @NonNull ImageView idPLayGame, @NonNull SeekBar idSeekBarGame,
      @NonNull Switch idSwitchQuestionsChallenge, @NonNull Switch idSwitchTimeChallenge,
      @NonNull TextView idTextChooseWayToPlay, @NonNull TextView idTextQuestionChallenge,
      @NonNull TextView idTextTimeChallenge, @NonNull ImageView idTitle) {
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
    this.idBtnClose = idBtnClose;
    this.idIsStart = idIsStart;
    this.idIsTimeOrQuestion = idIsTimeOrQuestion;
    this.idPLayGame = idPLayGame;
    this.idSeekBarGame = idSeekBarGame;
    this.idSwitchQuestionsChallenge = idSwitchQuestionsChallenge;
    this.idSwitchTimeChallenge = idSwitchTimeChallenge;
    this.idTextChooseWayToPlay = idTextChooseWayToPlay;
    this.idTextQuestionChallenge = idTextQuestionChallenge;
    this.idTextTimeChallenge = idTextTimeChallenge;
    this.idTitle = idTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so a given parent only supplies layout params. Attachment is
    // done explicitly below, which keeps the return value the binding rather than the parent.
    View root = inflater.inflate(R.layout.activity_game_option, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameOptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // A failed lookup breaks out of this block with id holding the id that was not found. For
    // example, if idSeekBarGame is absent, the sixth check breaks with id equal to
    // R.id.idSeekBarGame, and the six lookups after it, from idSwitchQuestionsChallenge to
    // idTitle, never run.
    missingId: {
      id = R.id.backgroundImageView;
      ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.idBtnClose;
      ImageButton idBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (idBtnClose == null) {
        break missingId;
      }

      id = R.id.idIsStart;
      TextView idIsStart = ViewBindings.findChildViewById(rootView, id);
      if (idIsStart == null) {
        break missingId;
      }

      id = R.id.idIsTimeOrQuestion;
      TextView idIsTimeOrQuestion = ViewBindings.findChildViewById(rootView, id);
      if (idIsTimeOrQuestion == null) {
        break missingId;
      }

      id = R.id.idPLayGame;
      ImageView idPLayGame = ViewBindings.findChildViewById(rootView, id);
      if (idPLayGame == null) {
        break missingId;
      }

      id = R.id.idSeekBarGame;
      SeekBar idSeekBarGame = ViewBindings.findChildViewById(rootView, id);
      if (idSeekBarGame == null) {
        break missingId;
      }

      id = R.id.idSwitchQuestionsChallenge;
      Switch idSwitchQuestionsChallenge = ViewBindings.findChildViewById(rootView, id);
      if (idSwitchQuestionsChallenge == null) {
        break missingId;
      }

      id = R.id.idSwitchTimeChallenge;
      Switch idSwitchTimeChallenge = ViewBindings.findChildViewById(rootView, id);
      if (idSwitchTimeChallenge == null) {
        break missingId;
      }

      id = R.id.idTextChooseWayToPlay;
      TextView idTextChooseWayToPlay = ViewBindings.findChildViewById(rootView, id);
      if (idTextChooseWayToPlay == null) {
        break missingId;
      }

      id = R.id.idTextQuestionChallenge;
      TextView idTextQuestionChallenge = ViewBindings.findChildViewById(rootView, id);
      if (idTextQuestionChallenge == null) {
        break missingId;
      }

      id = R.id.idTextTimeChallenge;
      TextView idTextTimeChallenge = ViewBindings.findChildViewById(rootView, id);
      if (idTextTimeChallenge == null) {
        break missingId;
      }

      id = R.id.idTitle;
      ImageView idTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTitle == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Several share a type: three
      // ImageViews, two Switches and five TextViews. A swap among them would compile and silently
      // mislabel the views.
      return new ActivityGameOptionBinding((ConstraintLayout) rootView, backgroundImageView,
          idBtnClose, idIsStart, idIsTimeOrQuestion, idPLayGame, idSeekBarGame,
          idSwitchQuestionsChallenge, idSwitchTimeChallenge, idTextChooseWayToPlay,
          idTextQuestionChallenge, idTextTimeChallenge, idTitle);
    }
    // Converts the numeric id to its full resource name so the error identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of bind and inflate are not forced to catch it; a layout that lacks a
    // required id fails on the first missing one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
