/*
 * Keeps typed references to the thirteen child views of the item_horizontal_book_geners_load_more
 * layout, whose root is a LinearLayout. Callers either inflate the layout through inflate, which
 * then calls bind, or call bind on an existing root. Either way, bind is the single place where
 * lookups happen. Five ImageView fields for rate images sit beside the text fields, and bind
 * requires each of them just as it does the others, so a layout lacking any one of them cannot be
 * bound.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

public final class ItemHorizontalBookGenersLoadMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewOuterLoadMore;

  /**
   * The five rate image fields come from ids written two ways. img_0_rate and img_4_rate use
   * underscores, while imgOneRate, imgTwoRate and imgThreeRate are camel case. Each field maps to
   * its exact id in bind.
   */
  @NonNull
  public final ImageView img0Rate;

  @NonNull
  public final ImageView img4Rate;

  @NonNull
  public final ImageView imgOneRate;

  @NonNull
  public final ImageView imgThreeRate;

  @NonNull
  public final ImageView imgTwoRate;

  @NonNull
  public final ImageView ivBooksGenresLoadMore;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tvAuthors;

  @NonNull
  public final TextView tvRates;

  @NonNull
  public final TextView tvTitleBook;

  @NonNull
  public final TextView tvVotes;

  /**
   * Private and reached only from bind, after all thirteen views have been found, so each stored
   * reference is non-null.
   */
  private ItemHorizontalBookGenersLoadMoreBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewOuterLoadMore, @NonNull ImageView img0Rate,
      @NonNull ImageView img4Rate, @NonNull ImageView imgOneRate, @NonNull ImageView imgThreeRate,
      @NonNull ImageView imgTwoRate, @NonNull ImageView ivBooksGenresLoadMore,
      @NonNull ImageView ivLock, @NonNull RelativeLayout rlParent, @NonNull TextView tvAuthors,
      @NonNull TextView tvRates, @NonNull TextView tvTitleBook, @NonNull TextView tvVotes) {
    this.rootView = rootView;
    this.cardViewOuterLoadMore = cardViewOuterLoadMore;
    this.img0Rate = img0Rate;
    this.img4Rate = img4Rate;
    this.imgOneRate = imgOneRate;
    this.imgThreeRate = imgThreeRate;
    this.imgTwoRate = imgTwoRate;
    this.ivBooksGenresLoadMore = ivBooksGenresLoadMore;
    this.ivLock = ivLock;
    this.rlParent = rlParent;
    this.tvAuthors = tvAuthors;
    this.tvRates = tvRates;
    this.tvTitleBook = tvTitleBook;
    this.tvVotes = tvVotes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizontalBookGenersLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching. This leaves the root's layout params
    // from the layout file unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalBookGenersLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_horizontal_book_geners_load_more, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise parent.addView throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's LinearLayout root, because the holder is built with a cast to
   * that type; any other class throws a ClassCastException.
   */
  @NonNull
  public static ItemHorizontalBookGenersLoadMoreBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.card_view_outer_load_more;
      CardView cardViewOuterLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (cardViewOuterLoadMore == null) {
        break missingId;
      }

      // Lookups follow the field order, so a layout missing both img_0_rate and tvVotes reports
      // only img_0_rate, and the ids after it go unchecked.
      id = R.id.img_0_rate;
      ImageView img0Rate = ViewBindings.findChildViewById(rootView, id);
      if (img0Rate == null) {
        break missingId;
      }

      id = R.id.img_4_rate;
      ImageView img4Rate = ViewBindings.findChildViewById(rootView, id);
      if (img4Rate == null) {
        break missingId;
      }

      id = R.id.imgOneRate;
      ImageView imgOneRate = ViewBindings.findChildViewById(rootView, id);
      if (imgOneRate == null) {
        break missingId;
      }

      id = R.id.imgThreeRate;
      ImageView imgThreeRate = ViewBindings.findChildViewById(rootView, id);
      if (imgThreeRate == null) {
        break missingId;
      }

      id = R.id.imgTwoRate;
      ImageView imgTwoRate = ViewBindings.findChildViewById(rootView, id);
      if (imgTwoRate == null) {
        break missingId;
      }

      id = R.id.ivBooksGenres_load_more;
      ImageView ivBooksGenresLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (ivBooksGenresLoadMore == null) {
        break missingId;
      }

      id = R.id.ivLock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.rlParent;
      RelativeLayout rlParent = ViewBindings.findChildViewById(rootView, id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.tvAuthors;
      TextView tvAuthors = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthors == null) {
        break missingId;
      }

      id = R.id.tvRates;
      TextView tvRates = ViewBindings.findChildViewById(rootView, id);
      if (tvRates == null) {
        break missingId;
      }

      id = R.id.tvTitleBook;
      TextView tvTitleBook = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBook == null) {
        break missingId;
      }

      id = R.id.tvVotes;
      TextView tvVotes = ViewBindings.findChildViewById(rootView, id);
      if (tvVotes == null) {
        break missingId;
      }

      // Reached only when every one of the thirteen lookups returned a view; the cast is the last
      // point where binding can fail.
      return new ItemHorizontalBookGenersLoadMoreBinding((LinearLayout) rootView,
          cardViewOuterLoadMore, img0Rate, img4Rate, imgOneRate, imgThreeRate, imgTwoRate,
          ivBooksGenresLoadMore, ivLock, rlParent, tvAuthors, tvRates, tvTitleBook, tvVotes);
    }
    // Converts the id left over from the failed lookup into its resource name, so the exception
    // text shows an entry such as the tvAuthors id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
