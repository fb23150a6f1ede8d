/*
 * Binds the card pose layout, whose ConstraintLayout root wraps a CardView named card and a
 * FrameLayout named frame. bind finds both children by id and hands the root out twice, as
 * rootView and as cardContainerView; a missing child ends in a NullPointerException with its
 * resource name.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

public final class CardPoseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  /**
   * Alias of rootView: bind assigns the root itself here, so getRoot and this field return one
   * view.
   */
  @NonNull
  public final ConstraintLayout cardContainerView;

  @NonNull
  public final FrameLayout frame;

  private CardPoseBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull ConstraintLayout cardContainerView, @NonNull FrameLayout frame) {
    this.rootView = rootView;
    this.card = card;
    this.cardContainerView = cardContainerView;
    this.frame = frame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardPoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_pose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPoseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // Cast rather than searched because findChildViewById starts below the root; the cast
      // happens after card is found, so a missing card is reported before a wrong root type.
      ConstraintLayout cardContainerView = (ConstraintLayout) rootView;

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      // Both lookups succeeded at this point; the root is cast once more for the rootView
      // argument.
      return new CardPoseBinding((ConstraintLayout) rootView, card, cardContainerView, frame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
