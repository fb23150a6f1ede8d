/*
 * Ties the views of R.layout.fragment_hang_man to typed final fields, so callers reach each view
 * through a field instead of doing their own lookups. Both inflate overloads inflate the layout
 * without attaching it, add it to the parent by hand when asked, and pass the root to bind. A
 * caller can also pass an already inflated tree straight to bind. bind looks up every required id
 * below the root in a fixed order and builds the object through the private constructor only when
 * all of them are found; otherwise it throws a NullPointerException that names the first missing
 * id. The object holds nothing beyond these view references.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.garmedor.chinese5000wordswithpictures.R;
import com.garmedor.chinese5000wordswithpictures.settings.helpers.whynotimagecarousel.ImageCarousel;

import nl.dionsegijn.konfetti.KonfettiView;

/**
 * Implements ViewBinding, so code that only knows that interface can still get the outermost view
 * through getRoot. Every field is final and set once, so a binding stays tied to the one view tree
 * it was bound to; a newly inflated tree needs a new call to bind or inflate.
 */
public final class FragmentHangManBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; bind stores the same object here and in clRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView a;

  @NonNull
  public final TextView b;

  /**
   * Declared as MaterialButton, so the view with this id must be a MaterialButton or a subclass of
   * it, or bind fails with a ClassCastException instead of the missing-id message.
   */
  @NonNull
  public final MaterialButton btnGotoNext;

  @NonNull
  public final MaterialButton btnGotoPrevious;

  @NonNull
  public final TextView c;

  /**
   * The ImageCarousel type comes from the app's own settings helpers package, not from a platform
   * or library widget.
   */
  @NonNull
  public final ImageCarousel carousel;

  @NonNull
  public final TextView d;

  @NonNull
  public final TextView e;

  @NonNull
  public final TextView f;

  @NonNull
  public final FrameLayout flBackPage;

  /**
   * Declared as LinearLayout, unlike the FrameLayout fields flBackPage, flRestartGame and flSound,
   * so only LinearLayout or View methods apply to it.
   */
  @NonNull
  public final LinearLayout flOption;

  @NonNull
  public final FrameLayout flRestartGame;

  @NonNull
  public final FrameLayout flSound;

  @NonNull
  public final TextView g;

  @NonNull
  public final TextView gameLostTextView;

  @NonNull
  public final TextView gameWonTextView;

  @NonNull
  public final TextView h;

  @NonNull
  public final TextView i;

  @NonNull
  public final ImageView imbFinish;

  @NonNull
  public final ImageView imbSound;

  @NonNull
  public final ImageView imbTurnOffSound;

  @NonNull
  public final ImageView ivBackGround;

  @NonNull
  public final TextView j;

  @NonNull
  public final TextView k;

  @NonNull
  public final TextView l;

  /**
   * A ConstraintLayout found by id below the root; it is a different view from clRoot, which is
   * the root itself.
   */
  @NonNull
  public final ConstraintLayout lettersLayout;

  @NonNull
  public final TextView lettersUsedTextView;

  @NonNull
  public final TextView m;

  @NonNull
  public final TextView n;

  @NonNull
  public final TextView o;

  @NonNull
  public final TextView p;

  @NonNull
  public final TextView q;

  @NonNull
  public final TextView r;

  @NonNull
  public final RelativeLayout rlImageSlider;

  @NonNull
  public final RelativeLayout rlOuter;

  @NonNull
  public final TextView s;

  @NonNull
  public final TextView t;

  @NonNull
  public final TextView tvNumMoves;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView u;

  @NonNull
  public final TextView v;

  /**
   * A KonfettiView from the nl.dionsegijn.konfetti library, checked by bind like every other
   * required view.
   */
  @NonNull
  public final KonfettiView viewKonfetti;

  @NonNull
  public final TextView w;

  @NonNull
  public final TextView wordTextView;

  @NonNull
  public final TextView x;

  @NonNull
  public final TextView y;

  @NonNull
  public final TextView z;

  /**
   * Not looked up by id: bind fills it by casting the root view, so it is the same object that
   * getRoot returns, but it is public while rootView is private.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Private, so bind is the only way to get an object, and bind passes only views it has checked
   * for null. The parameters come in a different order from the field declarations, and most of
   * them are TextView, so two swapped arguments in the call in bind would still compile but would
   * attach the wrong view to a field.
   */
  private FragmentHangManBinding(@NonNull ConstraintLayout rootView, @NonNull TextView a,
      @NonNull TextView b, @NonNull MaterialButton btnGotoNext,
      @NonNull MaterialButton btnGotoPrevious, @NonNull TextView c,
      @NonNull ImageCarousel carousel, @NonNull ConstraintLayout clRoot, @NonNull TextView d,
      @NonNull TextView e, @NonNull TextView f, @NonNull FrameLayout flBackPage,
      @NonNull LinearLayout flOption, @NonNull FrameLayout flRestartGame,
      @NonNull FrameLayout flSound, @NonNull TextView g, @NonNull TextView gameLostTextView,
      @NonNull TextView gameWonTextView, @NonNull TextView h, @NonNull TextView i,
      @NonNull ImageView imageView, @NonNull ImageView imbFinish, @NonNull ImageView imbSound,
      @NonNull ImageView imbTurnOffSound, @NonNull ImageView ivBackGround, @NonNull TextView j,
      @NonNull TextView k, @NonNull TextView l, @NonNull ConstraintLayout lettersLayout,
      @NonNull TextView lettersUsedTextView, @NonNull TextView m, @NonNull TextView n,
      @NonNull TextView o, @NonNull TextView p, @NonNull TextView q,
      @NonNull TextView r, @NonNull RelativeLayout rlImageSlider,
      @NonNull RelativeLayout rlOuter, @NonNull TextView s, @NonNull TextView t,
      @NonNull TextView tvNumMoves, @NonNull TextView tvTimer, @NonNull TextView u,
      @NonNull TextView v, @NonNull KonfettiView viewKonfetti, @NonNull TextView w,
      @NonNull TextView wordTextView, @NonNull TextView x, @NonNull TextView y,
      @NonNull TextView z) {
    // Plain assignments with no checks; the @NonNull promise on each field holds only because bind
    // has already rejected every null lookup.
    this.rootView = rootView;
    this.a = a;
    this.b = b;
    this.btnGotoNext = btnGotoNext;
    this.btnGotoPrevious = btnGotoPrevious;
    this.c = c;
    this.carousel = carousel;
    this.d = d;
    this.e = e;
    this.f = f;
    this.flBackPage = flBackPage;
    this.flOption = flOption;
    this.flRestartGame = flRestartGame;
    this.flSound = flSound;
    this.g = g;
    this.gameLostTextView = gameLostTextView;
    this.gameWonTextView = gameWonTextView;
    this.h = h;
    this.i = i;
    this.imageView = imageView;
    this.imbFinish = imbFinish;
    this.imbSound = imbSound;
    this.imbTurnOffSound = imbTurnOffSound;
    this.ivBackGround = ivBackGround;
    this.j = j;
    this.k = k;
    this.l = l;
    this.lettersLayout = lettersLayout;
    this.lettersUsedTextView = lettersUsedTextView;
    this.m = m;
    this.n = n;
    this.o = o;
    this.p = p;
    this.q = q;
    this.r = r;
    this.rlImageSlider = rlImageSlider;
    this.rlOuter = rlOuter;
    this.s = s;
    this.t = t;
    this.tvNumMoves = tvNumMoves;
    this.tvTimer = tvTimer;
    this.u = u;
    this.v = v;
    this.viewKonfetti = viewKonfetti;
    this.w = w;
    this.wordTextView = wordTextView;
    this.x = x;
    this.y = y;
    this.z = z;
    // Assigned last although it is the eighth parameter; it refers to the same view as rootView.
    this.clRoot = clRoot;
  }

  /**
   * The return type is narrowed from View to ConstraintLayout, which holds because bind casts the
   * root to ConstraintLayout before building the object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the view unattached. Because no parent is given, layout
   * parameters are not built for the root, and the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static FragmentHangManBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and attaches afterwards, so bind always gets the
   * layout's own root and never the parent.
   */
  @NonNull
  public static FragmentHangManBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Even when the view is not attached, passing parent lets the inflater build layout parameters
    // of the parent's type for the root.
    View root = inflater.inflate(R.layout.fragment_hang_man, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // All checks happen in bind, so a layout that lacks a required id fails here too, after the
    // view may already have been added to the parent.
    return bind(root);
  }

  /**
   * Never returns null: it either returns a complete binding or throws. findChildViewById has a
   * generic return type, so each local's declared class is what the found view must be; a view of
   * another class under the same id throws ClassCastException at the assignment.
   */
  @NonNull
  public static FragmentHangManBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step stores the id in id before its lookup, so a break leaves id at the failing id. For
    // example, if R.id.a and R.id.b are found but R.id.btn_goto_next is not, id equals
    // R.id.btn_goto_next when the message is built.
    missingId: {
      id = R.id.a;
      // The search runs below rootView, so every one of these ids must belong to a descendant of
      // the root.
      TextView textA = ViewBindings.findChildViewById(rootView, id);
      if (textA == null) {
        break missingId;
      }

      id = R.id.b;
      TextView textB = ViewBindings.findChildViewById(rootView, id);
      if (textB == null) {
        break missingId;
      }

      id = R.id.btn_goto_next;
      MaterialButton btnGotoNext = ViewBindings.findChildViewById(rootView, id);
      if (btnGotoNext == null) {
        break missingId;
      }

      id = R.id.btn_goto_previous;
      MaterialButton btnGotoPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnGotoPrevious == null) {
        break missingId;
      }

      id = R.id.c;
      TextView textC = ViewBindings.findChildViewById(rootView, id);
      if (textC == null) {
        break missingId;
      }

      id = R.id.carousel;
      ImageCarousel carousel = ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      // No lookup is needed because this is the root itself. If rootView is not a
      // ConstraintLayout, the cast throws ClassCastException here, after a, b, both buttons, c and
      // carousel have been checked and before the later ids are.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.d;
      TextView textD = ViewBindings.findChildViewById(rootView, id);
      if (textD == null) {
        break missingId;
      }

      id = R.id.e;
      TextView textE = ViewBindings.findChildViewById(rootView, id);
      if (textE == null) {
        break missingId;
      }

      id = R.id.f;
      TextView textF = ViewBindings.findChildViewById(rootView, id);
      if (textF == null) {
        break missingId;
      }

      id = R.id.flBackPage;
      FrameLayout flBackPage = ViewBindings.findChildViewById(rootView, id);
      if (flBackPage == null) {
        break missingId;
      }

      id = R.id.flOption;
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

      id = R.id.g;
      TextView textG = ViewBindings.findChildViewById(rootView, id);
      if (textG == null) {
        break missingId;
      }

      id = R.id.gameLostTextView;
      TextView gameLostTextView = ViewBindings.findChildViewById(rootView, id);
      if (gameLostTextView == null) {
        break missingId;
      }

      id = R.id.gameWonTextView;
      TextView gameWonTextView = ViewBindings.findChildViewById(rootView, id);
      if (gameWonTextView == null) {
        break missingId;
      }

      id = R.id.h;
      TextView textH = ViewBindings.findChildViewById(rootView, id);
      if (textH == null) {
        break missingId;
      }

      id = R.id.i;
      TextView textI = ViewBindings.findChildViewById(rootView, id);
      if (textI == null) {
        break missingId;
      }

      // Failures are reported in lookup order, and only the first missing id reaches the message,
      // so a layout that lacks several views shows one of them per run.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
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

      id = R.id.ivBackGround;
      ImageView ivBackGround = ViewBindings.findChildViewById(rootView, id);
      if (ivBackGround == null) {
        break missingId;
      }

      id = R.id.j;
      TextView textJ = ViewBindings.findChildViewById(rootView, id);
      if (textJ == null) {
        break missingId;
      }

      id = R.id.k;
      TextView textK = ViewBindings.findChildViewById(rootView, id);
      if (textK == null) {
        break missingId;
      }

      id = R.id.l;
      TextView textL = ViewBindings.findChildViewById(rootView, id);
      if (textL == null) {
        break missingId;
      }

      // This lookup only proves that a ConstraintLayout with this id exists below the root;
      // nothing here checks which views sit inside it.
      id = R.id.lettersLayout;
      ConstraintLayout lettersLayout = ViewBindings.findChildViewById(rootView, id);
      if (lettersLayout == null) {
        break missingId;
      }

      id = R.id.lettersUsedTextView;
      TextView lettersUsedTextView = ViewBindings.findChildViewById(rootView, id);
      if (lettersUsedTextView == null) {
        break missingId;
      }

      id = R.id.m;
      TextView textM = ViewBindings.findChildViewById(rootView, id);
      if (textM == null) {
        break missingId;
      }

      id = R.id.n;
      TextView textN = ViewBindings.findChildViewById(rootView, id);
      if (textN == null) {
        break missingId;
      }

      id = R.id.o;
      TextView textO = ViewBindings.findChildViewById(rootView, id);
      if (textO == null) {
        break missingId;
      }

      id = R.id.p;
      TextView textP = ViewBindings.findChildViewById(rootView, id);
      if (textP == null) {
        break missingId;
      }

      id = R.id.q;
      TextView textQ = ViewBindings.findChildViewById(rootView, id);
      if (textQ == null) {
        break missingId;
      }

      id = R.id.r;
      TextView textR = ViewBindings.findChildViewById(rootView, id);
      if (textR == null) {
        break missingId;
      }

      id = R.id.rlImageSlider;
      RelativeLayout rlImageSlider = ViewBindings.findChildViewById(rootView, id);
      if (rlImageSlider == null) {
        break missingId;
      }

      id = R.id.rlOuter;
      RelativeLayout rlOuter = ViewBindings.findChildViewById(rootView, id);
      if (rlOuter == null) {
        break missingId;
      }

      id = R.id.s;
      TextView textS = ViewBindings.findChildViewById(rootView, id);
      if (textS == null) {
        break missingId;
      }

      id = R.id.t;
      TextView textT = ViewBindings.findChildViewById(rootView, id);
      if (textT == null) {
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

      id = R.id.u;
      TextView textU = ViewBindings.findChildViewById(rootView, id);
      if (textU == null) {
        break missingId;
      }

      id = R.id.v;
      TextView textV = ViewBindings.findChildViewById(rootView, id);
      if (textV == null) {
        break missingId;
      }

      // The third-party view is looked up and checked in the same way as the platform views.
      id = R.id.viewKonfetti;
      KonfettiView viewKonfetti = ViewBindings.findChildViewById(rootView, id);
      if (viewKonfetti == null) {
        break missingId;
      }

      id = R.id.w;
      TextView textW = ViewBindings.findChildViewById(rootView, id);
      if (textW == null) {
        break missingId;
      }

      id = R.id.wordTextView;
      TextView wordTextView = ViewBindings.findChildViewById(rootView, id);
      if (wordTextView == null) {
        break missingId;
      }

      id = R.id.x;
      TextView textX = ViewBindings.findChildViewById(rootView, id);
      if (textX == null) {
        break missingId;
      }

      id = R.id.y;
      TextView textY = ViewBindings.findChildViewById(rootView, id);
      if (textY == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every required view was found.
      id = R.id.z;
      TextView textZ = ViewBindings.findChildViewById(rootView, id);
      if (textZ == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, not the field order, so clRoot
      // comes right after carousel. rootView is cast again here and gives the same object as
      // clRoot.
      return new FragmentHangManBinding((ConstraintLayout) rootView, textA, textB, btnGotoNext,
          btnGotoPrevious, textC, carousel, clRoot, textD, textE, textF, flBackPage, flOption,
          flRestartGame, flSound, textG, gameLostTextView, gameWonTextView, textH, textI, imageView,
          imbFinish, imbSound, imbTurnOffSound, ivBackGround, textJ, textK, textL, lettersLayout,
          lettersUsedTextView, textM, textN, textO, textP, textQ, textR, rlImageSlider, rlOuter,
          textS, textT, tvNumMoves, tvTimer, textU, textV, viewKonfetti, textW, wordTextView, textX,
          textY, textZ);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so a missing wordTextView is reported by its resource name and not
    // by a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates out of bind and out of both inflate methods; nothing here recovers
    // from a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
