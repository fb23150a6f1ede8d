/*
 * Binds the widgets of the fragment_wallpaper_setting layout to typed final fields, so callers
 * reach them without their own lookups. Either inflate overload turns the layout resource into a
 * view tree and passes its root to bind. bind checks the 35 required child ids in a fixed order
 * and calls the private constructor only when every one is found. So each instance holds the root
 * plus 35 child views, none of them null. An absent id ends the process with a
 * NullPointerException that names it, and a root that is not a ConstraintLayout fails at the final
 * cast.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

/**
 * Instances come only from bind, because the constructor is private; the class is final, so it
 * cannot be subclassed either.
 */
public final class FragmentWallpaperSettingBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind, narrowed to ConstraintLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as an ImageView and filled from the view whose id is NestedScrollableHost; the
   * layout's view under that id must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView NestedScrollableHost;

  @NonNull
  public final Button btnAlreadyKnew;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnChange;

  @NonNull
  public final Button btnShouldLearn;

  @NonNull
  public final Button btnUKSpeaker;

  @NonNull
  public final Button btnUSSpeaker;

  /**
   * This field and constraintLayoutSetting are ConstraintLayouts found beneath the root, so they
   * are separate objects from rootView even though all three share a type.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayoutSetting;

  @NonNull
  public final CardView cvChangeTextColor;

  @NonNull
  public final ImageButton ibDecrease;

  @NonNull
  public final ImageButton ibIncreaseFont;

  @NonNull
  public final Spinner idSpinnerFont;

  @NonNull
  public final ImageButton imbAutoImageSlider;

  @NonNull
  public final ImageView imbChangeTextColor;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llOuter;

  @NonNull
  public final LinearLayout llPronounUK;

  @NonNull
  public final LinearLayout llPronounUS;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvExample;

  @NonNull
  public final TextView tvFontSize;

  @NonNull
  public final TextView tvIpaUK;

  @NonNull
  public final TextView tvIpaUS;

  @NonNull
  public final TextView tvPages;

  @NonNull
  public final TextView tvPronounce;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitleDescription;

  @NonNull
  public final TextView tvTitleExample;

  @NonNull
  public final TextView tvTitleFontSize;

  @NonNull
  public final TextView tvWord;

  @NonNull
  public final TextView tvWordTranslate;

  /**
   * Only stores references, because bind has already checked every view for null. Many arguments
   * share a type, such as the six Buttons and the fifteen TextViews. A swapped pair in the call
   * from bind would still compile, so the order here must match that call exactly.
   */
  private FragmentWallpaperSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView NestedScrollableHost, @NonNull Button btnAlreadyKnew,
      @NonNull Button btnCancel, @NonNull Button btnChange, @NonNull Button btnShouldLearn,
      @NonNull Button btnUKSpeaker, @NonNull Button btnUSSpeaker,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayoutSetting,
      @NonNull CardView cvChangeTextColor, @NonNull ImageButton ibDecrease,
      @NonNull ImageButton ibIncreaseFont, @NonNull Spinner idSpinnerFont,
      @NonNull ImageButton imbAutoImageSlider, @NonNull ImageView imbChangeTextColor,
      @NonNull ImageView imgBackground, @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayout linearLayout5, @NonNull LinearLayout llButtons,
      @NonNull LinearLayout llOuter, @NonNull LinearLayout llPronounUK,
      @NonNull LinearLayout llPronounUS, @NonNull TextView tvDescription,
      @NonNull TextView tvExample, @NonNull TextView tvFontSize, @NonNull TextView tvIpaUK,
      @NonNull TextView tvIpaUS, @NonNull TextView tvPages, @NonNull TextView tvPronounce,
      @NonNull TextView tvSearch, @NonNull TextView tvTitleDescription,
      @NonNull TextView tvTitleExample, @NonNull TextView tvTitleFontSize, @NonNull TextView tvWord,
      @NonNull TextView tvWordTranslate) {
    this.rootView = rootView;
    this.NestedScrollableHost = NestedScrollableHost;
    this.btnAlreadyKnew = btnAlreadyKnew;
    this.btnCancel = btnCancel;
    this.btnChange = btnChange;
    this.btnShouldLearn = btnShouldLearn;
    this.btnUKSpeaker = btnUKSpeaker;
    this.btnUSSpeaker = btnUSSpeaker;
    this.constraintLayout = constraintLayout;
    this.constraintLayoutSetting = constraintLayoutSetting;
    this.cvChangeTextColor = cvChangeTextColor;
    this.ibDecrease = ibDecrease;
    this.ibIncreaseFont = ibIncreaseFont;
    this.idSpinnerFont = idSpinnerFont;
    this.imbAutoImageSlider = imbAutoImageSlider;
    this.imbChangeTextColor = imbChangeTextColor;
    this.imgBackground = imgBackground;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.llButtons = llButtons;
    this.llOuter = llOuter;
    this.llPronounUK = llPronounUK;
    this.llPronounUS = llPronounUS;
    this.tvDescription = tvDescription;
    this.tvExample = tvExample;
    this.tvFontSize = tvFontSize;
    this.tvIpaUK = tvIpaUK;
    this.tvIpaUS = tvIpaUS;
    this.tvPages = tvPages;
    this.tvPronounce = tvPronounce;
    this.tvSearch = tvSearch;
    this.tvTitleDescription = tvTitleDescription;
    this.tvTitleExample = tvTitleExample;
    this.tvTitleFontSize = tvTitleFontSize;
    this.tvWord = tvWord;
    this.tvWordTranslate = tvWordTranslate;
  }

  /**
   * Narrows the View returned by ViewBinding.getRoot to the concrete ConstraintLayout, so callers
   * get layout-specific methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no container from which to build the root's layout
   * parameters; use the three-argument form when a parent exists.
   */
  @NonNull
  public static FragmentWallpaperSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWallpaperSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater uses parent only to build the root's layout parameters.
    // With true it would return parent instead, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_wallpaper_setting, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree, including one inflated elsewhere, as long as every required id is
   * present beneath rootView with a matching widget class.
   */
  @NonNull
  public static FragmentWallpaperSettingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, the error path below still knows
    // which lookup failed.
    int id;
    // Each step assigns id before searching and breaks out on null, so the checks run in field
    // order. When several views are absent, only the first is reported. For example, with both
    // tvPages and tvWord absent, the break happens at tvPages, the id still holds R.id.tvPages,
    // and the message names it. A view found under the right id but of another class fails instead
    // with a ClassCastException at its assignment, before the null check.
    missingId: {
      id = R.id.NestedScrollableHost;
      ImageView NestedScrollableHost = ViewBindings.findChildViewById(rootView, id);
      if (NestedScrollableHost == null) {
        break missingId;
      }

      id = R.id.btnAlreadyKnew;
      Button btnAlreadyKnew = ViewBindings.findChildViewById(rootView, id);
      if (btnAlreadyKnew == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnChange;
      Button btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.btnShouldLearn;
      Button btnShouldLearn = ViewBindings.findChildViewById(rootView, id);
      if (btnShouldLearn == null) {
        break missingId;
      }

      id = R.id.btnUKSpeaker;
      Button btnUKSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (btnUKSpeaker == null) {
        break missingId;
      }

      id = R.id.btnUSSpeaker;
      Button btnUSSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (btnUSSpeaker == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayoutSetting;
      ConstraintLayout constraintLayoutSetting = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutSetting == null) {
        break missingId;
      }

      // Typed as the androidx CardView rather than a framework widget, so the layout's view under
      // this id must be that class or a subclass.
      id = R.id.cvChangeTextColor;
      CardView cvChangeTextColor = ViewBindings.findChildViewById(rootView, id);
      if (cvChangeTextColor == null) {
        break missingId;
      }

      id = R.id.ibDecrease;
      ImageButton ibDecrease = ViewBindings.findChildViewById(rootView, id);
      if (ibDecrease == null) {
        break missingId;
      }

      id = R.id.ibIncreaseFont;
      ImageButton ibIncreaseFont = ViewBindings.findChildViewById(rootView, id);
      if (ibIncreaseFont == null) {
        break missingId;
      }

      id = R.id.idSpinnerFont;
      Spinner idSpinnerFont = ViewBindings.findChildViewById(rootView, id);
      if (idSpinnerFont == null) {
        break missingId;
      }

      id = R.id.imbAutoImageSlider;
      ImageButton imbAutoImageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imbAutoImageSlider == null) {
        break missingId;
      }

      // Bound as a plain ImageView, while imbAutoImageSlider above is an ImageButton; the declared
      // type, not the name, decides which class the layout's view must be.
      id = R.id.imbChangeTextColor;
      ImageView imbChangeTextColor = ViewBindings.findChildViewById(rootView, id);
      if (imbChangeTextColor == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.llButtons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.llOuter;
      LinearLayout llOuter = ViewBindings.findChildViewById(rootView, id);
      if (llOuter == null) {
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

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvExample;
      TextView tvExample = ViewBindings.findChildViewById(rootView, id);
      if (tvExample == null) {
        break missingId;
      }

      id = R.id.tvFontSize;
      TextView tvFontSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFontSize == null) {
        break missingId;
      }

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

      id = R.id.tvPages;
      TextView tvPages = ViewBindings.findChildViewById(rootView, id);
      if (tvPages == null) {
        break missingId;
      }

      id = R.id.tvPronounce;
      TextView tvPronounce = ViewBindings.findChildViewById(rootView, id);
      if (tvPronounce == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvTitleDescription;
      TextView tvTitleDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDescription == null) {
        break missingId;
      }

      id = R.id.tvTitleExample;
      TextView tvTitleExample = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleExample == null) {
        break missingId;
      }

      id = R.id.tvTitleFontSize;
      TextView tvTitleFontSize = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFontSize == null) {
        break missingId;
      }

      id = R.id.tvWord;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      id = R.id.tvWordTranslate;
      TextView tvWordTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvWordTranslate == null) {
        break missingId;
      }

      // Reached only after all 35 lookups succeed. The lookups never check the root's own class,
      // so this cast throws a ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentWallpaperSettingBinding((ConstraintLayout) rootView,
          NestedScrollableHost, btnAlreadyKnew, btnCancel, btnChange, btnShouldLearn, btnUKSpeaker,
          btnUSSpeaker, constraintLayout, constraintLayoutSetting, cvChangeTextColor, ibDecrease,
          ibIncreaseFont, idSpinnerFont, imbAutoImageSlider, imbChangeTextColor, imgBackground,
          linearLayout4, linearLayout5, llButtons, llOuter, llPronounUK, llPronounUS, tvDescription,
          tvExample, tvFontSize, tvIpaUK, tvIpaUS, tvPages, tvPronounce, tvSearch,
          tvTitleDescription, tvTitleExample, tvTitleFontSize, tvWord, tvWordTranslate);
    }
    // Runs only after a break, and turns the integer id of the first absent view into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception passes out of bind and out of both inflate overloads, so no binding is ever
    // returned for an incomplete layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
