/*
 * Binds the settings_bottom_sheet_fragment layout, giving typed access to four Switch views and
 * five TextView labels under a LinearLayout root. inflate turns the layout into a view tree and
 * passes its root to bind. bind resolves all nine children by id in field order, then constructs
 * the holder or throws NullPointerException carrying the resource name of the first id not found.
 * Fields are final and public, while the root is private and reached through getRoot.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

public final class SettingsBottomSheetFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView americanAccentTextView;

  @NonNull
  public final TextView britishAccentTextView;

  /**
   * Filled from layout id id_isAmericanAccentAudio. The other three switches follow the same
   * underscore id pattern, so field and id names differ.
   */
  @NonNull
  public final Switch idIsAmericanAccentAudio;

  @NonNull
  public final Switch idIsBritishAccentAudio;

  @NonNull
  public final Switch idIsRandomVocabularyMode;

  @NonNull
  public final Switch idIsVolume;

  @NonNull
  public final TextView randomTextView;

  /**
   * Field and layout id share the name setingTextView, so a rename must change both for bind to
   * find it.
   */
  @NonNull
  public final TextView setingTextView;

  @NonNull
  public final TextView volumeTextView;

  /**
   * Private and reached only from bind, once all nine views are found.
   */
  private SettingsBottomSheetFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView americanAccentTextView, @NonNull TextView britishAccentTextView,
      @NonNull Switch idIsAmericanAccentAudio, @NonNull Switch idIsBritishAccentAudio,
      @NonNull Switch idIsRandomVocabularyMode, @NonNull Switch idIsVolume,
      @NonNull TextView randomTextView, @NonNull TextView setingTextView,
      @NonNull TextView volumeTextView) {
    this.rootView = rootView;
    this.americanAccentTextView = americanAccentTextView;
    this.britishAccentTextView = britishAccentTextView;
    this.idIsAmericanAccentAudio = idIsAmericanAccentAudio;
    this.idIsBritishAccentAudio = idIsBritishAccentAudio;
    this.idIsRandomVocabularyMode = idIsRandomVocabularyMode;
    this.idIsVolume = idIsVolume;
    this.randomTextView = randomTextView;
    this.setingTextView = setingTextView;
    this.volumeTextView = volumeTextView;
  }

  /**
   * Returns the root typed as LinearLayout, the same object on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the sheet content is detached and its root layout parameters
    // come from no container.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach. Attachment happens here only when attachToParent is
   * true, and then parent must be non-null.
   */
  @NonNull
  public static SettingsBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.settings_bottom_sheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks americanAccentTextView and britishAccentTextView first, then the four switches, then
   * the remaining three labels. If id_isVolume and volumeTextView are both missing, id_isVolume is
   * reported, because it is checked sixth and volumeTextView ninth.
   */
  @NonNull
  public static SettingsBottomSheetFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.americanAccentTextView;
      TextView americanAccentTextView = ViewBindings.findChildViewById(rootView, id);
      if (americanAccentTextView == null) {
        break missingId;
      }

      id = R.id.britishAccentTextView;
      TextView britishAccentTextView = ViewBindings.findChildViewById(rootView, id);
      if (britishAccentTextView == null) {
        break missingId;
      }

      id = R.id.id_isAmericanAccentAudio;
      Switch idIsAmericanAccentAudio = ViewBindings.findChildViewById(rootView, id);
      if (idIsAmericanAccentAudio == null) {
        break missingId;
      }

      id = R.id.id_isBritishAccentAudio;
      Switch idIsBritishAccentAudio = ViewBindings.findChildViewById(rootView, id);
      if (idIsBritishAccentAudio == null) {
        break missingId;
      }

      id = R.id.id_isRandomVocabularyMode;
      Switch idIsRandomVocabularyMode = ViewBindings.findChildViewById(rootView, id);
      if (idIsRandomVocabularyMode == null) {
        break missingId;
      }

      id = R.id.id_isVolume;
      Switch idIsVolume = ViewBindings.findChildViewById(rootView, id);
      if (idIsVolume == null) {
        break missingId;
      }

      id = R.id.randomTextView;
      TextView randomTextView = ViewBindings.findChildViewById(rootView, id);
      if (randomTextView == null) {
        break missingId;
      }

      id = R.id.setingTextView;
      TextView setingTextView = ViewBindings.findChildViewById(rootView, id);
      if (setingTextView == null) {
        break missingId;
      }

      id = R.id.volumeTextView;
      TextView volumeTextView = ViewBindings.findChildViewById(rootView, id);
      if (volumeTextView == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new SettingsBottomSheetFragmentBinding((LinearLayout) rootView, americanAccentTextView,
          britishAccentTextView, idIsAmericanAccentAudio, idIsBritishAccentAudio,
          idIsRandomVocabularyMode, idIsVolume, randomTextView, setingTextView, volumeTextView);
    }
    // id still holds the failed lookup, so the resolved name identifies exactly which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
