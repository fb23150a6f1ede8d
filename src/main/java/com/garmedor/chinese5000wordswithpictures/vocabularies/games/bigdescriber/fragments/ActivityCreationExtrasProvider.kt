/*
 * Supplies CreationExtras from the given producer when there is one, otherwise the host activity's
 * defaults; requireActivity throws if the fragment is not attached.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.games.bigdescriber.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
