/*
 * Collects typed references to the book details layout, including three nested bindings built from
 * included sub-layouts. inflate builds the view tree and passes its root to bind. bind finds the
 * cover card, the cover image and four guidelines, then, for each include, finds its root view and
 * wraps it in that layout's own binding class before moving on. The constructor runs only after
 * every lookup has succeeded, so no instance exists with a missing reference.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

public final class FragmentBookDetailsBinding implements ViewBinding {
  /**
   * The FrameLayout root of the inflated tree; bind casts the view it is given to this type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardBookCover;

  @NonNull
  public final Guideline guideHorizontal2;

  @NonNull
  public final Guideline guideHorizontal3;

  @NonNull
  public final Guideline guideVertical1;

  @NonNull
  public final Guideline guideVertical2;

  @NonNull
  public final ImageView ivBookCover;

  /**
   * Nested binding over the included info layout; that layout's own views are reached through it,
   * not through fields of this class.
   */
  @NonNull
  public final LayoutBookDetailsInfoBinding layoutBookDetailsInfo;

  /**
   * This field and the next share one binding class because the same horizontal list layout is
   * included twice under different ids; each wraps its own include root, so their child views are
   * separate objects.
   */
  @NonNull
  public final LayoutListBooksHorizontalBinding layoutListBookHorizontalSameAuthor;

  @NonNull
  public final LayoutListBooksHorizontalBinding layoutListBookHorizontalSameBookshelf;

  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  /**
   * Private so that only bind creates instances, after each view and nested binding has been
   * found.
   */
  private FragmentBookDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardBookCover, @NonNull Guideline guideHorizontal2,
      @NonNull Guideline guideHorizontal3, @NonNull Guideline guideVertical1,
      @NonNull Guideline guideVertical2, @NonNull ImageView ivBookCover,
      @NonNull LayoutBookDetailsInfoBinding layoutBookDetailsInfo,
      @NonNull LayoutListBooksHorizontalBinding layoutListBookHorizontalSameAuthor,
      @NonNull LayoutListBooksHorizontalBinding layoutListBookHorizontalSameBookshelf,
      @NonNull LayoutToolbarBinding layoutToolbar) {
    this.rootView = rootView;
    this.cardBookCover = cardBookCover;
    this.guideHorizontal2 = guideHorizontal2;
    this.guideHorizontal3 = guideHorizontal3;
    this.guideVertical1 = guideVertical1;
    this.guideVertical2 = guideVertical2;
    this.ivBookCover = ivBookCover;
    this.layoutBookDetailsInfo = layoutBookDetailsInfo;
    this.layoutListBookHorizontalSameAuthor = layoutListBookHorizontalSameAuthor;
    this.layoutListBookHorizontalSameBookshelf = layoutListBookHorizontalSameBookshelf;
    this.layoutToolbar = layoutToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static FragmentBookDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create matching layout params for the root;
    // attaching is left to the explicit addView.
    View root = inflater.inflate(R.layout.fragment_book_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a FrameLayout. Lookups run in the order written and stop at the
   * first missing id, so a layout lacking both the cover card and the toolbar reports only the
   * cover card.
   */
  @NonNull
  public static FragmentBookDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported by name.
    int id;
    missingId: {
      id = R.id.card_book_cover;
      CardView cardBookCover = ViewBindings.findChildViewById(rootView, id);
      if (cardBookCover == null) {
        break missingId;
      }

      id = R.id.guide_horizontal_2;
      // Guidelines are ordinary child views of a ConstraintLayout, so they are found and checked
      // like any other view.
      Guideline guideHorizontal2 = ViewBindings.findChildViewById(rootView, id);
      if (guideHorizontal2 == null) {
        break missingId;
      }

      id = R.id.guide_horizontal_3;
      Guideline guideHorizontal3 = ViewBindings.findChildViewById(rootView, id);
      if (guideHorizontal3 == null) {
        break missingId;
      }

      id = R.id.guide_vertical_1;
      Guideline guideVertical1 = ViewBindings.findChildViewById(rootView, id);
      if (guideVertical1 == null) {
        break missingId;
      }

      id = R.id.guide_vertical_2;
      Guideline guideVertical2 = ViewBindings.findChildViewById(rootView, id);
      if (guideVertical2 == null) {
        break missingId;
      }

      id = R.id.iv_book_cover;
      ImageView ivBookCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCover == null) {
        break missingId;
      }

      id = R.id.layout_book_details_info;
      // Typed only as View: the include is found by its own id, and the nested bind below works
      // out what that view must contain.
      View layoutBookDetailsInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutBookDetailsInfo == null) {
        break missingId;
      }
      // Built before the next lookup, so if the nested bind throws, that exception leaves this
      // method and the later ids are never checked.
      LayoutBookDetailsInfoBinding binding_layoutBookDetailsInfo = LayoutBookDetailsInfoBinding.bind(layoutBookDetailsInfo);

      id = R.id.layout_list_book_horizontal_same_author;
      View layoutListBookHorizontalSameAuthor = ViewBindings.findChildViewById(rootView, id);
      if (layoutListBookHorizontalSameAuthor == null) {
        break missingId;
      }
      // Same binding class as the bookshelf list below, but wrapping a different include root.
      LayoutListBooksHorizontalBinding binding_layoutListBookHorizontalSameAuthor = LayoutListBooksHorizontalBinding.bind(layoutListBookHorizontalSameAuthor);

      id = R.id.layout_list_book_horizontal_same_bookshelf;
      View layoutListBookHorizontalSameBookshelf = ViewBindings.findChildViewById(rootView, id);
      if (layoutListBookHorizontalSameBookshelf == null) {
        break missingId;
      }
      LayoutListBooksHorizontalBinding binding_layoutListBookHorizontalSameBookshelf = LayoutListBooksHorizontalBinding.bind(layoutListBookHorizontalSameBookshelf);

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_layoutToolbar = LayoutToolbarBinding.bind(layoutToolbar);

      // The root is cast to FrameLayout only here, after all lookups have passed, so a root of
      // another class throws ClassCastException at this point.
      return new FragmentBookDetailsBinding((FrameLayout) rootView, cardBookCover, guideHorizontal2,
          guideHorizontal3, guideVertical1, guideVertical2, ivBookCover,
          binding_layoutBookDetailsInfo, binding_layoutListBookHorizontalSameAuthor, binding_layoutListBookHorizontalSameBookshelf,
          binding_layoutToolbar);
    }
    // Reached only through a break, so id names the lookup that failed; the resource name makes
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
