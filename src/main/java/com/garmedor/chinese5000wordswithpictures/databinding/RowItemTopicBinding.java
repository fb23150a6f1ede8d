/*
 * Binds the row_item_topic layout: a LinearLayout root with a lock image, a save button, a card, a
 * progress bar, a progress label, a topic image and a topic label. inflate creates the tree and
 * hands its root to bind. bind resolves all seven children in a fixed order and builds the holder,
 * or throws NullPointerException naming the first id it could not find.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

public final class RowItemTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field and the layout id both begin with a capital letter, and the id must match exactly
   * for the lookup in bind.
   */
  @NonNull
  public final ImageView ImageViewLockTopic;

  @NonNull
  public final ImageButton buttonSave;

  @NonNull
  public final CardView cardView;

  /**
   * Typed as ProgressBar, so a view with id idProgressBar of an unrelated class fails at the typed
   * assignment in bind.
   */
  @NonNull
  public final ProgressBar idProgressBar;

  @NonNull
  public final TextView idTextProgress;

  @NonNull
  public final ImageView imageViewTopic;

  @NonNull
  public final TextView textTopic;

  private RowItemTopicBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ImageViewLockTopic, @NonNull ImageButton buttonSave,
      @NonNull CardView cardView, @NonNull ProgressBar idProgressBar,
      @NonNull TextView idTextProgress, @NonNull ImageView imageViewTopic,
      @NonNull TextView textTopic) {
    this.rootView = rootView;
    this.ImageViewLockTopic = ImageViewLockTopic;
    this.buttonSave = buttonSave;
    this.cardView = cardView;
    this.idProgressBar = idProgressBar;
    this.idTextProgress = idTextProgress;
    this.imageViewTopic = imageViewTopic;
    this.textTopic = textTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, leaving the row detached without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it directly after
   * inflation.
   */
  @NonNull
  public static RowItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_item_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is ImageViewLockTopic, buttonSave, card_view, idProgressBar, idTextProgress,
   * imageViewTopic, textTopic. A layout lacking only textTopic passes six lookups and fails on the
   * seventh, so the message names textTopic.
   */
  @NonNull
  public static RowItemTopicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ImageViewLockTopic;
      ImageView ImageViewLockTopic = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewLockTopic == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      ImageButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.idProgressBar;
      ProgressBar idProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (idProgressBar == null) {
        break missingId;
      }

      id = R.id.idTextProgress;
      TextView idTextProgress = ViewBindings.findChildViewById(rootView, id);
      if (idTextProgress == null) {
        break missingId;
      }

      id = R.id.imageViewTopic;
      ImageView imageViewTopic = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTopic == null) {
        break missingId;
      }

      id = R.id.textTopic;
      TextView textTopic = ViewBindings.findChildViewById(rootView, id);
      if (textTopic == null) {
        break missingId;
      }

      // Reached only when all seven views exist. The cast requires the root to be a LinearLayout.
      return new RowItemTopicBinding((LinearLayout) rootView, ImageViewLockTopic, buttonSave,
          cardView, idProgressBar, idTextProgress, imageViewTopic, textTopic);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
