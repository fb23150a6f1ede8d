/*
 * Runs an in-app rating prompt built through a Builder that collects texts, an icon, a threshold
 * and callbacks. showIfMeetsConditions checks the stored agreed flag, then opens the overview
 * dialog; its confirm button compares the chosen stars with the threshold and moves on to the
 * store dialog or, if enabled, the feedback dialog. Choosing rate now or sending feedback stores
 * the agreed flag through PreferenceUtil, which stops later prompts unless debug mode is on, while
 * each later button only increments a stored counter.
 */
package com.garmedor.chinese5000wordswithpictures.settings.helpers.ratingdialog

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.garmedor.chinese5000wordswithpictures.databinding.DialogRatingCustomFeedbackBinding
import com.garmedor.chinese5000wordswithpictures.databinding.DialogRatingOverviewBinding
import com.garmedor.chinese5000wordswithpictures.databinding.DialogRatingStoreBinding
import com.garmedor.chinese5000wordswithpictures.settings.helpers.ratingdialog.preferences.PreferenceUtil
import com.garmedor.chinese5000wordswithpictures.settings.helpers.ratingdialog.preferences.RatingThreshold

/**
 * The three-step rating prompt: an overview with a star rating; on confirm a rating at or above
 * the threshold leads to the store prompt (rate now / later), a lower one to the feedback form.
 * "Later" is counted in PreferenceUtil; rating in the store or sending feedback marks the prompt
 * as agreed, after which it only shows in debug mode.
 */
object AppRating {
    /**
     * Log tag for the message written when the prompt is skipped.
     */
    private const val TAG = "AppRating"

    /**
     * Each setter stores one option and returns the builder through apply, so the calls chain
     * before showIfMeetsConditions.
     */
    class Builder(private val activity: AppCompatActivity) {
        private var isDebug = false
        private var iconDrawable: Drawable? = null
        /**
         * By default, ratings at or above 3.5 stars go to the store dialog.
         */
        private var ratingThreshold = RatingThreshold.THREE_AND_A_HALF
        /**
         * When false, a rating below the threshold closes the overview without a second dialog.
         */
        private var useCustomFeedback = false
        private var titleText: String? = null
        private var messageText: String? = null
        private var confirmButtonText: String? = null
        private var rateLaterButtonText: String? = null
        private var storeRatingTitleText: String? = null
        private var storeRatingMessageText: String? = null
        private var rateNowButtonText: String? = null
        private var feedbackTitleText: String? = null
        private var customFeedbackMessageText: String? = null
        private var customFeedbackButtonText: String? = null
        private var noFeedbackButtonText: String? = null
        /**
         * Applied to all three dialogs; false keeps back presses and outside taps from closing
         * them.
         */
        private var cancelable = false
        private var customFeedbackButtonClickListener: ((String) -> Unit)? = null
        private var additionalRateNowButtonClickListener: (() -> Unit)? = null

        fun setDebug(isDebug: Boolean) = apply { this.isDebug = isDebug }

        fun setIconDrawable(iconDrawable: Drawable?) = apply { this.iconDrawable = iconDrawable }

        fun setRatingThreshold(ratingThreshold: RatingThreshold) = apply { this.ratingThreshold = ratingThreshold }

        fun setUseCustomFeedback(useCustomFeedback: Boolean) = apply { this.useCustomFeedback = useCustomFeedback }

        fun setTitleText(text: String) = apply { titleText = text }

        fun setMessageText(text: String) = apply { messageText = text }

        fun setConfirmButtonText(text: String) = apply { confirmButtonText = text }

        fun setRateLaterButtonText(text: String) = apply { rateLaterButtonText = text }

        fun setStoreRatingTitleText(text: String) = apply { storeRatingTitleText = text }

        fun setStoreRatingMessageText(text: String) = apply { storeRatingMessageText = text }

        fun setRateNowButtonText(text: String) = apply { rateNowButtonText = text }

        fun setFeedbackTitleText(text: String) = apply { feedbackTitleText = text }

        fun setCustomFeedbackMessageText(text: String) = apply { customFeedbackMessageText = text }

        fun setCustomFeedbackButtonText(text: String) = apply { customFeedbackButtonText = text }

        fun setNoFeedbackButtonText(text: String) = apply { noFeedbackButtonText = text }

        fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

        fun setCustomFeedbackButtonClickListener(listener: (userFeedbackText: String) -> Unit) =
            apply { customFeedbackButtonClickListener = listener }

        fun setAdditionalRateNowButtonClickListener(listener: () -> Unit) =
            apply { additionalRateNowButtonClickListener = listener }

        /**
         * Shows the overview in debug mode or while the user has not agreed to rate yet.
         */
        fun showIfMeetsConditions() {
            // Only the agreed flag gates the prompt; the stored count of later clicks is not read
            // here, so a user who keeps choosing later is asked again on every call.
            if (isDebug || !PreferenceUtil.isDialogAgreed(activity)) {
                showOverview()
            } else {
                Log.d(TAG, "Rating dialog not shown: already agreed.")
            }
        }

        private fun showOverview() {
            val binding = DialogRatingOverviewBinding.inflate(activity.layoutInflater)
            binding.titleTextView.text = titleText
            binding.messageTextView.text = messageText
            iconDrawable?.let { binding.imageView.setImageDrawable(it) }
            // The neutral later button only increments the stored counter and leaves the agreed
            // flag unset, so the prompt can show again.
            val dialog = AlertDialog.Builder(activity)
                .setView(binding.root)
                .setCancelable(cancelable)
                .setPositiveButton(confirmButtonText) { _, _ ->
                    if (binding.ratingBar.rating >= ratingThreshold.stars) {
                        // RatingBar ratings are floats: with the default threshold, 3.5 or 4 stars
                        // open the store dialog, while 3 stars opens the feedback form only if
                        // useCustomFeedback is set and otherwise just closes the dialog, storing
                        // nothing.
                        showStoreRating()
                    } else if (useCustomFeedback) {
                        showCustomFeedback()
                    }
                }
                .setNeutralButton(rateLaterButtonText) { _, _ ->
                    PreferenceUtil.increaseNumberOfLaterButtonClicks(activity)
                }
                .create()
            // The positive button exists only once the dialog is shown, so it is looked up in the
            // show listener rather than right after create.
            dialog.setOnShowListener {
                // Confirm is offered only once a rating is chosen.
                val confirm = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                confirm.isEnabled = binding.ratingBar.rating > 0
                // Keeps the button in step with every later change of the rating.
                binding.ratingBar.setOnRatingBarChangeListener { _, rating, _ ->
                    confirm.isEnabled = rating > 0
                }
            }
            dialog.show()
        }

        private fun showStoreRating() {
            val binding = DialogRatingStoreBinding.inflate(activity.layoutInflater)
            binding.storeRatingTitleTextView.text = storeRatingTitleText
            binding.storeRatingMessageTextView.text = storeRatingMessageText
            iconDrawable?.let { binding.imageView.setImageDrawable(it) }
            AlertDialog.Builder(activity)
                .setView(binding.root)
                .setCancelable(cancelable)
                .setPositiveButton(rateNowButtonText) { _, _ ->
                    PreferenceUtil.setDialogAgreed(activity)
                    // The agreed flag is stored before the store is opened, so it is set whether
                    // or not the user actually rates there.
                    openPlayStore()
                    // The extra listener runs after the store intent has been started.
                    additionalRateNowButtonClickListener?.invoke()
                }
                .setNeutralButton(rateLaterButtonText) { _, _ ->
                    PreferenceUtil.increaseNumberOfLaterButtonClicks(activity)
                }
                .show()
        }

        private fun showCustomFeedback() {
            val binding = DialogRatingCustomFeedbackBinding.inflate(activity.layoutInflater)
            binding.customFeedbackTitleTextView.text = feedbackTitleText
            binding.customFeedbackEditText.hint = customFeedbackMessageText
            // The no-feedback button has no listener, so it only closes the dialog and stores
            // nothing, and the prompt can return.
            val dialog = AlertDialog.Builder(activity)
                .setView(binding.root)
                .setCancelable(cancelable)
                .setPositiveButton(customFeedbackButtonText) { _, _ ->
                    PreferenceUtil.setDialogAgreed(activity)
                    // The flag is stored before the listener gets the trimmed text; since send is
                    // enabled only for non-blank input, the trimmed text is never empty.
                    customFeedbackButtonClickListener?.invoke(
                        binding.customFeedbackEditText.text.toString().trim()
                    )
                }
                .setNegativeButton(noFeedbackButtonText, null)
                .create()
            dialog.setOnShowListener {
                // Sending is offered only once some feedback is written.
                val send = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                // Disabled at first regardless of what the field holds; only a later edit can
                // enable it.
                send.isEnabled = false
                binding.customFeedbackEditText.addTextChangedListener(object : android.text.TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: android.text.Editable?) {
                        // Blank input, such as only spaces, keeps the button disabled.
                        send.isEnabled = !s.isNullOrBlank()
                    }
                })
            }
            dialog.show()
        }

        private fun openPlayStore() {
            // The market scheme opens the store app directly; when no activity handles it,
            // startActivity throws ActivityNotFoundException and the web page for the same package
            // is opened instead.
            val uri = Uri.parse("market://details?id=" + activity.packageName)
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (e: ActivityNotFoundException) {
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName)
                    )
                )
            }
        }
    }
}
