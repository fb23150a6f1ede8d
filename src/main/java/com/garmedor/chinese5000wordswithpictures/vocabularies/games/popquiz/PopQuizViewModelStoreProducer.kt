/*
 * Returns the host activity's view model store, so a fragment shares activity-scoped view models;
 * the fragment must be attached.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.games.popquiz

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class PopQuizViewModelStoreProducer(private val thisActivityViewModels: Fragment) : Function0<ViewModelStore> {
    override fun invoke() = thisActivityViewModels.requireActivity().viewModelStore
}
