/*
 * Shows a loading dialog built from the bottom-variant progress layout, matching the centred
 * dialog in every other step. show() inflates the view, fills the optional title and tints the
 * spinner's indeterminate drawable with the primary colour. It then wraps the view in a new
 * CustomDialog, shows it and keeps it in dialog. The nested CustomDialog sets its window
 * background and consumes system insets in its initializer, so that styling is in place before
 * content is attached.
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

class CustomProgressDialogBottom {
    lateinit var dialog: CustomDialog

    @JvmOverloads
    fun show(context: Context, title: CharSequence? = null): Dialog {

        // Only an Activity context works here; the cast throws for any other Context.
        val layoutInflater: LayoutInflater = (context as Activity).layoutInflater
        val dialogView: View = layoutInflater.inflate(R.layout.progress_dialog_view_bottom, null)

        if (title != null) {
            dialogView.findViewById<TextView>(R.id.cp_title).text = title
        }
        // An alpha of 00 in #AARRGGBB makes the card fully transparent, so the card draws no fill
        // of its own.
        dialogView.findViewById<CardView>(R.id.cp_cardview).setCardBackgroundColor(Color.parseColor("#00000000"))

        val progressBar = dialogView.findViewById<ProgressBar>(R.id.cp_pbar)
        val drawableWrap = progressBar.indeterminateDrawable
        val colorPrimary =
            ResourcesCompat.getColor(context.resources, R.color.colorPrimary, null)
        setColorFilter(drawableWrap, colorPrimary)
        dialogView.findViewById<TextView>(R.id.cp_title).setTextColor(Color.WHITE)
        // Each call builds a new dialog, and the stored reference points only to the latest one.
        dialog = CustomDialog(context)
        dialog.setContentView(dialogView)
        dialog.show()
        return dialog
    }

    //region set color for progress

    @Suppress("DEPRECATION")
    private fun setColorFilter(drawable: Drawable, color: Int) {
        // API 29 and above take the BlendMode filter; below that the deprecated PorterDuff call
        // applies the same SRC_ATOP tint.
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
            // The listener replaces the decor view's own inset handling and returns the insets
            // with the system window part marked consumed.
            this.window?.decorView?.setOnApplyWindowInsetsListener { _, insets -> insets.consumeSystemWindowInsets() }
        }

    }
}
