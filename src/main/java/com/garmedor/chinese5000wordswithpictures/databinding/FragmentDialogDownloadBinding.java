/*
 * Gives typed access to the fragment_dialog_download layout: a FrameLayout root holding a
 * ProgressBar and two TextViews. Either inflate overload inflates the layout and passes its root
 * to bind. bind finds the three children by id and throws, naming the first one missing, before
 * the private constructor ever runs.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

public final class FragmentDialogDownloadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar downloadProgress;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvProgress;

  /**
   * Reached only from bind, after every lookup has succeeded, so each field is non-null.
   */
  private FragmentDialogDownloadBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar downloadProgress, @NonNull TextView tvDownload,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.downloadProgress = downloadProgress;
    this.tvDownload = tvDownload;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create fitting layout parameters; the root is attached by
    // hand afterwards so the layout root, not parent, is passed to bind. parent must be non-null
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dialog_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogDownloadBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // id is updated before each search, so after a break it holds the id that failed. A missing
      // tvDownload, for example, stops the search before tvProgress is tried.
      id = R.id.downloadProgress;
      ProgressBar downloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after all three
      // lookups have passed.
      return new FragmentDialogDownloadBinding((FrameLayout) rootView, downloadProgress,
          tvDownload, tvProgress);
    }
    // The failed id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
