/*
 * Gives typed access to the fragment_dialog_game layout: a RelativeLayout root with a GridLayout,
 * a title TextView, a LinearLayout and four ImageButtons. Either inflate overload inflates
 * R.layout.fragment_dialog_game and passes its root to bind. bind finds the seven children by id
 * in a fixed order. It throws, naming the first one missing, or else hands all of them and the
 * root to the private constructor. The binding keeps only these final references, and getRoot
 * returns the root.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

/**
 * Created only through bind, because the constructor is private. A binding therefore exists only
 * when all seven views were found.
 */
public final class FragmentDialogGameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnFinish;

  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final TextView idTitleGame;

  @NonNull
  public final LinearLayout idViewLinearLayout;

  @NonNull
  public final ImageButton imgBtnPhotoTouch;

  @NonNull
  public final ImageButton imgBtnPopQuiz;

  @NonNull
  public final ImageButton imgBtnTrueFalse;

  /**
   * Stores the references bind passes in and adds no checks of its own.
   */
  private FragmentDialogGameBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnFinish, @NonNull GridLayout gridLayout,
      @NonNull TextView idTitleGame, @NonNull LinearLayout idViewLinearLayout,
      @NonNull ImageButton imgBtnPhotoTouch, @NonNull ImageButton imgBtnPopQuiz,
      @NonNull ImageButton imgBtnTrueFalse) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.gridLayout = gridLayout;
    this.idTitleGame = idTitleGame;
    this.idViewLinearLayout = idViewLinearLayout;
    this.imgBtnPhotoTouch = imgBtnPhotoTouch;
    this.imgBtnPopQuiz = imgBtnPopQuiz;
    this.imgBtnTrueFalse = imgBtnTrueFalse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with false gives the root layout parameters that fit parent,
    // while keeping the layout's own root as the view handed to bind. The manual addView below
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dialog_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDialogGameBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // id changes before every lookup, so after a break it names the failed view. For example, if
      // imgBtnPopQuiz is absent, id is R.id.imgBtnPopQuiz and imgBtnTrueFalse is never looked up.
      id = R.id.btnFinish;
      ImageButton btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.gridLayout;
      GridLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      id = R.id.idTitleGame;
      TextView idTitleGame = ViewBindings.findChildViewById(rootView, id);
      if (idTitleGame == null) {
        break missingId;
      }

      id = R.id.idViewLinearLayout;
      LinearLayout idViewLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (idViewLinearLayout == null) {
        break missingId;
      }

      id = R.id.imgBtnPhotoTouch;
      ImageButton imgBtnPhotoTouch = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnPhotoTouch == null) {
        break missingId;
      }

      id = R.id.imgBtnPopQuiz;
      ImageButton imgBtnPopQuiz = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnPopQuiz == null) {
        break missingId;
      }

      id = R.id.imgBtnTrueFalse;
      ImageButton imgBtnTrueFalse = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnTrueFalse == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The cast requires the layout root
      // to be a RelativeLayout and otherwise throws ClassCastException.
      return new FragmentDialogGameBinding((RelativeLayout) rootView, btnFinish, gridLayout,
          idTitleGame, idViewLinearLayout, imgBtnPhotoTouch, imgBtnPopQuiz, imgBtnTrueFalse);
    }
    // getResourceName gives the failed id's full resource name, which is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
