/*
 * Holds typed references to the views of the activity_descriptions layout, whose root is a
 * ScrollView. It holds an inner LinearLayout, a close ImageButton, four TextViews and an
 * ImageView. The inflate overloads build the tree from R.layout.activity_descriptions and pass its
 * root to bind. bind looks up the seven children in a fixed order and constructs the binding only
 * when every lookup succeeds, so no field of an instance is ever null.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

public final class ActivityDescriptionsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to ScrollView, so a root of any other type
   * fails there with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout contentLinerLayout;

  @NonNull
  public final ImageButton idBtnClose;

  @NonNull
  public final TextView idExample;

  @NonNull
  public final TextView idMeaning;

  @NonNull
  public final TextView idVocabulary;

  @NonNull
  public final TextView idVocabularyTranslate;

  @NonNull
  public final ImageView imageViewData;

  /**
   * Called only from bind after all seven lookups have succeeded; it just stores the references.
   */
  private ActivityDescriptionsBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout contentLinerLayout, @NonNull ImageButton idBtnClose,
      @NonNull TextView idExample, @NonNull TextView idMeaning, @NonNull TextView idVocabulary,
      @NonNull TextView idVocabularyTranslate, @NonNull ImageView imageViewData) {
    this.rootView = rootView;
    this.contentLinerLayout = contentLinerLayout;
    this.idBtnClose = idBtnClose;
    this.idExample = idExample;
    this.idMeaning = idMeaning;
    this.idVocabulary = idVocabulary;
    this.idVocabularyTranslate = idVocabularyTranslate;
    this.imageViewData = imageViewData;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDescriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDescriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so a given parent only supplies layout params. Attaching is
    // done explicitly below so that the binding, not the parent, is returned.
    View root = inflater.inflate(R.layout.activity_descriptions, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDescriptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this block with id holding the id that was not found. For
    // example, if idMeaning is absent, id ends as R.id.idMeaning, and idVocabulary,
    // idVocabularyTranslate and imageViewData are never searched.
    missingId: {
      id = R.id.contentLinerLayout;
      LinearLayout contentLinerLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLinerLayout == null) {
        break missingId;
      }

      id = R.id.idBtnClose;
      ImageButton idBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (idBtnClose == null) {
        break missingId;
      }

      id = R.id.idExample;
      TextView idExample = ViewBindings.findChildViewById(rootView, id);
      if (idExample == null) {
        break missingId;
      }

      id = R.id.idMeaning;
      TextView idMeaning = ViewBindings.findChildViewById(rootView, id);
      if (idMeaning == null) {
        break missingId;
      }

      id = R.id.idVocabulary;
      TextView idVocabulary = ViewBindings.findChildViewById(rootView, id);
      if (idVocabulary == null) {
        break missingId;
      }

      id = R.id.idVocabularyTranslate;
      TextView idVocabularyTranslate = ViewBindings.findChildViewById(rootView, id);
      if (idVocabularyTranslate == null) {
        break missingId;
      }

      id = R.id.imageViewData;
      ImageView imageViewData = ViewBindings.findChildViewById(rootView, id);
      if (imageViewData == null) {
        break missingId;
      }

      // The argument order must match the constructor. The four TextViews idExample, idMeaning,
      // idVocabulary and idVocabularyTranslate are adjacent and share a type, so swapping them
      // would compile silently.
      return new ActivityDescriptionsBinding((ScrollView) rootView, contentLinerLayout, idBtnClose,
          idExample, idMeaning, idVocabulary, idVocabularyTranslate, imageViewData);
    }
    // Converts the id to its resource name so the error identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
