/*
 * Binds the row_item_element_book layout, a LinearLayout root holding a required CardView and a
 * required ImageView. inflate produces the tree and delegates to bind. bind throws
 * NullPointerException naming the first of card_view or imageViewTopic that is not found.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

public final class RowItemElementBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by id card_view, the same id the other row bindings in this package use for their
   * card.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageViewTopic;

  private RowItemElementBookBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView imageViewTopic) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageViewTopic = imageViewTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the row is detached and its root layout parameters are not taken from
   * any container.
   */
  @NonNull
  public static RowItemElementBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView, because the inflater is never asked
   * to attach.
   */
  @NonNull
  public static RowItemElementBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_item_element_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * card_view is checked before imageViewTopic, so when both are absent the message names
   * card_view.
   */
  @NonNull
  public static RowItemElementBookBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageViewTopic;
      ImageView imageViewTopic = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTopic == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new RowItemElementBookBinding((LinearLayout) rootView, cardView, imageViewTopic);
    }
    // Reports the failing id by its resource name, taken from the resources of rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
