/*
 * Builds a typed holder for the views of the fragment_alert_game_point layout, so callers reach
 * its text views, buttons and grids as fields instead of looking each one up. The two inflate
 * methods turn the layout resource into a view tree and pass its root to bind. bind finds every
 * required child by id in a fixed order and calls the private constructor only when all of them
 * are present. Instances hold nothing beyond these final references, and bind is the only path in
 * this class that creates one.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class FragmentAlertGamePointBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and handed out only through getRoot; bind fills it by
   * casting the view it receives to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public view fields are final and marked non-null because bind passes each one in only
   * after its lookup has returned a view; each is set once and never reassigned.
   */
  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final TextView correctNumberTextView;

  @NonNull
  public final TextView correctTextView;

  @NonNull
  public final Button finishButton;

  @NonNull
  public final GridLayout gridLayoutShare;

  @NonNull
  public final GridLayout idGridLayoutPoint;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView inCorrectNumberTextView;

  @NonNull
  public final TextView inCorrectTextView;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final ImageButton moreAppButton;

  @NonNull
  public final TextView moreAppTextView;

  @NonNull
  public final TextView pointNumberTextView;

  @NonNull
  public final TextView pointTextView;

  @NonNull
  public final ImageButton rateButton;

  @NonNull
  public final TextView rateTextView;

  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final TextView shareTextView;

  @NonNull
  public final ImageButton storeButton;

  @NonNull
  public final TextView storeTextView;

  @NonNull
  public final TextView timeNumberTextView;

  @NonNull
  public final TextView timeTextView;

  /**
   * Only bind calls this constructor, so every argument has already been checked for null. The
   * argument order must match the call in bind, because many parameters share a type and a swap
   * would still compile.
   */
  private FragmentAlertGamePointBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardView, @NonNull TextView correctNumberTextView,
      @NonNull TextView correctTextView, @NonNull Button finishButton,
      @NonNull GridLayout gridLayoutShare, @NonNull GridLayout idGridLayoutPoint,
      @NonNull ImageView imageView3, @NonNull TextView inCorrectNumberTextView,
      @NonNull TextView inCorrectTextView, @NonNull LinearLayout linearLayout1,
      @NonNull ImageButton moreAppButton, @NonNull TextView moreAppTextView,
      @NonNull TextView pointNumberTextView, @NonNull TextView pointTextView,
      @NonNull ImageButton rateButton, @NonNull TextView rateTextView,
      @NonNull ImageButton shareButton, @NonNull TextView shareTextView,
      @NonNull ImageButton storeButton, @NonNull TextView storeTextView,
      @NonNull TextView timeNumberTextView, @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.correctNumberTextView = correctNumberTextView;
    this.correctTextView = correctTextView;
    this.finishButton = finishButton;
    this.gridLayoutShare = gridLayoutShare;
    this.idGridLayoutPoint = idGridLayoutPoint;
    this.imageView3 = imageView3;
    this.inCorrectNumberTextView = inCorrectNumberTextView;
    this.inCorrectTextView = inCorrectTextView;
    this.linearLayout1 = linearLayout1;
    this.moreAppButton = moreAppButton;
    this.moreAppTextView = moreAppTextView;
    this.pointNumberTextView = pointNumberTextView;
    this.pointTextView = pointTextView;
    this.rateButton = rateButton;
    this.rateTextView = rateTextView;
    this.shareButton = shareButton;
    this.shareTextView = shareTextView;
    this.storeButton = storeButton;
    this.storeTextView = storeTextView;
    this.timeNumberTextView = timeNumberTextView;
    this.timeTextView = timeTextView;
  }

  /**
   * Returns the same root object on every call; for a binding made through inflate, this is the
   * inflated layout root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static FragmentAlertGamePointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static FragmentAlertGamePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive the root's layout params from parent
    // while leaving the tree detached, so the attach step below is done here rather than by the
    // inflater.
    View root = inflater.inflate(R.layout.fragment_alert_game_point, parent, false);
    if (attachToParent) {
      // addView runs before bind, so if a required view is missing the exception propagates with
      // the root already added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views one at a time, so a layout missing several views reports only the earliest
   * one in this sequence.
   */
  @NonNull
  public static FragmentAlertGamePointBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block is left either by returning a finished binding or by a break; only a break
    // reaches the code after it, with id still holding the id that failed.
    missingId: {
      // id is assigned before each lookup so that it is current whenever a break happens; for
      // example, if card_view is found but correctNumberTextView is not, id equals
      // R.id.correctNumberTextView at the throw.
      id = R.id.card_view;
      ConstraintLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.correctNumberTextView;
      TextView correctNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (correctNumberTextView == null) {
        break missingId;
      }

      id = R.id.correctTextView;
      TextView correctTextView = ViewBindings.findChildViewById(rootView, id);
      if (correctTextView == null) {
        break missingId;
      }

      id = R.id.finishButton;
      Button finishButton = ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.gridLayoutShare;
      GridLayout gridLayoutShare = ViewBindings.findChildViewById(rootView, id);
      if (gridLayoutShare == null) {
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

      id = R.id.inCorrectNumberTextView;
      TextView inCorrectNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (inCorrectNumberTextView == null) {
        break missingId;
      }

      id = R.id.inCorrectTextView;
      TextView inCorrectTextView = ViewBindings.findChildViewById(rootView, id);
      if (inCorrectTextView == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.moreAppButton;
      ImageButton moreAppButton = ViewBindings.findChildViewById(rootView, id);
      if (moreAppButton == null) {
        break missingId;
      }

      id = R.id.moreAppTextView;
      TextView moreAppTextView = ViewBindings.findChildViewById(rootView, id);
      if (moreAppTextView == null) {
        break missingId;
      }

      id = R.id.pointNumberTextView;
      TextView pointNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointNumberTextView == null) {
        break missingId;
      }

      id = R.id.pointTextView;
      TextView pointTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointTextView == null) {
        break missingId;
      }

      id = R.id.rateButton;
      ImageButton rateButton = ViewBindings.findChildViewById(rootView, id);
      if (rateButton == null) {
        break missingId;
      }

      id = R.id.rateTextView;
      TextView rateTextView = ViewBindings.findChildViewById(rootView, id);
      if (rateTextView == null) {
        break missingId;
      }

      id = R.id.shareButton;
      ImageButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.shareTextView;
      TextView shareTextView = ViewBindings.findChildViewById(rootView, id);
      if (shareTextView == null) {
        break missingId;
      }

      id = R.id.storeButton;
      ImageButton storeButton = ViewBindings.findChildViewById(rootView, id);
      if (storeButton == null) {
        break missingId;
      }

      id = R.id.storeTextView;
      TextView storeTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeTextView == null) {
        break missingId;
      }

      id = R.id.timeNumberTextView;
      TextView timeNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeNumberTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      // Reached only after every lookup above returned a view; the cast requires the layout root
      // to be a ConstraintLayout, otherwise a ClassCastException is thrown here instead of the
      // missing-view error.
      return new FragmentAlertGamePointBinding((ConstraintLayout) rootView, cardView,
          correctNumberTextView, correctTextView, finishButton, gridLayoutShare, idGridLayoutPoint,
          imageView3, inCorrectNumberTextView, inCorrectTextView, linearLayout1, moreAppButton,
          moreAppTextView, pointNumberTextView, pointTextView, rateButton, rateTextView,
          shareButton, shareTextView, storeButton, storeTextView, timeNumberTextView, timeTextView);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException reports the gap, matching the non-null contract of the field that
    // view would have filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
