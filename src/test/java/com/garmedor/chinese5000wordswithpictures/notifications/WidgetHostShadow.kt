package com.garmedor.chinese5000wordswithpictures.notifications

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.widget.RemoteViews
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAppWidgetManager

/**
 * Plays the widget host's part for an update sent to every widget of a provider (by its
 * ComponentName), which Robolectric's widget manager does not pass on: each of them gets the views.
 */
@Implements(AppWidgetManager::class)
class WidgetHostShadow : ShadowAppWidgetManager() {
    /**
     * Robolectric routes calls here only if the signature matches
     * AppWidgetManager.updateAppWidget(ComponentName, RemoteViews) exactly.
     */
    @Implementation
    protected fun updateAppWidget(provider: ComponentName, views: RemoteViews) {
        // Every id the provider holds gets the same views; with no ids nothing is updated.
        updateAppWidget(getAppWidgetIds(provider), views)
    }
}
