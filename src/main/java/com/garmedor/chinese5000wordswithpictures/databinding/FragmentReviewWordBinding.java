/*
 * Binds the review-word layout to typed references to its views. inflate builds the tree from
 * R.layout.fragment_review_word and passes the root to bind, which looks up seven required
 * descendants by id and throws if any is missing. The finished object keeps the root and those
 * views in final fields. Callers display getRoot and use the public fields to reach the upgrade
 * button, container, two image buttons, list and status text.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

public final class FragmentReviewWordBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; bind casts it to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnUpgrade;

  @NonNull
  public final FrameLayout containerReviewWord;

  @NonNull
  public final ImageButton imbAutoPlayAudio;

  @NonNull
  public final ImageButton imbFinish;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RecyclerView rvReviewWordKnew;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so an instance only ever comes from bind, after every argument has passed its null
   * check.
   */
  private FragmentReviewWordBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnUpgrade,
      @NonNull FrameLayout containerReviewWord, @NonNull ImageButton imbAutoPlayAudio,
      @NonNull ImageButton imbFinish, @NonNull RelativeLayout relativeLayout,
      @NonNull RecyclerView rvReviewWordKnew, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnUpgrade = btnUpgrade;
    this.containerReviewWord = containerReviewWord;
    this.imbAutoPlayAudio = imbAutoPlayAudio;
    this.imbFinish = imbFinish;
    this.relativeLayout = relativeLayout;
    this.rvReviewWordKnew = rvReviewWordKnew;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Hands back the same root view that bind received, so displaying it shows all the views held
    // in the public fields.
    return rootView;
  }

  @NonNull
  public static FragmentReviewWordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no container-based layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view itself only when asked, so parent still supplies
    // layout params in both cases; with attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_review_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewWordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in field order, so only the first absent view is reported: if imbFinish and
    // tvStatus were both missing, id would hold R.id.imbFinish at the break.
    missingId: {
      id = R.id.btnUpgrade;
      // The found view is assigned to a typed local, so a view carrying this id but of another
      // class fails with ClassCastException rather than being treated as missing.
      Button btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.container_review_word;
      FrameLayout containerReviewWord = ViewBindings.findChildViewById(rootView, id);
      if (containerReviewWord == null) {
        break missingId;
      }

      id = R.id.imbAutoPlayAudio;
      ImageButton imbAutoPlayAudio = ViewBindings.findChildViewById(rootView, id);
      if (imbAutoPlayAudio == null) {
        break missingId;
      }

      id = R.id.imbFinish;
      ImageButton imbFinish = ViewBindings.findChildViewById(rootView, id);
      if (imbFinish == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rvReviewWordKnew;
      RecyclerView rvReviewWordKnew = ViewBindings.findChildViewById(rootView, id);
      if (rvReviewWordKnew == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the root cast throws ClassCastException
      // if the top element is not a ConstraintLayout.
      return new FragmentReviewWordBinding((ConstraintLayout) rootView, btnUpgrade,
          containerReviewWord, imbAutoPlayAudio, imbFinish, relativeLayout, rvReviewWordKnew,
          tvStatus);
    }
    // Turns the numeric id left by the break into its resource name, so the exception message
    // names the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
