/*
 * Click callback; as a fun interface, a lambda can implement it.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.unlock_content.madialog

fun interface MaDialogListener {
    fun onClick()
}
