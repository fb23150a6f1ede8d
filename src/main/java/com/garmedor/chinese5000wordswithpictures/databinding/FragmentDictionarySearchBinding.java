/*
 * Binds the fragment_dictionary_search layout and exposes ten public view fields, among them a
 * SearchView, a RecyclerView, a FrameLayout container and several image and text views. inflate
 * builds the tree and calls bind. bind checks the children in a fixed order and throws on the
 * first one that is missing. The root itself is also exposed as clRoot, so clRoot and getRoot
 * return the same object.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

public final class FragmentDictionarySearchBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind takes it from the root rather than from a child lookup, so it
   * can never be reported missing.
   */
  @NonNull public final ConstraintLayout clRoot;

  @NonNull public final FrameLayout containerDictionarySearch;

  @NonNull public final RecyclerView dicRecyclerView;

  /**
   * Typed as RelativeLayout. bind's assignment casts whatever view carries this id, so the layout
   * must declare it on a RelativeLayout or bind throws ClassCastException.
   */
  @NonNull public final RelativeLayout frameLayout;

  @NonNull public final ImageButton imbFinish;

  @NonNull public final ImageView ivBackGround;

  @NonNull public final LinearLayout llKnowledgeMap;

  @NonNull public final SearchView searchView;

  @NonNull public final TextView tvSearch;

  @NonNull public final TextView tvWords;

  /**
   * Private. bind supplies the root twice, as rootView and as clRoot, and only after confirming
   * that every child is present.
   */
  private FragmentDictionarySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull FrameLayout containerDictionarySearch,
      @NonNull RecyclerView dicRecyclerView, @NonNull RelativeLayout frameLayout,
      @NonNull ImageButton imbFinish, @NonNull ImageView ivBackGround,
      @NonNull LinearLayout llKnowledgeMap, @NonNull SearchView searchView,
      @NonNull TextView tvSearch, @NonNull TextView tvWords) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.containerDictionarySearch = containerDictionarySearch;
    this.dicRecyclerView = dicRecyclerView;
    this.frameLayout = frameLayout;
    this.imbFinish = imbFinish;
    this.ivBackGround = ivBackGround;
    this.llKnowledgeMap = llKnowledgeMap;
    this.searchView = searchView;
    this.tvSearch = tvSearch;
    this.tvWords = tvWords;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDictionarySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root stays detached, and its layout_ attributes
    // are not turned into parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDictionarySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params. Attachment is done separately with addView,
    // which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_dictionary_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDictionarySearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId:
    {
      // The root is cast directly instead of being looked up by id. If the root is not a
      // ConstraintLayout, this throws ClassCastException before any child is searched.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // From here on the children are checked in this order, and id is updated before each lookup.
      // If both searchView and tvWords are missing, only searchView is named, because the block is
      // left at the first null.
      id = R.id.container_dictionary_search;
      FrameLayout containerDictionarySearch = ViewBindings.findChildViewById(rootView, id);
      if (containerDictionarySearch == null) {
        break missingId;
      }

      id = R.id.dicRecyclerView;
      RecyclerView dicRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dicRecyclerView == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      RelativeLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imbFinish;
      ImageButton imbFinish = ViewBindings.findChildViewById(rootView, id);
      if (imbFinish == null) {
        break missingId;
      }

      id = R.id.ivBackGround;
      ImageView ivBackGround = ViewBindings.findChildViewById(rootView, id);
      if (ivBackGround == null) {
        break missingId;
      }

      id = R.id.llKnowledgeMap;
      LinearLayout llKnowledgeMap = ViewBindings.findChildViewById(rootView, id);
      if (llKnowledgeMap == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvWords;
      TextView tvWords = ViewBindings.findChildViewById(rootView, id);
      if (tvWords == null) {
        break missingId;
      }

      return new FragmentDictionarySearchBinding((ConstraintLayout) rootView, clRoot,
          containerDictionarySearch, dicRecyclerView, frameLayout, imbFinish, ivBackGround,
          llKnowledgeMap, searchView, tvSearch, tvWords);
    }
    // Converts the last id tried into its resource name. The message therefore names the single
    // view that stopped the binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
