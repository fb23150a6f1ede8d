/*
 * Wraps the fragment_ads_introduction layout: a ConstraintLayout root and nine required children
 * of five widget types, among them two Buttons, two ImageViews and a VideoView. Either inflate
 * overload produces the tree and passes it to bind. bind looks every child up in declaration order
 * and throws a NullPointerException naming the first absent id; otherwise it builds the object.
 * Callers then reach the views through the final public fields, which are all non-null on any
 * instance.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

public final class FragmentAdsIntroductionBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDismiss;

  @NonNull
  public final Button btnInstall;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final ImageView ivApp;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHeadlines;

  @NonNull
  public final TextView tvTitleApp;

  /**
   * Found by id like the rest, so bind fails before construction if the layout lacks it.
   */
  @NonNull
  public final VideoView videoView;

  /**
   * Reached only from bind after every lookup passed; it stores the ten references as given.
   */
  private FragmentAdsIntroductionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDismiss, @NonNull Button btnInstall, @NonNull ImageView imgView,
      @NonNull ImageView ivApp, @NonNull LinearLayout linearLayout2,
      @NonNull TextView tvDescription, @NonNull TextView tvHeadlines, @NonNull TextView tvTitleApp,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.btnInstall = btnInstall;
    this.imgView = imgView;
    this.ivApp = ivApp;
    this.linearLayout2 = linearLayout2;
    this.tvDescription = tvDescription;
    this.tvHeadlines = tvHeadlines;
    this.tvTitleApp = tvTitleApp;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdsIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added to parent before bind runs, so if bind then
   * throws, the root stays in parent. parent must not be null in that case.
   */
  @NonNull
  public static FragmentAdsIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ads_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdsIntroductionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The order of these checks decides the message. Example: with btnDismiss present but both
      // ivApp and videoView missing, the exception names ivApp.
      id = R.id.btnDismiss;
      Button btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btnInstall;
      Button btnInstall = ViewBindings.findChildViewById(rootView, id);
      if (btnInstall == null) {
        break missingId;
      }

      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.ivApp;
      ImageView ivApp = ViewBindings.findChildViewById(rootView, id);
      if (ivApp == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvHeadlines;
      TextView tvHeadlines = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadlines == null) {
        break missingId;
      }

      id = R.id.tvTitleApp;
      TextView tvTitleApp = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleApp == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes last; a root of another type throws ClassCastException
      // after all nine lookups succeed.
      return new FragmentAdsIntroductionBinding((ConstraintLayout) rootView, btnDismiss, btnInstall,
          imgView, ivApp, linearLayout2, tvDescription, tvHeadlines, tvTitleApp, videoView);
    }
    // id is the last one tried, which is the first absent one; getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
