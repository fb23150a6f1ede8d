/*
 * Binds the language-selection layout, whose root is a ConstraintLayout, to four child views: a
 * continue Button, a close ImageButton, a ListView and a title TextView. Both inflate overloads
 * lead into bind. bind looks up each view by id in a fixed order, then either builds the object
 * through the private constructor or throws an exception that names the first id it could not
 * find. Callers use getRoot as the screen's content and reach the widgets through the final public
 * fields, which never change after construction.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

public final class ActivityLanguagesBinding implements ViewBinding {
    /**
     * The layout's top element, kept private and exposed only through getRoot so the ViewBinding
     * contract has one root.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnContinue;

    @NonNull
    public final ImageButton imageButtonClose;

    @NonNull
    public final ListView listviewLanguages;

    @NonNull
    public final TextView titleLanguageTextView;

    private ActivityLanguagesBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull Button btnContinue, @NonNull ImageButton imageButtonClose,
                                     @NonNull ListView listviewLanguages,
                                     @NonNull TextView titleLanguageTextView) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.imageButtonClose = imageButtonClose;
        this.listviewLanguages = listviewLanguages;
        this.titleLanguageTextView = titleLanguageTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflated root gets no layout params from a container, and since
        // nothing is attached no container is touched.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLanguagesBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // LayoutInflater is always told not to attach, so it returns the layout's own root rather
        // than the parent, which is what bind expects; attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_languages, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws before
            // bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLanguagesBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.btnContinue;
            Button btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.imageButtonClose;
            ImageButton imageButtonClose = ViewBindings.findChildViewById(rootView, id);
            if (imageButtonClose == null) {
                break missingId;
            }

            id = R.id.listviewLanguages;
            ListView listviewLanguages = ViewBindings.findChildViewById(rootView, id);
            if (listviewLanguages == null) {
                break missingId;
            }

            id = R.id.titleLanguageTextView;
            TextView titleLanguageTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleLanguageTextView == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a ConstraintLayout; any other root
            // type fails here with a ClassCastException even though all four children were found.
            return new ActivityLanguagesBinding((ConstraintLayout) rootView, btnContinue,
                    imageButtonClose, listviewLanguages, titleLanguageTextView);
        }
        // Reached only through a break, so id still holds the lookup that returned null;
        // getResourceName yields text such as package:id/imageButtonClose for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
