/*
 * Caches the eight child views of the item_horizontal_book layout in final fields, under a
 * LinearLayout root. inflate builds the layout and passes its root to bind. bind checks the ids in
 * a fixed order and returns a holder only when all eight are present; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

public final class ItemHorizontalBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView carViewOuter;

  @NonNull
  public final ImageView ivBooksGenres;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvSubTittle;

  @NonNull
  public final TextView tvTittle;

  /**
   * Called only from bind after every lookup has succeeded, so none of the stored references is
   * null.
   */
  private ItemHorizontalBookBinding(@NonNull LinearLayout rootView,
      @NonNull CardView carViewOuter, @NonNull ImageView ivBooksGenres, @NonNull ImageView ivLock,
      @NonNull LinearLayout llDetail, @NonNull RelativeLayout rlParent, @NonNull TextView tvRate,
      @NonNull TextView tvSubTittle, @NonNull TextView tvTittle) {
    this.rootView = rootView;
    this.carViewOuter = carViewOuter;
    this.ivBooksGenres = ivBooksGenres;
    this.ivLock = ivLock;
    this.llDetail = llDetail;
    this.rlParent = rlParent;
    this.tvRate = tvRate;
    this.tvSubTittle = tvSubTittle;
    this.tvTittle = tvTittle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizontalBookBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout params on the root element are not resolved. Use the
    // three-argument form with a parent when those params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_horizontal_book, parent, false);
    // A null parent with attachToParent true fails at parent.addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, because the holder is built with a cast to that type; any
   * other class throws a ClassCastException.
   */
  @NonNull
  public static ItemHorizontalBookBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.carViewOuter;
      CardView carViewOuter = ViewBindings.findChildViewById(rootView, id);
      if (carViewOuter == null) {
        break missingId;
      }

      id = R.id.ivBooksGenres;
      ImageView ivBooksGenres = ViewBindings.findChildViewById(rootView, id);
      if (ivBooksGenres == null) {
        break missingId;
      }

      id = R.id.ivLock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.llDetail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.rlParent;
      RelativeLayout rlParent = ViewBindings.findChildViewById(rootView, id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvSubTittle;
      TextView tvSubTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTittle == null) {
        break missingId;
      }

      id = R.id.tvTittle;
      TextView tvTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvTittle == null) {
        break missingId;
      }

      return new ItemHorizontalBookBinding((LinearLayout) rootView, carViewOuter, ivBooksGenres,
          ivLock, llDetail, rlParent, tvRate, tvSubTittle, tvTittle);
    }
    // id still holds the value from the failed lookup. For example, if tvRate is absent, the
    // message names tvRate's resource, and tvSubTittle and tvTittle are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
