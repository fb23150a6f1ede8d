/*
 * Binds the search_header_layout layout, whose MaterialCardView root holds an edit field and three
 * ImageViews. inflate builds the tree and delegates to bind, which looks up the four children by
 * id and reuses the root as searchCardView. An absent child produces a NullPointerException naming
 * its resource.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.garmedor.chinese5000wordswithpictures.R;

public final class SearchHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView clearSearchQuery;

  /**
   * Same object as the root, exposed under its own name alongside getRoot().
   */
  @NonNull
  public final MaterialCardView searchCardView;

  @NonNull
  public final AppCompatEditText searchEditText;

  @NonNull
  public final ImageView searchImageView;

  @NonNull
  public final ImageView voiceSearchQuery;

  private SearchHeaderLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView clearSearchQuery, @NonNull MaterialCardView searchCardView,
      @NonNull AppCompatEditText searchEditText, @NonNull ImageView searchImageView,
      @NonNull ImageView voiceSearchQuery) {
    this.rootView = rootView;
    this.clearSearchQuery = clearSearchQuery;
    this.searchCardView = searchCardView;
    this.searchEditText = searchEditText;
    this.searchImageView = searchImageView;
    this.voiceSearchQuery = voiceSearchQuery;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attaching waits for attachToParent, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.search_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHeaderLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // clear_search_query is resolved before the root is cast below, so a missing clear icon is
      // reported even when the root has the wrong type.
      id = R.id.clear_search_query;
      ImageView clearSearchQuery = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchQuery == null) {
        break missingId;
      }

      // Placed between lookups but not a lookup itself: the cast records no id, so a root that is
      // not a MaterialCardView throws ClassCastException instead of the missing-view error.
      MaterialCardView searchCardView = (MaterialCardView) rootView;

      id = R.id.search_edit_text;
      AppCompatEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.search_image_view;
      ImageView searchImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchImageView == null) {
        break missingId;
      }

      id = R.id.voice_search_query;
      // Last lookup; e.g. with every other child present, a layout lacking voice_search_query
      // breaks here and the message names that id.
      ImageView voiceSearchQuery = ViewBindings.findChildViewById(rootView, id);
      if (voiceSearchQuery == null) {
        break missingId;
      }

      return new SearchHeaderLayoutBinding((MaterialCardView) rootView, clearSearchQuery,
          searchCardView, searchEditText, searchImageView, voiceSearchQuery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
