/*
 * Binds the dictionaries-settings layout, rooted in a LinearLayout, to a RecyclerView and to a
 * nested binding for an included toolbar layout. bind finds the included layout's root by id and
 * wraps it with ToolBarDictionariesSettingsBinding.bind. It then finds the RecyclerView. The first
 * id it cannot find ends in an exception that names it. The inflate overloads inflate the layout
 * detached, attach it to a parent only on request, and delegate to bind.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

public final class ActivitySettingsDictionariesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds a binding object rather than a View; the toolbar's widgets are reached through it,
     * while its root is the view carrying the id idToolBarDictionaries.
     */
    @NonNull
    public final ToolBarDictionariesSettingsBinding idToolBarDictionaries;

    @NonNull
    public final RecyclerView recycleView;

    private ActivitySettingsDictionariesBinding(@NonNull LinearLayout rootView,
                                                @NonNull ToolBarDictionariesSettingsBinding idToolBarDictionaries,
                                                @NonNull RecyclerView recycleView) {
        this.rootView = rootView;
        this.idToolBarDictionaries = idToolBarDictionaries;
        this.recycleView = recycleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingsDictionariesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingsDictionariesBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached so the returned view is this layout's LinearLayout, not
        // the parent.
        View root = inflater.inflate(R.layout.activity_settings_dictionaries, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingsDictionariesBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.idToolBarDictionaries;
            // Looked up as a plain View because the included layout's concrete type is handled by
            // its own binding class.
            View idToolBarDictionaries = ViewBindings.findChildViewById(rootView, id);
            if (idToolBarDictionaries == null) {
                break missingId;
            }
            // The nested bind runs before recycleView is looked up, so any exception it throws
            // propagates out first and the missing-id message below is not built for it.
            ToolBarDictionariesSettingsBinding binding_idToolBarDictionaries = ToolBarDictionariesSettingsBinding.bind(idToolBarDictionaries);

            id = R.id.recycleView;
            RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException after both
            // lookups succeeded.
            return new ActivitySettingsDictionariesBinding((LinearLayout) rootView,
                    binding_idToolBarDictionaries, recycleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
