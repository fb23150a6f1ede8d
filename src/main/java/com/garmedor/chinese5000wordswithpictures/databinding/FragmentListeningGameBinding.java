/*
 * Binds the listening game layout, rooted in a ConstraintLayout, to typed fields for twenty-two
 * views: images, text views, layouts, a progress bar, a Lottie animation view, a custom
 * FRelativeLayout and an AudioRecordView. The inflate overloads build the view tree and pass the
 * root to bind, which looks up twenty-one children by ID in a fixed order and reuses the root
 * itself for clRoot. Construction happens only after every lookup succeeds, so each public field
 * of a returned binding is non-null. The first missing ID ends the process with an exception
 * naming it.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garmedor.chinese5000wordswithpictures.R;
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.FRelativeLayout;
import com.visualizer.amplitude.AudioRecordView;

public final class FragmentListeningGameBinding implements ViewBinding {
  /**
   * Holds the same view object as clRoot; both come from the rootView passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView audioRecordImageView;

  /**
   * Not looked up by ID: bind fills it by casting the root, so clRoot == getRoot() for every
   * instance.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Typed ConstraintLayout, so the view with ID flCheckedFlGameThree must be a ConstraintLayout
   * for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout flCheckedFlGameThree;

  @NonNull
  public final FrameLayout flChildFlGame0;

  /**
   * Typed as FRelativeLayout; the view found under flStartRecording must be that class, or the
   * assignment in bind fails with ClassCastException through the generic return of
   * findChildViewById.
   */
  @NonNull
  public final FRelativeLayout flStartRecording;

  @NonNull
  public final ImageButton imbFinish;

  @NonNull
  public final ImageView imgFlGameThree;

  @NonNull
  public final ImageView imgHeart;

  @NonNull
  public final ImageView ivBackGround;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  /**
   * ProgressBar found by the ID progressbar; bind requires it like every other child, so a layout
   * without it cannot be bound.
   */
  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RelativeLayout rlChildFlGameThree;

  @NonNull
  public final FrameLayout rlOuter;

  @NonNull
  public final TextView tvOneSubRecord;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvSubFlGameThree;

  @NonNull
  public final TextView tvSubRecord;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserChooseWrongQuestion;

  @NonNull
  public final TextView tvUserSpeak;

  /**
   * AudioRecordView comes from the com.visualizer.amplitude library; like the other fields it is
   * found by ID and is never null once bound.
   */
  @NonNull
  public final AudioRecordView visualizerAudioRecordView;

  /**
   * Takes the root plus twenty-two children in field order, with clRoot and rootView receiving the
   * same object; it is private so only bind can supply them.
   */
  private FragmentListeningGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView audioRecordImageView, @NonNull ConstraintLayout clRoot,
      @NonNull ConstraintLayout flCheckedFlGameThree, @NonNull FrameLayout flChildFlGame0,
      @NonNull FRelativeLayout flStartRecording, @NonNull ImageButton imbFinish,
      @NonNull ImageView imgFlGameThree, @NonNull ImageView imgHeart,
      @NonNull ImageView ivBackGround, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull ProgressBar progressbar, @NonNull RelativeLayout rlChildFlGameThree,
      @NonNull FrameLayout rlOuter, @NonNull TextView tvOneSubRecord, @NonNull TextView tvPage,
      @NonNull TextView tvRecord, @NonNull TextView tvSubFlGameThree,
      @NonNull TextView tvSubRecord, @NonNull TextView tvTitle,
      @NonNull TextView tvUserChooseWrongQuestion, @NonNull TextView tvUserSpeak,
      @NonNull AudioRecordView visualizerAudioRecordView) {
    this.rootView = rootView;
    this.audioRecordImageView = audioRecordImageView;
    this.clRoot = clRoot;
    this.flCheckedFlGameThree = flCheckedFlGameThree;
    this.flChildFlGame0 = flChildFlGame0;
    this.flStartRecording = flStartRecording;
    this.imbFinish = imbFinish;
    this.imgFlGameThree = imgFlGameThree;
    this.imgHeart = imgHeart;
    this.ivBackGround = ivBackGround;
    this.lottieAnimationView = lottieAnimationView;
    this.progressbar = progressbar;
    this.rlChildFlGameThree = rlChildFlGameThree;
    this.rlOuter = rlOuter;
    this.tvOneSubRecord = tvOneSubRecord;
    this.tvPage = tvPage;
    this.tvRecord = tvRecord;
    this.tvSubFlGameThree = tvSubFlGameThree;
    this.tvSubRecord = tvSubRecord;
    this.tvTitle = tvTitle;
    this.tvUserChooseWrongQuestion = tvUserChooseWrongQuestion;
    this.tvUserSpeak = tvUserSpeak;
    this.visualizerAudioRecordView = visualizerAudioRecordView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListeningGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListeningGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false at inflate time; the explicit addView below attaches the root
    // only on request, and dereferences parent when it does.
    View root = inflater.inflate(R.layout.fragment_listening_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListeningGameBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its ID.
    int id;
    missingId: {
      // Each lookup stores its ID in id before searching, so a break leaves id pointing at the
      // view that was not found.
      id = R.id.audioRecordImageView;
      ImageView audioRecordImageView = ViewBindings.findChildViewById(rootView, id);
      if (audioRecordImageView == null) {
        break missingId;
      }

      // This cast runs after the first lookup, so a missing audioRecordImageView produces the
      // missing-view exception, while a root of another type that has that child present fails
      // here with ClassCastException.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.flCheckedFlGameThree;
      ConstraintLayout flCheckedFlGameThree = ViewBindings.findChildViewById(rootView, id);
      if (flCheckedFlGameThree == null) {
        break missingId;
      }

      // The layout ID is flChild_flGame_0, so a missing-view message shows that underscored name,
      // not flChildFlGame0.
      id = R.id.flChild_flGame_0;
      FrameLayout flChildFlGame0 = ViewBindings.findChildViewById(rootView, id);
      if (flChildFlGame0 == null) {
        break missingId;
      }

      id = R.id.flStartRecording;
      FRelativeLayout flStartRecording = ViewBindings.findChildViewById(rootView, id);
      if (flStartRecording == null) {
        break missingId;
      }

      id = R.id.imbFinish;
      ImageButton imbFinish = ViewBindings.findChildViewById(rootView, id);
      if (imbFinish == null) {
        break missingId;
      }

      id = R.id.imgFlGameThree;
      ImageView imgFlGameThree = ViewBindings.findChildViewById(rootView, id);
      if (imgFlGameThree == null) {
        break missingId;
      }

      id = R.id.imgHeart;
      ImageView imgHeart = ViewBindings.findChildViewById(rootView, id);
      if (imgHeart == null) {
        break missingId;
      }

      id = R.id.ivBackGround;
      ImageView ivBackGround = ViewBindings.findChildViewById(rootView, id);
      if (ivBackGround == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rlChildFlGameThree;
      RelativeLayout rlChildFlGameThree = ViewBindings.findChildViewById(rootView, id);
      if (rlChildFlGameThree == null) {
        break missingId;
      }

      // rlOuter is looked up as a FrameLayout; a view of another type under this ID would fail the
      // implicit cast at assignment.
      id = R.id.rlOuter;
      FrameLayout rlOuter = ViewBindings.findChildViewById(rootView, id);
      if (rlOuter == null) {
        break missingId;
      }

      id = R.id.tvOneSubRecord;
      TextView tvOneSubRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvOneSubRecord == null) {
        break missingId;
      }

      id = R.id.tvPage;
      TextView tvPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPage == null) {
        break missingId;
      }

      id = R.id.tvRecord;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tvSubFlGameThree;
      TextView tvSubFlGameThree = ViewBindings.findChildViewById(rootView, id);
      if (tvSubFlGameThree == null) {
        break missingId;
      }

      id = R.id.tvSubRecord;
      TextView tvSubRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvSubRecord == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserChooseWrongQuestion;
      TextView tvUserChooseWrongQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvUserChooseWrongQuestion == null) {
        break missingId;
      }

      id = R.id.tvUserSpeak;
      TextView tvUserSpeak = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSpeak == null) {
        break missingId;
      }

      // Last lookup; if it succeeds every child is present and construction follows.
      id = R.id.visualizerAudioRecordView;
      AudioRecordView visualizerAudioRecordView = ViewBindings.findChildViewById(rootView, id);
      if (visualizerAudioRecordView == null) {
        break missingId;
      }

      // rootView is cast again here for the root field, giving the same object already held as
      // clRoot.
      return new FragmentListeningGameBinding((ConstraintLayout) rootView, audioRecordImageView,
          clRoot, flCheckedFlGameThree, flChildFlGame0, flStartRecording, imbFinish, imgFlGameThree,
          imgHeart, ivBackGround, lottieAnimationView, progressbar, rlChildFlGameThree, rlOuter,
          tvOneSubRecord, tvPage, tvRecord, tvSubFlGameThree, tvSubRecord, tvTitle,
          tvUserChooseWrongQuestion, tvUserSpeak, visualizerAudioRecordView);
    }
    // getResourceName produces the package:type/name form for the recorded ID, which is appended
    // to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
