/*
 * Binds the card view layout: a ConstraintLayout root holding a front and a back container, a word
 * image, two image buttons, a LinearLayout and seven text views for the word, pronunciation,
 * translation, description, example and two titles. inflate produces the tree, and bind locates
 * all thirteen children by id in declaration order before passing them with the root to the
 * constructor. Any child absent from the layout stops binding with a NullPointerException that
 * names its resource. The root must be a ConstraintLayout for the final cast to succeed.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.garmedor.chinese5000wordswithpictures.R;

public final class CardViewBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; unlike the thirteen child fields it is never looked up, only
   * cast from the view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cardBack is a FrameLayout while cardFront is a ConstraintLayout; findChildViewById is generic,
   * so if the layout changes either view's type, the assignment in bind fails with
   * ClassCastException rather than returning null.
   */
  @NonNull
  public final FrameLayout cardBack;

  @NonNull
  public final ConstraintLayout cardFront;

  /**
   * Typed as the Material ShapeableImageView, so callers can reach its shape appearance API as
   * well as the ImageView methods.
   */
  @NonNull
  public final ShapeableImageView imageViewWord;

  @NonNull
  public final ImageButton imbTapCardBack;

  @NonNull
  public final ImageButton imbTapCardFront;

  /**
   * Required as strictly as the text views; removing its id from the layout makes bind throw.
   */
  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescriptionTitle;

  @NonNull
  public final TextView tvExample;

  @NonNull
  public final TextView tvExampleTitle;

  @NonNull
  public final TextView tvPronounce;

  @NonNull
  public final TextView tvTranslate;

  @NonNull
  public final TextView tvWord;

  /**
   * Fourteen arguments in field order; bind passes them by position, and because many parameters
   * share the TextView type, a swapped order would still compile.
   */
  private CardViewBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout cardBack,
      @NonNull ConstraintLayout cardFront, @NonNull ShapeableImageView imageViewWord,
      @NonNull ImageButton imbTapCardBack, @NonNull ImageButton imbTapCardFront,
      @NonNull LinearLayout linearLayout2, @NonNull TextView tvDescription,
      @NonNull TextView tvDescriptionTitle, @NonNull TextView tvExample,
      @NonNull TextView tvExampleTitle, @NonNull TextView tvPronounce,
      @NonNull TextView tvTranslate, @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.cardBack = cardBack;
    this.cardFront = cardFront;
    this.imageViewWord = imageViewWord;
    this.imbTapCardBack = imbTapCardBack;
    this.imbTapCardFront = imbTapCardFront;
    this.linearLayout2 = linearLayout2;
    this.tvDescription = tvDescription;
    this.tvDescriptionTitle = tvDescriptionTitle;
    this.tvExample = tvExample;
    this.tvExampleTitle = tvExampleTitle;
    this.tvPronounce = tvPronounce;
    this.tvTranslate = tvTranslate;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardViewBinding bind(@NonNull View rootView) {
    int id;
    // Thirteen lookups share one exit: the first null breaks out with id set to that view, so if
    // tvWord and cardBack were both missing only cardBack would be reported.
    missingId: {
      id = R.id.cardBack;
      FrameLayout cardBack = ViewBindings.findChildViewById(rootView, id);
      if (cardBack == null) {
        break missingId;
      }

      id = R.id.cardFront;
      ConstraintLayout cardFront = ViewBindings.findChildViewById(rootView, id);
      if (cardFront == null) {
        break missingId;
      }

      id = R.id.imageViewWord;
      ShapeableImageView imageViewWord = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWord == null) {
        break missingId;
      }

      id = R.id.imbTapCardBack;
      ImageButton imbTapCardBack = ViewBindings.findChildViewById(rootView, id);
      if (imbTapCardBack == null) {
        break missingId;
      }

      id = R.id.imbTapCardFront;
      ImageButton imbTapCardFront = ViewBindings.findChildViewById(rootView, id);
      if (imbTapCardFront == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDescriptionTitle;
      TextView tvDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.tvExample;
      TextView tvExample = ViewBindings.findChildViewById(rootView, id);
      if (tvExample == null) {
        break missingId;
      }

      id = R.id.tvExampleTitle;
      TextView tvExampleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExampleTitle == null) {
        break missingId;
      }

      id = R.id.tvPronounce;
      TextView tvPronounce = ViewBindings.findChildViewById(rootView, id);
      if (tvPronounce == null) {
        break missingId;
      }

      id = R.id.tvTranslate;
      TextView tvTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslate == null) {
        break missingId;
      }

      id = R.id.tvWord;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      // Reached only after all thirteen views were found; the root is cast to ConstraintLayout
      // here and nowhere earlier.
      return new CardViewBinding((ConstraintLayout) rootView, cardBack, cardFront, imageViewWord,
          imbTapCardBack, imbTapCardFront, linearLayout2, tvDescription, tvDescriptionTitle,
          tvExample, tvExampleTitle, tvPronounce, tvTranslate, tvWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
