/*
 * Gives typed access to the views of item_review_word. The caller either inflates the layout or
 * passes an already inflated root to bind. bind looks up the translation view first, then the word
 * view, and stops at the first one that is absent. The resulting object keeps the LinearLayout
 * root for getRoot.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

/**
 * Binding for R.layout.item_review_word, one review-list row: the word and its translation.
 */
public final class ItemReviewWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTranslateWordList;

  @NonNull
  public final TextView tvWordList;

  private ItemReviewWordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTranslateWordList, @NonNull TextView tvWordList) {
    this.rootView = rootView;
    this.tvTranslateWordList = tvTranslateWordList;
    this.tvWordList = tvWordList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the layout root as the return value even when a
    // parent is given. The layout params come from that parent, and the root is added to it
    // afterwards only if requested.
    View root = inflater.inflate(R.layout.item_review_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewWordBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out of the labeled block with id set to the missing view. The
    // return inside the block is then skipped, so the code after the block runs only on failure.
    int id;
    missingId: {
      id = R.id.tvTranslateWordList;
      TextView tvTranslateWordList = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslateWordList == null) {
        break missingId;
      }

      id = R.id.tvWordList;
      // Reached only when tvTranslateWordList was found, so a layout missing both views reports
      // only the translation view's ID.
      TextView tvWordList = ViewBindings.findChildViewById(rootView, id);
      if (tvWordList == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ItemReviewWordBinding((LinearLayout) rootView, tvTranslateWordList, tvWordList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
