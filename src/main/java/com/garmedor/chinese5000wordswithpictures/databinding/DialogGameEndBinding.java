/*
 * Binds the end-of-game dialog: a LinearLayout root holding a result logo and text plus two
 * MaterialCardView buttons, each with its own ImageView. Both inflate overloads inflate the layout
 * and end in bind. bind resolves all six children before it creates the binding. The first child
 * that cannot be found stops the lookup, and bind throws with that child's resource name, so every
 * public field of a returned binding is non-null.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.garmedor.chinese5000wordswithpictures.R;

public final class DialogGameEndBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each button card is paired with an ImageView that is bound as a separate field, so a caller
   * can change a button's icon without searching inside the card.
   */
  @NonNull
  public final MaterialCardView dialogLeftButton;

  @NonNull
  public final ImageView dialogLeftButtonImage;

  @NonNull
  public final MaterialCardView dialogRightButton;

  @NonNull
  public final ImageView dialogRightButtonImage;

  @NonNull
  public final ImageView dialogWinLoseLogo;

  @NonNull
  public final TextView dialogWinloseText;

  private DialogGameEndBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView dialogLeftButton, @NonNull ImageView dialogLeftButtonImage,
      @NonNull MaterialCardView dialogRightButton, @NonNull ImageView dialogRightButtonImage,
      @NonNull ImageView dialogWinLoseLogo, @NonNull TextView dialogWinloseText) {
    this.rootView = rootView;
    this.dialogLeftButton = dialogLeftButton;
    this.dialogLeftButtonImage = dialogLeftButtonImage;
    this.dialogRightButton = dialogRightButton;
    this.dialogRightButtonImage = dialogRightButtonImage;
    this.dialogWinLoseLogo = dialogWinLoseLogo;
    this.dialogWinloseText = dialogWinloseText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that inflate returns the dialog root, not parent; parent then
    // receives the root through addView only when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_game_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameEndBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // The check order is left button, left image, right button, right image, logo, text. Example:
    // if only dialogWinLoseLogo is absent, four lookups pass, the fifth breaks out, and the
    // message names dialogWinLoseLogo while dialogWinloseText is never searched.
    missingId: {
      id = R.id.dialogLeftButton;
      MaterialCardView dialogLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogLeftButton == null) {
        break missingId;
      }

      id = R.id.dialogLeftButtonImage;
      ImageView dialogLeftButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogLeftButtonImage == null) {
        break missingId;
      }

      id = R.id.dialogRightButton;
      MaterialCardView dialogRightButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogRightButton == null) {
        break missingId;
      }

      id = R.id.dialogRightButtonImage;
      ImageView dialogRightButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogRightButtonImage == null) {
        break missingId;
      }

      id = R.id.dialogWinLoseLogo;
      ImageView dialogWinLoseLogo = ViewBindings.findChildViewById(rootView, id);
      if (dialogWinLoseLogo == null) {
        break missingId;
      }

      id = R.id.dialogWinloseText;
      TextView dialogWinloseText = ViewBindings.findChildViewById(rootView, id);
      if (dialogWinloseText == null) {
        break missingId;
      }

      // All six children were found; the cast requires the root to be a LinearLayout, else
      // ClassCastException.
      return new DialogGameEndBinding((LinearLayout) rootView, dialogLeftButton,
          dialogLeftButtonImage, dialogRightButton, dialogRightButtonImage, dialogWinLoseLogo,
          dialogWinloseText);
    }
    // Turns the failing numeric id into its full resource name so the exception identifies the
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
