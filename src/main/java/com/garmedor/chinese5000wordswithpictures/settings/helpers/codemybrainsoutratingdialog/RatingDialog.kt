/*
 * Shows a star-rating dialog set up through its Builder. It keeps, in its own SharedPreferences
 * file, the "never" flag and how many show() calls have gone by. show() displays the dialog only
 * when checkIfSessionMatches allows it; onCreate then fills the layout from the builder's values.
 * Moving the rating bar closes the dialog, then starts either a view intent for the store page or
 * a separate feedback form. Colors, the icon and the background are resource ids that are resolved
 * against the context in onCreate.
 */
package com.garmedor.chinese5000wordswithpictures.settings.helpers.codemybrainsoutratingdialog

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import com.garmedor.chinese5000wordswithpictures.databinding.DialogRatingCustomFeedbackBinding
import com.garmedor.chinese5000wordswithpictures.databinding.LayoutRatingBinding

/**
 * A star-rating prompt. A rating at or above the threshold opens the app's store page; a lower
 * rating opens a feedback form whose text goes to onRatingBarFormSubmit. Either way the rating is
 * reported to onRatingChanged and the prompt is not offered again ("never"), as after the
 * negative button. The positive button only closes the prompt. With a session above 1 the prompt
 * shows on every session-th call of show().
 */
class RatingDialog private constructor(context: Context, private val builder: Builder) :
    AppCompatDialog(context) {

    /**
     * This is assigned in onCreate, so it must not be read before the dialog has been created.
     */
    private lateinit var binding: LayoutRatingBinding
    /**
     * Every RatingDialog in the app uses this same file, so the never flag and the session count
     * carry across instances and across app restarts.
     */
    private val sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    override fun onCreate(savedInstanceState: Bundle?) {
        // The no-title feature has to be requested before any content is set, which is why it
        // comes before super.onCreate and setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        binding = LayoutRatingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.dialogRatingTitle.text = builder.title
        builder.titleTextColor?.let {
            binding.dialogRatingTitle.setTextColor(ContextCompat.getColor(context, it))
        }
        // Without a builder icon, the app's own launcher icon is shown.
        binding.dialogRatingIcon.setImageDrawable(
            builder.icon?.let { ContextCompat.getDrawable(context, it) }
                ?: context.packageManager.getApplicationIcon(context.applicationInfo)
        )

        binding.dialogRatingButtonPositive.text = builder.positiveText
        builder.positiveTextColor?.let {
            binding.dialogRatingButtonPositive.setTextColor(ContextCompat.getColor(context, it))
        }
        // The background is replaced only when one was given; otherwise the layout's own
        // background stays.
        builder.positiveBackground?.let { binding.dialogRatingButtonPositive.setBackgroundResource(it) }
        binding.dialogRatingButtonPositive.setOnClickListener { dismiss() }

        binding.dialogRatingButtonNegative.text = builder.negativeText
        builder.negativeTextColor?.let {
            binding.dialogRatingButtonNegative.setTextColor(ContextCompat.getColor(context, it))
        }
        binding.dialogRatingButtonNegative.setOnClickListener {
            dismiss()
            // The negative button closes the prompt and records never. With session 1 the flag is
            // not read, so the prompt still shows on later calls.
            showNever()
        }

        builder.ratingBarColor?.let {
            binding.dialogRatingRatingBar.progressTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, it))
        }
        binding.dialogRatingRatingBar.setOnRatingBarChangeListener { _, rating, _ ->
            val thresholdCleared = rating >= builder.threshold
            if (thresholdCleared) {
                openPlayStore()
            } else {
                openForm()
            }
            // The listener runs after the store page or form has been started; when it is null,
            // this step is skipped.
            builder.ratingChanged?.invoke(rating, thresholdCleared)
            showNever()
        }
    }

    override fun show() {
        // Each call is counted inside checkIfSessionMatches, including calls that end up showing
        // nothing.
        if (checkIfSessionMatches(builder.session)) {
            super.show()
        }
    }

    private fun openPlayStore() {
        dismiss()
        // The market scheme needs a store app to handle it. Without one, startActivity throws
        // ActivityNotFoundException, which is caught here to show a toast instead.
        val uri = Uri.parse("market://details?id=" + context.packageName)
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, "Couldn't find PlayStore on this device", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Replaces the prompt by the feedback form. Submit with an empty text keeps the form open.
     */
    private fun openForm() {
        // The prompt closes before the form opens, so only one of the two dialogs is visible at a
        // time.
        dismiss()
        val formBinding = DialogRatingCustomFeedbackBinding.inflate(layoutInflater)
        formBinding.customFeedbackTitleTextView.text = builder.formTitle
        formBinding.customFeedbackEditText.hint = builder.formHint
        builder.feedbackTextColor?.let {
            formBinding.customFeedbackEditText.setTextColor(ContextCompat.getColor(context, it))
        }
        val form = AlertDialog.Builder(context)
            .setView(formBinding.root)
            .setPositiveButton(builder.formSubmitText, null)
            .setNegativeButton(builder.formCancelText) { dialog, _ -> dialog.dismiss() }
            .create()
        // A button listener given through AlertDialog.Builder always closes the dialog after it
        // runs. getButton returns the button only once the dialog is shown, so the click listener
        // is replaced here, and that lets an empty submission keep the form open.
        form.setOnShowListener {
            form.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                // The text is trimmed, so input made only of spaces counts as empty; the error
                // then shows formHint.
                val feedback = formBinding.customFeedbackEditText.text.toString().trim()
                if (feedback.isEmpty()) {
                    formBinding.customFeedbackEditText.error = builder.formHint
                } else {
                    builder.formSubmit?.invoke(feedback)
                    form.dismiss()
                }
            }
        }
        form.show()
    }

    private fun showNever() {
        // apply() updates the in-memory value at once and writes to disk later, so the next
        // checkIfSessionMatches already sees the flag.
        sharedPreferences.edit().putBoolean(SHOW_NEVER, true).apply()
    }

    /**
     * Session 1 shows every time. Otherwise the calls are counted and the prompt shows on the
     * session-th one (the count then starts again), never once "never" was chosen.
     */
    private fun checkIfSessionMatches(session: Int): Boolean {
        if (session == 1) return true
        if (sharedPreferences.getBoolean(SHOW_NEVER, false)) return false
        val count = sharedPreferences.getInt(SESSION_COUNT, 1)
        // Trace with session 3, starting from the default count of 1: call 1 stores 2 and returns
        // false, call 2 stores 3 and returns false, call 3 matches, resets the count to 1 and
        // shows the prompt.
        return when {
            session == count -> {
                sharedPreferences.edit().putInt(SESSION_COUNT, 1).apply()
                true
            }
            session > count -> {
                sharedPreferences.edit().putInt(SESSION_COUNT, count + 1).apply()
                false
            }
            else -> {
                // A count above session, for example 5 after session was lowered to 3, restarts
                // the cycle with this call as its first, so the count becomes 2. A session of 0 or
                // below lands here on every call, so the prompt never shows.
                sharedPreferences.edit().putInt(SESSION_COUNT, 2).apply()
                false
            }
        }
    }

    /**
     * Collects the settings that onCreate reads. Any value left null keeps the layout's default
     * text, color or background. By default session is 1, so the prompt shows on every call, and
     * threshold is 1, so any rating of one star or more counts as clearing it.
     */
    class Builder(private val context: Context) {
        internal var icon: Int? = null
        internal var session = 1
        internal var threshold = 1f
        internal var title: String? = null
        internal var titleTextColor: Int? = null
        internal var positiveText: String? = null
        internal var positiveTextColor: Int? = null
        internal var positiveBackground: Int? = null
        internal var negativeText: String? = null
        internal var negativeTextColor: Int? = null
        internal var formTitle: String? = null
        internal var formHint: String? = null
        internal var feedbackTextColor: Int? = null
        internal var formSubmitText: String? = null
        internal var formCancelText: String? = null
        internal var ratingBarColor: Int? = null
        internal var ratingChanged: ((Float, Boolean) -> Unit)? = null
        internal var formSubmit: ((String) -> Unit)? = null

        fun icon(drawable: Int) = apply { icon = drawable }

        fun session(session: Int) = apply { this.session = session }

        /**
         * The Int becomes a Float to be compared with the rating, so a half-star threshold cannot
         * be set.
         */
        fun threshold(threshold: Int) = apply { this.threshold = threshold.toFloat() }

        fun title(title: String, titleTextColor: Int) = apply {
            this.title = title
            this.titleTextColor = titleTextColor
        }

        fun positiveButton(text: String, textColor: Int, background: Int) = apply {
            positiveText = text
            positiveTextColor = textColor
            positiveBackground = background
        }

        fun negativeButton(text: String, textColor: Int) = apply {
            negativeText = text
            negativeTextColor = textColor
        }

        fun formTitle(formTitle: String) = apply { this.formTitle = formTitle }

        fun formHint(formHint: String) = apply { this.formHint = formHint }

        fun feedbackTextColor(color: Int) = apply { feedbackTextColor = color }

        fun formSubmitText(text: String) = apply { formSubmitText = text }

        fun formCancelText(text: String) = apply { formCancelText = text }

        fun ratingBarColor(color: Int) = apply { ratingBarColor = color }

        fun onRatingChanged(listener: (rating: Float, thresholdCleared: Boolean) -> Unit) =
            apply { ratingChanged = listener }

        fun onRatingBarFormSubmit(listener: (feedback: String) -> Unit) = apply { formSubmit = listener }

        /**
         * The dialog keeps this builder, not a copy of its values, so changes made before the
         * dialog's onCreate still take effect.
         */
        fun build() = RatingDialog(context, this)
    }

    /**
     * The file name and the keys under which the never flag and the session count are stored.
     */
    companion object {
        private const val PREFS_NAME = "RatingDialog"
        private const val SHOW_NEVER = "show_never"
        private const val SESSION_COUNT = "session_count"
    }
}
