/*
 * Binds one row of a vertical word list: a drag icon and three text views for number, word and
 * translation inside a LinearLayout root. The inflate methods create the row and pass its root to
 * bind. bind resolves the four children by id in field order. It either returns a binding with all
 * of them set or throws, naming the first one that is absent.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

public final class ListItemWordElementVerticalListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dragIcon;

  @NonNull
  public final TextView tvNumberWordList;

  @NonNull
  public final TextView tvTranslateWordList;

  @NonNull
  public final TextView tvWordList;

  private ListItemWordElementVerticalListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dragIcon, @NonNull TextView tvNumberWordList,
      @NonNull TextView tvTranslateWordList, @NonNull TextView tvWordList) {
    this.rootView = rootView;
    this.dragIcon = dragIcon;
    this.tvNumberWordList = tvNumberWordList;
    this.tvTranslateWordList = tvTranslateWordList;
    this.tvWordList = tvWordList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemWordElementVerticalListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's own layout_ attributes get no parent to resolve
    // against and the row is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWordElementVerticalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation; the parent, when given, only shapes the root's layout parameters, and
    // attaching happens by hand below.
    View root = inflater.inflate(R.layout.list_item_word_element_vertical_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWordElementVerticalListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookup order matters for the message. With drag_icon present and both tvNumberWordList and
    // tvWordList missing, the exception names tvNumberWordList, because that is the first check
    // that fails.
    missingId: {
      id = R.id.drag_icon;
      ImageView dragIcon = ViewBindings.findChildViewById(rootView, id);
      if (dragIcon == null) {
        break missingId;
      }

      id = R.id.tvNumberWordList;
      TextView tvNumberWordList = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberWordList == null) {
        break missingId;
      }

      id = R.id.tvTranslateWordList;
      TextView tvTranslateWordList = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslateWordList == null) {
        break missingId;
      }

      id = R.id.tvWordList;
      TextView tvWordList = ViewBindings.findChildViewById(rootView, id);
      if (tvWordList == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root; any other type throws ClassCastException.
      return new ListItemWordElementVerticalListBinding((LinearLayout) rootView, dragIcon,
          tvNumberWordList, tvTranslateWordList, tvWordList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
