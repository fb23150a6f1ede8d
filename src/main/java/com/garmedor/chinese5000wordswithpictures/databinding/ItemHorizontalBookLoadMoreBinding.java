/*
 * Wraps an inflated item_horizontal_book_load_more view tree in an object that holds typed
 * references to its RelativeLayout root, a CardView and a TextView. Both inflate overloads end in
 * bind. bind looks up each child by ID once, so callers read the fields and never search the tree
 * again.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

public final class ItemHorizontalBookLoadMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by the ID carViewOuter. It is never null once bind has returned.
   */
  @NonNull
  public final CardView carViewOuter;

  @NonNull
  public final TextView tvBookCount;

  private ItemHorizontalBookLoadMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView carViewOuter, @NonNull TextView tvBookCount) {
    this.rootView = rootView;
    this.carViewOuter = carViewOuter;
    this.tvBookCount = tvBookCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizontalBookLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalBookLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params for that parent
    // type. false defers attaching to the next step. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_horizontal_book_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalBookLoadMoreBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Each failed lookup breaks past the constructor, and id still holds the ID that failed. For
    // example, a missing tvBookCount leaves id at R.id.tvBookCount, so the thrown message names
    // that view.
    missingId: {
      id = R.id.carViewOuter;
      CardView carViewOuter = ViewBindings.findChildViewById(rootView, id);
      if (carViewOuter == null) {
        break missingId;
      }

      id = R.id.tvBookCount;
      TextView tvBookCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBookCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a RelativeLayout.
      return new ItemHorizontalBookLoadMoreBinding((RelativeLayout) rootView, carViewOuter,
          tvBookCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
