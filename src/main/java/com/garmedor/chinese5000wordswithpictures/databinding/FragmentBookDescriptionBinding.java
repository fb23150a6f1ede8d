/*
 * Wraps the views of the fragment_book_description layout in final typed fields, including an
 * FRelativeLayout from the app's own helpers. inflate creates the view tree, and bind looks up
 * each child by id in turn. If a child is missing, bind throws a NullPointerException with the
 * resource name of the first missing one. Otherwise it builds the binding around the
 * ConstraintLayout root.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.FRelativeLayout;

public final class FragmentBookDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerBookDescription;

  /**
   * Typed as the app's FRelativeLayout, so the view under frReadBook in the layout must be that
   * class or a subclass; any other view class there fails the assignment in bind with
   * ClassCastException.
   */
  @NonNull
  public final FRelativeLayout frReadBook;

  @NonNull
  public final ImageButton ibBookMark;

  /**
   * Declared as Button, so the view with id ibFinish must be a Button or a subclass of it.
   */
  @NonNull
  public final Button ibFinish;

  @NonNull
  public final ImageView ivBook;

  /**
   * Declared as FrameLayout; the lookup under id relativeLayout is assigned to that type and must
   * match it.
   */
  @NonNull
  public final FrameLayout relativeLayout;

  @NonNull
  public final TextView tvAuthors;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDifficultyLevel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleLevel;

  /**
   * Only bind calls this, after all eleven lookups have succeeded. Keep the argument order in step
   * with that call, since the five TextView parameters could be swapped without a compile error.
   */
  private FragmentBookDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerBookDescription, @NonNull FRelativeLayout frReadBook,
      @NonNull ImageButton ibBookMark, @NonNull Button ibFinish, @NonNull ImageView ivBook,
      @NonNull FrameLayout relativeLayout, @NonNull TextView tvAuthors,
      @NonNull TextView tvDescription, @NonNull TextView tvDifficultyLevel,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleLevel) {
    this.rootView = rootView;
    this.containerBookDescription = containerBookDescription;
    this.frReadBook = frReadBook;
    this.ibBookMark = ibBookMark;
    this.ibFinish = ibFinish;
    this.ivBook = ivBook;
    this.relativeLayout = relativeLayout;
    this.tvAuthors = tvAuthors;
    this.tvDescription = tvDescription;
    this.tvDifficultyLevel = tvDifficultyLevel;
    this.tvTitle = tvTitle;
    this.tvTitleLevel = tvTitleLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null; the root is inflated unattached, attached
   * here, and then bound.
   */
  @NonNull
  public static FragmentBookDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_book_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the written order and stop at the first absent view; a view of the wrong class
   * fails its assignment with ClassCastException instead.
   */
  @NonNull
  public static FragmentBookDescriptionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.container_book_description;
      FrameLayout containerBookDescription = ViewBindings.findChildViewById(rootView, id);
      if (containerBookDescription == null) {
        break missingId;
      }

      id = R.id.frReadBook;
      // The generic lookup takes FRelativeLayout as its target type from the assignment, so no
      // cast is written here but one still happens at run time.
      FRelativeLayout frReadBook = ViewBindings.findChildViewById(rootView, id);
      if (frReadBook == null) {
        break missingId;
      }

      id = R.id.ibBookMark;
      ImageButton ibBookMark = ViewBindings.findChildViewById(rootView, id);
      if (ibBookMark == null) {
        break missingId;
      }

      id = R.id.ibFinish;
      Button ibFinish = ViewBindings.findChildViewById(rootView, id);
      if (ibFinish == null) {
        break missingId;
      }

      id = R.id.ivBook;
      ImageView ivBook = ViewBindings.findChildViewById(rootView, id);
      if (ivBook == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      FrameLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tvAuthors;
      TextView tvAuthors = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthors == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDifficultyLevel;
      TextView tvDifficultyLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvDifficultyLevel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleLevel;
      TextView tvTitleLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLevel == null) {
        break missingId;
      }

      // The root cast here requires the layout's top view to be a ConstraintLayout.
      return new FragmentBookDescriptionBinding((ConstraintLayout) rootView,
          containerBookDescription, frReadBook, ibBookMark, ibFinish, ivBook, relativeLayout,
          tvAuthors, tvDescription, tvDifficultyLevel, tvTitle, tvTitleLevel);
    }
    // Reached only through a break, so id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
