package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

import nl.dionsegijn.konfetti.KonfettiView;

/**
 * A View Binding class for the fragment_word_finder.xml layout.
 *
 * <p>It gives direct access to the views of the layout without calling findViewById().</p>
 */
public final class FragmentWordFinderBinding implements ViewBinding {
  /**
   * The root view of the fragment_word_finder.xml layout.
   *
   * <p>This is the top-level view in the hierarchy and is responsible for containing all of the
   * other views in the layout.</p>
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A RecyclerView displaying the available words on the board.
   */
  @NonNull
  public final RecyclerView activityBoardAvailableWordsGrid;

  /**
   * A RecyclerView displaying the board.
   */
  @NonNull
  public final RecyclerView activityBoardGrid;

  /**
   * A TextView displaying the selected word.
   */
  @NonNull
  public final AppCompatTextView activityBoardSelectedWord;

  /**
   * A ProgressBar displayed while the board is being loaded.
   */
  @NonNull
  public final ProgressBar boardLoading;

  /**
   * The root view of the fragment_word_finder.xml layout, the same object as the root view.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * A FrameLayout wrapper displaying the back page button.
   */
  @NonNull
  public final FrameLayout flBackPage;

  /**
   * A LinearLayout holding the options.
   */
  @NonNull
  public final LinearLayout flOption;

  /**
   * A FrameLayout wrapper displaying the restart game button.
   */
  @NonNull
  public final FrameLayout flRestartGame;

  /**
   * A FrameLayout wrapper displaying the sound button.
   */
  @NonNull
  public final FrameLayout flSound;

  /**
   * A FrameLayout in the layout.
   */
  @NonNull
  public final FrameLayout frameLayout2;

  /**
   * A FrameLayout in the layout.
   */
  @NonNull
  public final FrameLayout frameLayout3;

  /**
   * An ImageView displaying the finish button.
   */
  @NonNull
  public final ImageView imbFinish;

  /**
   * An ImageView displaying the sound button.
   */
  @NonNull
  public final ImageView imbSound;

  /**
   * An ImageView displaying the turn off sound button.
   */
  @NonNull
  public final ImageView imbTurnOffSound;

  /**
   * An ImageView displaying the background.
   */
  @NonNull
  public final ImageView ivBackGround;

  /**
   * The outer RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlOuter;

  /**
   * A TextView displaying the number of moves made.
   */
  @NonNull
  public final TextView tvNumMoves;

  /**
   * A TextView displaying the timer.
   */
  @NonNull
  public final TextView tvTimer;

  /**
   * A KonfettiView displaying the confetti.
   */
  @NonNull
  public final KonfettiView viewKonfetti;

  /**
   * Takes views that bind has already checked. clRoot and rootView receive the same object.
   */
  private FragmentWordFinderBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView activityBoardAvailableWordsGrid,
      @NonNull RecyclerView activityBoardGrid, @NonNull AppCompatTextView activityBoardSelectedWord,
      @NonNull ProgressBar boardLoading, @NonNull ConstraintLayout clRoot,
      @NonNull FrameLayout flBackPage, @NonNull LinearLayout flOption,
      @NonNull FrameLayout flRestartGame, @NonNull FrameLayout flSound,
      @NonNull FrameLayout frameLayout2, @NonNull FrameLayout frameLayout3,
      @NonNull ImageView imbFinish, @NonNull ImageView imbSound, @NonNull ImageView imbTurnOffSound,
      @NonNull ImageView ivBackGround, @NonNull RelativeLayout rlOuter,
      @NonNull TextView tvNumMoves, @NonNull TextView tvTimer,
      @NonNull KonfettiView viewKonfetti) {
    this.rootView = rootView;
    this.activityBoardAvailableWordsGrid = activityBoardAvailableWordsGrid;
    this.activityBoardGrid = activityBoardGrid;
    this.activityBoardSelectedWord = activityBoardSelectedWord;
    this.boardLoading = boardLoading;
    this.clRoot = clRoot;
    this.flBackPage = flBackPage;
    this.flOption = flOption;
    this.flRestartGame = flRestartGame;
    this.flSound = flSound;
    this.frameLayout2 = frameLayout2;
    this.frameLayout3 = frameLayout3;
    this.imbFinish = imbFinish;
    this.imbSound = imbSound;
    this.imbTurnOffSound = imbTurnOffSound;
    this.ivBackGround = ivBackGround;
    this.rlOuter = rlOuter;
    this.tvNumMoves = tvNumMoves;
    this.tvTimer = tvTimer;
    this.viewKonfetti = viewKonfetti;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the caller adds the returned root to a hierarchy.
   */
  @NonNull
  public static FragmentWordFinderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; the parent only supplies layout parameters. Passing true with a null
   * parent throws in addView.
   */
  @NonNull
  public static FragmentWordFinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching afterwards, rather than during inflation, keeps the returned view as the layout's
    // root, which bind expects.
    View root = inflater.inflate(R.layout.fragment_word_finder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWordFinderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null check breaks out with id naming the failed view, so the error below always names
    // the first missing one.
    missingId: {
      id = R.id.activityBoardAvailableWordsGrid;
      RecyclerView activityBoardAvailableWordsGrid = ViewBindings.findChildViewById(rootView, id);
      if (activityBoardAvailableWordsGrid == null) {
        break missingId;
      }

      id = R.id.activityBoardGrid;
      RecyclerView activityBoardGrid = ViewBindings.findChildViewById(rootView, id);
      if (activityBoardGrid == null) {
        break missingId;
      }

      id = R.id.activityBoardSelectedWord;
      AppCompatTextView activityBoardSelectedWord = ViewBindings.findChildViewById(rootView, id);
      if (activityBoardSelectedWord == null) {
        break missingId;
      }

      id = R.id.boardLoading;
      ProgressBar boardLoading = ViewBindings.findChildViewById(rootView, id);
      if (boardLoading == null) {
        break missingId;
      }

      // clRoot is the root itself, not a child lookup. The cast fails with ClassCastException if
      // the layout root is not a ConstraintLayout.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.flBackPage;
      FrameLayout flBackPage = ViewBindings.findChildViewById(rootView, id);
      if (flBackPage == null) {
        break missingId;
      }

      id = R.id.flOption;
      // flOption is declared as a LinearLayout despite its prefix, so the view with this id must
      // be a LinearLayout.
      LinearLayout flOption = ViewBindings.findChildViewById(rootView, id);
      if (flOption == null) {
        break missingId;
      }

      id = R.id.flRestartGame;
      FrameLayout flRestartGame = ViewBindings.findChildViewById(rootView, id);
      if (flRestartGame == null) {
        break missingId;
      }

      id = R.id.flSound;
      FrameLayout flSound = ViewBindings.findChildViewById(rootView, id);
      if (flSound == null) {
        break missingId;
      }

      id = R.id.frameLayout2;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.frameLayout3;
      FrameLayout frameLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout3 == null) {
        break missingId;
      }

      // These views are bound as ImageView, so the layout may use ImageView or any subclass of it
      // for these ids.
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

      id = R.id.ivBackGround;
      ImageView ivBackGround = ViewBindings.findChildViewById(rootView, id);
      if (ivBackGround == null) {
        break missingId;
      }

      id = R.id.rlOuter;
      RelativeLayout rlOuter = ViewBindings.findChildViewById(rootView, id);
      if (rlOuter == null) {
        break missingId;
      }

      id = R.id.tvNumMoves;
      TextView tvNumMoves = ViewBindings.findChildViewById(rootView, id);
      if (tvNumMoves == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // Comes from a third-party library. Its class must be on the classpath for the layout to
      // inflate.
      id = R.id.viewKonfetti;
      KonfettiView viewKonfetti = ViewBindings.findChildViewById(rootView, id);
      if (viewKonfetti == null) {
        break missingId;
      }

      // rootView and clRoot are the same object, passed twice.
      return new FragmentWordFinderBinding((ConstraintLayout) rootView,
          activityBoardAvailableWordsGrid, activityBoardGrid, activityBoardSelectedWord,
          boardLoading, clRoot, flBackPage, flOption, flRestartGame, flSound, frameLayout2,
          frameLayout3, imbFinish, imbSound, imbTurnOffSound, ivBackGround, rlOuter, tvNumMoves,
          tvTimer, viewKonfetti);
    }
    // Reached only by a break from the block above. The numeric id becomes a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException that names a single missing view, even if several are
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
