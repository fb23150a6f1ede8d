/*
 * Binds the vertical_item layout under a ConstraintLayout root. The layout holds a title
 * LinearLayout, a subcategory image, two subcategory text views, index and configuration text
 * views, a more button and a nested RecyclerView. The inflate methods build the view tree and pass
 * it to bind. bind resolves all eight children by id in a fixed order and stores them in final
 * fields. The three-argument inflate with false gives a view built with a parent's layout
 * parameters but left unattached, so the caller decides when it joins the parent.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

public final class VerticalItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnMore;

  @NonNull
  public final RecyclerView horizontalRv;

  @NonNull
  public final ImageView ivSubcategory;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView subcategoryText;

  @NonNull
  public final TextView subcategoryTextTranslate;

  @NonNull
  public final TextView tvConfiguration;

  @NonNull
  public final TextView tvIndex;

  /**
   * Private, so bind is the only way to obtain an instance. That guarantees every field was found
   * in the tree.
   */
  private VerticalItemBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnMore,
      @NonNull RecyclerView horizontalRv, @NonNull ImageView ivSubcategory,
      @NonNull LinearLayout llTitle, @NonNull TextView subcategoryText,
      @NonNull TextView subcategoryTextTranslate, @NonNull TextView tvConfiguration,
      @NonNull TextView tvIndex) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.horizontalRv = horizontalRv;
    this.ivSubcategory = ivSubcategory;
    this.llTitle = llTitle;
    this.subcategoryText = subcategoryText;
    this.subcategoryTextTranslate = subcategoryTextTranslate;
    this.tvConfiguration = tvConfiguration;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerticalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout parameters and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerticalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. The explicit addView below runs when
    // attachToParent is true, and throws if parent is null.
    View root = inflater.inflate(R.layout.vertical_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerticalItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There are eight lookups, each setting id before it searches. If only tvIndex, the last one,
    // is missing, the seven earlier views are searched first and the message names tvIndex. If
    // btnMore is missing, nothing else is searched.
    missingId: {
      id = R.id.btnMore;
      Button btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.horizontalRv;
      RecyclerView horizontalRv = ViewBindings.findChildViewById(rootView, id);
      if (horizontalRv == null) {
        break missingId;
      }

      id = R.id.ivSubcategory;
      ImageView ivSubcategory = ViewBindings.findChildViewById(rootView, id);
      if (ivSubcategory == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.subcategoryText;
      TextView subcategoryText = ViewBindings.findChildViewById(rootView, id);
      if (subcategoryText == null) {
        break missingId;
      }

      id = R.id.subcategoryTextTranslate;
      TextView subcategoryTextTranslate = ViewBindings.findChildViewById(rootView, id);
      if (subcategoryTextTranslate == null) {
        break missingId;
      }

      id = R.id.tvConfiguration;
      TextView tvConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (tvConfiguration == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found. A wrong root type throws
      // ClassCastException rather than the missing-view error.
      return new VerticalItemBinding((ConstraintLayout) rootView, btnMore, horizontalRv,
          ivSubcategory, llTitle, subcategoryText, subcategoryTextTranslate, tvConfiguration,
          tvIndex);
    }
    // The id is turned into its resource name so the exception says which view is missing rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
