/*
 * Binds the quiz screen layout, R.layout.fragment_quiz, to typed fields. inflate builds the tree
 * and passes it to bind, which resolves eight child views by id and hands them, with the root, to
 * the private constructor. The root ConstraintLayout doubles as the bg field, so bg and getRoot
 * refer to one object. bind stops at the first absent id and throws a NullPointerException
 * carrying that id's resource name.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.garmedor.chinese5000wordswithpictures.R;

public final class FragmentQuizBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root view itself, assigned from the cast in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout bg;

  @NonNull
  public final Button btnCheck;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final RadioGroup rgAnswers;

  @NonNull
  public final RecyclerView rvQuiz;

  @NonNull
  public final MaterialTextView tvCorrect;

  @NonNull
  public final MaterialTextView tvQuestion;

  @NonNull
  public final MaterialTextView tvQuestionPage;

  /**
   * Three MaterialTextViews and two Buttons sit among the positional parameters, so the call in
   * bind must match this order exactly.
   */
  private FragmentQuizBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bg,
      @NonNull Button btnCheck, @NonNull Button btnNext, @NonNull LinearLayout linearLayout3,
      @NonNull RadioGroup rgAnswers, @NonNull RecyclerView rvQuiz,
      @NonNull MaterialTextView tvCorrect, @NonNull MaterialTextView tvQuestion,
      @NonNull MaterialTextView tvQuestionPage) {
    this.rootView = rootView;
    this.bg = bg;
    this.btnCheck = btnCheck;
    this.btnNext = btnNext;
    this.linearLayout3 = linearLayout3;
    this.rgAnswers = rgAnswers;
    this.rvQuiz = rvQuiz;
    this.tvCorrect = tvCorrect;
    this.tvQuestion = tvQuestion;
    this.tvQuestionPage = tvQuestionPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not applied until it is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root, which bind casts to
    // ConstraintLayout. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException
      // ahead of the missing-id checks.
      ConstraintLayout bg = (ConstraintLayout) rootView;

      // id is assigned before each search so that, after a break, it identifies the missing view.
      id = R.id.btnCheck;
      Button btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.rg_answers;
      RadioGroup rgAnswers = ViewBindings.findChildViewById(rootView, id);
      if (rgAnswers == null) {
        break missingId;
      }

      id = R.id.rvQuiz;
      RecyclerView rvQuiz = ViewBindings.findChildViewById(rootView, id);
      if (rvQuiz == null) {
        break missingId;
      }

      id = R.id.tvCorrect;
      MaterialTextView tvCorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrect == null) {
        break missingId;
      }

      // The id entries mix camelCase and snake_case (tvCorrect, tv_question), while every field is
      // camelCase. A rename in the layout must use the R.id name exactly as the layout defines it.
      id = R.id.tv_question;
      MaterialTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_question_page;
      MaterialTextView tvQuestionPage = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionPage == null) {
        break missingId;
      }

      // bg and the cast rootView are the same object, passed twice to fill both fields.
      return new FragmentQuizBinding((ConstraintLayout) rootView, bg, btnCheck, btnNext,
          linearLayout3, rgAnswers, rvQuiz, tvCorrect, tvQuestion, tvQuestionPage);
    }
    // Reached only through a break. id holds the first view in lookup order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
