/*
 * Binds item_intro_dictionary, a LinearLayout root, to a CardView, an ImageView, a RelativeLayout
 * and a TextView beneath it. inflate creates the view tree and hands the root to bind. bind looks
 * up the four children by ID in order and constructs the object only if all are present. If any is
 * absent, bind throws a NullPointerException naming the first missing ID.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

public final class ItemIntroDictionaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind reads this field from the ID card_view_outer, so the field name does not match the ID's
   * spelling in the layout.
   */
  @NonNull
  public final CardView cardViewOuter;

  @NonNull
  public final ImageView imgDictionary;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tvDictionary;

  private ItemIntroDictionaryBinding(@NonNull LinearLayout rootView, @NonNull CardView cardViewOuter,
      @NonNull ImageView imgDictionary, @NonNull RelativeLayout rlParent,
      @NonNull TextView tvDictionary) {
    this.rootView = rootView;
    this.cardViewOuter = cardViewOuter;
    this.imgDictionary = imgDictionary;
    this.rlParent = rlParent;
    this.tvDictionary = tvDictionary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntroDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntroDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params, but attaching is left to the flag.
    // attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_intro_dictionary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntroDictionaryBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // The one lookup here whose ID is written in snake case. A missing card_view_outer makes the
      // message name card_view_outer, not cardViewOuter.
      id = R.id.card_view_outer;
      CardView cardViewOuter = ViewBindings.findChildViewById(rootView, id);
      if (cardViewOuter == null) {
        break missingId;
      }

      id = R.id.imgDictionary;
      ImageView imgDictionary = ViewBindings.findChildViewById(rootView, id);
      if (imgDictionary == null) {
        break missingId;
      }

      id = R.id.rlParent;
      RelativeLayout rlParent = ViewBindings.findChildViewById(rootView, id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.tvDictionary;
      TextView tvDictionary = ViewBindings.findChildViewById(rootView, id);
      if (tvDictionary == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new ItemIntroDictionaryBinding((LinearLayout) rootView, cardViewOuter, imgDictionary,
          rlParent, tvDictionary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
