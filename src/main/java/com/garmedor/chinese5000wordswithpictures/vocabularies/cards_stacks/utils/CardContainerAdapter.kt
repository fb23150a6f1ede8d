package com.garmedor.chinese5000wordswithpictures.vocabularies.cards_stacks.utils

import android.view.View

/**
 * Supplies the cards of a CardContainer. swipeLeft/swipeRight throw the top card out as if the
 * user had swiped it, once the adapter is set on a container.
 */
abstract class CardContainerAdapter {
    /**
     * Set by CardContainer.setAdapter and cleared when another adapter replaces this one. While
     * null, swipeLeft and swipeRight do nothing.
     */
    internal var container: CardContainer? = null

    abstract fun getCount(): Int

    abstract fun getItem(position: Int): Any

    abstract fun getView(position: Int): View

    fun swipeLeft() {
        container?.swipeTopCard(false)
    }

    fun swipeRight() {
        container?.swipeTopCard(true)
    }
}
