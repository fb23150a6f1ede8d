/*
 * Binds the fragment_win_game layout to an object holding its ConstraintLayout root, a TButton
 * exit button, two Lottie animation views and a KonfettiView. An inflate call builds the view tree
 * and hands the root to bind. bind looks up the four children by id in a fixed order, starting
 * with the button, and constructs the binding only when every lookup succeeds. Otherwise it throws
 * a NullPointerException naming the first id it could not resolve. All fields are final, so each
 * view reference stays fixed for the life of the binding.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garmedor.chinese5000wordswithpictures.R;
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.TButton;

import nl.dionsegijn.konfetti.KonfettiView;

public final class FragmentWinGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TButton btnExitGame;

  @NonNull
  public final LottieAnimationView lottieAnimationView0;

  @NonNull
  public final LottieAnimationView lottieAnimationView1;

  @NonNull
  public final KonfettiView viewKonfetti;

  private FragmentWinGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TButton btnExitGame, @NonNull LottieAnimationView lottieAnimationView0,
      @NonNull LottieAnimationView lottieAnimationView1, @NonNull KonfettiView viewKonfetti) {
    this.rootView = rootView;
    this.btnExitGame = btnExitGame;
    this.lottieAnimationView0 = lottieAnimationView0;
    this.lottieAnimationView1 = lottieAnimationView1;
    this.viewKonfetti = viewKonfetti;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWinGameBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form supplies no parent, so the root is inflated detached and without
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWinGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout parameters; attachment is done separately
    // below. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_win_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWinGameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is overwritten before each lookup, so the exception reports the view whose search
    // returned null. For example, if lottieAnimationView_1 is absent, btnExitGame and
    // lottieAnimationView_0 are found first, and id is left at R.id.lottieAnimationView_1 when the
    // block is left.
    missingId: {
      id = R.id.btnExitGame;
      TButton btnExitGame = ViewBindings.findChildViewById(rootView, id);
      if (btnExitGame == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView_0;
      LottieAnimationView lottieAnimationView0 = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView0 == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView_1;
      LottieAnimationView lottieAnimationView1 = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView1 == null) {
        break missingId;
      }

      id = R.id.viewKonfetti;
      KonfettiView viewKonfetti = ViewBindings.findChildViewById(rootView, id);
      if (viewKonfetti == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or a ClassCastException is
      // thrown here.
      return new FragmentWinGameBinding((ConstraintLayout) rootView, btnExitGame,
          lottieAnimationView0, lottieAnimationView1, viewKonfetti);
    }
    // This point is reached only through a break, so id always holds the id of an unresolved view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
