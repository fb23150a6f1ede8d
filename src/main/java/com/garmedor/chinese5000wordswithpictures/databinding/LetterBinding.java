/*
 * Binds the single-letter layout: a LinearLayout root that doubles as the container background,
 * holding one TextView for the letter. inflate creates the view tree and passes its root to bind.
 * bind finds the text view by id and reuses the root for containerBackground, so
 * containerBackground and getRoot are the same object.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

public final class LetterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerBackground;

  @NonNull
  public final TextView txtLetter;

  private LetterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerBackground, @NonNull TextView txtLetter) {
    this.rootView = rootView;
    this.containerBackground = containerBackground;
    this.txtLetter = txtLetter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LetterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached; attaching, when asked, happens just below, so a null parent with
    // attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LetterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.txt_letter;
      TextView txtLetter = ViewBindings.findChildViewById(rootView, id);
      if (txtLetter == null) {
        break missingId;
      }

      // The root itself is the container, so no lookup or null check is needed; a root that is not
      // a LinearLayout fails this cast with ClassCastException.
      LinearLayout containerBackground = (LinearLayout) rootView;

      return new LetterBinding((LinearLayout) rootView, containerBackground, txtLetter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
