/*
 * Wraps the dialog_rating_store layout: a ScrollView root and three required children, one
 * ImageView and two TextViews. inflate builds the tree, optionally adds it to a parent, and hands
 * the root to bind. bind finds each child and throws naming the first absent one; otherwise it
 * constructs the object. The imageView lookup uses the same R.id.imageView as the overview
 * binding, and each binding resolves it only within its own root.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

public final class DialogRatingStoreBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Non-null on every instance; bind constructs only after all three lookups succeed.
   */
  @NonNull
  public final TextView storeRatingMessageTextView;

  @NonNull
  public final TextView storeRatingTitleTextView;

  private DialogRatingStoreBinding(@NonNull ScrollView rootView, @NonNull ImageView imageView,
      @NonNull TextView storeRatingMessageTextView, @NonNull TextView storeRatingTitleTextView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.storeRatingMessageTextView = storeRatingMessageTextView;
    this.storeRatingTitleTextView = storeRatingTitleTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatingStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added to parent after inflating when attachToParent is true, so parent must not be
   * null then.
   */
  @NonNull
  public static DialogRatingStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rating_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingStoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Searched among rootView's descendants only, so a view with this id outside this tree is
      // never picked up.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.storeRatingMessageTextView;
      TextView storeRatingMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeRatingMessageTextView == null) {
        break missingId;
      }

      id = R.id.storeRatingTitleTextView;
      TextView storeRatingTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeRatingTitleTextView == null) {
        break missingId;
      }

      // ClassCastException here if the root is not a ScrollView, raised only after all three
      // children were found.
      return new DialogRatingStoreBinding((ScrollView) rootView, imageView,
          storeRatingMessageTextView, storeRatingTitleTextView);
    }
    // Resolves the name of the id whose lookup returned null, for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
