/*
 * Binds a native-ad layout, rooted in a NativeAdView, to nine asset views: app icon, body,
 * call-to-action button, headline, image, media, price, star rating and store. inflate inflates
 * the layout detached, attaches it on request and passes the root to bind. bind looks up the nine
 * ids in order and builds the object only if all are present. Otherwise it throws naming the first
 * one missing. bind only locates these views and does not register them with the NativeAdView, so
 * any pairing of ad assets to views is done by the code that uses this binding.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.garmedor.chinese5000wordswithpictures.R;

public final class AdAppInstallBinding implements ViewBinding {
    /**
     * The NativeAdView itself, returned by getRoot; the asset views below are its descendants.
     */
    @NonNull
    private final NativeAdView rootView;

    /**
     * appinstallAppIcon and appinstallImage are both ImageViews, told apart only by their ids
     * appinstall_app_icon and appinstall_image.
     */
    @NonNull
    public final ImageView appinstallAppIcon;

    @NonNull
    public final TextView appinstallBody;

    /**
     * A Button, so the call-to-action text and click handling belong to whoever fills in the ad.
     */
    @NonNull
    public final Button appinstallCallToAction;

    @NonNull
    public final TextView appinstallHeadline;

    @NonNull
    public final ImageView appinstallImage;

    /**
     * A MediaView from the com.google.android.gms.ads.formats package, while the root comes from
     * com.google.android.gms.ads.nativead; the layout's element must match this type or the
     * assignment in bind fails.
     */
    @NonNull
    public final MediaView appinstallMedia;

    @NonNull
    public final TextView appinstallPrice;

    /**
     * A RatingBar, required like every other asset; an ad with no rating still needs this view in
     * the layout.
     */
    @NonNull
    public final RatingBar appinstallStars;

    @NonNull
    public final TextView appinstallStore;

    /**
     * The argument order must match the call in bind, because several parameters share the
     * TextView or ImageView type and a swap would still compile.
     */
    private AdAppInstallBinding(@NonNull NativeAdView rootView, @NonNull ImageView appinstallAppIcon,
                                @NonNull TextView appinstallBody, @NonNull Button appinstallCallToAction,
                                @NonNull TextView appinstallHeadline, @NonNull ImageView appinstallImage,
                                @NonNull MediaView appinstallMedia, @NonNull TextView appinstallPrice,
                                @NonNull RatingBar appinstallStars, @NonNull TextView appinstallStore) {
        this.rootView = rootView;
        this.appinstallAppIcon = appinstallAppIcon;
        this.appinstallBody = appinstallBody;
        this.appinstallCallToAction = appinstallCallToAction;
        this.appinstallHeadline = appinstallHeadline;
        this.appinstallImage = appinstallImage;
        this.appinstallMedia = appinstallMedia;
        this.appinstallPrice = appinstallPrice;
        this.appinstallStars = appinstallStars;
        this.appinstallStore = appinstallStore;
    }

    @Override
    @NonNull
    public NativeAdView getRoot() {
        // Covariant return gives callers the NativeAdView without casting.
        return rootView;
    }

    @NonNull
    public static AdAppInstallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdAppInstallBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the returned view is the NativeAdView root and not the
        // parent.
        View root = inflater.inflate(R.layout.ad_app_install, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdAppInstallBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // Field names differ from the underscore-style layout ids, for example
        // appinstallCallToAction is found by appinstall_call_to_action; both must stay in step.
        missingId: {
            id = R.id.appinstall_app_icon;
            ImageView appinstallAppIcon = ViewBindings.findChildViewById(rootView, id);
            if (appinstallAppIcon == null) {
                break missingId;
            }

            id = R.id.appinstall_body;
            TextView appinstallBody = ViewBindings.findChildViewById(rootView, id);
            if (appinstallBody == null) {
                break missingId;
            }

            id = R.id.appinstall_call_to_action;
            Button appinstallCallToAction = ViewBindings.findChildViewById(rootView, id);
            if (appinstallCallToAction == null) {
                break missingId;
            }

            id = R.id.appinstall_headline;
            TextView appinstallHeadline = ViewBindings.findChildViewById(rootView, id);
            if (appinstallHeadline == null) {
                break missingId;
            }

            id = R.id.appinstall_image;
            ImageView appinstallImage = ViewBindings.findChildViewById(rootView, id);
            if (appinstallImage == null) {
                break missingId;
            }

            id = R.id.appinstall_media;
            MediaView appinstallMedia = ViewBindings.findChildViewById(rootView, id);
            if (appinstallMedia == null) {
                break missingId;
            }

            id = R.id.appinstall_price;
            TextView appinstallPrice = ViewBindings.findChildViewById(rootView, id);
            if (appinstallPrice == null) {
                break missingId;
            }

            id = R.id.appinstall_stars;
            RatingBar appinstallStars = ViewBindings.findChildViewById(rootView, id);
            if (appinstallStars == null) {
                break missingId;
            }

            id = R.id.appinstall_store;
            TextView appinstallStore = ViewBindings.findChildViewById(rootView, id);
            if (appinstallStore == null) {
                break missingId;
            }

            // Reached only when all nine assets were found; the root cast throws
            // ClassCastException if the layout's top element is not a NativeAdView.
            return new AdAppInstallBinding((NativeAdView) rootView, appinstallAppIcon, appinstallBody,
                    appinstallCallToAction, appinstallHeadline, appinstallImage, appinstallMedia,
                    appinstallPrice, appinstallStars, appinstallStore);
        }
        // Only reached by a break, so id names the first absent asset, giving text such as
        // package:id/appinstall_stars in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
