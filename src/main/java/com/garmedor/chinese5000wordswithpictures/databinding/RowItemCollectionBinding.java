/*
 * Holds direct references to the views of the row_item_collection layout so callers avoid repeated
 * lookups. Instances come only from inflate or bind, never from the private constructor. inflate
 * turns the layout into a view tree and hands its root to bind. bind finds each required child by
 * id in a fixed order, then either builds the holder or throws, naming the first id it could not
 * find. Every field is final and set once, so the holder always reflects the one tree it was bound
 * to.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

/**
 * Instances are immutable, and getRoot and all public fields point into one inflated LinearLayout
 * tree, which the caller owns and may attach or reuse.
 */
public final class RowItemCollectionBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot so the ViewBinding contract
   * returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnAmericanAccentPronunciation;

  @NonNull
  public final ImageButton btnBritishAccentPronunciation;

  @NonNull
  public final ImageButton btnRecorder;

  @NonNull
  public final ImageButton btnSaved;

  @NonNull
  public final ImageButton btnWebsiteSearch;

  /**
   * Filled from layout id card_view, so the field name differs from the id it is looked up by.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView idExample;

  @NonNull
  public final TextView idMeaning;

  @NonNull
  public final TextView idTextExample;

  @NonNull
  public final TextView idTextMeaning;

  @NonNull
  public final ImageView imageViewData;

  @NonNull
  public final TextView lblVocabulary;

  @NonNull
  public final TextView lblVocabularyTranslate;

  @NonNull
  public final TextView lblamericanAccentPronunciation;

  @NonNull
  public final TextView lblbritishAccentPronunciation;

  @NonNull
  public final TextView lblwordClasses;

  /**
   * Private so that bind is the only path that produces an instance, and only after every lookup
   * has succeeded; it stores the arguments as given without further checks.
   */
  private RowItemCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnAmericanAccentPronunciation,
      @NonNull ImageButton btnBritishAccentPronunciation, @NonNull ImageButton btnRecorder,
      @NonNull ImageButton btnSaved, @NonNull ImageButton btnWebsiteSearch,
      @NonNull CardView cardView, @NonNull TextView idExample, @NonNull TextView idMeaning,
      @NonNull TextView idTextExample, @NonNull TextView idTextMeaning,
      @NonNull ImageView imageViewData, @NonNull TextView lblVocabulary,
      @NonNull TextView lblVocabularyTranslate, @NonNull TextView lblamericanAccentPronunciation,
      @NonNull TextView lblbritishAccentPronunciation, @NonNull TextView lblwordClasses) {
    this.rootView = rootView;
    this.btnAmericanAccentPronunciation = btnAmericanAccentPronunciation;
    this.btnBritishAccentPronunciation = btnBritishAccentPronunciation;
    this.btnRecorder = btnRecorder;
    this.btnSaved = btnSaved;
    this.btnWebsiteSearch = btnWebsiteSearch;
    this.cardView = cardView;
    this.idExample = idExample;
    this.idMeaning = idMeaning;
    this.idTextExample = idTextExample;
    this.idTextMeaning = idTextMeaning;
    this.imageViewData = imageViewData;
    this.lblVocabulary = lblVocabulary;
    this.lblVocabularyTranslate = lblVocabularyTranslate;
    this.lblamericanAccentPronunciation = lblamericanAccentPronunciation;
    this.lblbritishAccentPronunciation = lblbritishAccentPronunciation;
    this.lblwordClasses = lblwordClasses;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout and returns the same object on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, the root's layout parameters are
   * not resolved against any container and the tree stays detached.
   */
  @NonNull
  public static RowItemCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to the inflater and attaches by hand afterwards, so the parent still
   * supplies layout parameters while attachToParent alone decides attachment. Passing
   * attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static RowItemCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_item_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Checks the sixteen required children in field order, and the first one not found ends the
   * labeled block early. For example, if both btnSaved and cardView are absent, the exception
   * names btnSaved, because it is checked fourth and cardView sixth.
   */
  @NonNull
  public static RowItemCollectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from this label skips the constructor call and falls through to the throw below,
    // with id still holding the id that failed.
    missingId: {
      id = R.id.btnAmericanAccentPronunciation;
      ImageButton btnAmericanAccentPronunciation = ViewBindings.findChildViewById(rootView, id);
      if (btnAmericanAccentPronunciation == null) {
        break missingId;
      }

      id = R.id.btnBritishAccentPronunciation;
      ImageButton btnBritishAccentPronunciation = ViewBindings.findChildViewById(rootView, id);
      if (btnBritishAccentPronunciation == null) {
        break missingId;
      }

      id = R.id.btnRecorder;
      ImageButton btnRecorder = ViewBindings.findChildViewById(rootView, id);
      if (btnRecorder == null) {
        break missingId;
      }

      id = R.id.btnSaved;
      ImageButton btnSaved = ViewBindings.findChildViewById(rootView, id);
      if (btnSaved == null) {
        break missingId;
      }

      id = R.id.btnWebsiteSearch;
      ImageButton btnWebsiteSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnWebsiteSearch == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.idExample;
      TextView idExample = ViewBindings.findChildViewById(rootView, id);
      if (idExample == null) {
        break missingId;
      }

      id = R.id.idMeaning;
      TextView idMeaning = ViewBindings.findChildViewById(rootView, id);
      if (idMeaning == null) {
        break missingId;
      }

      id = R.id.idTextExample;
      TextView idTextExample = ViewBindings.findChildViewById(rootView, id);
      if (idTextExample == null) {
        break missingId;
      }

      id = R.id.idTextMeaning;
      TextView idTextMeaning = ViewBindings.findChildViewById(rootView, id);
      if (idTextMeaning == null) {
        break missingId;
      }

      id = R.id.imageViewData;
      ImageView imageViewData = ViewBindings.findChildViewById(rootView, id);
      if (imageViewData == null) {
        break missingId;
      }

      id = R.id.lblVocabulary;
      TextView lblVocabulary = ViewBindings.findChildViewById(rootView, id);
      if (lblVocabulary == null) {
        break missingId;
      }

      id = R.id.lblVocabularyTranslate;
      TextView lblVocabularyTranslate = ViewBindings.findChildViewById(rootView, id);
      if (lblVocabularyTranslate == null) {
        break missingId;
      }

      id = R.id.lblamericanAccentPronunciation;
      TextView lblamericanAccentPronunciation = ViewBindings.findChildViewById(rootView, id);
      if (lblamericanAccentPronunciation == null) {
        break missingId;
      }

      id = R.id.lblbritishAccentPronunciation;
      TextView lblbritishAccentPronunciation = ViewBindings.findChildViewById(rootView, id);
      if (lblbritishAccentPronunciation == null) {
        break missingId;
      }

      id = R.id.lblwordClasses;
      TextView lblwordClasses = ViewBindings.findChildViewById(rootView, id);
      if (lblwordClasses == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new RowItemCollectionBinding((LinearLayout) rootView, btnAmericanAccentPronunciation,
          btnBritishAccentPronunciation, btnRecorder, btnSaved, btnWebsiteSearch, cardView,
          idExample, idMeaning, idTextExample, idTextMeaning, imageViewData, lblVocabulary,
          lblVocabularyTranslate, lblamericanAccentPronunciation, lblbritishAccentPronunciation,
          lblwordClasses);
    }
    // Converts the numeric id into its resource name, so the error shows the layout id instead of
    // a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException with the resolved name appended to the
    // fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
