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

/**
 * A view binding class for the fragment_word_details_configuration.xml layout.
 *
 * <p>This class helps to map the UI elements in the layout file with their corresponding Java
 * objects. It does this by using a process called "inflation" which takes the layout file and
 * creates a view hierarchy for it.</p>
 *
 * <p>We can then use this class to access the views in the layout file without having to use
 * findViewById() every time.</p>
 */
public final class FragmentWordDetailsConfigurationBinding implements ViewBinding {
  /**
   * The root view of the fragment_word_details_configuration.xml layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The finish button.
   */
  @NonNull
  public final ImageButton imbFinish;

  /**
   * The relative layout.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * The word details configuration recycler view.
   */
  @NonNull
  public final RecyclerView rvWordDetailsConfiguration;

  /**
   * The topic title.
   */
  @NonNull
  public final TextView tvTopicTitle;

  /**
   * Takes views that bind has already checked as non-null; no checks run here.
   */
  private FragmentWordDetailsConfigurationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton imbFinish, @NonNull RelativeLayout relativeLayout,
      @NonNull RecyclerView rvWordDetailsConfiguration, @NonNull TextView tvTopicTitle) {
    this.rootView = rootView;
    this.imbFinish = imbFinish;
    this.relativeLayout = relativeLayout;
    this.rvWordDetailsConfiguration = rvWordDetailsConfiguration;
    this.tvTopicTitle = tvTopicTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentWordDetailsConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; the parent only provides layout parameters. A true attachToParent
   * with a null parent fails in addView.
   */
  @NonNull
  public static FragmentWordDetailsConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view after inflation, rather than during it, keeps the returned view the layout's
    // own root, which is the tree bind searches.
    View root = inflater.inflate(R.layout.fragment_word_details_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWordDetailsConfigurationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still set to that view, so the message below always names
    // it.
    missingId: {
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

      id = R.id.rvWordDetailsConfiguration;
      RecyclerView rvWordDetailsConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (rvWordDetailsConfiguration == null) {
        break missingId;
      }

      id = R.id.tvTopicTitle;
      TextView tvTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here; a different root type throws ClassCastException
      // even when all four children exist.
      return new FragmentWordDetailsConfigurationBinding((ConstraintLayout) rootView, imbFinish,
          relativeLayout, rvWordDetailsConfiguration, tvTopicTitle);
    }
    // Reached only through a break. The numeric id is turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
