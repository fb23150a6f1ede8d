/*
 * Binds spn_puzzle_dropdown, a layout whose root is a single TextView, so the root and
 * tvSpnPuzzleDropdown are one and the same view.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garmedor.chinese5000wordswithpictures.R;

public final class SpnPuzzleDropdownBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSpnPuzzleDropdown;

  private SpnPuzzleDropdownBinding(@NonNull TextView rootView,
      @NonNull TextView tvSpnPuzzleDropdown) {
    this.rootView = rootView;
    this.tvSpnPuzzleDropdown = tvSpnPuzzleDropdown;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpnPuzzleDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpnPuzzleDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed when attachToParent is false, as in the one-argument overload; the
    // inflated root then gets no layout params derived from a parent.
    View root = inflater.inflate(R.layout.spn_puzzle_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpnPuzzleDropdownBinding bind(@NonNull View rootView) {
    // No child lookup exists, so the only checks are this explicit null guard and the TextView
    // cast below, which throws ClassCastException for any other root type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvSpnPuzzleDropdown = (TextView) rootView;

    return new SpnPuzzleDropdownBinding((TextView) rootView, tvSpnPuzzleDropdown);
  }
}
