package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.garmedor.chinese5000wordswithpictures.R;

// viewbinding is a feature that allows you to more easily write code that interacts with views.
public final class FragmentDialogueBinding implements ViewBinding {
  // Provide access to the rootview in XML - rootview for fragment_dialogue.xml
  @NonNull private final ConstraintLayout rootView;

  // all element with android:id= "something" is a field in ViewBinding.

  //region other android:id = "@+id/something"
  @NonNull public final ConstraintLayout constraintLayout2;

  /**
   * Every field below is non-null once the object exists, because bind() throws before
   * construction if any view is absent.
   */
  @NonNull public final AppCompatImageView ivPlayPause;

  @NonNull public final RecyclerView rvDialogue;

  @NonNull public final Slider sliderMusic;

  @NonNull public final AppCompatTextView tvStartDuration;

  @NonNull public final AppCompatTextView tvStartEnded;
  //endregion other....

  // Constructor private
  private FragmentDialogueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull AppCompatImageView ivPlayPause,
      @NonNull RecyclerView rvDialogue, @NonNull Slider sliderMusic,
      @NonNull AppCompatTextView tvStartDuration, @NonNull AppCompatTextView tvStartEnded) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.ivPlayPause = ivPlayPause;
    this.rvDialogue = rvDialogue;
    this.sliderMusic = sliderMusic;
    this.tvStartDuration = tvStartDuration;
    this.tvStartEnded = tvStartEnded;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  // "inflate" - build the views of fragment_dialogue.xml without attaching them to a parent
  @NonNull
  public static FragmentDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  // inflate - build the views from the xml with "layoutInflater" and optionally add them to "parent"
  @NonNull
  public static FragmentDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attachToParent so the layout params come from parent but
    // the view is added here only on request.
    View root = inflater.inflate(R.layout.fragment_dialogue, parent, false);
    if (attachToParent) {
      // parent is @Nullable, so calling with attachToParent true and a null parent fails here with
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id first, so a break leaves id holding the first view that was not found;
    // later views are never looked up.
    missingId:
    {
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.ivPlayPause;
      AppCompatImageView ivPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.rvDialogue;
      RecyclerView rvDialogue = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogue == null) {
        break missingId;
      }

      id = R.id.sliderMusic;
      Slider sliderMusic = ViewBindings.findChildViewById(rootView, id);
      if (sliderMusic == null) {
        break missingId;
      }

      id = R.id.tvStartDuration;
      AppCompatTextView tvStartDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDuration == null) {
        break missingId;
      }

      id = R.id.tvStartEnded;
      AppCompatTextView tvStartEnded = ViewBindings.findChildViewById(rootView, id);
      if (tvStartEnded == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; binding any other root
      // view throws ClassCastException.
      return new FragmentDialogueBinding((ConstraintLayout) rootView, constraintLayout2,
          ivPlayPause, rvDialogue, sliderMusic, tvStartDuration, tvStartEnded);
    }
    // id names the missing view, so the exception message gives its resource name rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
