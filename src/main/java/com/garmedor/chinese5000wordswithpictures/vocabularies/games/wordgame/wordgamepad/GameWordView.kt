/*
 * Shows one word as a row of equal-width letter boxes that stay blank until isCompleted is true,
 * then show the word's letters in upper case. Setting word rebuilds the boxes, and both setters
 * refresh the text through showLetters.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.games.wordgame.wordgamepad

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.garmedor.chinese5000wordswithpictures.databinding.LetterBinding
import java.util.Locale

/**
 * One answer as a row of letter boxes: empty while the word is still to be found, filled with its
 * letters once it is completed.
 */
class GameWordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val letters = ArrayList<LetterBinding>()

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    var word: String? = null
        set(value) {
            field = value
            removeAllViews()
            letters.clear()
            value?.forEach { _ ->
                val binding = LetterBinding.inflate(LayoutInflater.from(context), this, false)
                // Zero width with weight 1 gives every box an equal share of the row.
                binding.root.layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
                binding.txtLetter.gravity = Gravity.CENTER
                addView(binding.root)
                letters.add(binding)
            }
            showLetters()
        }

    /**
     * Not reset when word changes, so a new word on a completed view shows its letters at once.
     */
    var isCompleted: Boolean = false
        set(value) {
            field = value
            showLetters()
        }

    private fun showLetters() {
        // There is one box per character of word, so text[i] is always in range.
        val text = word ?: return
        letters.forEachIndexed { i, binding ->
            binding.txtLetter.text = if (isCompleted) text[i].toString().uppercase(Locale.ROOT) else ""
        }
    }
}
