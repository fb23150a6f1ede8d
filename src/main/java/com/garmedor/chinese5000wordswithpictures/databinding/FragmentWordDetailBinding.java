package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.garmedor.chinese5000wordswithpictures.R;

/**
 * A view binding class for the "fragment_word_detail" layout file.
 * This class provides a convenient way to access the UI elements in the layout file
 * without having to use findViewById or other similar methods.
 */
public final class FragmentWordDetailBinding implements ViewBinding {
  /** The root view of the "fragment_word_detail" layout file. */
  @NonNull
  private final ConstraintLayout rootView;

  /** A button used to go back to the previous page. */
  @NonNull
  public final ImageButton btnBackPage;

  /** A button used to go to the next page. */
  @NonNull
  public final ImageButton btnNextPage;

  /** The main container for this layout. */
  @NonNull
  public final ConstraintLayout container;

  /** A button used to play an audio in English GB. */
  @NonNull
  public final ImageButton imbAudioEnGb;

  /** A button used to play an audio in English US. */
  @NonNull
  public final ImageButton imbAudioEnUs;

  /** The flag for English GB. */
  @NonNull
  public final ImageView ivFlagEnGb;

  /** The flag for English US. */
  @NonNull
  public final ImageView ivFlagEnUS;

  /** An image view used to translate text. */
  @NonNull
  public final ImageView ivTranslate;

  /** A layout containing all of the index elements. */
  @NonNull
  public final LinearLayout llIndex;

  /** A layout containing all of the content for this layout. */
  @NonNull
  public final LinearLayout llParent;

  /** A layout containing all of the pronunciation elements. */
  @NonNull
  public final LinearLayout llPronunciation;

  /** A layout containing all of the pronunciation elements for English GB. */
  @NonNull
  public final LinearLayout llPronunciationEnGb;

  /** A layout containing all of the pronunciation elements for English US. */
  @NonNull
  public final LinearLayout llPronunciationEnUS;

  /** A layout containing all of the syllables elements. */
  @NonNull
  public final LinearLayout llSyllables;

  /** A layout containing all of the word elements. */
  @NonNull
  public final LinearLayout llWord;

  /** A recycler view used to display images horizontally. */
  @NonNull
  public final RecyclerView rvHorizontalImage;

  /** A recycler view used to display search results horizontally. */
  @NonNull
  public final RecyclerView rvHorizontalSearch;

  /** A scroll view used to display content vertically. */
  @NonNull
  public final ScrollView scrollView;

  /** A tab layout used to switch between different tabs. */
  @NonNull
  public final TabLayout tabLayout;

  /** The toolbar. */
  @NonNull
  public final ToolBarWordDetailsBinding toolBar;

  /** A text view used to display the index. */
  @NonNull
  public final TextView tvIndex;

  /** A text view used to display the English GB pronunciation. */
  @NonNull
  public final TextView tvIpaEnGb;

  /** A text view used to display the English US pronunciation. */
  @NonNull
  public final TextView tvIpaEnUS;

  /** A text view used to display the rhymes. */
  @NonNull
  public final TextView tvRhymes;

  /** A text view used to display the syllables. */
  @NonNull
  public final TextView tvSyllables;

  /** A text view used to display the rhyme title. */
  @NonNull
  public final TextView tvTitleRhymes;

  /** A text view used to display the syllable title. */
  @NonNull
  public final TextView tvTitleSyllables;

  /** A text view used to display the word vocabulary. */
  @NonNull
  public final TextView tvWordVocabulary;

  /** A text view used to display the word translation. */
  @NonNull
  public final TextView tvWordVocabularyTranslate;

  /** A view pager used to display the results. */
  @NonNull
  public final ViewPager2 vpResults;

  /**
   * Stores views that bind has already looked up and checked; it does no lookups itself, so bind
   * is the only place a missing view is caught.
   */
  private FragmentWordDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnBackPage,
      @NonNull ImageButton btnNextPage, @NonNull ConstraintLayout container,
      @NonNull ImageButton imbAudioEnGb, @NonNull ImageButton imbAudioEnUs,
      @NonNull ImageView ivFlagEnGb, @NonNull ImageView ivFlagEnUS,
      @NonNull ImageView ivTranslate, @NonNull LinearLayout llIndex, @NonNull LinearLayout llParent,
      @NonNull LinearLayout llPronunciation, @NonNull LinearLayout llPronunciationEnGb,
      @NonNull LinearLayout llPronunciationEnUS, @NonNull LinearLayout llSyllables, @NonNull LinearLayout llWord,
      @NonNull RecyclerView rvHorizontalImage, @NonNull RecyclerView rvHorizontalSearch,
      @NonNull ScrollView scrollView, @NonNull TabLayout tabLayout, @NonNull ToolBarWordDetailsBinding toolBar,
      @NonNull TextView tvIndex, @NonNull TextView tvIpaEnGb, @NonNull TextView tvIpaEnUS,
      @NonNull TextView tvRhymes, @NonNull TextView tvSyllables, @NonNull TextView tvTitleRhymes,
      @NonNull TextView tvTitleSyllables, @NonNull TextView tvWordVocabulary,
      @NonNull TextView tvWordVocabularyTranslate, @NonNull ViewPager2 vpResults) {
    this.rootView = rootView;
    this.btnBackPage = btnBackPage;
    this.btnNextPage = btnNextPage;
    this.container = container;
    this.imbAudioEnGb = imbAudioEnGb;
    this.imbAudioEnUs = imbAudioEnUs;
    this.ivFlagEnGb = ivFlagEnGb;
    this.ivFlagEnUS = ivFlagEnUS;
    this.ivTranslate = ivTranslate;
    this.llIndex = llIndex;
    this.llParent = llParent;
    this.llPronunciation = llPronunciation;
    this.llPronunciationEnGb = llPronunciationEnGb;
    this.llPronunciationEnUS = llPronunciationEnUS;
    this.llSyllables = llSyllables;
    this.llWord = llWord;
    this.rvHorizontalImage = rvHorizontalImage;
    this.rvHorizontalSearch = rvHorizontalSearch;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.tvIndex = tvIndex;
    this.tvIpaEnGb = tvIpaEnGb;
    this.tvIpaEnUS = tvIpaEnUS;
    this.tvRhymes = tvRhymes;
    this.tvSyllables = tvSyllables;
    this.tvTitleRhymes = tvTitleRhymes;
    this.tvTitleSyllables = tvTitleSyllables;
    this.tvWordVocabulary = tvWordVocabulary;
    this.tvWordVocabularyTranslate = tvWordVocabularyTranslate;
    this.vpResults = vpResults;
  }

  /**
   * Returns the ConstraintLayout that bind cast the root to, which is the same object held in
   * container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so layout parameters on the root come only from the
   * layout file and the caller must add the root to a hierarchy itself.
   */
  @NonNull
  public static FragmentWordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, even when a parent is given; the parent only supplies layout
   * parameters for the root. When attachToParent is true, parent must not be null, or the addView
   * call throws.
   */
  @NonNull
  public static FragmentWordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards keeps the inflated root as the returned
    // object. Attaching during inflation would return the parent instead, and binding that would
    // search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_word_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any id missing from the inflated layout makes bind throw here, after the root may already
    // have been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentWordDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every null check breaks out of this block with id still holding the failed lookup, so the
    // code after the block always knows which view was missing. Only a complete lookup reaches the
    // return.
    missingId: {
      id = R.id.btnBackPage;
      ImageButton btnBackPage = ViewBindings.findChildViewById(rootView, id);
      if (btnBackPage == null) {
        break missingId;
      }

      id = R.id.btnNextPage;
      ImageButton btnNextPage = ViewBindings.findChildViewById(rootView, id);
      if (btnNextPage == null) {
        break missingId;
      }

      // container is the root itself, not a child found by id. The cast throws ClassCastException
      // if the root of the layout is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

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

      id = R.id.ivFlagEnGb;
      ImageView ivFlagEnGb = ViewBindings.findChildViewById(rootView, id);
      if (ivFlagEnGb == null) {
        break missingId;
      }

      id = R.id.ivFlagEnUS;
      ImageView ivFlagEnUS = ViewBindings.findChildViewById(rootView, id);
      if (ivFlagEnUS == null) {
        break missingId;
      }

      id = R.id.ivTranslate;
      ImageView ivTranslate = ViewBindings.findChildViewById(rootView, id);
      if (ivTranslate == null) {
        break missingId;
      }

      id = R.id.llIndex;
      LinearLayout llIndex = ViewBindings.findChildViewById(rootView, id);
      if (llIndex == null) {
        break missingId;
      }

      id = R.id.llParent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.llPronunciation;
      LinearLayout llPronunciation = ViewBindings.findChildViewById(rootView, id);
      if (llPronunciation == null) {
        break missingId;
      }

      id = R.id.llPronunciationEnGb;
      LinearLayout llPronunciationEnGb = ViewBindings.findChildViewById(rootView, id);
      if (llPronunciationEnGb == null) {
        break missingId;
      }

      id = R.id.llPronunciationEnUS;
      LinearLayout llPronunciationEnUS = ViewBindings.findChildViewById(rootView, id);
      if (llPronunciationEnUS == null) {
        break missingId;
      }

      id = R.id.llSyllables;
      LinearLayout llSyllables = ViewBindings.findChildViewById(rootView, id);
      if (llSyllables == null) {
        break missingId;
      }

      id = R.id.llWord;
      LinearLayout llWord = ViewBindings.findChildViewById(rootView, id);
      if (llWord == null) {
        break missingId;
      }

      id = R.id.rvHorizontalImage;
      RecyclerView rvHorizontalImage = ViewBindings.findChildViewById(rootView, id);
      if (rvHorizontalImage == null) {
        break missingId;
      }

      id = R.id.rvHorizontalSearch;
      RecyclerView rvHorizontalSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvHorizontalSearch == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The toolbar is an included layout, so it is looked up as a plain View and then bound by
      // its own binding class.
      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // This nested bind can throw for views missing inside the included toolbar, before the
      // remaining lookups below run.
      ToolBarWordDetailsBinding binding_toolBar = ToolBarWordDetailsBinding.bind(toolBar);

      id = R.id.tvIndex;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvIpaEnGb;
      TextView tvIpaEnGb = ViewBindings.findChildViewById(rootView, id);
      if (tvIpaEnGb == null) {
        break missingId;
      }

      id = R.id.tvIpaEnUS;
      TextView tvIpaEnUS = ViewBindings.findChildViewById(rootView, id);
      if (tvIpaEnUS == null) {
        break missingId;
      }

      id = R.id.tvRhymes;
      TextView tvRhymes = ViewBindings.findChildViewById(rootView, id);
      if (tvRhymes == null) {
        break missingId;
      }

      id = R.id.tvSyllables;
      TextView tvSyllables = ViewBindings.findChildViewById(rootView, id);
      if (tvSyllables == null) {
        break missingId;
      }

      id = R.id.tvTitleRhymes;
      TextView tvTitleRhymes = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRhymes == null) {
        break missingId;
      }

      id = R.id.tvTitleSyllables;
      TextView tvTitleSyllables = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSyllables == null) {
        break missingId;
      }

      id = R.id.tvWordVocabulary;
      TextView tvWordVocabulary = ViewBindings.findChildViewById(rootView, id);
      if (tvWordVocabulary == null) {
        break missingId;
      }

      id = R.id.tvWordVocabularyTranslate;
      TextView tvWordVocabularyTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvWordVocabularyTranslate == null) {
        break missingId;
      }

      id = R.id.vpResults;
      ViewPager2 vpResults = ViewBindings.findChildViewById(rootView, id);
      if (vpResults == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and container always refer to
      // the same object.
      return new FragmentWordDetailBinding((ConstraintLayout) rootView, btnBackPage, btnNextPage,
          container, imbAudioEnGb, imbAudioEnUs, ivFlagEnGb, ivFlagEnUS, ivTranslate, llIndex,
          llParent, llPronunciation, llPronunciationEnGb, llPronunciationEnUS, llSyllables, llWord,
          rvHorizontalImage, rvHorizontalSearch, scrollView, tabLayout, binding_toolBar, tvIndex,
          tvIpaEnGb, tvIpaEnUS, tvRhymes, tvSyllables, tvTitleRhymes, tvTitleSyllables,
          tvWordVocabulary, tvWordVocabularyTranslate, vpResults);
    }
    // Turns the numeric id into its resource name for the message. This is reached only by a
    // break, so id is always set by then.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message names the first missing view. Later lookups
    // never run, so only one missing view is reported at a time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
