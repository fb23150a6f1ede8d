/*
 * Holds typed references to the views of layout_game_win: menu and replay MaterialButtons, a
 * divider, an image and a summary TextView. inflate builds the layout, optionally adds it to a
 * parent and delegates to bind. bind finds the five children in order and either constructs the
 * binding or throws for the first one missing. Nothing is kept besides the final view references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.garmedor.chinese5000wordswithpictures.R;

public final class LayoutGameWinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton gameWinBtnMenu;

  @NonNull
  public final MaterialButton gameWinBtnReplay;

  @NonNull
  public final View gameWinDividerBtn;

  @NonNull
  public final ImageView gameWinImg;

  @NonNull
  public final TextView gameWinTextSummary;

  private LayoutGameWinBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton gameWinBtnMenu, @NonNull MaterialButton gameWinBtnReplay,
      @NonNull View gameWinDividerBtn, @NonNull ImageView gameWinImg,
      @NonNull TextView gameWinTextSummary) {
    this.rootView = rootView;
    this.gameWinBtnMenu = gameWinBtnMenu;
    this.gameWinBtnReplay = gameWinBtnReplay;
    this.gameWinDividerBtn = gameWinDividerBtn;
    this.gameWinImg = gameWinImg;
    this.gameWinTextSummary = gameWinTextSummary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameWinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here, so the inflater returns the layout root itself, and bind
    // receives that root whether or not it is attached below.
    View root = inflater.inflate(R.layout.layout_game_win, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameWinBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the error path; a successful run returns from inside the
    // block, so the code after it runs only on failure.
    missingId: {
      id = R.id.game_win_btn_menu;
      MaterialButton gameWinBtnMenu = ViewBindings.findChildViewById(rootView, id);
      if (gameWinBtnMenu == null) {
        break missingId;
      }

      id = R.id.game_win_btn_replay;
      MaterialButton gameWinBtnReplay = ViewBindings.findChildViewById(rootView, id);
      if (gameWinBtnReplay == null) {
        break missingId;
      }

      id = R.id.game_win_divider_btn;
      View gameWinDividerBtn = ViewBindings.findChildViewById(rootView, id);
      if (gameWinDividerBtn == null) {
        break missingId;
      }

      id = R.id.game_win_img;
      ImageView gameWinImg = ViewBindings.findChildViewById(rootView, id);
      if (gameWinImg == null) {
        break missingId;
      }

      // Checked last, so if both the image and the summary are missing, the exception names
      // game_win_img.
      id = R.id.game_win_text_summary;
      TextView gameWinTextSummary = ViewBindings.findChildViewById(rootView, id);
      if (gameWinTextSummary == null) {
        break missingId;
      }

      // The root cast to LinearLayout throws ClassCastException if the layout root is of another
      // type.
      return new LayoutGameWinBinding((LinearLayout) rootView, gameWinBtnMenu, gameWinBtnReplay,
          gameWinDividerBtn, gameWinImg, gameWinTextSummary);
    }
    // The name has the form package:id/entry, such as one ending in id/game_win_text_summary when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
