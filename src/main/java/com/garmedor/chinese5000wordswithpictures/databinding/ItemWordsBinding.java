/*
 * Binds a layout whose root is a ConstraintLayout to four descendant views: a ShapeableImageView,
 * an AppCompatImageView and two TextViews. An inflate overload creates the root and passes it to
 * bind. bind looks up each view by id and throws a NullPointerException that names the first one
 * it cannot find.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.garmedor.chinese5000wordswithpictures.R;

/**
 * Instances come only from bind, after all four views are found, so each public field is non-null.
 */
public final class ItemWordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgCard;

  /**
   * The field name is the camel-case form of the resource id item_strikethough; bind looks up the
   * id, not the field name.
   */
  @NonNull
  public final AppCompatImageView itemStrikethough;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final TextView tvVocabTranslate;

  private ItemWordsBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView imgCard,
      @NonNull AppCompatImageView itemStrikethough, @NonNull TextView itemText,
      @NonNull TextView tvVocabTranslate) {
    this.rootView = rootView;
    this.imgCard = imgCard;
    this.itemStrikethough = itemStrikethough;
    this.itemText = itemText;
    this.tvVocabTranslate = tvVocabTranslate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is attached only when attachToParent is
    // true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.item_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which goes into the error message.
    int id;
    missingId: {
      // The lookup order is img_card, item_strikethough, item_text, then tvVocabTranslate; the
      // first null ends the block with id still set to that view's id.
      id = R.id.img_card;
      ShapeableImageView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.item_strikethough;
      AppCompatImageView itemStrikethough = ViewBindings.findChildViewById(rootView, id);
      if (itemStrikethough == null) {
        break missingId;
      }

      id = R.id.item_text;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      id = R.id.tvVocabTranslate;
      TextView tvVocabTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvVocabTranslate == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child is found, so a wrong
      // root type fails with ClassCastException rather than the missing-view message.
      return new ItemWordsBinding((ConstraintLayout) rootView, imgCard, itemStrikethough, itemText,
          tvVocabTranslate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
