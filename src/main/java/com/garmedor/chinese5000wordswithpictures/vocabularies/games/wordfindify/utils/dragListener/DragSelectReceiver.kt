package com.garmedor.chinese5000wordswithpictures.vocabularies.games.wordfindify.utils.dragListener

/** Receives selection changes and provides the selection state of the items. */
interface DragSelectReceiver {

  /** @param index the item position in the list which should be (de)selected
   * @param selected true if the item is newly selected, false if it's newly deselected */
  fun setSelected(index: Int, selected: Boolean)

  /** @return true if the item at the given position is selectable */
  fun isIndexSelectable(index: Int): Boolean

  /** @param index the item position in the list
   * @return true if the item is currently selected */
  fun isSelected(index: Int): Boolean

  /** @return the number of items */
  fun getItemCount(): Int

  /** optional callback to release the current selection */
  fun releaseSelection() {}

}
