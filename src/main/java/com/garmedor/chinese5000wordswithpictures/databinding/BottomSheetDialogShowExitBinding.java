/*
 * Binds the exit bottom sheet layout, whose root is a ConstraintLayout holding three TButton views
 * and a title. The inflate overloads produce the tree, and bind collects the four children by id
 * before any object exists, so a partly bound instance cannot be built. A lookup that returns null
 * leads to a NullPointerException carrying that view's resource name, and a root of another type
 * fails at the cast with a ClassCastException.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.TButton;

public final class BottomSheetDialogShowExitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three TButton fields hold separate views; bind requires all three, in the order
   * btnContinue, btnDismiss, btnExit.
   */
  @NonNull
  public final TButton btnContinue;

  @NonNull
  public final TButton btnDismiss;

  @NonNull
  public final TButton btnExit;

  @NonNull
  public final TextView tvTitle;

  private BottomSheetDialogShowExitBinding(@NonNull ConstraintLayout rootView,
      @NonNull TButton btnContinue, @NonNull TButton btnDismiss, @NonNull TButton btnExit,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnDismiss = btnDismiss;
    this.btnExit = btnExit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogShowExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogShowExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the root's layout params be built for that parent;
    // addView then attaches it and needs parent to be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_show_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogShowExitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnContinue;
      TButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnDismiss;
      TButton btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btnExit;
      TButton btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the cast is not checked first, so a
      // root that is not a ConstraintLayout throws ClassCastException here.
      return new BottomSheetDialogShowExitBinding((ConstraintLayout) rootView, btnContinue,
          btnDismiss, btnExit, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
