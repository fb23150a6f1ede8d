/*
 * Wraps the custom_expanded_notification layout: a root RelativeLayout holding two Buttons, an
 * ImageView, a LinearLayout and three TextViews, each kept in a final field. The inflate overloads
 * always pass the inflated root to bind, which resolves the seven children by ID in a fixed order
 * and casts the root. Construction happens only after all seven are found; the first missing one
 * stops binding with a NullPointerException naming that view.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

public final class CustomExpandedNotificationBinding implements ViewBinding {
  /**
   * Private and returned by getRoot with the narrower RelativeLayout type; llButtons is a separate
   * child, not the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAlreadyKnew;

  @NonNull
  public final Button btnShouldLearn;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvExample;

  @NonNull
  public final TextView tvWord;

  private CustomExpandedNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAlreadyKnew, @NonNull Button btnShouldLearn, @NonNull ImageView ivImage,
      @NonNull LinearLayout llButtons, @NonNull TextView tvDescription,
      @NonNull TextView tvExample, @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.btnAlreadyKnew = btnAlreadyKnew;
    this.btnShouldLearn = btnShouldLearn;
    this.ivImage = ivImage;
    this.llButtons = llButtons;
    this.tvDescription = tvDescription;
    this.tvExample = tvExample;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomExpandedNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomExpandedNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater: passing false returns the layout root
    // rather than the parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.custom_expanded_notification, parent, false);
    if (attachToParent) {
      // Manual attach when requested; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomExpandedNotificationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Each break leaves id at the ID that was just checked; e.g. with both buttons present but
    // ivImage missing, the message names ivImage, and llButtons and later views are never looked
    // up.
    missingId: {
      id = R.id.btnAlreadyKnew;
      Button btnAlreadyKnew = ViewBindings.findChildViewById(rootView, id);
      if (btnAlreadyKnew == null) {
        break missingId;
      }

      id = R.id.btnShouldLearn;
      Button btnShouldLearn = ViewBindings.findChildViewById(rootView, id);
      if (btnShouldLearn == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llButtons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvExample;
      TextView tvExample = ViewBindings.findChildViewById(rootView, id);
      if (tvExample == null) {
        break missingId;
      }

      id = R.id.tvWord;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      // Only reached when every child was found; a root of another type throws ClassCastException
      // at this cast.
      return new CustomExpandedNotificationBinding((RelativeLayout) rootView, btnAlreadyKnew,
          btnShouldLearn, ivImage, llButtons, tvDescription, tvExample, tvWord);
    }
    // Converts the failed ID into a resource name so the error points to the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
