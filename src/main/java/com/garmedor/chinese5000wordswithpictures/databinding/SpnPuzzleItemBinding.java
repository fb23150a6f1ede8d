/*
 * Binds spn_puzzle_item, whose entire layout is one TextView exposed both by getRoot() and as
 * tvSpnPuzzleItem.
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

public final class SpnPuzzleItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSpnPuzzleItem;

  private SpnPuzzleItemBinding(@NonNull TextView rootView, @NonNull TextView tvSpnPuzzleItem) {
    this.rootView = rootView;
    this.tvSpnPuzzleItem = tvSpnPuzzleItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpnPuzzleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpnPuzzleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; otherwise addView on a null parent
    // throws.
    View root = inflater.inflate(R.layout.spn_puzzle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpnPuzzleItemBinding bind(@NonNull View rootView) {
    // bind rejects null with its own message rather than leaving it to the cast; no ids are looked
    // up, so there is no missing-view error path.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvSpnPuzzleItem = (TextView) rootView;

    return new SpnPuzzleItemBinding((TextView) rootView, tvSpnPuzzleItem);
  }
}
