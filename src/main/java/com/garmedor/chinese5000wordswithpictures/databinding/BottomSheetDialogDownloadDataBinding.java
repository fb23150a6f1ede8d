/*
 * Gives typed access to the views of the download-data bottom sheet layout: a continue button, a
 * dismiss button, a banner image, a progress bar and a title. Either inflate overload builds the
 * view tree from the layout resource and hands its root to bind. bind finds each child by id and
 * constructs the object only after all five lookups succeed. The root is cast to CardView, so the
 * layout's top element has to be one, and any absent child produces a NullPointerException that
 * names its resource.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

import info.hoang8f.widget.FButton;

public final class BottomSheetDialogDownloadDataBinding implements ViewBinding {
  /**
   * Same object that was handed to bind; kept private and reached only through getRoot.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Like the other public view fields, assigned once in the constructor and non-null for any
   * instance, since bind throws before constructing if a lookup fails.
   */
  @NonNull
  public final FButton btnContinue;

  @NonNull
  public final ImageButton idBtnDismiss;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ProgressBar progressDownload;

  @NonNull
  public final TextView tvTitle;

  private BottomSheetDialogDownloadDataBinding(@NonNull CardView rootView,
      @NonNull FButton btnContinue, @NonNull ImageButton idBtnDismiss,
      @NonNull ImageView ivBanner, @NonNull ProgressBar progressDownload,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.idBtnDismiss = idBtnDismiss;
    this.ivBanner = ivBanner;
    this.progressDownload = progressDownload;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogDownloadDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogDownloadDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so parent still supplies layout
    // params and the view is then added by hand; a true flag with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_download_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogDownloadDataBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path below; id
    // always holds the last id tried, which is the one reported.
    missingId: {
      id = R.id.btnContinue;
      FButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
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

      id = R.id.progressDownload;
      ProgressBar progressDownload = ViewBindings.findChildViewById(rootView, id);
      if (progressDownload == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BottomSheetDialogDownloadDataBinding((CardView) rootView, btnContinue,
          idBtnDismiss, ivBanner, progressDownload, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
