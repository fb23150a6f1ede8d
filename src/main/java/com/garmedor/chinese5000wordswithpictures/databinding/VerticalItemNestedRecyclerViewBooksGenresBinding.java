/*
 * Binds the vertical_item_nested_recycler_view_books_genres layout: a ConstraintLayout root
 * holding a more button, a RecyclerView, and title and translated-title text views. It uses the
 * field names btnMore and horizontalRv, as VerticalItemBinding does, but resolves those ids
 * against this layout's own tree and is a separate type. Both inflate paths end in bind, which
 * finds the four children or throws naming the first absent one.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

public final class VerticalItemNestedRecyclerViewBooksGenresBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnMore;

  @NonNull
  public final RecyclerView horizontalRv;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleTranslate;

  private VerticalItemNestedRecyclerViewBooksGenresBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnMore, @NonNull RecyclerView horizontalRv, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleTranslate) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.horizontalRv = horizontalRv;
    this.tvTitle = tvTitle;
    this.tvTitleTranslate = tvTitleTranslate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerticalItemNestedRecyclerViewBooksGenresBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerticalItemNestedRecyclerViewBooksGenresBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters without attaching the view. The view is added below
    // only when attachToParent is true, and a null parent there throws.
    View root = inflater.inflate(R.layout.vertical_item_nested_recycler_view_books_genres, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerticalItemNestedRecyclerViewBooksGenresBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go btnMore, horizontalRv, tvTitle, tvTitleTranslate. id always holds the one being
    // searched. For example, a missing tvTitle ends the block with id set to R.id.tvTitle, and
    // tvTitleTranslate is never checked.
    missingId: {
      id = R.id.btnMore;
      Button btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.horizontalRv;
      RecyclerView horizontalRv = ViewBindings.findChildViewById(rootView, id);
      if (horizontalRv == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleTranslate;
      TextView tvTitleTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTranslate == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all four children were found. A different
      // root type throws ClassCastException here.
      return new VerticalItemNestedRecyclerViewBooksGenresBinding((ConstraintLayout) rootView,
          btnMore, horizontalRv, tvTitle, tvTitleTranslate);
    }
    // The name comes from the resources of the root view, so the message shows a readable id name
    // rather than the numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
