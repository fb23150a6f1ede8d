/*
 * Binds the activity_lock_screen layout to ten required child views: two buttons, a
 * ShapeableImageView, two LinearLayouts and five TextViews. Its root is a RelativeLayout rather
 * than a ConstraintLayout. Both inflate overloads end in bind, which looks the children up by ID
 * in field order and builds the binding only after all ten are found. The first missing one ends
 * the search with a NullPointerException carrying its resource name.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.garmedor.chinese5000wordswithpictures.R;

public final class ActivityLockScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAlreadyKnew;

  @NonNull
  public final Button btnShouldLearn;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llDescription;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvExample;

  @NonNull
  public final TextView tvTitleDescription;

  @NonNull
  public final TextView tvTitleExample;

  @NonNull
  public final TextView tvWord;

  /**
   * Arguments arrive in the order bind finds them; five TextView parameters sit side by side, so
   * reordering them here or at the call site silently swaps which text each field shows.
   */
  private ActivityLockScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAlreadyKnew, @NonNull Button btnShouldLearn,
      @NonNull ShapeableImageView ivImage, @NonNull LinearLayout llButtons,
      @NonNull LinearLayout llDescription, @NonNull TextView tvDescription,
      @NonNull TextView tvExample, @NonNull TextView tvTitleDescription,
      @NonNull TextView tvTitleExample, @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.btnAlreadyKnew = btnAlreadyKnew;
    this.btnShouldLearn = btnShouldLearn;
    this.ivImage = ivImage;
    this.llButtons = llButtons;
    this.llDescription = llDescription;
    this.tvDescription = tvDescription;
    this.tvExample = tvExample;
    this.tvTitleDescription = tvTitleDescription;
    this.tvTitleExample = tvTitleExample;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Typed as RelativeLayout to match the layout root, narrowing the View return type that
    // ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static ActivityLockScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lock_screen, parent, false);
    // Attaching here rather than in the inflater call means bind always receives the layout's own
    // root and not the parent; a null parent with true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockScreenBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup; if tvWord, the tenth and last, is absent, the nine before
    // it pass and the thrown message names tvWord.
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
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llButtons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.llDescription;
      LinearLayout llDescription = ViewBindings.findChildViewById(rootView, id);
      if (llDescription == null) {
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

      id = R.id.tvTitleDescription;
      TextView tvTitleDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDescription == null) {
        break missingId;
      }

      id = R.id.tvTitleExample;
      TextView tvTitleExample = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleExample == null) {
        break missingId;
      }

      id = R.id.tvWord;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; any other root element makes binding throw
      // ClassCastException.
      return new ActivityLockScreenBinding((RelativeLayout) rootView, btnAlreadyKnew,
          btnShouldLearn, ivImage, llButtons, llDescription, tvDescription, tvExample,
          tvTitleDescription, tvTitleExample, tvWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
