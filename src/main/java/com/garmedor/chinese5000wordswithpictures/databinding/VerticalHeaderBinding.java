/*
 * Binds the vertical_header layout: a LinearLayout root with one required text view for a category
 * label. Either inflate method, or a direct call to bind, yields the binding. bind throws a
 * NullPointerException naming the id when that text view is absent.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

public final class VerticalHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView verticalCategoryText;

  private VerticalHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView verticalCategoryText) {
    this.rootView = rootView;
    this.verticalCategoryText = verticalCategoryText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerticalHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerticalHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching applies its layout parameters. Attachment is done
    // only when asked, and it throws if parent is null.
    View root = inflater.inflate(R.layout.vertical_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerticalHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.vertical_category_text;
      TextView verticalCategoryText = ViewBindings.findChildViewById(rootView, id);
      if (verticalCategoryText == null) {
        break missingId;
      }

      // The cast runs only after the text view is found. A root that is not a LinearLayout then
      // throws ClassCastException, not the missing-view error.
      return new VerticalHeaderBinding((LinearLayout) rootView, verticalCategoryText);
    }
    // The single break means id is always R.id.vertical_category_text here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
