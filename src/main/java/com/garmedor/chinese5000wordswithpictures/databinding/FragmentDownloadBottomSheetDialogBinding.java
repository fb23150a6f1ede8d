/*
 * Binds fragment_download_bottom_sheet_dialog, whose root is a CardView rather than a
 * ConstraintLayout, and exposes a dismiss ImageButton, a SeekBar and a title TextView. inflate
 * builds the tree and bind resolves the three children. bind returns a filled holder or throws
 * NullPointerException naming the first missing id.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

public final class FragmentDownloadBottomSheetDialogBinding implements ViewBinding {
  /**
   * getRoot returns this as a CardView, so callers can use card-specific methods without casting.
   */
  @NonNull private final CardView rootView;

  @NonNull public final ImageButton btnDismiss;

  @NonNull public final SeekBar seekBar;

  @NonNull public final TextView tvTitle;

  private FragmentDownloadBottomSheetDialogBinding(@NonNull CardView rootView,
      @NonNull ImageButton btnDismiss, @NonNull SeekBar seekBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.seekBar = seekBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is added to parent only through the
    // addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_download_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadBottomSheetDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId:
    {
      // Lookups run in the order btnDismiss, seekBar, tvTitle. id is updated before each one, so a
      // break leaves the id of the view that failed.
      id = R.id.btnDismiss;
      ImageButton btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root type throws
      // ClassCastException here.
      return new FragmentDownloadBottomSheetDialogBinding((CardView) rootView, btnDismiss, seekBar,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
