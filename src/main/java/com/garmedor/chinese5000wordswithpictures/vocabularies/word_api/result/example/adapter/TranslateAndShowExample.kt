/*
 * Translates an example sentence from the learned language into the spoken one and shows the
 * result in a tooltip above the example text. The translation request runs on the caller's thread.
 * Only building and showing the tooltip is launched on the main dispatcher in the given scope.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.word_api.result.example.adapter

import com.google.cloud.translate.Translate
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.databinding.ItemExampleBinding

import it.sephiroth.android.library.xtooltip.ClosePolicy
import it.sephiroth.android.library.xtooltip.Tooltip
import it.sephiroth.android.library.xtooltip.Typefaces

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun translateAndShowExample(
    scope: CoroutineScope,
    adapter: ExampleAdapter,
    textStringContent: String,
    binding: ItemExampleBinding
) {
    // Nothing happens unless the adapter's flag is set. The translate client may also be null, in
    // which case the ?: return exits without a tooltip.
    if (adapter.checkGoogleTranslateContainLanguageCode) {
        val translation = adapter.translate?.translate(
            textStringContent,
            Translate.TranslateOption.sourceLanguage(adapter.codeLanguageLearn),
            Translate.TranslateOption.targetLanguage(adapter.codeLanguageSpeak.toString())
        ) ?: return
        scope.launch(Dispatchers.Main) {
            val displayMetrics = adapter.mContext.resources.displayMetrics

            // Width is capped at 80% of the screen width, e.g. 1080 px gives 864. The tooltip
            // stays 24000 ms (24 s) unless a touch anywhere closes it, and that touch still
            // reaches the views beneath.
            Tooltip.Builder(adapter.mContext)
                .anchor(binding.tvExample, 0, 0, false)
                .text(translation.translatedText)
                .styleId(R.style.ToolTipAltStyle)
                .typeface(Typefaces.get(adapter.mContext, "fonts/GillSans.ttc"))
                .maxWidth((displayMetrics.widthPixels * 0.8).toInt())
                .arrow(true)
                .closePolicy(ClosePolicy.TOUCH_ANYWHERE_NO_CONSUME)
                .showDuration(24000)
                .overlay(true)
                .create()
                .doOnHidden {}
                .doOnFailure {}
                .doOnShown {}
                .show(binding.tvExample, Tooltip.Gravity.TOP, true)
        }
    }
}
