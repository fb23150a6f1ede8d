/*
 * Gives typed access to the item_word_list layout, a LinearLayout root with three TextViews. Both
 * inflate overloads end in bind, which finds the text views by id and stops at the first one that
 * is absent. Otherwise it returns a binding whose three fields and root are all non-null.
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

public final class ItemWordListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNumberWordList;

  @NonNull
  public final TextView tvTranslateWordList;

  @NonNull
  public final TextView tvWordList;

  private ItemWordListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNumberWordList,
      @NonNull TextView tvTranslateWordList, @NonNull TextView tvWordList) {
    this.rootView = rootView;
    this.tvNumberWordList = tvNumberWordList;
    this.tvTranslateWordList = tvTranslateWordList;
    this.tvWordList = tvWordList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the result is left detached; the caller is responsible for adding getRoot()
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off so the returned view is this layout's root; attaching is done
    // by hand below and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.item_word_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.tvNumberWordList;
      TextView tvNumberWordList = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberWordList == null) {
        break missingId;
      }

      id = R.id.tvTranslateWordList;
      TextView tvTranslateWordList = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslateWordList == null) {
        break missingId;
      }

      id = R.id.tvWordList;
      TextView tvWordList = ViewBindings.findChildViewById(rootView, id);
      if (tvWordList == null) {
        break missingId;
      }

      // The cast to LinearLayout is the last check: a root of another type fails here with
      // ClassCastException after all three lookups pass.
      return new ItemWordListBinding((LinearLayout) rootView, tvNumberWordList, tvTranslateWordList,
          tvWordList);
    }
    // Only reachable through a break, so id holds the lookup that failed; for instance, a missing
    // tvTranslateWordList is reported even if tvWordList is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
