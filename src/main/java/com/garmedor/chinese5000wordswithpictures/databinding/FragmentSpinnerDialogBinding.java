/*
 * Gives typed access to the seven child views of the fragment_spinner_dialog layout, whose root is
 * a LinearLayout. inflate creates the tree and hands it to bind, which looks up each child by id
 * below the root. bind then builds the holder through the private constructor, or throws naming
 * the first id it cannot find.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

public final class FragmentSpinnerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDismiss;

  @NonNull
  public final Button btnOK;

  @NonNull
  public final LinearLayout contSearchBar;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this constructor; the arguments are stored as given, so the fields are only as
   * non-null as bind's checks make them.
   */
  private FragmentSpinnerDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnDismiss,
      @NonNull Button btnOK, @NonNull LinearLayout contSearchBar, @NonNull EditText edtSearch,
      @NonNull RecyclerView recyclerView, @NonNull TextView txtSubTitle,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.btnOK = btnOK;
    this.contSearchBar = contSearchBar;
    this.edtSearch = edtSearch;
    this.recyclerView = recyclerView;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpinnerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpinnerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflated root is returned and the parent only supplies
    // layout params; a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_spinner_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every field except rootView comes from an id lookup, and the root is cast to LinearLayout only
   * when the holder is built. So a root of the wrong type shows up as a ClassCastException after
   * all seven lookups succeed.
   */
  @NonNull
  public static FragmentSpinnerDialogBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first one missing is reported below.
    int id;
    // The first lookup that returns null breaks out of this block with id still set to that
    // lookup's id.
    missingId: {
      id = R.id.btnDismiss;
      Button btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btnOK;
      Button btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.contSearchBar;
      LinearLayout contSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (contSearchBar == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtSubTitle;
      TextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new FragmentSpinnerDialogBinding((LinearLayout) rootView, btnDismiss, btnOK,
          contSearchBar, edtSearch, recyclerView, txtSubTitle, txtTitle);
    }
    // Reached only through a break; for a missing btnOK, the message ends with ":id/btnOK" after
    // the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
