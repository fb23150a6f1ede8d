/*
 * Binds the fragment_game_end layout: a ConstraintLayout root with a card ConstraintLayout, two
 * TextViews, an ImageView, and yes and no Buttons. inflate creates the layout, and bind looks the
 * six children up by id. bind returns a binding holding all of them, or throws with the resource
 * name of the first one not found.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

public final class FragmentGameEndBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the id card_view, the same id name used by the game option menu layout; each bind
   * call searches only under the root it is given, so the shared name does not mix up views.
   */
  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final TextView continueTextView;

  @NonNull
  public final ImageView gameOverImageView;

  @NonNull
  public final TextView gameOverTextView;

  @NonNull
  public final Button noButton;

  @NonNull
  public final Button yesButton;

  /**
   * The parameter order matches the lookup order in bind and the field list, which must stay in
   * step when views are added.
   */
  private FragmentGameEndBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardView, @NonNull TextView continueTextView,
      @NonNull ImageView gameOverImageView, @NonNull TextView gameOverTextView,
      @NonNull Button noButton, @NonNull Button yesButton) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.continueTextView = continueTextView;
    this.gameOverImageView = gameOverImageView;
    this.gameOverTextView = gameOverTextView;
    this.noButton = noButton;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; attachToParent true then calls addView,
    // so the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_game_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameEndBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Lookups run card_view, continueTextView, gameOverImageView, gameOverTextView, noButton,
      // yesButton; if noButton and yesButton are both absent, the message names noButton.
      id = R.id.card_view;
      ConstraintLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.continueTextView;
      TextView continueTextView = ViewBindings.findChildViewById(rootView, id);
      if (continueTextView == null) {
        break missingId;
      }

      id = R.id.gameOverImageView;
      ImageView gameOverImageView = ViewBindings.findChildViewById(rootView, id);
      if (gameOverImageView == null) {
        break missingId;
      }

      id = R.id.gameOverTextView;
      TextView gameOverTextView = ViewBindings.findChildViewById(rootView, id);
      if (gameOverTextView == null) {
        break missingId;
      }

      id = R.id.noButton;
      Button noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.yesButton;
      Button yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new FragmentGameEndBinding((ConstraintLayout) rootView, cardView, continueTextView,
          gameOverImageView, gameOverTextView, noButton, yesButton);
    }
    // The numeric id is turned into its resource name so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
