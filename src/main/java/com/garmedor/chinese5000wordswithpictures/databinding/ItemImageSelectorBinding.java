/*
 * Binds the item_image_selector layout, which has a LinearLayout root, to seven views beneath it,
 * from a CardView down to two TextViews. inflate builds the view tree and passes the root to bind.
 * bind checks the seven IDs in declaration order and constructs the object only after every lookup
 * has returned a view. The first lookup that returns null ends the search and leads to a
 * NullPointerException naming that ID.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.FRelativeLayout;

public final class ItemImageSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * A descendant found by the ID frl. It is a separate view from the LinearLayout root.
   */
  @NonNull
  public final FRelativeLayout frl;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final LinearLayout llOuter;

  @NonNull
  public final TextView tvVocab;

  @NonNull
  public final TextView tvVocabTranslate;

  private ItemImageSelectorBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull FRelativeLayout frl, @NonNull ImageView img, @NonNull ImageView imgCheck,
      @NonNull LinearLayout llOuter, @NonNull TextView tvVocab, @NonNull TextView tvVocabTranslate) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.frl = frl;
    this.img = img;
    this.imgCheck = imgCheck;
    this.llOuter = llOuter;
    this.tvVocab = tvVocab;
    this.tvVocabTranslate = tvVocabTranslate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs the root's layout params, while the attach decision stays with
    // attachToParent. Passing true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_image_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageSelectorBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // The first of seven lookups. For example, if only frl and llOuter were missing, id would
      // stop at R.id.frl and only frl would be named.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.frl;
      // findChildViewById is generic, so its result is cast to FRelativeLayout here. A view with
      // this ID but of another type throws ClassCastException instead of taking the missing-view
      // path.
      FRelativeLayout frl = ViewBindings.findChildViewById(rootView, id);
      if (frl == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgCheck;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.llOuter;
      LinearLayout llOuter = ViewBindings.findChildViewById(rootView, id);
      if (llOuter == null) {
        break missingId;
      }

      id = R.id.tvVocab;
      TextView tvVocab = ViewBindings.findChildViewById(rootView, id);
      if (tvVocab == null) {
        break missingId;
      }

      id = R.id.tvVocabTranslate;
      TextView tvVocabTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvVocabTranslate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ItemImageSelectorBinding((LinearLayout) rootView, cardView, frl, img, imgCheck,
          llOuter, tvVocab, tvVocabTranslate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
