/*
 * Wraps the collection_card_item layout: a root FrameLayout holding a CardView, an ImageButton,
 * two ImageViews and two TextViews, each kept in a final field. Both inflate overloads hand the
 * inflated root to bind, which resolves the six children by ID in declaration order and casts the
 * root. The constructor runs only after every child is found; otherwise bind throws, naming the
 * first view it could not find.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

public final class CollectionCardItemBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as FrameLayout; the CardView is a separate child field,
   * not the root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageButton imgBSpeaker;

  @NonNull
  public final ImageView imgCard;

  @NonNull
  public final ImageView imgVCheck;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private CollectionCardItemBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView,
      @NonNull ImageButton imgBSpeaker, @NonNull ImageView imgCard, @NonNull ImageView imgVCheck,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgBSpeaker = imgBSpeaker;
    this.imgCard = imgCard;
    this.imgVCheck = imgVCheck;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's result equal to the layout root rather than the parent,
    // so bind always receives the FrameLayout it casts.
    View root = inflater.inflate(R.layout.collection_card_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionCardItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // id is updated before each lookup, so at any break it names the child just found missing;
    // e.g. a layout lacking imgVCheck breaks after three successful lookups with id equal to
    // R.id.imgVCheck.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imgBSpeaker;
      ImageButton imgBSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (imgBSpeaker == null) {
        break missingId;
      }

      id = R.id.imgCard;
      ImageView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.imgVCheck;
      ImageView imgVCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgVCheck == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, even though every child
      // lookup already passed.
      return new CollectionCardItemBinding((FrameLayout) rootView, cardView, imgBSpeaker, imgCard,
          imgVCheck, tvSubTitle, tvTitle);
    }
    // getResourceName converts the failing integer ID into a readable package:id/name string for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
