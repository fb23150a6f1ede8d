/*
 * Binds the result_dialog layout, rooted at a CardView, exposing two LinearLayouts, two
 * AppCompatButtons and a TextView. inflate builds the tree and bind resolves the five children by
 * id. If any is absent, bind throws naming it, so it never returns a partly filled instance.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

public final class ResultDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * answer (a LinearLayout) and answers (a button) use distinct ids and types; if the layout gave
   * either id to a view of another type, the typed assignment in bind would throw
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout answer;

  @NonNull
  public final AppCompatButton answers;

  @NonNull
  public final TextView coinsCount;

  @NonNull
  public final AppCompatButton continueGame;

  @NonNull
  public final LinearLayout levelComplete;

  private ResultDialogBinding(@NonNull CardView rootView, @NonNull LinearLayout answer,
      @NonNull AppCompatButton answers, @NonNull TextView coinsCount,
      @NonNull AppCompatButton continueGame, @NonNull LinearLayout levelComplete) {
    this.rootView = rootView;
    this.answer = answer;
    this.answers = answers;
    this.coinsCount = coinsCount;
    this.continueGame = continueGame;
    this.levelComplete = levelComplete;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while false defers attaching; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.result_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Order is answer, answers, coinsCount, continueGame, levelComplete; e.g. a layout missing
    // only coinsCount breaks out with id still set to R.id.coinsCount.
    missingId: {
      id = R.id.answer;
      LinearLayout answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.answers;
      AppCompatButton answers = ViewBindings.findChildViewById(rootView, id);
      if (answers == null) {
        break missingId;
      }

      id = R.id.coinsCount;
      TextView coinsCount = ViewBindings.findChildViewById(rootView, id);
      if (coinsCount == null) {
        break missingId;
      }

      id = R.id.continueGame;
      AppCompatButton continueGame = ViewBindings.findChildViewById(rootView, id);
      if (continueGame == null) {
        break missingId;
      }

      id = R.id.levelComplete;
      LinearLayout levelComplete = ViewBindings.findChildViewById(rootView, id);
      if (levelComplete == null) {
        break missingId;
      }

      // The root is cast to CardView here, after every child lookup has succeeded.
      return new ResultDialogBinding((CardView) rootView, answer, answers, coinsCount, continueGame,
          levelComplete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
