/*
 * Returns the host activity's default ViewModelProvider.Factory, looked up on each call, so
 * activity-scoped ViewModels are built with the activity's factory.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.games.bigdescriber.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val storeOwner = fragment.requireActivity()
        return storeOwner.defaultViewModelProviderFactory
    }
}
