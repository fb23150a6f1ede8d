/*
 * Card stack callbacks: per-card events pass position and model, while onSwipeCompleted passes
 * neither.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.cards_stacks.utils

interface CardListener {
    fun onItemShow(position: Int, model: Any)
    fun onRightSwipe(position: Int, model: Any)
    fun onLeftSwipe(position: Int, model: Any)
    fun onSwipeCancel(position: Int, model: Any)
    fun onSwipeCompleted()
}
