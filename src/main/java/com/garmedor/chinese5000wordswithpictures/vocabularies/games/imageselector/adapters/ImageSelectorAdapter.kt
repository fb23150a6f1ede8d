/*
 * Shows vocabulary items as a grid of square cards, boardSize across and boardSize down the
 * parent. onCreateViewHolder stores a frame size that each new ViewHolder uses to scale its text,
 * and sets the card's side. bind reads AppPreferences.typeOfDataTypeStudy to decide whether an
 * item is an ObjectWordAPI or a LanguageDatasets. Both texts start hidden, and a tap hands the
 * item and its views to ItemClickListener.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.games.imageselector.adapters

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.garmedor.chinese5000wordswithpictures.books.reading_books.models.ModelFont
import com.garmedor.chinese5000wordswithpictures.databinding.ItemImageSelectorBinding
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.SetImageView
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.bestFrameSizeView
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences
import com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets.LanguageDatasets
import com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets.ObjectWordAPI

import kotlin.math.min
import kotlin.properties.Delegates

class ImageSelectorAdapter(
    var context: Context,
    val onClickListener: ItemClickListener
) :
    RecyclerView.Adapter<ImageSelectorAdapter.ViewHolder>() {


    /**
     * Changed only through updateCards; bind casts each entry to the type the study mode picks.
     */
    private var dataList: ArrayList<Any> = arrayListOf()
    /**
     * Divides the parent's width and height in onCreateViewHolder, so it must be non-zero and set
     * before views are created.
     */
    var boardSize: Int = 2


    private val modelFront = ModelFont.getModes()
    /**
     * Read once when the adapter is built, so later preference changes are not seen. fontStyle
     * indexes modelFront and must be in its range.
     */
    private var fontStyle: Int = AppPreferences.fontStyle
    private var fontSize: Float = AppPreferences.fontSize
    private var textColor = AppPreferences.textColor
    /**
     * Text size is fontSize × factor × closeFrameSizeView. With fontSize 20 and a frame of 1000,
     * the word gets 8 sp and the translation 6 sp.
     */
    private var fontBig = 0.0004f
    private val fontMedium = 0.0003f
    /**
     * Reading this before onCreateViewHolder assigns it throws IllegalStateException.
     */
    private var closeFrameSizeView by Delegates.notNull<Int>()




    interface ItemClickListener {
        fun onItemClickListener(
            item: Any,
            position: Int,
            imageView: ImageView,
            tvVocab:TextView,
            tvVocabTranslate:TextView
        )
    }

    companion object {
        private const val TAG = "ImageSelectorAdapter"
        private const val MARGIN_SIZE = 10
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // Must run before ViewHolder(binding), whose init block reads this value.
        closeFrameSizeView = bestFrameSizeView(parent)
        val binding = ItemImageSelectorBinding.inflate(LayoutInflater.from(parent.context), parent, false)


        // A 1000×1400 parent with boardSize 2 gives 480 by 680, so the card is a 480 square. The
        // 10-pixel margins make each cell 500, which fits twice across.
        val cardWidth: Int = parent.width / boardSize - (2 * MARGIN_SIZE)
        val cardHeight: Int = parent.height / boardSize - (2 * MARGIN_SIZE)
        val cardSideLength: Int = min(cardWidth, cardHeight)
        val layoutParams = binding.cardView.layoutParams as MarginLayoutParams
        layoutParams.width = cardSideLength
        layoutParams.height = cardSideLength
        layoutParams.setMargins(MARGIN_SIZE, MARGIN_SIZE, MARGIN_SIZE, MARGIN_SIZE)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item: Any = dataList[position]
        holder.bind(item, position)
    }

    override fun getItemCount(): Int = dataList.size


    /**
     * An empty list is ignored and the current cards stay. Otherwise the items are copied into
     * dataList, so later changes to itemList do not reach the adapter, and every row is redrawn.
     */
    fun updateCards(itemList: ArrayList<Any>) {
        if (itemList.isNotEmpty()) {
            dataList.clear()
            dataList.addAll(itemList)
            notifyDataSetChanged()
        }
    }

    inner class ViewHolder(val binding: ItemImageSelectorBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Captured when the holder is created, so a recycled holder keeps these codes.
         */
        private val codeLanguageLearn = AppPreferences.codeLanguageLearn
        private val codeLanguageSpeak = AppPreferences.codeLanguageSpeak

        init {
            binding.tvVocab.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize * fontBig * closeFrameSizeView)
            binding.tvVocabTranslate.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize * fontMedium* closeFrameSizeView)
            val fontStyle = modelFront[fontStyle].raw
            val typeface: Typeface? = ResourcesCompat.getFont(context, fontStyle)
            binding.tvVocab.typeface = typeface
            binding.tvVocabTranslate.typeface = typeface
            binding.tvVocab.setTextColor(textColor)
            binding.tvVocabTranslate.setTextColor(textColor)

        }

        fun bind(item: Any, position: Int) {

            binding.apply {
                frl.refresh()
                // A recycled holder may still show the previous item's check mark and picture, so
                // both are cleared.
                imgCheck.setImageResource(0)
                img.setImageResource(0)

                // A mismatched item fails its cast with ClassCastException. Any other mode leaves
                // the texts as last bound.
                when (AppPreferences.typeOfDataTypeStudy) {
                    "LEARN_ENGLISH" -> {
                        item as ObjectWordAPI
                        tvVocab.text = item.word
                        // INVISIBLE hides the words but keeps their space in the layout.
                        binding.tvVocab.visibility = View.INVISIBLE
                        binding.tvVocabTranslate.visibility = View.INVISIBLE

                        val translateLanguageSpeek =
                            item.extensionWord?.translate?.get(codeLanguageSpeak)

                        if (translateLanguageSpeek != null) {
                            tvVocabTranslate.text =
                                item.extensionWord.translate[codeLanguageSpeak]
                        } else {
                            // This overrides the INVISIBLE set above. The next bind resets it
                            // before deciding again.
                            tvVocabTranslate.visibility = View.GONE
                        }


                        item.extensionWord?.imageEdited?.firstOrNull()?.let {
                            SetImageView.sharedInstance.setImageView(
                                it,
                                img
                            )
                        }
                    }
                    "LEARN_OTHER_LANGUAGES" -> {
                        item as LanguageDatasets
                        tvVocab.text =
                            item.translate[codeLanguageLearn]
                        binding.tvVocab.visibility = View.INVISIBLE
                        binding.tvVocabTranslate.visibility = View.INVISIBLE


                        if (item.translate[codeLanguageSpeak] != null) {
                            tvVocabTranslate.text =
                                item.translate[codeLanguageSpeak]
                        } else {
                            tvVocabTranslate.visibility = View.GONE
                        }
                        // Only the first edited image is shown; an empty list shows no image.
                        item.imageEdited?.firstOrNull()?.let { SetImageView.sharedInstance.setImageView(it, img) }
                    }
                }

                // position is fixed at bind time. The listener gets imgCheck rather than img, so
                // the caller can change the check mark and texts directly.
                frl.setOnClickListener {
                    onClickListener.onItemClickListener(
                        item,
                        position,
                        imgCheck,
                        tvVocab,
                        tvVocabTranslate
                    )
                }

            }

        }

    }

}
