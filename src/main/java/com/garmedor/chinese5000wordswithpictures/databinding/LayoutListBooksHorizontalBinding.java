/*
 * Binds layout_list_books_horizontal: a ConstraintLayout root holding a RecyclerView of books,
 * count and title TextViews, an end ProgressBar and an included loading layout. bind resolves each
 * child in order. For the included layout it finds the included root by the loading_view ID and
 * hands it to LayoutLoadingBinding.bind, so loadingView is a nested binding rather than a raw
 * view. Any missing ID aborts with an exception naming it.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

public final class LayoutListBooksHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar iconLoadingEnd;

  /**
   * The nested binding's root is the view found under loading_view; its own layoutLoading field
   * refers to that same view.
   */
  @NonNull
  public final LayoutLoadingBinding loadingView;

  @NonNull
  public final RecyclerView recyclerListBooks;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  private LayoutListBooksHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar iconLoadingEnd, @NonNull LayoutLoadingBinding loadingView,
      @NonNull RecyclerView recyclerListBooks, @NonNull TextView tvCount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iconLoadingEnd = iconLoadingEnd;
    this.loadingView = loadingView;
    this.recyclerListBooks = recyclerListBooks;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListBooksHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListBooksHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_list_books_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListBooksHorizontalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon_loading_end;
      ProgressBar iconLoadingEnd = ViewBindings.findChildViewById(rootView, id);
      if (iconLoadingEnd == null) {
        break missingId;
      }

      id = R.id.loading_view;
      // Fetched as a plain View so its presence is checked before the nested bind casts it to
      // ConstraintLayout.
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // The nested bind throws ClassCastException if the view under loading_view is not a
      // ConstraintLayout, ending binding before the remaining children are checked.
      LayoutLoadingBinding binding_loadingView = LayoutLoadingBinding.bind(loadingView);

      id = R.id.recycler_list_books;
      RecyclerView recyclerListBooks = ViewBindings.findChildViewById(rootView, id);
      if (recyclerListBooks == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // Looked up last, so if both tv_count and tv_title are missing, the exception names
      // tv_count.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The outer root must be a ConstraintLayout; any other root type raises ClassCastException
      // here.
      return new LayoutListBooksHorizontalBinding((ConstraintLayout) rootView, iconLoadingEnd,
          binding_loadingView, recyclerListBooks, tvCount, tvTitle);
    }
    // Converts the ID that ended the search into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
