/*
 * Keeps typed references to the views of the book detail layout so callers can reach them without
 * repeated lookups. inflate builds the view tree from the layout resource and passes its root to
 * bind. bind finds each required child by id and, only when all are present, hands them to the
 * private constructor. Callers that already hold an inflated root can call bind directly. Every
 * field is final and set once, and getRoot returns the same ConstraintLayout that bind received.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

public final class FragmentBookDetailBinding implements ViewBinding {
  /**
   * The outermost view of the layout, exactly the view passed to bind; getRoot exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bgOuter;

  @NonNull
  public final ImageButton btnDismiss;

  /**
   * Same object as rootView: bind casts the root itself to fill this field instead of searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout containerBookDetail;

  @NonNull
  public final ImageButton ibBookMark;

  @NonNull
  public final ImageButton imbSettingBook;

  @NonNull
  public final ImageView ivBackGround;

  @NonNull
  public final LinearLayout llTit;

  @NonNull
  public final RelativeLayout rlBookDetail;

  @NonNull
  public final RecyclerView rvBookDetail;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvAuthors;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor itself only stores references.
   */
  private FragmentBookDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgOuter, @NonNull ImageButton btnDismiss,
      @NonNull ConstraintLayout clRoot, @NonNull FrameLayout containerBookDetail,
      @NonNull ImageButton ibBookMark, @NonNull ImageButton imbSettingBook,
      @NonNull ImageView ivBackGround, @NonNull LinearLayout llTit,
      @NonNull RelativeLayout rlBookDetail, @NonNull RecyclerView rvBookDetail,
      @NonNull SeekBar seekBar, @NonNull TextView tvAuthors, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgOuter = bgOuter;
    this.btnDismiss = btnDismiss;
    this.clRoot = clRoot;
    this.containerBookDetail = containerBookDetail;
    this.ibBookMark = ibBookMark;
    this.imbSettingBook = imbSettingBook;
    this.ivBackGround = ivBackGround;
    this.llTit = llTit;
    this.rlBookDetail = rlBookDetail;
    this.rvBookDetail = rvBookDetail;
    this.seekBar = seekBar;
    this.tvAuthors = tvAuthors;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static FragmentBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it.
   */
  @NonNull
  public static FragmentBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached so the addView below is the only attachment.
    View root = inflater.inflate(R.layout.fragment_book_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout, or the casts for clRoot and the constructor
   * throw ClassCastException. Views are checked in the order written, so only the first missing
   * one is named; with both btnDismiss and tvTitle absent, the message names btnDismiss.
   */
  @NonNull
  public static FragmentBookDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported by name.
    int id;
    missingId: {
      id = R.id.bgOuter;
      // findChildViewById returns null when no view under rootView has the id; the result is cast
      // to the local's type, so a view of another class throws ClassCastException here.
      ConstraintLayout bgOuter = ViewBindings.findChildViewById(rootView, id);
      if (bgOuter == null) {
        break missingId;
      }

      id = R.id.btnDismiss;
      ImageButton btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      // No lookup is needed because this is the root itself, so it cannot be missing.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.container_book_detail;
      FrameLayout containerBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (containerBookDetail == null) {
        break missingId;
      }

      id = R.id.ibBookMark;
      ImageButton ibBookMark = ViewBindings.findChildViewById(rootView, id);
      if (ibBookMark == null) {
        break missingId;
      }

      id = R.id.imbSettingBook;
      ImageButton imbSettingBook = ViewBindings.findChildViewById(rootView, id);
      if (imbSettingBook == null) {
        break missingId;
      }

      id = R.id.ivBackGround;
      ImageView ivBackGround = ViewBindings.findChildViewById(rootView, id);
      if (ivBackGround == null) {
        break missingId;
      }

      id = R.id.llTit;
      LinearLayout llTit = ViewBindings.findChildViewById(rootView, id);
      if (llTit == null) {
        break missingId;
      }

      id = R.id.rlBookDetail;
      RelativeLayout rlBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlBookDetail == null) {
        break missingId;
      }

      id = R.id.rvBookDetail;
      RecyclerView rvBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvBookDetail == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvAuthors;
      TextView tvAuthors = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthors == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentBookDetailBinding((ConstraintLayout) rootView, bgOuter, btnDismiss,
          clRoot, containerBookDetail, ibBookMark, imbSettingBook, ivBackGround, llTit,
          rlBookDetail, rvBookDetail, seekBar, tvAuthors, tvTitle);
    }
    // Reached only through a break, with id still holding the lookup that failed; getResourceName
    // turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
