/*
 * Binds the row_item_explore layout: three image buttons, a card, an image and two text labels
 * under a LinearLayout root. inflate inflates the layout, optionally adds it to a parent, and
 * passes the root to bind. bind resolves the seven children by id in field order and constructs
 * the holder only if all are present. Otherwise it throws NullPointerException with the name of
 * the first missing id. The fields are final and public, and the root is reached through getRoot.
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

public final class RowItemExploreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnDescription;

  @NonNull
  public final ImageButton btnSavedVocabulary;

  @NonNull
  public final ImageButton btnSpeak;

  /**
   * Resolved from id card_view rather than from an id matching the field name.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageViewData;

  @NonNull
  public final TextView lblVocabulary;

  @NonNull
  public final TextView lblVocabularyTranslate;

  /**
   * Only bind calls this, after all seven lookups succeed, so no argument reaching it is null.
   */
  private RowItemExploreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnDescription, @NonNull ImageButton btnSavedVocabulary,
      @NonNull ImageButton btnSpeak, @NonNull CardView cardView, @NonNull ImageView imageViewData,
      @NonNull TextView lblVocabulary, @NonNull TextView lblVocabularyTranslate) {
    this.rootView = rootView;
    this.btnDescription = btnDescription;
    this.btnSavedVocabulary = btnSavedVocabulary;
    this.btnSpeak = btnSpeak;
    this.cardView = cardView;
    this.imageViewData = imageViewData;
    this.lblVocabulary = lblVocabulary;
    this.lblVocabularyTranslate = lblVocabularyTranslate;
  }

  /**
   * Returns the root typed as LinearLayout rather than the plain View that ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the row stays detached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static RowItemExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent only when asked. A null parent is
   * acceptable only while attachToParent is false.
   */
  @NonNull
  public static RowItemExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_item_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run btnDescription, btnSavedVocabulary, btnSpeak, card_view, imageViewData,
   * lblVocabulary, lblVocabularyTranslate. For example, with btnSpeak and lblVocabulary both
   * absent, the third lookup fails first and btnSpeak is named.
   */
  @NonNull
  public static RowItemExploreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnDescription;
      ImageButton btnDescription = ViewBindings.findChildViewById(rootView, id);
      if (btnDescription == null) {
        break missingId;
      }

      id = R.id.btnSavedVocabulary;
      ImageButton btnSavedVocabulary = ViewBindings.findChildViewById(rootView, id);
      if (btnSavedVocabulary == null) {
        break missingId;
      }

      id = R.id.btnSpeak;
      ImageButton btnSpeak = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeak == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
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

      // The cast fails with ClassCastException if the root passed in is not a LinearLayout.
      return new RowItemExploreBinding((LinearLayout) rootView, btnDescription, btnSavedVocabulary,
          btnSpeak, cardView, imageViewData, lblVocabulary, lblVocabularyTranslate);
    }
    // id holds the last id tried, which is the one not found, so its resource name identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
