/*
 * Gives typed access to the item_word_details_configuration layout, whose root must be a
 * LinearLayout holding one Switch and four TextViews. The inflate methods create the layout and
 * delegate to bind. bind resolves all five views by id in a fixed order and builds the binding
 * only if none is missing; otherwise it throws with the name of the first absent id.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

public final class ItemWordDetailsConfigurationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch swWordDetails;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvDetailsTranslate;

  @NonNull
  public final TextView tvWordKey;

  @NonNull
  public final TextView tvWordKeyTranslate;

  private ItemWordDetailsConfigurationBinding(@NonNull LinearLayout rootView,
      @NonNull Switch swWordDetails, @NonNull TextView tvDetails,
      @NonNull TextView tvDetailsTranslate, @NonNull TextView tvWordKey,
      @NonNull TextView tvWordKeyTranslate) {
    this.rootView = rootView;
    this.swWordDetails = swWordDetails;
    this.tvDetails = tvDetails;
    this.tvDetailsTranslate = tvDetailsTranslate;
    this.tvWordKey = tvWordKey;
    this.tvWordKeyTranslate = tvWordKeyTranslate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordDetailsConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordDetailsConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflated root as the return value; parent, if given, only
    // shapes its layout parameters, and attaching happens separately below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_word_details_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordDetailsConfigurationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.swWordDetails;
      // The view found under this id must be an android.widget.Switch; a different view type fails
      // the implicit generic cast with ClassCastException rather than reaching the null check.
      Switch swWordDetails = ViewBindings.findChildViewById(rootView, id);
      if (swWordDetails == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvDetailsTranslate;
      TextView tvDetailsTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsTranslate == null) {
        break missingId;
      }

      id = R.id.tvWordKey;
      TextView tvWordKey = ViewBindings.findChildViewById(rootView, id);
      if (tvWordKey == null) {
        break missingId;
      }

      id = R.id.tvWordKeyTranslate;
      TextView tvWordKeyTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvWordKeyTranslate == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the root cast throws ClassCastException
      // if rootView is not a LinearLayout.
      return new ItemWordDetailsConfigurationBinding((LinearLayout) rootView, swWordDetails,
          tvDetails, tvDetailsTranslate, tvWordKey, tvWordKeyTranslate);
    }
    // For example, a layout lacking tvWordKey passes the first three checks and breaks with id set
    // to R.id.tvWordKey, and the message then ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
