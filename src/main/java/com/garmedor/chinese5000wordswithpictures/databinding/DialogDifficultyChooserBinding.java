/*
 * Binds a difficulty-choice dialog whose root is a MaterialCardView. Inside the root are a
 * LinearLayout, a back ImageButton and three MaterialCardView entries for easy, medium and hard.
 * Either inflate overload creates the view tree and hands its root to bind. bind searches the tree
 * for all five children and only then builds the binding. If any child is missing, bind stops and
 * throws instead of returning a binding with gaps in it.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.garmedor.chinese5000wordswithpictures.R;

public final class DialogDifficultyChooserBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout fragmentAboutMeContentContainer;

  @NonNull
  public final ImageButton goBackButton;

  @NonNull
  public final MaterialCardView menuDifficultyEasy;

  @NonNull
  public final MaterialCardView menuDifficultyHard;

  @NonNull
  public final MaterialCardView menuDifficultyMedium;

  private DialogDifficultyChooserBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout fragmentAboutMeContentContainer, @NonNull ImageButton goBackButton,
      @NonNull MaterialCardView menuDifficultyEasy, @NonNull MaterialCardView menuDifficultyHard,
      @NonNull MaterialCardView menuDifficultyMedium) {
    this.rootView = rootView;
    this.fragmentAboutMeContentContainer = fragmentAboutMeContentContainer;
    this.goBackButton = goBackButton;
    this.menuDifficultyEasy = menuDifficultyEasy;
    this.menuDifficultyHard = menuDifficultyHard;
    this.menuDifficultyMedium = menuDifficultyMedium;
  }

  /**
   * The root is the card itself, not a container around it, so a caller sizing or styling the
   * dialog should use this view.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDifficultyChooserBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the dialog view detached with no parent layout params; the caller attaches it later,
    // for example as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDifficultyChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used here only for layout params; the inflated card comes back rather than parent,
    // and it is added to parent afterwards only when asked. With attachToParent true a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.dialog_difficulty_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDifficultyChooserBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Five lookups run in the order of the fields, except that the hard entry is checked before
    // the medium one. If both hard and medium are missing, the error names hard, and the medium
    // lookup never runs.
    missingId: {
      id = R.id.fragmentAboutMeContentContainer;
      LinearLayout fragmentAboutMeContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAboutMeContentContainer == null) {
        break missingId;
      }

      id = R.id.goBackButton;
      ImageButton goBackButton = ViewBindings.findChildViewById(rootView, id);
      if (goBackButton == null) {
        break missingId;
      }

      id = R.id.menuDifficultyEasy;
      MaterialCardView menuDifficultyEasy = ViewBindings.findChildViewById(rootView, id);
      if (menuDifficultyEasy == null) {
        break missingId;
      }

      id = R.id.menuDifficultyHard;
      MaterialCardView menuDifficultyHard = ViewBindings.findChildViewById(rootView, id);
      if (menuDifficultyHard == null) {
        break missingId;
      }

      id = R.id.menuDifficultyMedium;
      MaterialCardView menuDifficultyMedium = ViewBindings.findChildViewById(rootView, id);
      if (menuDifficultyMedium == null) {
        break missingId;
      }

      // Casting to MaterialCardView means bind accepts only a view of that type as root; any other
      // type throws ClassCastException after all five children were found.
      return new DialogDifficultyChooserBinding((MaterialCardView) rootView,
          fragmentAboutMeContentContainer, goBackButton, menuDifficultyEasy, menuDifficultyHard,
          menuDifficultyMedium);
    }
    // Reached only by a break, so id is the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
