/*
 * Holds references to the four required views of the row_item_dictionaries layout, whose root is a
 * LinearLayout. inflate builds the tree from that layout and passes its root to bind. bind looks
 * up each child by id, then either constructs the holder through the private constructor or throws
 * NullPointerException naming the first id not found.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

public final class RowItemDictionariesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dictionaryDescriptionTextView;

  @NonNull
  public final ImageView dictionaryImageView;

  /**
   * Typed as the framework Switch, so the element with id dictionarySwitch must be a Switch or a
   * subclass for the typed assignment in bind to succeed.
   */
  @NonNull
  public final Switch dictionarySwitch;

  @NonNull
  public final TextView dictionaryTextView;

  private RowItemDictionariesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dictionaryDescriptionTextView, @NonNull ImageView dictionaryImageView,
      @NonNull Switch dictionarySwitch, @NonNull TextView dictionaryTextView) {
    this.rootView = rootView;
    this.dictionaryDescriptionTextView = dictionaryDescriptionTextView;
    this.dictionaryImageView = dictionaryImageView;
    this.dictionarySwitch = dictionarySwitch;
    this.dictionaryTextView = dictionaryTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemDictionariesBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row detached, with no parent to supply layout parameters for its root.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater itself never attaches. attachToParent true needs a non-null parent, since addView
   * is called on it directly.
   */
  @NonNull
  public static RowItemDictionariesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_item_dictionaries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in the order description, image, switch, text, so if several are absent only the
   * first in that order is reported.
   */
  @NonNull
  public static RowItemDictionariesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dictionaryDescriptionTextView;
      TextView dictionaryDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.dictionaryImageView;
      ImageView dictionaryImageView = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryImageView == null) {
        break missingId;
      }

      id = R.id.dictionarySwitch;
      Switch dictionarySwitch = ViewBindings.findChildViewById(rootView, id);
      if (dictionarySwitch == null) {
        break missingId;
      }

      id = R.id.dictionaryTextView;
      TextView dictionaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryTextView == null) {
        break missingId;
      }

      // The cast requires the supplied root to be a LinearLayout, so any other root type fails
      // here after all lookups have passed.
      return new RowItemDictionariesBinding((LinearLayout) rootView, dictionaryDescriptionTextView,
          dictionaryImageView, dictionarySwitch, dictionaryTextView);
    }
    // Resolves the failing id to its resource name to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
