/*
 * Gives typed access to the views of the item_book layout: a card, an image holder, two image
 * views, two text views and five Guidelines under a ConstraintLayout root. inflate builds the tree
 * and passes its root to bind. bind finds all eleven children in a fixed order, stops at the first
 * missing one with a NullPointerException naming it, and otherwise wraps them with the root. The
 * binding only holds these references and changes nothing in the views.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

/**
 * Built only by bind, since the constructor is private; each field is final.
 */
public final class ItemBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final FrameLayout cardImageCoverHolder;

  /**
   * The five Guideline fields are exposed as views like the rest, and bind requires each of them
   * to be present just like the visible children.
   */
  @NonNull
  public final Guideline guideHorizontal1;

  @NonNull
  public final Guideline guideHorizontal2;

  @NonNull
  public final Guideline guideHorizontal3;

  @NonNull
  public final Guideline guiderVertical1;

  @NonNull
  public final Guideline guiderVertical9;

  @NonNull
  public final ImageView ivBookCover;

  @NonNull
  public final ImageView ivDivider;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the views in the order bind collects them; it does not check them again.
   */
  private ItemBookBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull FrameLayout cardImageCoverHolder, @NonNull Guideline guideHorizontal1,
      @NonNull Guideline guideHorizontal2, @NonNull Guideline guideHorizontal3,
      @NonNull Guideline guiderVertical1, @NonNull Guideline guiderVertical9,
      @NonNull ImageView ivBookCover, @NonNull ImageView ivDivider, @NonNull TextView tvAuthor,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.card = card;
    this.cardImageCoverHolder = cardImageCoverHolder;
    this.guideHorizontal1 = guideHorizontal1;
    this.guideHorizontal2 = guideHorizontal2;
    this.guideHorizontal3 = guideHorizontal3;
    this.guiderVertical1 = guiderVertical1;
    this.guiderVertical9 = guiderVertical9;
    this.ivBookCover = ivBookCover;
    this.ivDivider = ivDivider;
    this.tvAuthor = tvAuthor;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so parent only provides layout params, then attaches with addView
   * when attachToParent is true; that case needs a non-null parent. The root passed to bind is
   * always the inflated layout.
   */
  @NonNull
  public static ItemBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go card, cover holder, three horizontal guides, two vertical guides, cover image,
   * divider, author, title. For example, if guide_horizontal_2 and tv_title are both missing, the
   * break happens at guide_horizontal_2, so the message names it and tv_title is never looked up.
   * A root that is not a ConstraintLayout fails at the final cast with ClassCastException.
   */
  @NonNull
  public static ItemBookBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one ends in the exception below.
    int id;
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.card_image_cover_holder;
      FrameLayout cardImageCoverHolder = ViewBindings.findChildViewById(rootView, id);
      if (cardImageCoverHolder == null) {
        break missingId;
      }

      id = R.id.guide_horizontal_1;
      Guideline guideHorizontal1 = ViewBindings.findChildViewById(rootView, id);
      if (guideHorizontal1 == null) {
        break missingId;
      }

      id = R.id.guide_horizontal_2;
      Guideline guideHorizontal2 = ViewBindings.findChildViewById(rootView, id);
      if (guideHorizontal2 == null) {
        break missingId;
      }

      id = R.id.guide_horizontal_3;
      Guideline guideHorizontal3 = ViewBindings.findChildViewById(rootView, id);
      if (guideHorizontal3 == null) {
        break missingId;
      }

      id = R.id.guider_vertical_1;
      Guideline guiderVertical1 = ViewBindings.findChildViewById(rootView, id);
      if (guiderVertical1 == null) {
        break missingId;
      }

      id = R.id.guider_vertical_9;
      Guideline guiderVertical9 = ViewBindings.findChildViewById(rootView, id);
      if (guiderVertical9 == null) {
        break missingId;
      }

      id = R.id.iv_book_cover;
      ImageView ivBookCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCover == null) {
        break missingId;
      }

      id = R.id.iv_divider;
      ImageView ivDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivDivider == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemBookBinding((ConstraintLayout) rootView, card, cardImageCoverHolder,
          guideHorizontal1, guideHorizontal2, guideHorizontal3, guiderVertical1, guiderVertical9,
          ivBookCover, ivDivider, tvAuthor, tvTitle);
    }
    // id holds the lookup that broke out, so the message reports its resource name rather than the
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
