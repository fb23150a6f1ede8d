/*
 * Holds typed references to the views of the tool_bar_game layout: a finish-game image button, a
 * relative layout, and two text views for points and a timer, all under a ConstraintLayout root.
 * Callers either inflate the layout with one of the inflate methods or pass an already inflated
 * view to bind. Both paths end in bind, which looks up each child by id once and stores it in a
 * final field. After that, getRoot gives the top view to place on screen.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

public final class ToolBarGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnFinnishGame;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * This is the same object as rootView. bind sets it by casting the root view, not by searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final TextView tvPointGame;

  @NonNull
  public final TextView tvTimer;

  private ToolBarGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnFinnishGame, @NonNull RelativeLayout relativeLayout,
      @NonNull ConstraintLayout toolBar, @NonNull TextView tvPointGame,
      @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.btnFinnishGame = btnFinnishGame;
    this.relativeLayout = relativeLayout;
    this.toolBar = toolBar;
    this.tvPointGame = tvPointGame;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarGameBinding inflate(@NonNull LayoutInflater inflater) {
    // This is shorthand for inflating with no parent, so the layout root gets no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent's layout parameters without
    // attaching the view. Attaching happens below only when asked. If attachToParent is true and
    // parent is null, addView is called on null and throws.
    View root = inflater.inflate(R.layout.tool_bar_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarGameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id to id before searching. A missing view therefore breaks out with
    // id naming the first absent view. For example, if btnFinnishGame is found but relativeLayout
    // is not, the error names relativeLayout and the two text views are never searched.
    missingId: {
      id = R.id.btnFinnishGame;
      ImageButton btnFinnishGame = ViewBindings.findChildViewById(rootView, id);
      if (btnFinnishGame == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root is not a ConstraintLayout. That
      // exception does not go through the missing-id report below.
      ConstraintLayout toolBar = (ConstraintLayout) rootView;

      id = R.id.tvPointGame;
      TextView tvPointGame = ViewBindings.findChildViewById(rootView, id);
      if (tvPointGame == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      return new ToolBarGameBinding((ConstraintLayout) rootView, btnFinnishGame, relativeLayout,
          toolBar, tvPointGame, tvTimer);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
