/*
 * Returns the host activity's ViewModelStore, so ViewModels obtained through it are shared with
 * the activity and outlive this fragment.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.games.bigdescriber.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore{
    override fun invoke(): ViewModelStore {
        val storeOwner = fragment.requireActivity()
        return storeOwner.viewModelStore
    }
}
