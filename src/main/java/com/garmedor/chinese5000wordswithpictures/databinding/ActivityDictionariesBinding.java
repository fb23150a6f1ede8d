/*
 * Holds typed references to the activity_dictionaries layout: a ConstraintLayout root, an inner
 * LinearLayout, a ViewPager2, a TabLayout and a nested binding for an included toolbar layout. The
 * inflate overloads build the tree and pass its root to bind. bind looks up each child by id in
 * order, hands the included layout's view to ToolBarDictionariesBinding.bind, and constructs this
 * binding only after every step succeeds.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.garmedor.chinese5000wordswithpictures.R;

public final class ActivityDictionariesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentLinerLayout;

  /**
   * Holds a binding object, not a view. It is built by ToolBarDictionariesBinding.bind from the
   * view that carries the id idToolBarDictionaries.
   */
  @NonNull
  public final ToolBarDictionariesBinding idToolBarDictionaries;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  private ActivityDictionariesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentLinerLayout,
      @NonNull ToolBarDictionariesBinding idToolBarDictionaries, @NonNull ViewPager2 pager,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.contentLinerLayout = contentLinerLayout;
    this.idToolBarDictionaries = idToolBarDictionaries;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDictionariesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDictionariesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent only supplies layout params here; attachment is done below so that the binding is
    // returned.
    View root = inflater.inflate(R.layout.activity_dictionaries, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDictionariesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // A failed lookup breaks out with id holding the id that was not found; lookups after it are
    // skipped.
    missingId: {
      id = R.id.contentLinerLayout;
      LinearLayout contentLinerLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLinerLayout == null) {
        break missingId;
      }

      id = R.id.idToolBarDictionaries;
      // Looked up as a plain View, because it is passed whole to the nested binding's bind, not
      // stored.
      View idToolBarDictionaries = ViewBindings.findChildViewById(rootView, id);
      if (idToolBarDictionaries == null) {
        break missingId;
      }
      // Runs before pager and tabLayout are looked up. Any exception from the nested bind
      // propagates from this call, and this method's own missing-id message is not produced for
      // it.
      ToolBarDictionariesBinding binding_idToolBarDictionaries =
          ToolBarDictionariesBinding.bind(idToolBarDictionaries);

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new ActivityDictionariesBinding((ConstraintLayout) rootView, contentLinerLayout,
          binding_idToolBarDictionaries, pager, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
