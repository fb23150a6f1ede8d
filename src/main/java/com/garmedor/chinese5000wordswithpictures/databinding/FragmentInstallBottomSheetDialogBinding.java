/*
 * Binds the install dialog layout, whose root is a CardView, to typed fields for its two buttons,
 * its RecyclerView and its two text views. Both inflate overloads inflate the layout and hand the
 * root to bind, and a caller holding an already inflated root can call bind directly. bind
 * resolves every child by ID before the private constructor runs, so any instance holds all five
 * children, and getRoot returns the card itself.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

public final class FragmentInstallBottomSheetDialogBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as CardView so callers
   * need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnInstall;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private FragmentInstallBottomSheetDialogBinding(@NonNull CardView rootView,
      @NonNull Button btnCancel, @NonNull Button btnInstall, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnInstall = btnInstall;
    this.recyclerView = recyclerView;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstallBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params are applied and the view is never attached;
    // the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstallBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout params apply, while false leaves attaching to the addView
    // below; calling with attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_install_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstallBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnInstall;
      Button btnInstall = ViewBindings.findChildViewById(rootView, id);
      if (btnInstall == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a CardView, and that happens
      // only after all five lookups have succeeded.
      return new FragmentInstallBottomSheetDialogBinding((CardView) rootView, btnCancel, btnInstall,
          recyclerView, tvDescription, tvTitle);
    }
    // Reports the first missing ID in lookup order, so if both buttons were absent only btnCancel
    // would be named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
