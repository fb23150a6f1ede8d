/*
 * Binds the item_dictionary_configuration layout, whose root is a FrameLayout holding an
 * ImageView, a Switch and two TextViews. inflate builds the tree and passes its root to bind. bind
 * looks up the four children in a fixed order and throws a NullPointerException naming the first
 * id it cannot find, so a returned instance has every field set.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

/**
 * Created only through bind. Each field refers to a view inside the FrameLayout tree.
 */
public final class ItemDictionaryConfigurationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgDictionary;

  @NonNull
  public final Switch swWordDetails;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvWordKey;

  private ItemDictionaryConfigurationBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgDictionary, @NonNull Switch swWordDetails, @NonNull TextView tvDetails,
      @NonNull TextView tvWordKey) {
    this.rootView = rootView;
    this.imgDictionary = imgDictionary;
    this.swWordDetails = swWordDetails;
    this.tvDetails = tvDetails;
    this.tvWordKey = tvWordKey;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDictionaryConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDictionaryConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the FrameLayout itself is returned and added to parent only
    // on request. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dictionary_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDictionaryConfigurationBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // id is updated before each lookup so that, after a break, it identifies the missing child.
    // The checks stop at the first child that is absent.
    missingId: {
      id = R.id.imgDictionary;
      ImageView imgDictionary = ViewBindings.findChildViewById(rootView, id);
      if (imgDictionary == null) {
        break missingId;
      }

      id = R.id.swWordDetails;
      // The result is assigned to android.widget.Switch. A different view class under this id
      // throws ClassCastException rather than counting as missing.
      Switch swWordDetails = ViewBindings.findChildViewById(rootView, id);
      if (swWordDetails == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvWordKey;
      TextView tvWordKey = ViewBindings.findChildViewById(rootView, id);
      if (tvWordKey == null) {
        break missingId;
      }

      // Runs only when all four children were found. It throws ClassCastException if the root is
      // not a FrameLayout.
      return new ItemDictionaryConfigurationBinding((FrameLayout) rootView, imgDictionary,
          swWordDetails, tvDetails, tvWordKey);
    }
    // The message carries the resource name of the first id that failed, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
