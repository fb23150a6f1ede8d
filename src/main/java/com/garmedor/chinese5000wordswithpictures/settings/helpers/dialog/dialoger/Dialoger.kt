package com.garmedor.chinese5000wordswithpictures.settings.helpers.dialog.dialoger

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.garmedor.chinese5000wordswithpictures.R

/**
 * The game result dialog: a picture (win or lose animation), a title, a description and two
 * buttons, "quit" and "restart" (its label set by setButtonText). Each setter returns this so the
 * calls chain; show() opens it. Either button closes the dialog after running its listener.
 * themeResId is the dialog theme (0 = the context's default dialog theme).
 */
class Dialoger(context: Context, themeResId: Int) {

    private val dialog = Dialog(context, themeResId)
    private val llRoot: LinearLayout
    private val ivGif: ImageView
    private val tvTitle: TextView
    private val tvDescription: TextView
    private val btnQuick: Button
    private val btnRestart: Button

    /**
     * The view fields are found once here, so they are valid from construction on.
     */
    init {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialoger)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back and outside taps do not close it; only the two buttons do.
        dialog.setCancelable(false)
        llRoot = dialog.findViewById(R.id.llRootDialoger)
        ivGif = dialog.findViewById(R.id.ivGifDialoger)
        tvTitle = dialog.findViewById(R.id.tvTitleDialoger)
        tvDescription = dialog.findViewById(R.id.tvDescriptionDialoger)
        btnQuick = dialog.findViewById(R.id.btnQuickDialoger)
        btnRestart = dialog.findViewById(R.id.btnRestartDialoger)
        // Default listeners, so either button closes the dialog even if no listener is set; the
        // setters below replace them.
        btnQuick.setOnClickListener { dialog.dismiss() }
        btnRestart.setOnClickListener { dialog.dismiss() }
    }

    fun setTitle(title: String): Dialoger {
        tvTitle.text = title
        return this
    }

    fun setDescription(description: String): Dialoger {
        tvDescription.text = description
        return this
    }

    fun setButtonText(text: String): Dialoger {
        btnRestart.text = text
        return this
    }

    fun setGifDrawable(@DrawableRes drawable: Int): Dialoger {
        ivGif.setImageResource(drawable)
        // Visibility is set along with the image, so the picture appears once a drawable is given.
        ivGif.visibility = View.VISIBLE
        return this
    }

    /** The card's background colour. */
    fun setDrawable(@ColorRes color: Int): Dialoger {
        // setBackgroundResource takes the resource id, so a drawable resource works here as well
        // as a colour.
        llRoot.setBackgroundResource(color)
        return this
    }

    fun setButtonQuickOnClickListener(listener: () -> Unit): Dialoger {
        // listener runs before dismiss, so it may still read the dialog's state.
        btnQuick.setOnClickListener {
            listener()
            dialog.dismiss()
        }
        return this
    }

    fun setButtonRestartOnClickListener(listener: () -> Unit): Dialoger {
        btnRestart.setOnClickListener {
            listener()
            dialog.dismiss()
        }
        return this
    }

    fun show(): Dialoger {
        dialog.show()
        return this
    }
}
