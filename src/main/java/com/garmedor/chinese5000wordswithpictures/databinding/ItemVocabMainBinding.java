/*
 * Collects the views of item_vocab_main, a CardView root with 24 required descendants. These are
 * two buttons, two image buttons, two ViewPager2 pagers and two CircleIndicator3 views, plus
 * layout containers, a spacer and a set of text views. The two inflate overloads create the tree
 * and pass it to bind, the only caller of the private constructor. bind looks up each child by id
 * in the same order as the fields, stops at the first one missing and throws NullPointerException
 * naming it, so a returned binding always has all 25 fields filled.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garmedor.chinese5000wordswithpictures.R;

import me.relex.circleindicator.CircleIndicator3;

public final class ItemVocabMainBinding implements ViewBinding {
  /**
   * The CardView at the top of the layout. getRoot returns it with that type, and bind obtains it
   * by casting rather than by lookup.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnAlreadyKnew;

  @NonNull
  public final Button btnShouldLearn;

  /**
   * A RelativeLayout inside the card, not the CardView root despite the name. It is found by id
   * like any other child.
   */
  @NonNull
  public final RelativeLayout cardViewOuter;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageButton imbAudioEnGb;

  @NonNull
  public final ImageButton imbAudioEnUs;

  /**
   * Both indicators are CircleIndicator3 views from the me.relex.circleindicator library. bind
   * treats them like any other required child.
   */
  @NonNull
  public final CircleIndicator3 indicator;

  @NonNull
  public final CircleIndicator3 indicatorPictures;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llPronoun;

  @NonNull
  public final LinearLayout llPronounUK;

  @NonNull
  public final LinearLayout llPronounUS;

  @NonNull
  public final TextView tvDefinition;

  @NonNull
  public final TextView tvDefinitionTitle;

  @NonNull
  public final TextView tvExampleTitle;

  @NonNull
  public final TextView tvIpaUK;

  @NonNull
  public final TextView tvIpaUS;

  @NonNull
  public final TextView tvPartsOfSpeech;

  @NonNull
  public final TextView tvPartsOfSpeechTitle;

  @NonNull
  public final TextView tvTranslate;

  @NonNull
  public final TextView tvWord;

  @NonNull
  public final View vSpace;

  @NonNull
  public final ViewPager2 vpExamples;

  @NonNull
  public final ViewPager2 vpPictures;

  /**
   * Private, so a binding can only come from bind, which passes each view after checking it. The
   * argument order matches the field order and must stay in step with the call in bind.
   */
  private ItemVocabMainBinding(@NonNull CardView rootView, @NonNull Button btnAlreadyKnew,
      @NonNull Button btnShouldLearn, @NonNull RelativeLayout cardViewOuter,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageButton imbAudioEnGb,
      @NonNull ImageButton imbAudioEnUs, @NonNull CircleIndicator3 indicator,
      @NonNull CircleIndicator3 indicatorPictures, @NonNull LinearLayout llButtons,
      @NonNull LinearLayout llPronoun, @NonNull LinearLayout llPronounUK,
      @NonNull LinearLayout llPronounUS, @NonNull TextView tvDefinition,
      @NonNull TextView tvDefinitionTitle, @NonNull TextView tvExampleTitle,
      @NonNull TextView tvIpaUK, @NonNull TextView tvIpaUS, @NonNull TextView tvPartsOfSpeech,
      @NonNull TextView tvPartsOfSpeechTitle, @NonNull TextView tvTranslate,
      @NonNull TextView tvWord, @NonNull View vSpace, @NonNull ViewPager2 vpExamples,
      @NonNull ViewPager2 vpPictures) {
    this.rootView = rootView;
    this.btnAlreadyKnew = btnAlreadyKnew;
    this.btnShouldLearn = btnShouldLearn;
    this.cardViewOuter = cardViewOuter;
    this.constraintLayout = constraintLayout;
    this.imbAudioEnGb = imbAudioEnGb;
    this.imbAudioEnUs = imbAudioEnUs;
    this.indicator = indicator;
    this.indicatorPictures = indicatorPictures;
    this.llButtons = llButtons;
    this.llPronoun = llPronoun;
    this.llPronounUK = llPronounUK;
    this.llPronounUS = llPronounUS;
    this.tvDefinition = tvDefinition;
    this.tvDefinitionTitle = tvDefinitionTitle;
    this.tvExampleTitle = tvExampleTitle;
    this.tvIpaUK = tvIpaUK;
    this.tvIpaUS = tvIpaUS;
    this.tvPartsOfSpeech = tvPartsOfSpeech;
    this.tvPartsOfSpeechTitle = tvPartsOfSpeechTitle;
    this.tvTranslate = tvTranslate;
    this.tvWord = tvWord;
    this.vSpace = vSpace;
    this.vpExamples = vpExamples;
    this.vpPictures = vpPictures;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVocabMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVocabMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params for the card root. attachToRoot is false, so
    // the root is added only by the explicit addView below; attachToParent true with a null parent
    // fails at that call.
    View root = inflater.inflate(R.layout.item_vocab_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVocabMainBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block: each failed lookup breaks out to the throw after it and skips the rest. id
    // is always set just before its lookup, so the throw reports the right view.
    missingId: {
      id = R.id.btnAlreadyKnew;
      // findChildViewById searches only below the root and returns null when no view has this id.
      // Its generic result is cast to Button on assignment, so a view of another class throws
      // ClassCastException instead of reaching the null check.
      Button btnAlreadyKnew = ViewBindings.findChildViewById(rootView, id);
      if (btnAlreadyKnew == null) {
        break missingId;
      }

      id = R.id.btnShouldLearn;
      Button btnShouldLearn = ViewBindings.findChildViewById(rootView, id);
      if (btnShouldLearn == null) {
        break missingId;
      }

      id = R.id.cardViewOuter;
      RelativeLayout cardViewOuter = ViewBindings.findChildViewById(rootView, id);
      if (cardViewOuter == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imbAudioEnGb;
      ImageButton imbAudioEnGb = ViewBindings.findChildViewById(rootView, id);
      if (imbAudioEnGb == null) {
        break missingId;
      }

      id = R.id.imbAudioEnUs;
      ImageButton imbAudioEnUs = ViewBindings.findChildViewById(rootView, id);
      if (imbAudioEnUs == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator3 indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.indicatorPictures;
      CircleIndicator3 indicatorPictures = ViewBindings.findChildViewById(rootView, id);
      if (indicatorPictures == null) {
        break missingId;
      }

      id = R.id.llButtons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.llPronoun;
      LinearLayout llPronoun = ViewBindings.findChildViewById(rootView, id);
      if (llPronoun == null) {
        break missingId;
      }

      id = R.id.llPronounUK;
      LinearLayout llPronounUK = ViewBindings.findChildViewById(rootView, id);
      if (llPronounUK == null) {
        break missingId;
      }

      id = R.id.llPronounUS;
      LinearLayout llPronounUS = ViewBindings.findChildViewById(rootView, id);
      if (llPronounUS == null) {
        break missingId;
      }

      id = R.id.tvDefinition;
      TextView tvDefinition = ViewBindings.findChildViewById(rootView, id);
      if (tvDefinition == null) {
        break missingId;
      }

      id = R.id.tvDefinitionTitle;
      TextView tvDefinitionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDefinitionTitle == null) {
        break missingId;
      }

      id = R.id.tvExampleTitle;
      TextView tvExampleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExampleTitle == null) {
        break missingId;
      }

      // Worked case: if the inflated layout lacked tvIpaUK, the fifteen lookups before it succeed
      // and the break leaves id equal to R.id.tvIpaUK. The message then names that entry, and
      // tvIpaUS through vpPictures are never searched.
      id = R.id.tvIpaUK;
      TextView tvIpaUK = ViewBindings.findChildViewById(rootView, id);
      if (tvIpaUK == null) {
        break missingId;
      }

      id = R.id.tvIpaUS;
      TextView tvIpaUS = ViewBindings.findChildViewById(rootView, id);
      if (tvIpaUS == null) {
        break missingId;
      }

      id = R.id.tvPartsOfSpeech;
      TextView tvPartsOfSpeech = ViewBindings.findChildViewById(rootView, id);
      if (tvPartsOfSpeech == null) {
        break missingId;
      }

      id = R.id.tvPartsOfSpeechTitle;
      TextView tvPartsOfSpeechTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPartsOfSpeechTitle == null) {
        break missingId;
      }

      id = R.id.tvTranslate;
      TextView tvTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslate == null) {
        break missingId;
      }

      id = R.id.tvWord;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      id = R.id.vSpace;
      // vSpace only needs to exist. Declared as a plain View, its cast cannot fail, so only its
      // absence is caught here.
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      id = R.id.vpExamples;
      ViewPager2 vpExamples = ViewBindings.findChildViewById(rootView, id);
      if (vpExamples == null) {
        break missingId;
      }

      id = R.id.vpPictures;
      ViewPager2 vpPictures = ViewBindings.findChildViewById(rootView, id);
      if (vpPictures == null) {
        break missingId;
      }

      // Only reached after all 24 lookups returned non-null. The root is cast to CardView, which
      // throws ClassCastException if the layout's top element is another type.
      return new ItemVocabMainBinding((CardView) rootView, btnAlreadyKnew, btnShouldLearn,
          cardViewOuter, constraintLayout, imbAudioEnGb, imbAudioEnUs, indicator, indicatorPictures,
          llButtons, llPronoun, llPronounUK, llPronounUS, tvDefinition, tvDefinitionTitle,
          tvExampleTitle, tvIpaUK, tvIpaUS, tvPartsOfSpeech, tvPartsOfSpeechTitle, tvTranslate,
          tvWord, vSpace, vpExamples, vpPictures);
    }
    // getResourceName gives the package:type/entry form of the failing id, so the message points
    // to the exact view in item_vocab_main.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
