package com.garmedor.chinese5000wordswithpictures.vocabularies.unlock_content.madialog

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import com.bumptech.glide.Glide
import com.garmedor.chinese5000wordswithpictures.databinding.MadialogBinding

/**
 * The unlock dialog shown for a locked topic: a title, an optional message, an (animated) image
 * and one button per action added to the builder, in the order they were added. A tap on an action
 * button runs its listener and closes the dialog.
 */
class MaDialog {

    class Builder(private val context: Context) {

        /**
         * Set by build; a tap closes the dialog built last.
         */
        private var alertDialog: AlertDialog? = null
        private var title: String? = null
        private var message: String? = null
        @DrawableRes
        private var gif: Int = 0
        /**
         * Buttons are made as actions are added and put into the layout in build, in that order.
         */
        private val buttons = ArrayList<Button>()

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        // A null message leaves the message line out.
        fun setMessage(message: String?): Builder {
            this.message = message
            return this
        }

        fun setGif(@DrawableRes gif: Int): Builder {
            this.gif = gif
            return this
        }

        // The "unlock all" action (opens the purchase screen in the callers).
        fun addPurchase(@StyleRes style: Int, text: String, listener: MaDialogListener): Builder {
            buttons.add(actionButton(style, text, listener))
            return this
        }

        // The "watch an ad" action (loads a rewarded ad in the callers).
        fun addButtonWatchAd(@StyleRes style: Int, text: String, listener: MaDialogListener): Builder {
            buttons.add(actionButton(style, text, listener))
            return this
        }

        private fun actionButton(@StyleRes style: Int, text: String, listener: MaDialogListener): Button {
            // The style becomes the theme of the button's context, so the button's look comes from
            // it.
            val button = Button(ContextThemeWrapper(context, style))
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1f
            )
            // Margins are in pixels, not dp.
            params.setMargins(8, 8, 8, 8)
            button.layoutParams = params
            button.textAlignment = View.TEXT_ALIGNMENT_CENTER
            button.text = text
            button.textSize = 16f
            button.setOnClickListener {
                // The listener runs before the dialog closes.
                listener.onClick()
                alertDialog?.dismiss()
            }
            return button
        }

        // Builds the dialog and shows it.
        fun build() {
            // Created but not shown until its contents are filled in.
            val dialog = AlertDialog.Builder(context).create()
            alertDialog = dialog
            val binding = MadialogBinding.inflate(LayoutInflater.from(context))
            dialog.setView(binding.root)
            // The window's default background is replaced, so only the layout's own drawing shows.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            binding.tvTitleDisplay.visibility = if (title != null) View.VISIBLE else View.GONE
            binding.tvTitleDisplay.text = title
            binding.tvMessageDisplay.visibility = if (message != null) View.VISIBLE else View.GONE
            binding.tvMessageDisplay.text = message

            if (gif != 0) {
                binding.imageView.visibility = View.VISIBLE
                // Glide plays the image as an animation if it is a GIF.
                Glide.with(context).load(gif).into(binding.imageView)
            } else {
                binding.imageView.visibility = View.GONE
            }

            // Only the added actions are offered; the layout's positive/negative pair stays hidden.
            binding.btnPositive.visibility = View.GONE
            binding.btnNegative.visibility = View.GONE
            for (button in buttons) {
                binding.buttonLayout.addView(button)
            }

            dialog.setCanceledOnTouchOutside(true)
            dialog.show()
        }
    }
}
