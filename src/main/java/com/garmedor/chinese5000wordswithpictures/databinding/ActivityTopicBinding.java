/*
 * Binds the topic screen layout, rooted in a ConstraintLayout, to a FrameLayout container, a
 * BottomNavigationView and a nested binding for an included toolbar. bind finds the container
 * first. It then finds the included root and wraps it with ToolBarMainMenuBinding.bind, and
 * finally finds the navigation view. A missing id ends in an exception that names it. The inflate
 * overloads inflate the layout detached, attach it to a parent only on request, and delegate to
 * bind.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.garmedor.chinese5000wordswithpictures.R;

public final class ActivityTopicBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A FrameLayout that this binding only locates; what gets placed inside it is left to the code
     * using the binding.
     */
    @NonNull
    public final FrameLayout container;

    /**
     * A nested binding, not a View; its root is the view whose id is include.
     */
    @NonNull
    public final ToolBarMainMenuBinding include;

    @NonNull
    public final BottomNavigationView navigationView;

    private ActivityTopicBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout container,
                                 @NonNull ToolBarMainMenuBinding include,
                                 @NonNull BottomNavigationView navigationView) {
        this.rootView = rootView;
        this.container = container;
        this.include = include;
        this.navigationView = navigationView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned view is this layout's ConstraintLayout; the parent
        // only supplies layout params.
        View root = inflater.inflate(R.layout.activity_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTopicBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.include;
            // Fetched as a plain View because the included layout's root type is handled by its
            // own binding class.
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            // Runs before navigationView is looked up, so any exception from the nested bind
            // propagates first and the missing-id path below does not report it.
            ToolBarMainMenuBinding binding_include = ToolBarMainMenuBinding.bind(include);

            id = R.id.navigationView;
            BottomNavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
            if (navigationView == null) {
                break missingId;
            }

            // The root cast requires a ConstraintLayout at the top of the layout, or it throws
            // ClassCastException.
            return new ActivityTopicBinding((ConstraintLayout) rootView, container, binding_include,
                    navigationView);
        }
        // id holds whichever lookup broke out: container, include or navigationView, in that
        // order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
