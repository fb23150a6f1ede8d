/*
 * Turns the inflated item_result_word_api layout into one object with typed fields. inflate builds
 * the view tree, then bind resolves the two required children by ID and checks each for presence.
 * Only when both are found does bind wrap them with the LinearLayout root. The details field is
 * typed as the app's SelectableWordTextView, so the layout must declare that class for the ID; a
 * plain TextView there would not bind.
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
import com.garmedor.chinese5000wordswithpictures.settings.helpers.tooltipopwordtv.wordTextView.SelectableWordTextView;

/**
 * Holds the views of item_result_word_api: a row of a result page with its label and its selectable text.
 */
public final class ItemResultWordApiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SelectableWordTextView tvDetailsResultWord;

  @NonNull
  public final TextView tvKeyWordResultWord;

  private ItemResultWordApiBinding(@NonNull LinearLayout rootView, @NonNull SelectableWordTextView tvDetailsResultWord, @NonNull TextView tvKeyWordResultWord) {
    this.rootView = rootView;
    this.tvDetailsResultWord = tvDetailsResultWord;
    this.tvKeyWordResultWord = tvKeyWordResultWord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResultWordApiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResultWordApiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation, so the layout root comes back and is added by
    // hand when asked. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_result_word_api, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResultWordApiBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.tvDetailsResultWord;
      // The generic result is cast to the local's type on assignment. If the view under this ID is
      // not a SelectableWordTextView, this line throws a ClassCastException instead of breaking
      // out of the block.
      SelectableWordTextView tvDetailsResultWord = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsResultWord == null) {
        break missingId;
      }

      id = R.id.tvKeyWordResultWord;
      // This lookup runs only after the details view was found, so only the first missing ID is
      // ever reported.
      TextView tvKeyWordResultWord = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyWordResultWord == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after both children were found.
      return new ItemResultWordApiBinding((LinearLayout) rootView, tvDetailsResultWord, tvKeyWordResultWord);
    }
    // id is whichever lookup came back null last; its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
