/*
 * Wraps the dialog_rating_custom_feedback layout, exposing its ScrollView root and two required
 * children, an EditText and a TextView. inflate builds the tree and passes the root to bind. bind
 * looks up the EditText first and then the TextView, and throws naming the first one missing. If
 * both are found, it builds the object through the private constructor.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

public final class DialogRatingCustomFeedbackBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Non-null on every instance, because bind throws before construction if either lookup fails.
   */
  @NonNull
  public final EditText customFeedbackEditText;

  @NonNull
  public final TextView customFeedbackTitleTextView;

  private DialogRatingCustomFeedbackBinding(@NonNull ScrollView rootView,
      @NonNull EditText customFeedbackEditText, @NonNull TextView customFeedbackTitleTextView) {
    this.rootView = rootView;
    this.customFeedbackEditText = customFeedbackEditText;
    this.customFeedbackTitleTextView = customFeedbackTitleTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatingCustomFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used to build the root's layout params. When attachToParent is true it must be
   * non-null, or addView throws.
   */
  @NonNull
  public static DialogRatingCustomFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rating_custom_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingCustomFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checked first, so if both views are absent the exception names customFeedbackEditText.
      id = R.id.customFeedbackEditText;
      EditText customFeedbackEditText = ViewBindings.findChildViewById(rootView, id);
      if (customFeedbackEditText == null) {
        break missingId;
      }

      id = R.id.customFeedbackTitleTextView;
      TextView customFeedbackTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (customFeedbackTitleTextView == null) {
        break missingId;
      }

      // The cast to ScrollView happens only after both lookups pass; a root of another type throws
      // ClassCastException here.
      return new DialogRatingCustomFeedbackBinding((ScrollView) rootView, customFeedbackEditText,
          customFeedbackTitleTextView);
    }
    // The id of the lookup that failed is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
