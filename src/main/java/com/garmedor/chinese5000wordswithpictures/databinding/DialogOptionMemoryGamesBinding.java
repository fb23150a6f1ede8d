/*
 * Wraps the view tree of the dialog_option_memory_games layout so callers reach its seventeen
 * required child views through typed final fields instead of repeated id lookups. Either inflate
 * overload builds the tree and hands its root to bind. bind finds each child, stops at the first
 * one absent and reports it by resource name. Only when every child is found does bind call the
 * private constructor. The root itself is not looked up: bind casts it to ConstraintLayout, and
 * getRoot returns it.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

public final class DialogOptionMemoryGamesBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which the ViewBinding interface requires; it is the
   * same object passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public view field below, this is non-null on any instance, because bind throws
   * before reaching the constructor if the lookup for it returns null.
   */
  @NonNull
  public final RelativeLayout flAudioFalse;

  @NonNull
  public final RelativeLayout flAudioTrue;

  @NonNull
  public final RelativeLayout flBackGroundMusicOff;

  @NonNull
  public final RelativeLayout flBackGroundMusicOn;

  @NonNull
  public final RelativeLayout flExit;

  @NonNull
  public final LinearLayout llAudios;

  @NonNull
  public final LinearLayout llBackGroundMusic;

  @NonNull
  public final LinearLayout llBoardGame1;

  @NonNull
  public final LinearLayout llBoardGame2;

  @NonNull
  public final LinearLayout llBoardGame3;

  @NonNull
  public final LinearLayout llCard3x2;

  @NonNull
  public final LinearLayout llCard4x3;

  @NonNull
  public final LinearLayout llCard5x4;

  @NonNull
  public final LinearLayout llCard6x5;

  @NonNull
  public final LinearLayout llCard7X6;

  @NonNull
  public final LinearLayout llCard8X7;

  @NonNull
  public final RelativeLayout relativeLayout4;

  /**
   * Private, so bind is the only way to get an instance, and bind supplies each argument only
   * after its null check has passed; the constructor just stores the references.
   */
  private DialogOptionMemoryGamesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout flAudioFalse, @NonNull RelativeLayout flAudioTrue,
      @NonNull RelativeLayout flBackGroundMusicOff, @NonNull RelativeLayout flBackGroundMusicOn,
      @NonNull RelativeLayout flExit, @NonNull LinearLayout llAudios,
      @NonNull LinearLayout llBackGroundMusic, @NonNull LinearLayout llBoardGame1,
      @NonNull LinearLayout llBoardGame2, @NonNull LinearLayout llBoardGame3,
      @NonNull LinearLayout llCard3x2, @NonNull LinearLayout llCard4x3,
      @NonNull LinearLayout llCard5x4, @NonNull LinearLayout llCard6x5,
      @NonNull LinearLayout llCard7X6, @NonNull LinearLayout llCard8X7,
      @NonNull RelativeLayout relativeLayout4) {
    this.rootView = rootView;
    this.flAudioFalse = flAudioFalse;
    this.flAudioTrue = flAudioTrue;
    this.flBackGroundMusicOff = flBackGroundMusicOff;
    this.flBackGroundMusicOn = flBackGroundMusicOn;
    this.flExit = flExit;
    this.llAudios = llAudios;
    this.llBackGroundMusic = llBackGroundMusic;
    this.llBoardGame1 = llBoardGame1;
    this.llBoardGame2 = llBoardGame2;
    this.llBoardGame3 = llBoardGame3;
    this.llCard3x2 = llCard3x2;
    this.llCard4x3 = llCard4x3;
    this.llCard5x4 = llCard5x4;
    this.llCard6x5 = llCard6x5;
    this.llCard7X6 = llCard7X6;
    this.llCard8X7 = llCard8X7;
    this.relativeLayout4 = relativeLayout4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A shortcut for inflate(inflater, null, false); with no parent, the root gets no layout params
   * from a container.
   */
  @NonNull
  public static DialogOptionMemoryGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to LayoutInflater.inflate with attachToRoot false, so the parent is only used to
   * build the root's layout params. The root is then added to parent here when attachToParent is
   * true. In that case parent must not be null, or addView throws a NullPointerException.
   */
  @NonNull
  public static DialogOptionMemoryGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_option_memory_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a child is missing, the exception comes after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Checks each required child in declaration order with ViewBindings.findChildViewById, which
   * searches only below rootView, so an id on rootView itself would not count. Example: if both
   * flAudioTrue and flExit are absent, the search stops at flAudioTrue and the message names only
   * that id.
   */
  @NonNull
  public static DialogOptionMemoryGamesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.flAudioFalse;
      RelativeLayout flAudioFalse = ViewBindings.findChildViewById(rootView, id);
      if (flAudioFalse == null) {
        break missingId;
      }

      id = R.id.flAudioTrue;
      RelativeLayout flAudioTrue = ViewBindings.findChildViewById(rootView, id);
      if (flAudioTrue == null) {
        break missingId;
      }

      id = R.id.flBackGroundMusicOff;
      RelativeLayout flBackGroundMusicOff = ViewBindings.findChildViewById(rootView, id);
      if (flBackGroundMusicOff == null) {
        break missingId;
      }

      id = R.id.flBackGroundMusicOn;
      RelativeLayout flBackGroundMusicOn = ViewBindings.findChildViewById(rootView, id);
      if (flBackGroundMusicOn == null) {
        break missingId;
      }

      id = R.id.flExit;
      RelativeLayout flExit = ViewBindings.findChildViewById(rootView, id);
      if (flExit == null) {
        break missingId;
      }

      id = R.id.llAudios;
      LinearLayout llAudios = ViewBindings.findChildViewById(rootView, id);
      if (llAudios == null) {
        break missingId;
      }

      id = R.id.llBackGroundMusic;
      LinearLayout llBackGroundMusic = ViewBindings.findChildViewById(rootView, id);
      if (llBackGroundMusic == null) {
        break missingId;
      }

      id = R.id.llBoardGame1;
      LinearLayout llBoardGame1 = ViewBindings.findChildViewById(rootView, id);
      if (llBoardGame1 == null) {
        break missingId;
      }

      id = R.id.llBoardGame2;
      LinearLayout llBoardGame2 = ViewBindings.findChildViewById(rootView, id);
      if (llBoardGame2 == null) {
        break missingId;
      }

      id = R.id.llBoardGame3;
      LinearLayout llBoardGame3 = ViewBindings.findChildViewById(rootView, id);
      if (llBoardGame3 == null) {
        break missingId;
      }

      id = R.id.llCard3x2;
      LinearLayout llCard3x2 = ViewBindings.findChildViewById(rootView, id);
      if (llCard3x2 == null) {
        break missingId;
      }

      id = R.id.llCard4x3;
      LinearLayout llCard4x3 = ViewBindings.findChildViewById(rootView, id);
      if (llCard4x3 == null) {
        break missingId;
      }

      id = R.id.llCard5x4;
      LinearLayout llCard5x4 = ViewBindings.findChildViewById(rootView, id);
      if (llCard5x4 == null) {
        break missingId;
      }

      id = R.id.llCard6x5;
      LinearLayout llCard6x5 = ViewBindings.findChildViewById(rootView, id);
      if (llCard6x5 == null) {
        break missingId;
      }

      id = R.id.llCard7X6;
      LinearLayout llCard7X6 = ViewBindings.findChildViewById(rootView, id);
      if (llCard7X6 == null) {
        break missingId;
      }

      id = R.id.llCard8X7;
      LinearLayout llCard8X7 = ViewBindings.findChildViewById(rootView, id);
      if (llCard8X7 == null) {
        break missingId;
      }

      id = R.id.relativeLayout4;
      RelativeLayout relativeLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout4 == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout, and that can only happen after every child
      // check has passed.
      return new DialogOptionMemoryGamesBinding((ConstraintLayout) rootView, flAudioFalse,
          flAudioTrue, flBackGroundMusicOff, flBackGroundMusicOn, flExit, llAudios,
          llBackGroundMusic, llBoardGame1, llBoardGame2, llBoardGame3, llCard3x2, llCard4x3,
          llCard5x4, llCard6x5, llCard7X6, llCard8X7, relativeLayout4);
    }
    // getResourceName turns the failing numeric id into a readable name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it also propagates out of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
