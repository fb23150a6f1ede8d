/*
 * Binds the layout_game_lose views: menu and replay MaterialButtons, a divider and an image under
 * a LinearLayout root. inflate creates the tree, and bind locates each child, failing fast with
 * the resource name of the first one absent. Callers then reach the views through the public
 * fields and the root through getRoot.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.garmedor.chinese5000wordswithpictures.R;

public final class LayoutGameLoseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton gameLoseBtnMenu;

  @NonNull
  public final MaterialButton gameLoseBtnReplay;

  /**
   * Typed as a plain View, so any widget can serve as the divider and callers get only View
   * methods on it.
   */
  @NonNull
  public final View gameLoseDividerBtn;

  @NonNull
  public final ImageView gameLoseImg;

  private LayoutGameLoseBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton gameLoseBtnMenu, @NonNull MaterialButton gameLoseBtnReplay,
      @NonNull View gameLoseDividerBtn, @NonNull ImageView gameLoseImg) {
    this.rootView = rootView;
    this.gameLoseBtnMenu = gameLoseBtnMenu;
    this.gameLoseBtnReplay = gameLoseBtnReplay;
    this.gameLoseDividerBtn = gameLoseDividerBtn;
    this.gameLoseImg = gameLoseImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameLoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameLoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the layout params of the new root; attaching is done
    // separately just below.
    View root = inflater.inflate(R.layout.layout_game_lose, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameLoseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.game_lose_btn_menu;
      MaterialButton gameLoseBtnMenu = ViewBindings.findChildViewById(rootView, id);
      if (gameLoseBtnMenu == null) {
        break missingId;
      }

      id = R.id.game_lose_btn_replay;
      MaterialButton gameLoseBtnReplay = ViewBindings.findChildViewById(rootView, id);
      if (gameLoseBtnReplay == null) {
        break missingId;
      }

      // The divider is required like the buttons: a layout without game_lose_divider_btn makes
      // bind throw, even though it is only a View.
      id = R.id.game_lose_divider_btn;
      View gameLoseDividerBtn = ViewBindings.findChildViewById(rootView, id);
      if (gameLoseDividerBtn == null) {
        break missingId;
      }

      id = R.id.game_lose_img;
      ImageView gameLoseImg = ViewBindings.findChildViewById(rootView, id);
      if (gameLoseImg == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four children are found, so a wrong root
      // type surfaces as ClassCastException at this point.
      return new LayoutGameLoseBinding((LinearLayout) rootView, gameLoseBtnMenu, gameLoseBtnReplay,
          gameLoseDividerBtn, gameLoseImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
