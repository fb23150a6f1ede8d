/*
 * Shows a list of WordDetailsModel entries as rows, each with a key, an optional translation,
 * optional details and a switch. Text is scaled from the saved font size and from a frame size
 * measured on the parent. A click listener must be set before view holders are created, because
 * each holder registers its click handlers only if a listener already exists at that moment.
 * Clicks on the row or on the switch are passed on with the holder's layout position.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.word_api.wordconfiguration.adapters

import android.annotation.SuppressLint
import android.util.TypedValue.COMPLEX_UNIT_SP
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garmedor.chinese5000wordswithpictures.databinding.ItemWordDetailsConfigurationBinding
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.bestFrameSizeView
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences
import com.garmedor.chinese5000wordswithpictures.vocabularies.word_api.wordconfiguration.model.WordDetailsModel
import kotlin.properties.Delegates

class WordDetailsModelAdapter(
	private val dataList: ArrayList<WordDetailsModel>
) : RecyclerView.Adapter<WordDetailsModelAdapter.ViewHolder>() {
	
	interface ClickListener {
		fun onItemClick(v: View, position: Int)
		fun onSwitchClick(v: View, position: Int)
	}
	
	private var clickListener: ClickListener? = null
	
	fun setOnItemClickListener(clickListener: ClickListener) {
		this.clickListener = clickListener
	}
	
	/**
	 * Read once when the adapter is built, so a later change to the preference needs a new
	 * adapter.
	 */
	private var fontSize = AppPreferences.fontSize
	/**
	 * Set again on every onCreateViewHolder, so bind uses the frame size measured for the latest
	 * parent.
	 */
	private var closeFrameSizeView by Delegates.notNull<Int>()
	/**
	 * Text size in sp is fontSize × factor × frame size; for example, fontSize 20 and a frame of
	 * 1000 give 20 × 0.0006 × 1000 = 12 sp for the key lines.
	 */
	private var fontBig = 0.0006f
	private val fontMedium = 0.0005f
	
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		closeFrameSizeView = bestFrameSizeView(parent)
		val binding = ItemWordDetailsConfigurationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		return ViewHolder(binding)
	}
	
	override fun getItemCount(): Int {
		return dataList.size
	}
	
	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		holder.bind(dataList[position])
	}
	
	/**
	 * Ids equal positions, so an item's id changes when items before it are inserted or removed.
	 */
	override fun getItemId(position: Int): Long {
		return position.toLong()
	}
	
	inner class ViewHolder(val binding: ItemWordDetailsConfigurationBinding) :
		RecyclerView.ViewHolder(binding.root), View.OnClickListener {
		init {
			if (clickListener != null) {
				itemView.setOnClickListener(this)
				binding.swWordDetails.setOnClickListener(this)
			}
		}
		
		override fun onClick(v: View?) {
			v?.let {
				if (it == itemView) {
					clickListener?.onItemClick(itemView, layoutPosition)
				}
				if (it == binding.swWordDetails) {
					clickListener?.onSwitchClick(binding.swWordDetails, layoutPosition)
				}
			}
		}
		
		@SuppressLint("SetTextI18n")
		fun bind(get: WordDetailsModel) = with(binding) {
			tvWordKey.text = get.wordKey
			tvWordKey.setTextSize(COMPLEX_UNIT_SP, fontSize * fontBig * closeFrameSizeView)
			// Translation lines are wrapped in parentheses and hidden when null. Visibility is set
			// on every bind because recycled holders keep the state of their previous row.
			if (get.wordKeyTranslate != null) {
				tvWordKeyTranslate.text = "(${get.wordKeyTranslate})"
				tvWordKeyTranslate.setTextSize(COMPLEX_UNIT_SP, fontSize * fontBig * closeFrameSizeView)
				tvWordKeyTranslate.visibility = View.VISIBLE
			} else tvWordKeyTranslate.visibility = View.GONE
			if (get.details != null) {
				tvDetails.text = get.details
				tvDetails.setTextSize(COMPLEX_UNIT_SP, fontSize * fontMedium * closeFrameSizeView)
				tvDetails.visibility = View.VISIBLE
			} else tvDetails.visibility = View.GONE
			if (get.detailsTranslate != null) {
				tvDetailsTranslate.text = "(${get.detailsTranslate})"
				tvDetailsTranslate.setTextSize(COMPLEX_UNIT_SP, fontSize * fontMedium * closeFrameSizeView)
				tvDetailsTranslate.visibility = View.VISIBLE
			} else tvDetailsTranslate.visibility = View.GONE
			swWordDetails.isChecked = get.isChecked
		}
	}
}
