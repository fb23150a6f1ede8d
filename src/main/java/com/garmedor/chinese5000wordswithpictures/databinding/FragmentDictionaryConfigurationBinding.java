/*
 * Binds the fragment_dictionary_configuration layout: a ConstraintLayout root with a finish
 * ImageButton, a RelativeLayout, a RecyclerView and a title TextView. inflate builds the tree and
 * hands it to bind. bind resolves each child by id in a fixed order and either returns a holder
 * with all four set or throws. Callers then read the public fields and getRoot; the holder keeps
 * no other state.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

public final class FragmentDictionaryConfigurationBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ImageButton imbFinish;

  @NonNull public final RelativeLayout relativeLayout;

  @NonNull public final RecyclerView rvDictionaryConfiguration;

  @NonNull public final TextView tvTopicTitle;

  /**
   * Private, so every instance comes through bind, which has already checked that each argument is
   * non-null.
   */
  private FragmentDictionaryConfigurationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton imbFinish, @NonNull RelativeLayout relativeLayout,
      @NonNull RecyclerView rvDictionaryConfiguration, @NonNull TextView tvTopicTitle) {
    this.rootView = rootView;
    this.imbFinish = imbFinish;
    this.relativeLayout = relativeLayout;
    this.rvDictionaryConfiguration = rvDictionaryConfiguration;
    this.tvTopicTitle = tvTopicTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDictionaryConfigurationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): without a parent the root's own layout_ attributes
    // get no matching layout params, and the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDictionaryConfigurationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attach false, then calling addView, leaves the root
    // attached exactly when attachToParent is true. Passing true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_dictionary_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDictionaryConfigurationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its id into id first, and a null result breaks out of this block, so the
    // code after it sees the id of the first missing view. For example, if imbFinish exists but
    // relativeLayout does not, id is R.id.relativeLayout and the last two views are never
    // searched.
    missingId:
    {
      id = R.id.imbFinish;
      ImageButton imbFinish = ViewBindings.findChildViewById(rootView, id);
      if (imbFinish == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rvDictionaryConfiguration;
      RecyclerView rvDictionaryConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (rvDictionaryConfiguration == null) {
        break missingId;
      }

      id = R.id.tvTopicTitle;
      TextView tvTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new FragmentDictionaryConfigurationBinding((ConstraintLayout) rootView, imbFinish,
          relativeLayout, rvDictionaryConfiguration, tvTopicTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the
    // NullPointerException message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
