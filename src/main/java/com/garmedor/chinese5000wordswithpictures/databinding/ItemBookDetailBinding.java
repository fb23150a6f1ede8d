/*
 * Gives typed access to the views of the item_book_detail layout: two image buttons, a Lottie
 * animation view, a LinearLayout, a RelativeLayout and a SelectableWordTextView under a
 * ConstraintLayout root. inflate builds the tree and passes its root to bind. bind looks up all
 * six children by id and throws a NullPointerException naming the first one it cannot find;
 * otherwise it returns an instance holding them and the root.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garmedor.chinese5000wordswithpictures.R;
import com.garmedor.chinese5000wordswithpictures.settings.helpers.tooltipopwordtv.wordTextView.SelectableWordTextView;

public final class ItemBookDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnSpeak;

  @NonNull
  public final ImageButton btnTranslate;

  @NonNull
  public final LinearLayout llOuter;

  /**
   * Typed as LottieAnimationView, so callers get that library's animation calls without casting.
   */
  @NonNull
  public final LottieAnimationView ltAAudioWave;

  @NonNull
  public final RelativeLayout rlOuter;

  /**
   * Typed as the app's SelectableWordTextView; bind assigns the found view to this type, so the
   * layout must declare tvBookDetail with that class or a subclass of it.
   */
  @NonNull
  public final SelectableWordTextView tvBookDetail;

  private ItemBookDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnSpeak,
      @NonNull ImageButton btnTranslate, @NonNull LinearLayout llOuter,
      @NonNull LottieAnimationView ltAAudioWave, @NonNull RelativeLayout rlOuter,
      @NonNull SelectableWordTextView tvBookDetail) {
    this.rootView = rootView;
    this.btnSpeak = btnSpeak;
    this.btnTranslate = btnTranslate;
    this.llOuter = llOuter;
    this.ltAAudioWave = ltAAudioWave;
    this.rlOuter = rlOuter;
    this.tvBookDetail = tvBookDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater gets false so parent is used only for layout params. The root is attached with
   * addView afterwards if attachToParent is true, and then parent must not be null.
   */
  @NonNull
  public static ItemBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_book_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The six children are found in the order btnSpeak, btnTranslate, llOuter, ltAAudioWave,
   * rlOuter, tvBookDetail. If btnTranslate and rlOuter are both missing, the message names
   * btnTranslate. The final cast requires the root to be a ConstraintLayout.
   */
  @NonNull
  public static ItemBookDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one ends in the exception below.
    int id;
    missingId: {
      id = R.id.btnSpeak;
      ImageButton btnSpeak = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeak == null) {
        break missingId;
      }

      id = R.id.btnTranslate;
      ImageButton btnTranslate = ViewBindings.findChildViewById(rootView, id);
      if (btnTranslate == null) {
        break missingId;
      }

      id = R.id.llOuter;
      LinearLayout llOuter = ViewBindings.findChildViewById(rootView, id);
      if (llOuter == null) {
        break missingId;
      }

      id = R.id.ltAAudioWave;
      LottieAnimationView ltAAudioWave = ViewBindings.findChildViewById(rootView, id);
      if (ltAAudioWave == null) {
        break missingId;
      }

      id = R.id.rlOuter;
      RelativeLayout rlOuter = ViewBindings.findChildViewById(rootView, id);
      if (rlOuter == null) {
        break missingId;
      }

      id = R.id.tvBookDetail;
      SelectableWordTextView tvBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvBookDetail == null) {
        break missingId;
      }

      return new ItemBookDetailBinding((ConstraintLayout) rootView, btnSpeak, btnTranslate,
          llOuter, ltAAudioWave, rlOuter, tvBookDetail);
    }
    // id still holds the failed lookup, so the resource name in the message identifies exactly
    // which child was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
