/*
 * Binds the voice-recognition layout, whose root is a ScrollView, to ten views: two ImageButtons,
 * an inner LinearLayout, an ImageView and six TextViews. inflate inflates the layout without
 * attaching it, adds the root to a parent on request, then calls bind. bind resolves the ten ids
 * in a fixed order. It returns a fully populated object only when every id is found, and otherwise
 * throws naming the first id that was missing. The fields are final and non-null, so a caller can
 * use any of them right after inflate returns.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

public final class ActivityVoiceRecognitionBinding implements ViewBinding {
    /**
     * A ScrollView root; the views below it are still found by id because the lookups search the
     * whole subtree under the root.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ImageButton btnSpeak;

    /**
     * An inner LinearLayout, distinct from the root ScrollView, and required like every other
     * field.
     */
    @NonNull
    public final LinearLayout contentLinerLayout;

    @NonNull
    public final ImageButton idBtnClose;

    /**
     * Bound by the id idNotificationUserSpeedToText exactly as spelled; renaming the id in the
     * layout means changing the lookup in bind too.
     */
    @NonNull
    public final TextView idNotificationUserSpeedToText;

    /**
     * idPronunciation, idVocabulary and idVocabularyTranslate are plain TextViews here; their text
     * comes from the code using the binding.
     */
    @NonNull
    public final TextView idPronunciation;

    @NonNull
    public final TextView idVocabulary;

    @NonNull
    public final TextView idVocabularyTranslate;

    @NonNull
    public final ImageView imageViewData;

    /**
     * textView3 is bound like the rest, so the layout must keep this id or bind fails.
     */
    @NonNull
    public final TextView textView3;

    /**
     * A TextView, not an editable field, so any speech result shown here is written by the
     * binding's user.
     */
    @NonNull
    public final TextView txtSpeechInput;

    /**
     * The argument order must match the call in bind, because six parameters are TextViews and a
     * swap would still compile.
     */
    private ActivityVoiceRecognitionBinding(@NonNull ScrollView rootView,
                                            @NonNull ImageButton btnSpeak,
                                            @NonNull LinearLayout contentLinerLayout,
                                            @NonNull ImageButton idBtnClose,
                                            @NonNull TextView idNotificationUserSpeedToText,
                                            @NonNull TextView idPronunciation,
                                            @NonNull TextView idVocabulary,
                                            @NonNull TextView idVocabularyTranslate,
                                            @NonNull ImageView imageViewData,
                                            @NonNull TextView textView3,
                                            @NonNull TextView txtSpeechInput) {
        this.rootView = rootView;
        this.btnSpeak = btnSpeak;
        this.contentLinerLayout = contentLinerLayout;
        this.idBtnClose = idBtnClose;
        this.idNotificationUserSpeedToText = idNotificationUserSpeedToText;
        this.idPronunciation = idPronunciation;
        this.idVocabulary = idVocabulary;
        this.idVocabularyTranslate = idVocabularyTranslate;
        this.imageViewData = imageViewData;
        this.textView3 = textView3;
        this.txtSpeechInput = txtSpeechInput;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // Covariant return: callers receive the ScrollView without casting.
        return rootView;
    }

    @NonNull
    public static ActivityVoiceRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVoiceRecognitionBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so the call returns this layout's ScrollView root rather
        // than the parent.
        View root = inflater.inflate(R.layout.activity_voice_recognition, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVoiceRecognitionBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // The labeled block gives all ten failed lookups one exit; the only way past its end is a
        // break, and a success returns from inside.
        missingId: {
            id = R.id.btnSpeak;
            ImageButton btnSpeak = ViewBindings.findChildViewById(rootView, id);
            if (btnSpeak == null) {
                break missingId;
            }

            id = R.id.contentLinerLayout;
            LinearLayout contentLinerLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLinerLayout == null) {
                break missingId;
            }

            id = R.id.idBtnClose;
            ImageButton idBtnClose = ViewBindings.findChildViewById(rootView, id);
            if (idBtnClose == null) {
                break missingId;
            }

            id = R.id.idNotificationUserSpeedToText;
            TextView idNotificationUserSpeedToText = ViewBindings.findChildViewById(rootView, id);
            if (idNotificationUserSpeedToText == null) {
                break missingId;
            }

            id = R.id.idPronunciation;
            TextView idPronunciation = ViewBindings.findChildViewById(rootView, id);
            if (idPronunciation == null) {
                break missingId;
            }

            id = R.id.idVocabulary;
            TextView idVocabulary = ViewBindings.findChildViewById(rootView, id);
            if (idVocabulary == null) {
                break missingId;
            }

            id = R.id.idVocabularyTranslate;
            TextView idVocabularyTranslate = ViewBindings.findChildViewById(rootView, id);
            if (idVocabularyTranslate == null) {
                break missingId;
            }

            id = R.id.imageViewData;
            ImageView imageViewData = ViewBindings.findChildViewById(rootView, id);
            if (imageViewData == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.txtSpeechInput;
            TextView txtSpeechInput = ViewBindings.findChildViewById(rootView, id);
            if (txtSpeechInput == null) {
                break missingId;
            }

            // The cast needs the layout's top element to be a ScrollView; otherwise it throws
            // ClassCastException after all lookups succeeded.
            return new ActivityVoiceRecognitionBinding((ScrollView) rootView, btnSpeak,
                    contentLinerLayout, idBtnClose, idNotificationUserSpeedToText, idPronunciation,
                    idVocabulary, idVocabularyTranslate, imageViewData, textView3, txtSpeechInput);
        }
        // For example, if idPronunciation is the first absent view, id is left at that value and
        // the message ends with the text id/idPronunciation.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
