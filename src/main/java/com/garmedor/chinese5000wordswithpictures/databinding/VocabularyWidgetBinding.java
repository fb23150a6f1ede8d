/*
 * Binds the vocabulary_widget layout: a RelativeLayout root with a background image, a word image,
 * word, description and example text views, and a LinearLayout plus two buttons. Inflating with
 * either inflate method, or binding an existing tree, resolves these eight children once by id.
 * They are kept in final fields that callers read directly. bind stops at the first absent child
 * and throws a NullPointerException naming its id.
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

public final class VocabularyWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAlreadyKnew;

  @NonNull
  public final Button btnShouldLearn;

  @NonNull
  public final ImageView ivBackGround;

  @NonNull
  public final ImageView ivImage;

  /**
   * Looked up separately from the two buttons. bind searches the whole tree under the root for
   * each id, so it does not check where the buttons sit.
   */
  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvExample;

  @NonNull
  public final TextView tvWord;

  /**
   * Only stores references. bind has checked each argument against null before calling.
   */
  private VocabularyWidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAlreadyKnew, @NonNull Button btnShouldLearn,
      @NonNull ImageView ivBackGround, @NonNull ImageView ivImage,
      @NonNull LinearLayout llButtons, @NonNull TextView tvDescription,
      @NonNull TextView tvExample, @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.btnAlreadyKnew = btnAlreadyKnew;
    this.btnShouldLearn = btnShouldLearn;
    this.ivBackGround = ivBackGround;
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
  public static VocabularyWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout parameters apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VocabularyWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching picks up its layout parameters. addView below
    // runs only when asked, and throws if parent is null.
    View root = inflater.inflate(R.layout.vocabulary_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VocabularyWidgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The eight lookups run in field order, each writing id first. For example, if ivImage, the
    // fourth, is missing, the three views before it were found, the four after it are skipped, and
    // the message names ivImage.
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

      id = R.id.ivBackGround;
      ImageView ivBackGround = ViewBindings.findChildViewById(rootView, id);
      if (ivBackGround == null) {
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

      // The RelativeLayout cast comes last. A root of another type throws ClassCastException only
      // after all eight children were found.
      return new VocabularyWidgetBinding((RelativeLayout) rootView, btnAlreadyKnew, btnShouldLearn,
          ivBackGround, ivImage, llButtons, tvDescription, tvExample, tvWord);
    }
    // Only the first missing view is reported, because the lookup stops there. Later views may
    // also be absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
