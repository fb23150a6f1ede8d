/*
 * Draws a memory-game board of square cards: the grid comes from BoardSize, and each card's
 * face-up, matched and data state comes from a MemoryCard. onCreateViewHolder stores the frame
 * size that each ViewHolder's init needs for text sizing, then makes the card the largest square
 * fitting one grid cell. bind shows one of three faces, each chosen by the card's state: word and
 * picture, an identifier drawable, or a question mark. It then dims matched cards. Taps on cards
 * with data go to CardClickListener.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.games.memorygame.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.books.reading_books.models.ModelFont
import com.garmedor.chinese5000wordswithpictures.databinding.MemoryCardBinding
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.SetImageView
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.bestFrameSizeView
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.memorygame.models.BoardSize
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.memorygame.models.MemoryCard
import com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets.LanguageDatasets
import com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets.ObjectWordAPI

import kotlin.math.min
import kotlin.properties.Delegates

class MemoryBoardAdapter(
    private val mContext: Context,
    private val boardSize: BoardSize,
    private val cards: List<MemoryCard>,
    private val cardClickListener: CardClickListener
) : RecyclerView.Adapter<MemoryBoardAdapter.ViewHolder>() {

    /**
     * Read once per adapter, so a language change takes effect only on a new board.
     */
    private val codeLanguageLearn = AppPreferences.codeLanguageLearn
    private val codeLanguageSpeak = AppPreferences.codeLanguageSpeak

    private val modelFront = ModelFont.getModes()
    /**
     * Read when the adapter is built. fontStyle indexes modelFront and must be a valid position in
     * it.
     */
    private var fontStyle: Int = AppPreferences.fontStyle
    private var fontSize: Float = AppPreferences.fontSize
    private var textColor = AppPreferences.textColor
    /**
     * Text size is fontSize × factor × closeFrameSizeView. With fontSize 20 and a frame of 800,
     * the word gets 6.4 sp and the translation 4.8 sp.
     */
    private var fontBig = 0.0004f
    private val fontMedium = 0.0003f
    /**
     * Assigned in onCreateViewHolder. A holder whose init block runs before that throws
     * IllegalStateException.
     */
    private var closeFrameSizeView by Delegates.notNull<Int>()


    interface CardClickListener {
        // bind calls this only for cards whose data is non-null.
        fun onCardClicked(position: Int, data : Any)
    }

    companion object {
        private const val TAG = "MemoryBoardAdapter"
        private const val MARGIN_SIZE = 10
    }




    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Must come before ViewHolder(binding), whose init block reads it.
        closeFrameSizeView = bestFrameSizeView(parent)
        val binding = MemoryCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)


        // A 1080×1500 parent on a board 4 wide and 5 high gives 250 by 280, so each card is a 250
        // square with 10-pixel margins.
        val cardWidth: Int = parent.width / boardSize.getWidth() - (2 * MARGIN_SIZE)
        val cardHeight: Int = parent.height / boardSize.getHeight() - (2 * MARGIN_SIZE)
        val cardSideLength: Int = min(cardWidth, cardHeight)
        val layoutParams = binding.cardFront.layoutParams as MarginLayoutParams
        layoutParams.width = cardSideLength
        layoutParams.height = cardSideLength
        layoutParams.setMargins(MARGIN_SIZE, MARGIN_SIZE, MARGIN_SIZE, MARGIN_SIZE)

        return ViewHolder(binding)
    }

    /**
     * The row count comes from the board, not from cards.size.
     */
    override fun getItemCount(): Int = boardSize.numCards


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item: MemoryCard = cards[position]
        holder.bind(item, position)

    }

    inner class ViewHolder(val binding: MemoryCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Font, size and colour depend only on preferences, so they are applied once per holder
         * instead of on every bind.
         */
        init {
            binding.tvVocab.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize * fontBig* closeFrameSizeView)
            binding.tvVocabTranslate.setTextSize(
                TypedValue.COMPLEX_UNIT_SP, fontSize * fontMedium* closeFrameSizeView
            )
            val fontStyle = modelFront[fontStyle].raw
            val typeface: Typeface? = ResourcesCompat.getFont(binding.root.context, fontStyle)
            binding.tvVocab.typeface = typeface
            binding.tvVocabTranslate.typeface = typeface
            binding.tvVocab.setTextColor(textColor)
            binding.tvVocabTranslate.setTextColor(textColor)


        }
        @SuppressLint("SetTextI18n")
        fun bind(item: MemoryCard, position: Int) {
            binding.apply {

                if (item.isFaceUp) {
                    if (item.data != null) {
                        llOuter.visibility = View.VISIBLE
                        when (AppPreferences.typeOfDataTypeStudy) {
                            "LEARN_ENGLISH" -> {
                                // The study mode picks the data type. Data of the other type fails
                                // this cast with ClassCastException.
                                val data = item.data as ObjectWordAPI
                                binding.tvVocab.text = data.word
                                val translateLanguageSpeek =
                                    data.extensionWord?.translate?.get(codeLanguageSpeak)

                                if (translateLanguageSpeek != null) {
                                    binding.tvVocabTranslate.text =
                                        data.extensionWord.translate[codeLanguageSpeak]
                                } else {
                                    // With no text for the speaking language, the translation view
                                    // leaves the layout.
                                    binding.tvVocabTranslate.visibility = View.GONE
                                }

                                // takeIf skips an empty list, so it[0] stays in range and only the
                                // first picture is shown.
                                data.extensionWord?.imageEdited?.takeIf { it.isNotEmpty() }?.let {
                                    SetImageView.sharedInstance.setImageView(
                                        it[0],
                                        imgCardFront
                                    )
                                }
                            }
                            "LEARN_OTHER_LANGUAGES" -> {
                                val data = item.data as LanguageDatasets
                                binding.tvVocab.text = data.translate[codeLanguageLearn]

                                if (data.translate[codeLanguageSpeak] != null) {
                                    binding.tvVocabTranslate.text = data.translate[codeLanguageSpeak]
                                } else {
                                    binding.tvVocabTranslate.visibility = View.GONE
                                }

                                // An empty imageEdited list is skipped.
                                if (data.imageEdited?.getOrNull(0) != null) {
                                    SetImageView.sharedInstance.setImageView(data.imageEdited[0], imgCardFront)
                                }

                            }
                        }
                    } else {
                        // This sets the view's background, not its image content, which
                        // setImageResource changes on the face-down side.
                        imgCardFront.setBackgroundResource(item.identifier)
                    }
                } else {
                    // GONE hides both texts and frees their space for the question-mark image.
                    llOuter.visibility = View.GONE
                    binding.imgCardFront.setImageResource(R.drawable.ic_question_mark)
                }

                // Alpha and tint are set on every bind, so a recycled holder does not keep a
                // previous card's matched look. A null tint list clears the gray.
                binding.frl.alpha = if (item.isMatched) .4f else 1.0f
                val colorStateListq = if (item.isMatched) ContextCompat.getColorStateList(mContext, R.color.gray_dark_dialog) else null  //цвет рамки на вью
                ViewCompat.setBackgroundTintList(binding.frl, colorStateListq)

                frl.setOnClickListener {
                    // A card with null data does not report a click.
                    item.data?.let { cardClickListener.onCardClicked(position, it) }
                }
            }
        }
    }
}
