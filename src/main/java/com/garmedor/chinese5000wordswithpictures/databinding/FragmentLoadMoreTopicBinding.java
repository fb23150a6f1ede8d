/*
 * Binds the load-more-topic fragment layout to typed fields, so callers reach its views without
 * repeated lookups. Both inflate overloads build the view tree from
 * R.layout.fragment_load_more_topic and pass it to bind. bind checks each required child by id and
 * builds the instance, and getRoot returns the same top-level view that clRoot holds.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

public final class FragmentLoadMoreTopicBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ImageView ivBackGround;

    @NonNull
    public final RecyclerView verticalRvTopic;

    /**
     * Private, so instances come only from bind, which has already found every view; rootView and
     * clRoot receive the same object.
     */
    private FragmentLoadMoreTopicBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull ConstraintLayout clRoot, @NonNull ImageView ivBackGround,
                                         @NonNull RecyclerView verticalRvTopic) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.ivBackGround = ivBackGround;
        this.verticalRvTopic = verticalRvTopic;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLoadMoreTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoadMoreTopicBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater take layout parameters from the parent
        // without attaching; the attaching is done just below. When attachToParent is true, parent
        // must be non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_load_more_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLoadMoreTopicBinding bind(@NonNull View rootView) {
        // Always holds the id being looked up, so after a break it names the first required view
        // that was not found.
        int id;
        missingId:
        {
            // The root itself serves as clRoot; the cast throws ClassCastException if the given
            // view is not a ConstraintLayout.
            ConstraintLayout clRoot = (ConstraintLayout) rootView;

            id = R.id.ivBackGround;
            ImageView ivBackGround = ViewBindings.findChildViewById(rootView, id);
            if (ivBackGround == null) {
                break missingId;
            }

            id = R.id.verticalRvTopic;
            RecyclerView verticalRvTopic = ViewBindings.findChildViewById(rootView, id);
            if (verticalRvTopic == null) {
                break missingId;
            }

            return new FragmentLoadMoreTopicBinding((ConstraintLayout) rootView, clRoot, ivBackGround,
                    verticalRvTopic);
        }
        // Reached only through a break. If verticalRvTopic is absent, for example, id is still
        // R.id.verticalRvTopic and the message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
