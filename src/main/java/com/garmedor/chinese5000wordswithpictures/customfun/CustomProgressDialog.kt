/*
 * Builds and shows a modal loading dialog. show() inflates the progress layout and fills the
 * optional title. It tints the spinner with the primary colour, wraps the view in a new
 * CustomDialog, shows it and keeps it in dialog so the caller can dismiss it. The nested
 * CustomDialog styles its window background and inset handling when it is constructed, before any
 * content is set.
 */
package com.garmedor.chinese5000wordswithpictures.customfun

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import com.garmedor.chinese5000wordswithpictures.R

class CustomProgressDialog {
    /**
     * Set only by show(). Reading it before the first show() throws. A later show() replaces the
     * reference, and the earlier dialog is not dismissed.
     */
    lateinit var dialog: CustomDialog

    @JvmOverloads
    fun show(context: Context, title: CharSequence? = null): Dialog {

        // The context must be an Activity, since the cast throws for any other Context.
        val layoutInflater: LayoutInflater = (context as Activity).layoutInflater
        val dialogView: View = layoutInflater.inflate(R.layout.progress_dialog_view, null)

        if (title != null) {
            dialogView.findViewById<TextView>(R.id.cp_title).text = title
        }
        // parseColor reads the string as #AARRGGBB, so the card is black with partial alpha behind
        // the spinner and title.
        dialogView.findViewById<CardView>(R.id.cp_cardview).setCardBackgroundColor(Color.parseColor("#70000000"))

        val progressBar = dialogView.findViewById<ProgressBar>(R.id.cp_pbar)
        val drawableWrap = progressBar.indeterminateDrawable
        val colorPrimary =
            ResourcesCompat.getColor(context.resources, R.color.colorPrimary, null)
        setColorFilter(drawableWrap, colorPrimary)
        dialogView.findViewById<TextView>(R.id.cp_title).setTextColor(Color.WHITE)


        dialog = CustomDialog(context)
        dialog.setContentView(dialogView)
        dialog.show()
        return dialog
    }

    //region set color for progress

    @Suppress("DEPRECATION")
    private fun setColorFilter(drawable: Drawable, color: Int) {
        // BlendModeColorFilter exists only from API 29 (Q). Older devices use the deprecated
        // PorterDuff overload with the same SRC_ATOP mode, so the spinner keeps its shape and
        // takes the colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            drawable.colorFilter = BlendModeColorFilter(color, BlendMode.SRC_ATOP)
        } else {
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }
    }

    //endregion

    class CustomDialog(context: Context) : Dialog(context, R.style.CustomDialogTheme) {

        init {
            this.window?.decorView?.rootView?.setBackgroundResource(R.color.dialogBackground) // this creates the background around the dialog
            this.window?.decorView?.setOnApplyWindowInsetsListener { _, insets -> insets.consumeSystemWindowInsets() }
        }
    }
}
