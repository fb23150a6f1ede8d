/*
 * Maps the layout_dialog views onto typed fields, so callers reach its two TButton controls,
 * title, description, image and progress bar without looking each one up by ID. Both inflate
 * overloads build the view tree and hand it to bind. bind resolves every child in a fixed order
 * and either returns a filled instance or throws, naming the first ID it could not find. The root
 * LinearLayout is also exposed as dialogBackground, so both references point to one view.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.TButton;

/**
 * bind is the only caller of the private constructor, and it passes only child views it has
 * already checked for null.
 */
public final class LayoutDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TButton btnContinue;

  @NonNull
  public final TButton btnRestart;

  @NonNull
  public final LinearLayout dialogBackground;

  @NonNull
  public final TextView dialogDescription;

  @NonNull
  public final ImageView dialogImageView;

  @NonNull
  public final ProgressBar dialogProgressBar;

  @NonNull
  public final TextView dialogTitle;

  private LayoutDialogBinding(@NonNull LinearLayout rootView, @NonNull TButton btnContinue,
      @NonNull TButton btnRestart, @NonNull LinearLayout dialogBackground,
      @NonNull TextView dialogDescription, @NonNull ImageView dialogImageView,
      @NonNull ProgressBar dialogProgressBar, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnRestart = btnRestart;
    this.dialogBackground = dialogBackground;
    this.dialogDescription = dialogDescription;
    this.dialogImageView = dialogImageView;
    this.dialogProgressBar = dialogProgressBar;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the inflater build layout params from
    // parent without adding the view; the addView below does the attaching, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup stores its ID in id before searching, so after a break id still holds the ID
      // that was not found. For example, if btnContinue exists but btnRestart does not, the
      // exception names btnRestart.
      id = R.id.btnContinue;
      TButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnRestart;
      TButton btnRestart = ViewBindings.findChildViewById(rootView, id);
      if (btnRestart == null) {
        break missingId;
      }

      // The root itself serves as dialogBackground, and a root that is not a LinearLayout fails
      // here with ClassCastException before the remaining children are checked.
      LinearLayout dialogBackground = (LinearLayout) rootView;

      id = R.id.dialogDescription;
      TextView dialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (dialogDescription == null) {
        break missingId;
      }

      id = R.id.dialogImageView;
      ImageView dialogImageView = ViewBindings.findChildViewById(rootView, id);
      if (dialogImageView == null) {
        break missingId;
      }

      id = R.id.dialogProgressBar;
      ProgressBar dialogProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (dialogProgressBar == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      return new LayoutDialogBinding((LinearLayout) rootView, btnContinue, btnRestart,
          dialogBackground, dialogDescription, dialogImageView, dialogProgressBar, dialogTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
