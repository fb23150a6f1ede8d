/*
 * Turns the inflated item_result_example layout into one object with typed fields. inflate builds
 * the view tree from the layout and hands its root to bind. bind finds each required child by ID,
 * casts the root to LinearLayout and passes them all to the private constructor. Callers then read
 * rVExamples and tvKeyWordResultWord directly instead of calling findViewById themselves.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

/**
 * Holds the views of item_result_example: the examples row of a result page with its label and the list of examples.
 */
public final class ItemResultExampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rVExamples;

  @NonNull
  public final TextView tvKeyWordResultWord;

  private ItemResultExampleBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rVExamples, @NonNull TextView tvKeyWordResultWord) {
    this.rootView = rootView;
    this.rVExamples = rVExamples;
    this.tvKeyWordResultWord = tvKeyWordResultWord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResultExampleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container generates layout params for the root, and the root is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResultExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the returned view is the layout root rather
    // than the parent; when attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_result_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResultExampleBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.rVExamples;
      RecyclerView rVExamples = ViewBindings.findChildViewById(rootView, id);
      if (rVExamples == null) {
        break missingId;
      }

      id = R.id.tvKeyWordResultWord;
      TextView tvKeyWordResultWord = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyWordResultWord == null) {
        break missingId;
      }

      // The layout's root element must be a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new ItemResultExampleBinding((LinearLayout) rootView, rVExamples, tvKeyWordResultWord);
    }
    // id still holds the ID of the lookup that failed. For example, if rVExamples was found but
    // the label was not, id is R.id.tvKeyWordResultWord. getResourceName turns it into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
