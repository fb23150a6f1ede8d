/*
 * Binds the fragment_list_element_book layout, a LinearLayout root with an ImageButton bntBack and
 * a RecyclerView recycleView. inflate creates the view, and bind resolves bntBack and then
 * recycleView, returning the binding only when both are present.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

public final class FragmentListElementBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the id bntBack, spelled exactly as the field.
   */
  @NonNull
  public final ImageButton bntBack;

  @NonNull
  public final RecyclerView recycleView;

  private FragmentListElementBookBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton bntBack, @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.bntBack = bntBack;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListElementBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListElementBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params and attaches only when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_list_element_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListElementBookBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.bntBack;
      ImageButton bntBack = ViewBindings.findChildViewById(rootView, id);
      if (bntBack == null) {
        break missingId;
      }

      // Shares the id name recycleView with the books layout; the search stays under this root, so
      // each binding gets its own RecyclerView.
      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws ClassCastException after both
      // children were found.
      return new FragmentListElementBookBinding((LinearLayout) rootView, bntBack, recycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
