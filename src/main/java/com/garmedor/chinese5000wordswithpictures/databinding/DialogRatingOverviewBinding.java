/*
 * Wraps the dialog_rating_overview layout: a ScrollView root plus four required children, an
 * ImageView, two TextViews and a RatingBar. The inflate overloads build the tree and pass its root
 * to bind. bind looks the children up in declaration order and throws a NullPointerException
 * naming the first absent one. If all are present, it hands all five views to the private
 * constructor. The fields are final, so an instance keeps pointing at the views it was bound with.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

public final class DialogRatingOverviewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView messageTextView;

  /**
   * Non-null on every instance, like the other public fields, since bind constructs only after all
   * four lookups return a view.
   */
  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView titleTextView;

  private DialogRatingOverviewBinding(@NonNull ScrollView rootView, @NonNull ImageView imageView,
      @NonNull TextView messageTextView, @NonNull RatingBar ratingBar,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.messageTextView = messageTextView;
    this.ratingBar = ratingBar;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatingOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView on it throws.
   */
  @NonNull
  public static DialogRatingOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rating_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingOverviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The ids are tried in the order imageView, messageTextView, ratingBar, titleTextView.
      // Example: with ratingBar and titleTextView both absent, the message names ratingBar.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast to ScrollView comes only after all lookups succeed; a different root type throws
      // ClassCastException.
      return new DialogRatingOverviewBinding((ScrollView) rootView, imageView, messageTextView,
          ratingBar, titleTextView);
    }
    // The failing id becomes a name like package:id/entry, so the message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
