/*
 * Binds the slide-show layout, rooted in a LinearLayout, to fifteen child views: navigation,
 * audio, save and detail ImageButtons, an ImageView, four TextViews and an inner LinearLayout.
 * inflate inflates the layout detached, attaches it to a parent if asked, then passes the root to
 * bind. bind runs fifteen lookups in a fixed order and builds the object only when all succeed.
 * Otherwise it throws, naming the first absent id. Every field is final and non-null once
 * construction returns, so callers can use any widget without null checks.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

public final class ActivitySlideShowBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot; it is a different view from contentLinerLayout even
     * though both are LinearLayouts.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The pronunciation controls are split across this button and the
     * lblamericanAccentPronunciation label, and bind requires both.
     */
    @NonNull
    public final ImageButton btnAmericanAccentPronunciation;

    /**
     * btnBackPage and btnNextPage are separate required views; a layout variant that hides one
     * must still contain it, or bind fails.
     */
    @NonNull
    public final ImageButton btnBackPage;

    @NonNull
    public final ImageButton btnNextPage;

    /**
     * An inner LinearLayout child, looked up by its own id; it must not be the root, because
     * findChildViewById searches only below the root view.
     */
    @NonNull
    public final LinearLayout contentLinerLayout;

    @NonNull
    public final ImageButton detailsImageButton;

    @NonNull
    public final ImageButton idMicrophone;

    @NonNull
    public final ImageView imageViewData;

    /**
     * lblPage, lblVocabulary and lblVocabularyTranslate are bound as plain TextViews, so any text
     * shown in them is set by the code that uses this binding.
     */
    @NonNull
    public final TextView lblPage;

    @NonNull
    public final TextView lblVocabulary;

    @NonNull
    public final TextView lblVocabularyTranslate;

    @NonNull
    public final TextView lblamericanAccentPronunciation;

    /**
     * playButton and stopButton are both bound at once; which one is visible is not decided here.
     */
    @NonNull
    public final ImageButton playButton;

    /**
     * savedButton and unSavedButton likewise must both exist in the layout for bind to succeed.
     */
    @NonNull
    public final ImageButton savedButton;

    @NonNull
    public final ImageButton stopButton;

    @NonNull
    public final ImageButton unSavedButton;

    /**
     * The parameter order must match the single call in bind exactly, since several arguments
     * share the type ImageButton or TextView and a swap would still compile.
     */
    private ActivitySlideShowBinding(@NonNull LinearLayout rootView,
                                     @NonNull ImageButton btnAmericanAccentPronunciation,
                                     @NonNull ImageButton btnBackPage, @NonNull ImageButton btnNextPage,
                                     @NonNull LinearLayout contentLinerLayout,
                                     @NonNull ImageButton detailsImageButton,
                                     @NonNull ImageButton idMicrophone, @NonNull ImageView imageViewData,
                                     @NonNull TextView lblPage, @NonNull TextView lblVocabulary,
                                     @NonNull TextView lblVocabularyTranslate,
                                     @NonNull TextView lblamericanAccentPronunciation,
                                     @NonNull ImageButton playButton, @NonNull ImageButton savedButton,
                                     @NonNull ImageButton stopButton, @NonNull ImageButton unSavedButton) {
        this.rootView = rootView;
        this.btnAmericanAccentPronunciation = btnAmericanAccentPronunciation;
        this.btnBackPage = btnBackPage;
        this.btnNextPage = btnNextPage;
        this.contentLinerLayout = contentLinerLayout;
        this.detailsImageButton = detailsImageButton;
        this.idMicrophone = idMicrophone;
        this.imageViewData = imageViewData;
        this.lblPage = lblPage;
        this.lblVocabulary = lblVocabulary;
        this.lblVocabularyTranslate = lblVocabularyTranslate;
        this.lblamericanAccentPronunciation = lblamericanAccentPronunciation;
        this.playButton = playButton;
        this.savedButton = savedButton;
        this.stopButton = stopButton;
        this.unSavedButton = unSavedButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Covariant return: callers get a LinearLayout without casting.
        return rootView;
    }

    @NonNull
    public static ActivitySlideShowBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attachment; the root then has no layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySlideShowBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so inflate returns this layout's root; when attachToParent
        // is true the root is added to parent afterwards, and parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_slide_show, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySlideShowBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // Lookups run in declaration order and stop at the first null. For example, if both
        // btnBackPage and stopButton are missing, id is left at btnBackPage and only that name
        // reaches the exception.
        missingId: {
            id = R.id.btnAmericanAccentPronunciation;
            ImageButton btnAmericanAccentPronunciation = ViewBindings.findChildViewById(rootView, id);
            if (btnAmericanAccentPronunciation == null) {
                break missingId;
            }

            id = R.id.btnBackPage;
            ImageButton btnBackPage = ViewBindings.findChildViewById(rootView, id);
            if (btnBackPage == null) {
                break missingId;
            }

            id = R.id.btnNextPage;
            ImageButton btnNextPage = ViewBindings.findChildViewById(rootView, id);
            if (btnNextPage == null) {
                break missingId;
            }

            id = R.id.contentLinerLayout;
            LinearLayout contentLinerLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLinerLayout == null) {
                break missingId;
            }

            id = R.id.detailsImageButton;
            ImageButton detailsImageButton = ViewBindings.findChildViewById(rootView, id);
            if (detailsImageButton == null) {
                break missingId;
            }

            id = R.id.idMicrophone;
            ImageButton idMicrophone = ViewBindings.findChildViewById(rootView, id);
            if (idMicrophone == null) {
                break missingId;
            }

            id = R.id.imageViewData;
            ImageView imageViewData = ViewBindings.findChildViewById(rootView, id);
            if (imageViewData == null) {
                break missingId;
            }

            id = R.id.lblPage;
            TextView lblPage = ViewBindings.findChildViewById(rootView, id);
            if (lblPage == null) {
                break missingId;
            }

            id = R.id.lblVocabulary;
            TextView lblVocabulary = ViewBindings.findChildViewById(rootView, id);
            if (lblVocabulary == null) {
                break missingId;
            }

            id = R.id.lblVocabularyTranslate;
            TextView lblVocabularyTranslate = ViewBindings.findChildViewById(rootView, id);
            if (lblVocabularyTranslate == null) {
                break missingId;
            }

            id = R.id.lblamericanAccentPronunciation;
            TextView lblamericanAccentPronunciation = ViewBindings.findChildViewById(rootView, id);
            if (lblamericanAccentPronunciation == null) {
                break missingId;
            }

            id = R.id.playButton;
            ImageButton playButton = ViewBindings.findChildViewById(rootView, id);
            if (playButton == null) {
                break missingId;
            }

            id = R.id.savedButton;
            ImageButton savedButton = ViewBindings.findChildViewById(rootView, id);
            if (savedButton == null) {
                break missingId;
            }

            id = R.id.stopButton;
            ImageButton stopButton = ViewBindings.findChildViewById(rootView, id);
            if (stopButton == null) {
                break missingId;
            }

            id = R.id.unSavedButton;
            ImageButton unSavedButton = ViewBindings.findChildViewById(rootView, id);
            if (unSavedButton == null) {
                break missingId;
            }

            // Reached only after all fifteen lookups returned non-null; the root cast still throws
            // ClassCastException if the layout's top element is not a LinearLayout.
            return new ActivitySlideShowBinding((LinearLayout) rootView, btnAmericanAccentPronunciation,
                    btnBackPage, btnNextPage, contentLinerLayout, detailsImageButton, idMicrophone,
                    imageViewData, lblPage, lblVocabulary, lblVocabularyTranslate,
                    lblamericanAccentPronunciation, playButton, savedButton, stopButton, unSavedButton);
        }
        // Runs only after a break, with id set to the failed lookup; the resource name has a form
        // like package:id/lblPage.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
