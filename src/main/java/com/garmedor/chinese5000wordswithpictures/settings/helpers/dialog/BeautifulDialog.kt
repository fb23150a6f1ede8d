/*
 * Builds and shows a card-style AlertDialog from the beautiful_dialog layout, then fills it
 * through chained AlertDialog extensions that look up the layout's views, set text, colours, icon
 * and position, and make each part visible. build() must run first, because it shows the dialog so
 * the views exist, and each extension returns the same dialog for the next call. The button
 * extensions attach click handlers that run the caller's action and then dismiss the dialog.
 */
package com.garmedor.chinese5000wordswithpictures.settings.helpers.dialog

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.garmedor.chinese5000wordswithpictures.R

/**
 * A small card dialog: an icon for its type, a title, a body and a positive and a negative
 * button. build() shows the dialog at once; the extension functions below fill it in and return
 * the same dialog, so they chain. Colours are colour resources (R.color.*).
 */
class BeautifulDialog {

    /** Where the card sits in the window. */
    enum class POSITIONS {
        CENTER, BOTTOM
    }

    /** Chooses the icon shown above the title. */
    enum class TYPE {
        NOTIFICATION_PERMISSION, SHARE_APP
    }

    companion object {
        /**
         * Shows the dialog before returning it, because the extensions below look up views with
         * findViewById and a non-null assertion; before show the content view is not installed and
         * those lookups would throw.
         */
        fun build(context: Activity): AlertDialog {
            val alert = AlertDialog.Builder(context)
                .setView(R.layout.beautiful_dialog)
                .create()
            alert.show()
            // The window background is cleared after show so only the card's own layout background
            // is drawn.
            alert.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            return alert
        }
    }
}

private fun View.show() {
    this.visibility = View.VISIBLE
}

/**
 * Trims the text; a null fontStyle keeps the layout's typeface and a color of 0 keeps its text
 * colour, otherwise color is a colour resource resolved against the dialog's context. body()
 * follows the same rules.
 */
fun AlertDialog.title(text: String, fontStyle: Typeface? = null, color: Int = 0): AlertDialog {
    val title = findViewById<TextView>(R.id.tvTitleBeautifulDialog)!!
    title.text = text.trim()
    if (fontStyle != null) title.typeface = fontStyle
    if (color != 0) title.setTextColor(ContextCompat.getColor(context, color))
    title.show()
    return this
}

fun AlertDialog.body(text: String, fontStyle: Typeface? = null, color: Int = 0): AlertDialog {
    val body = findViewById<TextView>(R.id.tvBodyBeautifulDialog)!!
    body.text = text.trim()
    if (fontStyle != null) body.typeface = fontStyle
    if (color != 0) body.setTextColor(ContextCompat.getColor(context, color))
    body.show()
    return this
}

fun AlertDialog.type(type: BeautifulDialog.TYPE): AlertDialog {
    val image = findViewById<ImageView>(R.id.ivTypeBeautifulDialog)!!
    when (type) {
        BeautifulDialog.TYPE.NOTIFICATION_PERMISSION -> image.setImageResource(R.drawable.ic_dialog_notification_permission)
        BeautifulDialog.TYPE.SHARE_APP -> image.setImageResource(R.drawable.ic_dialog_share_app)
    }
    image.show()
    return this
}

/**
 * Adds a RelativeLayout rule to the card, so the card's parent must be a RelativeLayout for the
 * cast to pass. Rules accumulate: calling position with CENTER and then BOTTOM leaves both rules
 * set.
 */
fun AlertDialog.position(position: BeautifulDialog.POSITIONS = BeautifulDialog.POSITIONS.BOTTOM): AlertDialog {
    val mainLayout = findViewById<LinearLayout>(R.id.llMainBeautifulDialog)!!
    val layoutParams = mainLayout.layoutParams as RelativeLayout.LayoutParams
    if (position == BeautifulDialog.POSITIONS.CENTER) {
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE)
    } else {
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
    }
    mainLayout.layoutParams = layoutParams
    return this
}

/** The positive button runs action, then closes the dialog. */
fun AlertDialog.onPositive(
    text: String,
    buttonBackgroundColor: Int? = null,
    textColor: Int? = null,
    action: (() -> Unit)? = null
): AlertDialog {
    val yesButton = findViewById<TextView>(R.id.btnPositiveBeautifulDialog)!!
    yesButton.text = text.trim()
    // Applied as a background resource, so a drawable or colour resource id both work; null keeps
    // the layout's background.
    if (buttonBackgroundColor != null) yesButton.setBackgroundResource(buttonBackgroundColor)
    if (textColor != null) yesButton.setTextColor(ContextCompat.getColor(context, textColor))
    yesButton.setOnClickListener {
        action?.invoke()
        dismiss()
    }
    yesButton.show()
    return this
}

/** The negative button runs action, then closes the dialog. */
fun AlertDialog.onNegative(
    text: String,
    buttonBackgroundColor: Int? = null,
    textColor: Int? = null,
    action: (() -> Unit)? = null
): AlertDialog {
    val noButton = findViewById<TextView>(R.id.btnNegativeBeautifulDialog)!!
    noButton.text = text.trim()
    if (buttonBackgroundColor != null) noButton.setBackgroundResource(buttonBackgroundColor)
    if (textColor != null) noButton.setTextColor(ContextCompat.getColor(context, textColor))
    noButton.setOnClickListener {
        action?.invoke()
        dismiss()
    }
    noButton.show()
    return this
}

fun AlertDialog.hideNegativeButton(hide: Boolean): AlertDialog {
    // onNegative sets the button visible again, so call this after it when the button should stay
    // hidden.
    findViewById<TextView>(R.id.btnNegativeBeautifulDialog)!!.visibility = if (hide) View.GONE else View.VISIBLE
    return this
}
