/*
 * Holds typed references to the eleven named views of the fragment_alert_game_option_menu layout.
 * These are a background image, a card ConstraintLayout, a GridLayout, a LinearLayout, another
 * image, and an ImageButton with a TextView for each of exit, restart and resume. inflate creates
 * the view and hands the root to bind, which resolves the children by id in a fixed order and
 * builds the binding only when every one is found. A missing child stops the search at that id and
 * raises an exception naming it, so the first absent view in lookup order is the one reported.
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
 * Every public field is final and non-null by construction, since the private constructor is
 * reached only from bind after all eleven lookups succeed.
 */
public final class FragmentAlertGameOptionMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImageView;

  /**
   * Filled from the id card_view, whose spelling differs from this field name.
   */
  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final ImageButton exitGameImageButton;

  @NonNull
  public final TextView exitGameTextView;

  @NonNull
  public final GridLayout idGridLayoutPoint;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final ImageButton restartGameImageButton;

  @NonNull
  public final TextView restartGameTextView;

  @NonNull
  public final ImageButton resumeGameImageButton;

  @NonNull
  public final TextView resumeGameTextView;

  /**
   * The parameters follow the same order as the lookups in bind; adding a view means extending the
   * field list, this constructor and bind together.
   */
  private FragmentAlertGameOptionMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImageView, @NonNull ConstraintLayout cardView,
      @NonNull ImageButton exitGameImageButton, @NonNull TextView exitGameTextView,
      @NonNull GridLayout idGridLayoutPoint, @NonNull ImageView imageView3,
      @NonNull LinearLayout linearLayout1, @NonNull ImageButton restartGameImageButton,
      @NonNull TextView restartGameTextView, @NonNull ImageButton resumeGameImageButton,
      @NonNull TextView resumeGameTextView) {
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
    this.cardView = cardView;
    this.exitGameImageButton = exitGameImageButton;
    this.exitGameTextView = exitGameTextView;
    this.idGridLayoutPoint = idGridLayoutPoint;
    this.imageView3 = imageView3;
    this.linearLayout1 = linearLayout1;
    this.restartGameImageButton = restartGameImageButton;
    this.restartGameTextView = restartGameTextView;
    this.resumeGameImageButton = resumeGameImageButton;
    this.resumeGameTextView = resumeGameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertGameOptionMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root carries no container-specific layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertGameOptionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false yields suitable layout params; attachToParent
    // true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_alert_game_option_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertGameOptionMenuBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Lookup starts here and ends with resumeGameTextView. If both exitGameImageButton and
      // resumeGameTextView are missing, for example, only exitGameImageButton is reported.
      id = R.id.backgroundImageView;
      ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      // The id is card_view while the field is cardView, so a change to this id in the layout must
      // be mirrored here.
      id = R.id.card_view;
      ConstraintLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.exitGameImageButton;
      ImageButton exitGameImageButton = ViewBindings.findChildViewById(rootView, id);
      if (exitGameImageButton == null) {
        break missingId;
      }

      id = R.id.exitGameTextView;
      TextView exitGameTextView = ViewBindings.findChildViewById(rootView, id);
      if (exitGameTextView == null) {
        break missingId;
      }

      id = R.id.idGridLayoutPoint;
      GridLayout idGridLayoutPoint = ViewBindings.findChildViewById(rootView, id);
      if (idGridLayoutPoint == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.restartGameImageButton;
      ImageButton restartGameImageButton = ViewBindings.findChildViewById(rootView, id);
      if (restartGameImageButton == null) {
        break missingId;
      }

      id = R.id.restartGameTextView;
      TextView restartGameTextView = ViewBindings.findChildViewById(rootView, id);
      if (restartGameTextView == null) {
        break missingId;
      }

      id = R.id.resumeGameImageButton;
      ImageButton resumeGameImageButton = ViewBindings.findChildViewById(rootView, id);
      if (resumeGameImageButton == null) {
        break missingId;
      }

      id = R.id.resumeGameTextView;
      TextView resumeGameTextView = ViewBindings.findChildViewById(rootView, id);
      if (resumeGameTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new FragmentAlertGameOptionMenuBinding((ConstraintLayout) rootView,
          backgroundImageView, cardView, exitGameImageButton, exitGameTextView, idGridLayoutPoint,
          imageView3, linearLayout1, restartGameImageButton, restartGameTextView,
          resumeGameImageButton, resumeGameTextView);
    }
    // id holds whichever lookup failed last before the break, so the message names exactly one
    // resource, in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
