/*
 * Returns the host activity's default view model factory, so view models are built as activity
 * ones; requireActivity throws unless the fragment is attached.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.games.popquiz

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class PopQuizViewModelFactoryProducer(private val thisActivityViewModels: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke() = thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
}
