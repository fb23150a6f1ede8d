/*
 * Binds the item_image_big_describer layout, whose root is an FRelativeLayout, to fields for two
 * ImageViews, a LinearLayout and two TextViews. inflate produces the view tree and delegates to
 * bind. bind treats the root itself as frl and searches below it for the other five views. It
 * builds the object only if all five are found; otherwise it throws, naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.FRelativeLayout;

public final class ItemImageBigDescriberBinding implements ViewBinding {
  @NonNull
  private final FRelativeLayout rootView;

  /**
   * The same object as rootView. bind takes it by casting the root, not by an ID lookup.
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

  private ItemImageBigDescriberBinding(@NonNull FRelativeLayout rootView,
      @NonNull FRelativeLayout frl, @NonNull ImageView img, @NonNull ImageView imgCheck,
      @NonNull LinearLayout llOuter, @NonNull TextView tvVocab, @NonNull TextView tvVocabTranslate) {
    this.rootView = rootView;
    this.frl = frl;
    this.img = img;
    this.imgCheck = imgCheck;
    this.llOuter = llOuter;
    this.tvVocab = tvVocab;
    this.tvVocabTranslate = tvVocabTranslate;
  }

  @Override
  @NonNull
  public FRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBigDescriberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBigDescriberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; the attach step follows. attachToParent true
    // needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_image_big_describer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBigDescriberBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // This cast runs before any lookup. A root of another type fails with ClassCastException
      // before a missing child could be reported.
      FRelativeLayout frl = (FRelativeLayout) rootView;

      // The lookup order is img, imgCheck, llOuter, tvVocab, tvVocabTranslate. If img and tvVocab
      // were both missing, id would be R.id.img at the break, and only img would be reported.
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

      // rootView is cast a second time here, so both the rootView and frl fields end up referring
      // to one view.
      return new ItemImageBigDescriberBinding((FRelativeLayout) rootView, frl, img, imgCheck,
          llOuter, tvVocab, tvVocabTranslate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
