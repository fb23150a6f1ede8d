/*
 * Holds typed references to the views of the game screen layout: a root ConstraintLayout plus a
 * TButton, a LinearLayout, a SeekBar and a FragmentContainerView. Either inflate overload builds
 * the view tree and hands its root to bind. bind looks up each child by id and builds the binding
 * only when all four are found; otherwise it throws and names the first absent id.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.TButton;

public final class FragmentGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TButton idFinish;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final SeekBar seekBarGame;

  @NonNull
  public final FragmentContainerView viewContainerGame;

  private FragmentGameBinding(@NonNull ConstraintLayout rootView, @NonNull TButton idFinish,
      @NonNull LinearLayout linearLayout, @NonNull SeekBar seekBarGame,
      @NonNull FragmentContainerView viewContainerGame) {
    this.rootView = rootView;
    this.idFinish = idFinish;
    this.linearLayout = linearLayout;
    this.seekBarGame = seekBarGame;
    this.viewContainerGame = viewContainerGame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root is detached until the caller adds
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent, which is the view bind expects; parent, when given, still supplies layout
    // parameters. Attaching is done by hand below, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.idFinish;
      TButton idFinish = ViewBindings.findChildViewById(rootView, id);
      if (idFinish == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.seekBarGame;
      SeekBar seekBarGame = ViewBindings.findChildViewById(rootView, id);
      if (seekBarGame == null) {
        break missingId;
      }

      id = R.id.view_container_game;
      FragmentContainerView viewContainerGame = ViewBindings.findChildViewById(rootView, id);
      if (viewContainerGame == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other root type fails here with a
      // ClassCastException rather than the missing-view exception.
      return new FragmentGameBinding((ConstraintLayout) rootView, idFinish, linearLayout,
          seekBarGame, viewContainerGame);
    }
    // Reached only through a break, so id holds the first absent view. For example, if idFinish is
    // found but linearLayout is not, the message names the linearLayout id and seekBarGame and
    // viewContainerGame are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
