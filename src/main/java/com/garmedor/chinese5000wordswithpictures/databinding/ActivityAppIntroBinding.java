/*
 * Binds the activity_app_intro layout to typed fields. inflate builds the view tree and hands it
 * to bind, which looks up three required child views by ID and wraps them, with the
 * ConstraintLayout root, in one instance whose fields never change. The lookups run in a fixed
 * order and stop at the first absent view, so a layout missing any of them fails at once instead
 * of giving a partly filled binding.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

public final class ActivityAppIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView idBackgroundView;

  @NonNull
  public final TextView idDetailTextView;

  @NonNull
  public final ImageView idImageViewIconApp;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityAppIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView idBackgroundView, @NonNull TextView idDetailTextView,
      @NonNull ImageView idImageViewIconApp) {
    this.rootView = rootView;
    this.idBackgroundView = idBackgroundView;
    this.idDetailTextView = idDetailTextView;
    this.idImageViewIconApp = idImageViewIconApp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout parameters without
    // adding the view; the explicit addView below does the attaching, so a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_app_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppIntroBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup skip the constructor; id still holds the ID that failed,
    // which the code after the block turns into a resource name.
    missingId: {
      id = R.id.idBackgroundView;
      ImageView idBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (idBackgroundView == null) {
        break missingId;
      }

      id = R.id.idDetailTextView;
      TextView idDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (idDetailTextView == null) {
        break missingId;
      }

      id = R.id.idImageViewIconApp;
      ImageView idImageViewIconApp = ViewBindings.findChildViewById(rootView, id);
      if (idImageViewIconApp == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type makes it
      // throw ClassCastException.
      return new ActivityAppIntroBinding((ConstraintLayout) rootView, idBackgroundView,
          idDetailTextView, idImageViewIconApp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
