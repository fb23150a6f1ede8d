/*
 * Binds one memory card layout: a LinearLayout root containing an outer container, a front
 * CardView, an FRelativeLayout, a front image and two text views for a word and its translation.
 * The inflate methods create the tree detached and hand its root to bind. bind resolves all six
 * children by id in field order. A binding is returned only when every lookup succeeds; otherwise
 * bind throws, naming the first missing id, so callers can read any field without null checks.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.FRelativeLayout;

public final class MemoryCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardFront;

  @NonNull
  public final FRelativeLayout frl;

  @NonNull
  public final ImageView imgCardFront;

  @NonNull
  public final LinearLayout llOuter;

  @NonNull
  public final TextView tvVocab;

  @NonNull
  public final TextView tvVocabTranslate;

  private MemoryCardBinding(@NonNull LinearLayout rootView, @NonNull CardView cardFront,
      @NonNull FRelativeLayout frl, @NonNull ImageView imgCardFront,
      @NonNull LinearLayout llOuter, @NonNull TextView tvVocab, @NonNull TextView tvVocabTranslate) {
    this.rootView = rootView;
    this.cardFront = cardFront;
    this.frl = frl;
    this.imgCardFront = imgCardFront;
    this.llOuter = llOuter;
    this.tvVocab = tvVocab;
    this.tvVocabTranslate = tvVocabTranslate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemoryCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the card root; attaching, if requested, is done
    // next.
    View root = inflater.inflate(R.layout.memory_card, parent, false);
    if (attachToParent) {
      // parent must be non-null here, otherwise addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemoryCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id records the lookup in progress. If cardFront and frl exist but imgCardFront does not, the
    // block is left with id set to imgCardFront, and llOuter, tvVocab and tvVocabTranslate are
    // never searched.
    missingId: {
      id = R.id.cardFront;
      CardView cardFront = ViewBindings.findChildViewById(rootView, id);
      if (cardFront == null) {
        break missingId;
      }

      id = R.id.frl;
      FRelativeLayout frl = ViewBindings.findChildViewById(rootView, id);
      if (frl == null) {
        break missingId;
      }

      id = R.id.imgCardFront;
      ImageView imgCardFront = ViewBindings.findChildViewById(rootView, id);
      if (imgCardFront == null) {
        break missingId;
      }

      id = R.id.llOuter;
      LinearLayout llOuter = ViewBindings.findChildViewById(rootView, id);
      if (llOuter == null) {
        break missingId;
      }

      id = R.id.tvVocab;
      TextView tvVocab = ViewBindings.findChildViewById(rootView, id);
      if (tvVocab == null) {
        break missingId;
      }

      id = R.id.tvVocabTranslate;
      TextView tvVocabTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvVocabTranslate == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root type throws ClassCastException.
      return new MemoryCardBinding((LinearLayout) rootView, cardFront, frl, imgCardFront, llOuter,
          tvVocab, tvVocabTranslate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
