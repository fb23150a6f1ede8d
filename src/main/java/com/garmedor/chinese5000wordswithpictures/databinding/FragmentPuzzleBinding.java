/*
 * Binds the puzzle screen's layout, R.layout.fragment_puzzle, to typed view fields. The inflate
 * overloads build the view tree and hand its root to bind, which looks up each required child by
 * id and passes them all, in a fixed order, to the private constructor. The lookups run in
 * sequence inside a labeled block. The first null breaks out with id still holding that child's
 * resource id, and the method then throws a NullPointerException naming it, so callers get a fully
 * populated binding or an exception. clRoot is never searched for, because it is the root view
 * itself.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.slidingpuzzle.GridViewGesture;

import nl.dionsegijn.konfetti.KonfettiView;

public final class FragmentPuzzleBinding implements ViewBinding {
  /**
   * Same object as clRoot. It is kept private and exposed through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnShuffle;

  @NonNull
  public final Button btnUpload;

  @NonNull
  public final ConstraintLayout clContents;

  @NonNull
  public final ConstraintLayout clPuzzle;

  /**
   * Filled in bind from a cast of the root rather than from an id lookup, so it can never be
   * reported as missing.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flBackPage;

  @NonNull
  public final FrameLayout flSound;

  @NonNull
  public final Guideline glLeftButton;

  @NonNull
  public final Guideline glLeftSpinner;

  @NonNull
  public final Guideline glLeftStats;

  @NonNull
  public final Guideline glRightButton;

  @NonNull
  public final Guideline glRightSpinner;

  @NonNull
  public final Guideline glRightStats;

  /**
   * Custom grid view from the sliding puzzle package. Whatever view carries R.id.gvg_puzzle is
   * cast to this type in bind, so a view of another class under that id fails there with
   * ClassCastException rather than a null.
   */
  @NonNull
  public final GridViewGesture gvgPuzzle;

  @NonNull
  public final ImageView imbFinish;

  @NonNull
  public final ImageView imbSound;

  @NonNull
  public final ImageView imbTurnOffSound;

  @NonNull
  public final ProgressBar pbShuffle;

  @NonNull
  public final RelativeLayout rlOuter;

  @NonNull
  public final Spinner spnPuzzle;

  @NonNull
  public final TextView tvFastest;

  @NonNull
  public final TextView tvFastestTime;

  @NonNull
  public final TextView tvFewest;

  @NonNull
  public final TextView tvFewestMoves;

  @NonNull
  public final TextView tvMove;

  @NonNull
  public final TextView tvMoveNumber;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTaken;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrivia;

  @NonNull
  public final KonfettiView viewKonfetti;

  /**
   * Private, so instances come only from bind. The arguments are positional and many share a type
   * (eleven TextViews, six Guidelines, four ConstraintLayouts), so reordering these parameters or
   * the call in bind swaps widgets without any compile error.
   */
  private FragmentPuzzleBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnShuffle,
      @NonNull Button btnUpload, @NonNull ConstraintLayout clContents,
      @NonNull ConstraintLayout clPuzzle, @NonNull ConstraintLayout clRoot,
      @NonNull FrameLayout flBackPage, @NonNull FrameLayout flSound, @NonNull Guideline glLeftButton,
      @NonNull Guideline glLeftSpinner, @NonNull Guideline glLeftStats,
      @NonNull Guideline glRightButton, @NonNull Guideline glRightSpinner,
      @NonNull Guideline glRightStats, @NonNull GridViewGesture gvgPuzzle,
      @NonNull ImageView imbFinish, @NonNull ImageView imbSound, @NonNull ImageView imbTurnOffSound,
      @NonNull ProgressBar pbShuffle, @NonNull RelativeLayout rlOuter, @NonNull Spinner spnPuzzle,
      @NonNull TextView tvFastest, @NonNull TextView tvFastestTime, @NonNull TextView tvFewest,
      @NonNull TextView tvFewestMoves, @NonNull TextView tvMove, @NonNull TextView tvMoveNumber,
      @NonNull TextView tvSuccess, @NonNull TextView tvTime, @NonNull TextView tvTimeTaken,
      @NonNull TextView tvTitle, @NonNull TextView tvTrivia, @NonNull KonfettiView viewKonfetti) {
    // Plain assignments with no checks. The non-null promise of every field rests on bind's null
    // tests, since bind is the only caller.
    this.rootView = rootView;
    this.btnShuffle = btnShuffle;
    this.btnUpload = btnUpload;
    this.clContents = clContents;
    this.clPuzzle = clPuzzle;
    this.clRoot = clRoot;
    this.flBackPage = flBackPage;
    this.flSound = flSound;
    this.glLeftButton = glLeftButton;
    this.glLeftSpinner = glLeftSpinner;
    this.glLeftStats = glLeftStats;
    this.glRightButton = glRightButton;
    this.glRightSpinner = glRightSpinner;
    this.glRightStats = glRightStats;
    this.gvgPuzzle = gvgPuzzle;
    this.imbFinish = imbFinish;
    this.imbSound = imbSound;
    this.imbTurnOffSound = imbTurnOffSound;
    this.pbShuffle = pbShuffle;
    this.rlOuter = rlOuter;
    this.spnPuzzle = spnPuzzle;
    this.tvFastest = tvFastest;
    this.tvFastestTime = tvFastestTime;
    this.tvFewest = tvFewest;
    this.tvFewestMoves = tvFewestMoves;
    this.tvMove = tvMove;
    this.tvMoveNumber = tvMoveNumber;
    this.tvSuccess = tvSuccess;
    this.tvTime = tvTime;
    this.tvTimeTaken = tvTimeTaken;
    this.tvTitle = tvTitle;
    this.tvTrivia = tvTrivia;
    this.viewKonfetti = viewKonfetti;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the outermost ConstraintLayout, the same instance as clRoot.
    return rootView;
  }

  @NonNull
  public static FragmentPuzzleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent from which to build LayoutParams, so the
    // root's layout_* attributes take effect only once the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attachToParent is true. The parent serves only to
    // create the root's LayoutParams, and attaching is done separately below. This way bind always
    // receives the inflated root, not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_puzzle, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing, the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Expects a tree whose root is a ConstraintLayout holding every required id. A root of another
   * type fails with ClassCastException at the clRoot cast, which runs only after the first four
   * lookups succeed.
   */
  @NonNull
  public static FragmentPuzzleBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still names the view that was not found.
    int id;
    // Every null check breaks out of this block, and only a complete pass reaches the return.
    // Falling past the block therefore always means a view is missing.
    missingId: {
      id = R.id.btn_shuffle;
      // Searches rootView's descendants for the id and returns the match cast to the declared
      // type, or null when nothing matches.
      Button btnShuffle = ViewBindings.findChildViewById(rootView, id);
      // Breaking here skips every later lookup. Only the first absent id in this order is ever
      // reported, even if several are missing.
      if (btnShuffle == null) {
        break missingId;
      }

      id = R.id.btn_upload;
      Button btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.cl_contents;
      ConstraintLayout clContents = ViewBindings.findChildViewById(rootView, id);
      if (clContents == null) {
        break missingId;
      }

      id = R.id.cl_puzzle;
      ConstraintLayout clPuzzle = ViewBindings.findChildViewById(rootView, id);
      if (clPuzzle == null) {
        break missingId;
      }

      // The root itself, so it needs no lookup and no null check. The same object is passed again
      // as rootView in the constructor call.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.flBackPage;
      FrameLayout flBackPage = ViewBindings.findChildViewById(rootView, id);
      if (flBackPage == null) {
        break missingId;
      }

      id = R.id.flSound;
      FrameLayout flSound = ViewBindings.findChildViewById(rootView, id);
      if (flSound == null) {
        break missingId;
      }

      id = R.id.gl_left_button;
      Guideline glLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (glLeftButton == null) {
        break missingId;
      }

      id = R.id.gl_left_spinner;
      Guideline glLeftSpinner = ViewBindings.findChildViewById(rootView, id);
      if (glLeftSpinner == null) {
        break missingId;
      }

      id = R.id.gl_left_stats;
      Guideline glLeftStats = ViewBindings.findChildViewById(rootView, id);
      if (glLeftStats == null) {
        break missingId;
      }

      id = R.id.gl_right_button;
      Guideline glRightButton = ViewBindings.findChildViewById(rootView, id);
      if (glRightButton == null) {
        break missingId;
      }

      id = R.id.gl_right_spinner;
      Guideline glRightSpinner = ViewBindings.findChildViewById(rootView, id);
      if (glRightSpinner == null) {
        break missingId;
      }

      id = R.id.gl_right_stats;
      Guideline glRightStats = ViewBindings.findChildViewById(rootView, id);
      if (glRightStats == null) {
        break missingId;
      }

      id = R.id.gvg_puzzle;
      GridViewGesture gvgPuzzle = ViewBindings.findChildViewById(rootView, id);
      if (gvgPuzzle == null) {
        break missingId;
      }

      id = R.id.imbFinish;
      ImageView imbFinish = ViewBindings.findChildViewById(rootView, id);
      if (imbFinish == null) {
        break missingId;
      }

      id = R.id.imbSound;
      ImageView imbSound = ViewBindings.findChildViewById(rootView, id);
      if (imbSound == null) {
        break missingId;
      }

      id = R.id.imbTurnOffSound;
      ImageView imbTurnOffSound = ViewBindings.findChildViewById(rootView, id);
      if (imbTurnOffSound == null) {
        break missingId;
      }

      id = R.id.pb_shuffle;
      ProgressBar pbShuffle = ViewBindings.findChildViewById(rootView, id);
      if (pbShuffle == null) {
        break missingId;
      }

      id = R.id.rlOuter;
      RelativeLayout rlOuter = ViewBindings.findChildViewById(rootView, id);
      if (rlOuter == null) {
        break missingId;
      }

      id = R.id.spn_puzzle;
      Spinner spnPuzzle = ViewBindings.findChildViewById(rootView, id);
      if (spnPuzzle == null) {
        break missingId;
      }

      id = R.id.tv_fastest;
      TextView tvFastest = ViewBindings.findChildViewById(rootView, id);
      if (tvFastest == null) {
        break missingId;
      }

      id = R.id.tv_fastest_time;
      TextView tvFastestTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFastestTime == null) {
        break missingId;
      }

      id = R.id.tv_fewest;
      TextView tvFewest = ViewBindings.findChildViewById(rootView, id);
      if (tvFewest == null) {
        break missingId;
      }

      id = R.id.tv_fewest_moves;
      TextView tvFewestMoves = ViewBindings.findChildViewById(rootView, id);
      if (tvFewestMoves == null) {
        break missingId;
      }

      id = R.id.tv_move;
      TextView tvMove = ViewBindings.findChildViewById(rootView, id);
      if (tvMove == null) {
        break missingId;
      }

      id = R.id.tv_move_number;
      TextView tvMoveNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMoveNumber == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_taken;
      TextView tvTimeTaken = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTaken == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_trivia;
      TextView tvTrivia = ViewBindings.findChildViewById(rootView, id);
      if (tvTrivia == null) {
        break missingId;
      }

      // Last of 31 lookups. Getting past this check means every child id was found.
      id = R.id.viewKonfetti;
      KonfettiView viewKonfetti = ViewBindings.findChildViewById(rootView, id);
      if (viewKonfetti == null) {
        break missingId;
      }

      // Argument order must mirror the constructor's parameter list exactly. clRoot and the cast
      // rootView are the same view, passed twice.
      return new FragmentPuzzleBinding((ConstraintLayout) rootView, btnShuffle, btnUpload,
          clContents, clPuzzle, clRoot, flBackPage, flSound, glLeftButton, glLeftSpinner, glLeftStats,
          glRightButton, glRightSpinner, glRightStats, gvgPuzzle, imbFinish, imbSound,
          imbTurnOffSound, pbShuffle, rlOuter, spnPuzzle, tvFastest, tvFastestTime, tvFewest,
          tvFewestMoves, tvMove, tvMoveNumber, tvSuccess, tvTime, tvTimeTaken, tvTitle, tvTrivia,
          viewKonfetti);
    }
    // Converts the numeric id into its full resource name for the message. For example, a layout
    // lacking the spinner reports its spn_puzzle entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, not as a null binding, so callers cannot
    // test the result for null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
