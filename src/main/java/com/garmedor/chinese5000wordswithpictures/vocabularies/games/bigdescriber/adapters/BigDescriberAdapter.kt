/*
 * Shows study items as a grid of square cards in a RecyclerView. Each card is sized from the
 * parent's size and boardSize, its text is styled from app preferences, and it is filled with an
 * image and, in other-language mode, with hidden word and translation text. Callers set the board
 * size before views are created and send data through updateCards. A tap on a card goes back to
 * the ItemClickListener with the item, its position and the check ImageView.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.games.bigdescriber.adapters

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.garmedor.chinese5000wordswithpictures.books.reading_books.models.ModelFont
import com.garmedor.chinese5000wordswithpictures.databinding.ItemImageBigDescriberBinding
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.SetImageView
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.bestFrameSizeView
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences
import com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets.LanguageDatasets
import com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets.ObjectWordAPI

import kotlin.math.min
import kotlin.properties.Delegates

class BigDescriberAdapter(var context: Context,
                          val onClickListener: ItemClickListener) :
    RecyclerView.Adapter<BigDescriberAdapter.ViewHolder>() {
    companion object {
        private const val MARGIN_SIZE = 10
        private const val TAG = "MemoryBoardAdapter"
    }

    interface ItemClickListener {
        fun onItemClickListener(item: Any?, position: Int, imageView: ImageView)
    }

    private val modelFront = ModelFont.getModes()
    private val fontStyle = AppPreferences.fontStyle
    private val fontSize: Float = AppPreferences.fontSize
    private val textColor: Int = AppPreferences.textColor
    private val fontBig: Float = 0.0004f
    private val fontMedium: Float = 0.0003f

    /**
     * Set in onCreateViewHolder just before the ViewHolder is built, because the ViewHolder init
     * reads it to scale text; reading it before any view is created throws.
     */
    private var closeFrameSizeView by Delegates.notNull<Int>()


    private var dataList = ArrayList<Any>()
    private var boardSize: Int = 2

    /**
     * Only cards created after this call use the new size, because sizing happens in
     * onCreateViewHolder and recycled holders keep their old size.
     */
    fun setBoardSize(size: Int) {
        boardSize = size
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        closeFrameSizeView = bestFrameSizeView(parent)

        val binding = ItemImageBigDescriberBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        // Example: a 1000x800 parent with boardSize 2 gives a width of 1000/2-20=480 and a height
        // of 800/2-20=380, so each side is 380 and every square card fits both ways inside its
        // 10-pixel margins.
        val cardWidth: Int = parent.width / boardSize - (2 * MARGIN_SIZE)
        val cardHeight: Int = parent.height / boardSize - (2 * MARGIN_SIZE)
        val cardSideLength = min(cardWidth, cardHeight)
        val layoutParams =
            binding.frl.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.width = cardSideLength
        layoutParams.height = cardSideLength
        layoutParams.setMargins(
            MARGIN_SIZE, MARGIN_SIZE, MARGIN_SIZE, MARGIN_SIZE)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item =dataList[position]
        holder.bind(item, position)
    }

    inner class ViewHolder(val binding: ItemImageBigDescriberBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Text scales with the preferred font size and the frame size; fontSize 20 and
            // closeFrameSizeView 1000 give 20*0.0004*1000=8 sp for the word and 6 sp for the
            // translation.
            binding.tvVocab.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                fontSize * fontBig * closeFrameSizeView)
            binding.tvVocabTranslate.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                fontSize * fontMedium * closeFrameSizeView)
            // fontStyle is used as an index into the font modes, so it must lie within that list.
            val font = ResourcesCompat.getFont(
                binding.root.context,
                modelFront[fontStyle].raw)
            binding.tvVocab.typeface = font
            binding.tvVocabTranslate.typeface = font
            binding.tvVocab.setTextColor(textColor)
            binding.tvVocabTranslate.setTextColor(textColor)
        }

        /**
         * Read once per ViewHolder, so a later language change only reaches holders created after
         * it.
         */
        private val codeLanguageLearn: String? =  AppPreferences.codeLanguageLearn
        private val codeLanguageSpeak : String?  =   AppPreferences.codeLanguageSpeak

        fun bind( item: Any, position: Int) {
            // Holders are recycled, so old images are cleared first to keep the previous item's
            // picture from showing.
            binding.frl.refresh()
            binding.imgCheck.setImageResource(0)
            binding.img.setImageResource(0)
            var imagePath :ArrayList<String>? = null
            // The cast depends on the study-mode preference, and an item of the other type throws;
            // for any other mode only the click listener is set.
            if(AppPreferences.typeOfDataTypeStudy == "LEARN_ENGLISH")
            {
                val data = item as ObjectWordAPI
                imagePath = data.extensionWord?.imageEdited
                if(!imagePath.isNullOrEmpty()) {
                    SetImageView.sharedInstance.setImageView(imagePath[0], binding.img)
                }
            }
            else if (AppPreferences.typeOfDataTypeStudy == "LEARN_OTHER_LANGUAGES")
            {
                val data = item as LanguageDatasets
                binding.tvVocab.text = data.translate[codeLanguageLearn]
                // Both texts start INVISIBLE, which keeps their space; the translation becomes
                // GONE when there is no entry for the spoken-language code.
                binding.tvVocab.visibility = View.INVISIBLE
                binding.tvVocabTranslate.visibility = View.INVISIBLE
                if(data.translate[codeLanguageSpeak] != null) {
                    binding.tvVocabTranslate.text = data.translate[codeLanguageSpeak]
                } else {
                    binding.tvVocabTranslate.visibility = View.GONE
                }
                 imagePath= data.imageEdited
                // The list itself may be null or empty.
                if( imagePath?.getOrNull(0) != null) {
                    SetImageView.sharedInstance.setImageView(imagePath[0], binding.img)
                }
            }

            // The position is captured at bind time, so it is the position of this bind, not a
            // live adapter position.
            binding.frl.setOnClickListener {
                onClickListener.onItemClickListener(item, position, binding.imgCheck)
            }

        }
    }
    fun updateCards(itemList: ArrayList<Any>) : Unit
    {
        // An empty list is ignored and the old cards stay, so this cannot clear the grid; the
        // items are copied into dataList, and every card is redrawn.
        if(itemList.isNotEmpty())
        {
        dataList.clear()
        dataList.addAll(itemList)
        notifyDataSetChanged()
        }
    }
}
