/*
 * Wraps the item_board layout, whose root is itself the one TextView. No child lookup happens: the
 * same view object is both the root and boardItem.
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

public final class ItemBoardBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same object that getRoot returns, so changing its text changes the root view.
   */
  @NonNull
  public final TextView boardItem;

  private ItemBoardBinding(@NonNull TextView rootView, @NonNull TextView boardItem) {
    this.rootView = rootView;
    this.boardItem = boardItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; addView attaches it afterwards if requested, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the child-lookup binders, this one fails only on a null view (NullPointerException with
   * the message rootView) or a non-TextView root (ClassCastException from the cast).
   */
  @NonNull
  public static ItemBoardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView boardItem = (TextView) rootView;

    return new ItemBoardBinding((TextView) rootView, boardItem);
  }
}
