/*
 * Supplies view model creation extras: the given producer's extras when one was passed, otherwise
 * the host activity's default extras, fetched at each call.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.games.phototouch

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class PhotoTouchCreationExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val thisActivityViewModels: Fragment) : Function0<CreationExtras> {
    override fun invoke() = extrasProducer?.invoke() ?: thisActivityViewModels.requireActivity().defaultViewModelCreationExtras
}
