/*
 * Shows vocabulary items as styled game buttons in a RecyclerView and passes each tap to a
 * listener supplied by the caller. updateCards replaces the backing list, and onCreateViewHolder
 * measures the parent to get a frame size. bind combines that size with the font and color
 * preferences to style each button. The study-type preference decides which field of an item
 * becomes the label, and so also which type the items must be.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.games.monstervocab.adapters

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.garmedor.chinese5000wordswithpictures.books.reading_books.models.ModelFont
import com.garmedor.chinese5000wordswithpictures.databinding.ButtonGameItemBinding
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.TButton
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.bestFrameSizeView
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences
import com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets.LanguageDatasets
import com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets.ObjectWordAPI

import kotlin.properties.Delegates

class MonsterVocabGameAdapter(
    var context: Context,
    val onClickListener: ItemClickListener,
    ) :
    RecyclerView.Adapter<MonsterVocabGameAdapter.ViewHolder>() {


    private val modelFront: ArrayList<ModelFont> = ModelFont.getModes()
    /**
     * Preference values are read once, when the adapter is built, so later changes are not picked
     * up by this instance.
     */
    private var fontStyle = AppPreferences.fontStyle
    private var fontSize =  AppPreferences.fontSize
    private var textColor = AppPreferences.textColor

    /**
     * Text size in sp is fontSize × factor × closeFrameSizeView; for example, fontSize 50 with a
     * frame of 1000 gives 50 × 0.0004 × 1000 = 20 sp.
     */
    private var fontBig = 0.0004f
    private val fontMedium = 0.0003f
    private val fontSmall = 0.00025f

    /**
     * The delegate throws if this is read before onCreateViewHolder has set it, so bind depends on
     * a holder having been created first.
     */
    private var closeFrameSizeView by Delegates.notNull<Int>()

    private var dataList: ArrayList<Any> = ArrayList()

    override fun getItemCount(): Int {
        return this.dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // This is recomputed on each holder creation, and every holder reads the same latest
        // value.
        closeFrameSizeView = bestFrameSizeView(parent)
        ButtonGameItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .apply {
                // The return inside apply leaves onCreateViewHolder with the new holder.
                return ViewHolder(this)
            }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(dataList[position], position)
    }

    inner class ViewHolder(val binding: ButtonGameItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The language code is captured when the holder is created and is used as the key into
         * each item's translations.
         */
        private val codeLanguageLearn = AppPreferences.codeLanguageLearn
        fun bind(item: Any, position: Int) {
            binding.itemButton.apply {
                // Items must be ObjectWordAPI or LanguageDatasets to match this setting, or the
                // cast throws; any other setting leaves the recycled button's previous text.
                when (AppPreferences.typeOfDataTypeStudy) {
                    "LEARN_ENGLISH" -> {
                        this.text = (item as ObjectWordAPI).word
                    }
                    "LEARN_OTHER_LANGUAGES" -> {
                        this.text = (item as LanguageDatasets).translate[codeLanguageLearn]
                    }
                }

                //-----------------------------------------------
                // Change font Size and font style
                setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize * fontBig * closeFrameSizeView)
                // fontStyle is used as an index, so it must be a valid position in the getModes()
                // list.
                val raw =  modelFront[fontStyle].raw
                typeface =
                    ResourcesCompat.getFont(binding.root.context, raw)
                setTextColor(textColor)
                //-----------------------------------------------

                setTextColor(Color.parseColor("#ff1e88e5"))
                this.setButtonColor(Color.parseColor("#ffffff"))
                this.setShadowColor(Color.parseColor("#80BEFA"))

                // The listener captures this bind's item and position, and a later bind replaces
                // it.
                setOnClickListener {
                    onClickListener.onItemClickListener(item, position, binding.itemButton)
                }
            }
        }
    }

    /**
     * Callers receive the tapped item, its position and the button, so they can change the
     * button's look.
     */
    interface ItemClickListener {
        fun onItemClickListener(item: Any, position: Int, view: TButton)
    }

    /**
     * An empty list is ignored and the old cards stay shown; otherwise the contents are replaced
     * and the whole list is redrawn.
     */
    fun updateCards(itemList: ArrayList<Any>) {
        if (itemList.isNotEmpty()) {
            this.dataList.clear()
            this.dataList.addAll(itemList)
            notifyDataSetChanged()
        }
    }

}
