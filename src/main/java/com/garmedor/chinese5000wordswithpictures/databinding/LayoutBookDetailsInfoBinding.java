/*
 * Binds a layout whose root is a ConstraintLayout to ten descendant views: a MaterialDivider,
 * three Guidelines, a RecyclerView and five TextViews. Either inflate overload creates the root
 * and passes it to bind. bind resolves the ids in a fixed order and builds the binding only if all
 * ten are found; otherwise it throws a NullPointerException naming the first missing id. The
 * fields are public and final, so callers read them directly but cannot replace them.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.garmedor.chinese5000wordswithpictures.R;

/**
 * Instances exist only after bind has found every view, so no field needs a null check.
 */
public final class LayoutBookDetailsInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialDivider divider;

  /**
   * Guidelines are views, so they must exist in the layout like any other child; a layout without
   * one fails bind even though a Guideline is not drawn.
   */
  @NonNull
  public final Guideline guideHorizontal1;

  @NonNull
  public final Guideline guideVertical1;

  @NonNull
  public final Guideline guideVertical2;

  /**
   * This class sets no adapter or layout manager on the RecyclerView; bind only returns the
   * instance it found.
   */
  @NonNull
  public final RecyclerView recyclerListResource;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvBookDescriptionTitle;

  @NonNull
  public final TextView tvDescriptionContent;

  @NonNull
  public final TextView tvMetaData;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after checking every argument for null.
   */
  private LayoutBookDetailsInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialDivider divider, @NonNull Guideline guideHorizontal1,
      @NonNull Guideline guideVertical1, @NonNull Guideline guideVertical2,
      @NonNull RecyclerView recyclerListResource, @NonNull TextView tvAuthor,
      @NonNull TextView tvBookDescriptionTitle, @NonNull TextView tvDescriptionContent,
      @NonNull TextView tvMetaData, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.guideHorizontal1 = guideHorizontal1;
    this.guideVertical1 = guideVertical1;
    this.guideVertical2 = guideVertical2;
    this.recyclerListResource = recyclerListResource;
    this.tvAuthor = tvAuthor;
    this.tvBookDescriptionTitle = tvBookDescriptionTitle;
    this.tvDescriptionContent = tvDescriptionContent;
    this.tvMetaData = tvMetaData;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBookDetailsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBookDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens below, and only on request, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_book_details_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBookDetailsInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which goes into the error message.
    int id;
    missingId: {
      // The order is divider, the three guidelines, the RecyclerView, then the five text views;
      // for example, a layout missing both guide_vertical_2 and tv_title reports only
      // guide_vertical_2.
      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Resource ids use underscores (guide_horizontal_1) while fields use camel case
      // (guideHorizontal1); the lookup uses the id form.
      id = R.id.guide_horizontal_1;
      Guideline guideHorizontal1 = ViewBindings.findChildViewById(rootView, id);
      if (guideHorizontal1 == null) {
        break missingId;
      }

      id = R.id.guide_vertical_1;
      Guideline guideVertical1 = ViewBindings.findChildViewById(rootView, id);
      if (guideVertical1 == null) {
        break missingId;
      }

      id = R.id.guide_vertical_2;
      Guideline guideVertical2 = ViewBindings.findChildViewById(rootView, id);
      if (guideVertical2 == null) {
        break missingId;
      }

      id = R.id.recycler_list_resource;
      RecyclerView recyclerListResource = ViewBindings.findChildViewById(rootView, id);
      if (recyclerListResource == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_book_description_title;
      TextView tvBookDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.tv_description_content;
      TextView tvDescriptionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionContent == null) {
        break missingId;
      }

      id = R.id.tv_meta_data;
      TextView tvMetaData = ViewBindings.findChildViewById(rootView, id);
      if (tvMetaData == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast is the only check on the root's type, and it runs after all children are found,
      // so a wrong root type throws ClassCastException.
      return new LayoutBookDetailsInfoBinding((ConstraintLayout) rootView, divider, guideHorizontal1,
          guideVertical1, guideVertical2, recyclerListResource, tvAuthor, tvBookDescriptionTitle,
          tvDescriptionContent, tvMetaData, tvTitle);
    }
    // getResourceName gives a name of the form package:id/entry for the failing id, which makes
    // the error message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
