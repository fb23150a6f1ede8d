/*
 * Wraps the show-ads bottom sheet layout and exposes its two buttons, dismiss image button, banner
 * image and title as final fields. inflate creates the view tree and passes the root to bind,
 * which checks the children in declaration order and only then calls the private constructor. The
 * root must be a CardView because bind casts it without checking.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

public final class BottomSheetDialogShowAdsBinding implements ViewBinding {
  /**
   * Returned by getRoot as a CardView, which lets callers skip their own cast.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Found under its own id, separate from btnWatchAds; both lookups must succeed for bind to
   * return.
   */
  @NonNull
  public final Button btnActivated;

  @NonNull
  public final Button btnWatchAds;

  @NonNull
  public final ImageButton idBtnDismiss;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final TextView tvTitle;

  private BottomSheetDialogShowAdsBinding(@NonNull CardView rootView,
      @NonNull Button btnActivated, @NonNull Button btnWatchAds,
      @NonNull ImageButton idBtnDismiss, @NonNull ImageView ivBanner,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnActivated = btnActivated;
    this.btnWatchAds = btnWatchAds;
    this.idBtnDismiss = idBtnDismiss;
    this.ivBanner = ivBanner;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogShowAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view: with no parent and no attach, the root's XML layout params are
    // not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogShowAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_show_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogShowAdsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btnActivated, btnWatchAds, idBtnDismiss, ivBanner, tvTitle; if both
    // btnWatchAds and tvTitle were absent, the exception would name btnWatchAds, since the first
    // failure stops the search.
    missingId: {
      id = R.id.btnActivated;
      Button btnActivated = ViewBindings.findChildViewById(rootView, id);
      if (btnActivated == null) {
        break missingId;
      }

      id = R.id.btnWatchAds;
      Button btnWatchAds = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchAds == null) {
        break missingId;
      }

      id = R.id.idBtnDismiss;
      ImageButton idBtnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (idBtnDismiss == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BottomSheetDialogShowAdsBinding((CardView) rootView, btnActivated, btnWatchAds,
          idBtnDismiss, ivBanner, tvTitle);
    }
    // Resolves the numeric id to its package:type/entry name so the error message reads like the
    // id written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
