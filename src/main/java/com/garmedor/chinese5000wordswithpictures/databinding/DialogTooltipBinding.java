/*
 * Wraps the dialog_tooltip layout, whose root LinearLayout is exposed twice, through getRoot and
 * as tooltipContainer. bind looks up two arrow images, the defaultLayout view and the
 * tooltip_content LinearLayout. It throws a NullPointerException naming the first absent id. The
 * defaultLayout view is not stored directly: it is passed to DefaultTooltipLayoutBinding.bind, and
 * that result is stored instead.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

public final class DialogTooltipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView arrowAnchor;

  @NonNull
  public final ImageView arrowAnchorBottom;

  /**
   * Holds the result of DefaultTooltipLayoutBinding.bind called on the view found under
   * R.id.defaultLayout, not that view itself.
   */
  @NonNull
  public final DefaultTooltipLayoutBinding defaultLayout;

  /**
   * The same object as rootView; bind takes it from the root rather than finding it by id.
   */
  @NonNull
  public final LinearLayout tooltipContainer;

  @NonNull
  public final LinearLayout tooltipContent;

  private DialogTooltipBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView arrowAnchor, @NonNull ImageView arrowAnchorBottom,
      @NonNull DefaultTooltipLayoutBinding defaultLayout,
      @NonNull LinearLayout tooltipContainer, @NonNull LinearLayout tooltipContent) {
    this.rootView = rootView;
    this.arrowAnchor = arrowAnchor;
    this.arrowAnchorBottom = arrowAnchorBottom;
    this.defaultLayout = defaultLayout;
    this.tooltipContainer = tooltipContainer;
    this.tooltipContent = tooltipContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTooltipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The resource ids here (arrow_anchor, tooltip_content) differ in spelling from the field
      // names, so a layout change must keep these ids, not the field names.
      id = R.id.arrow_anchor;
      AppCompatImageView arrowAnchor = ViewBindings.findChildViewById(rootView, id);
      if (arrowAnchor == null) {
        break missingId;
      }

      id = R.id.arrowAnchorBottom;
      ImageView arrowAnchorBottom = ViewBindings.findChildViewById(rootView, id);
      if (arrowAnchorBottom == null) {
        break missingId;
      }

      id = R.id.defaultLayout;
      View defaultLayout = ViewBindings.findChildViewById(rootView, id);
      if (defaultLayout == null) {
        break missingId;
      }
      // Runs before tooltip_content is checked, so the nested bind happens even when that later
      // lookup fails and the whole call throws.
      DefaultTooltipLayoutBinding binding_defaultLayout = DefaultTooltipLayoutBinding.bind(defaultLayout);

      // Not a lookup: findChildViewById never matches the root itself, so the root is cast and
      // used directly. A root that is not a LinearLayout throws ClassCastException here, before
      // tooltip_content is checked.
      LinearLayout tooltipContainer = (LinearLayout) rootView;

      id = R.id.tooltip_content;
      LinearLayout tooltipContent = ViewBindings.findChildViewById(rootView, id);
      if (tooltipContent == null) {
        break missingId;
      }

      return new DialogTooltipBinding((LinearLayout) rootView, arrowAnchor, arrowAnchorBottom,
          binding_defaultLayout, tooltipContainer, tooltipContent);
    }
    // id holds whichever of the four ids was last assigned, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
