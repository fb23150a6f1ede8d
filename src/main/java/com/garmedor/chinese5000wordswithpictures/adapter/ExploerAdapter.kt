/*
 * Binds vocabulary entries to explore rows, showing the English and selected-language
 * translations, the picture, and a star that reflects whether the entry's code is in the saved
 * set. Preference values and the data source size are read once, when the adapter is built, so
 * later changes need a new adapter. Binding a row asks DownloadManager for that entry and for the
 * following one, unless that following one is the last entry of the data source. Button taps go
 * through ViewHolder.onClick to the registered ClickListener, while an image tap plays the entry's
 * audio directly.
 */
package com.garmedor.chinese5000wordswithpictures.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.customfun.PlayAudio
import com.garmedor.chinese5000wordswithpictures.customfun.SetImagesView
import com.garmedor.chinese5000wordswithpictures.database.Datum
import com.garmedor.chinese5000wordswithpictures.database.FetchDatabase
import com.garmedor.chinese5000wordswithpictures.download.DownloadManager

import java.util.Locale

import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences

class ExploerAdapter(private val objects: List<Datum>?) : RecyclerView.Adapter<ExploerAdapter.ViewHolder>() {
    /**
     * Read only in ViewHolder init and onClick, so it must be set before the RecyclerView creates
     * holders; holders built while it is null never attach click listeners.
     */
    private var clickListener: ClickListener? = null
    /**
     * The row after the one bound last, which onBindViewHolder prefetches.
     */
    private var nextCurrentPage = 0
    private val codeLanguage = AppPreferences.codeLanguage
    /**
     * Size of the whole data source, not of objects; used only as the prefetch bound and unwrapped
     * with !! while binding.
     */
    private val dataCount = FetchDatabase.sharedInstance.dataSource?.size
    private val player = PlayAudio.sharedInstance
    private val isBritishAccentAudio = AppPreferences.isBritishAccentAudio

    fun setOnItemClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    interface ClickListener {
        fun onItemClick(v: View, position: Int)
        fun onButtonSavedClick(v: View, position: Int)
        fun onButtonSpeakerClick(v: View, position: Int)
        fun onButtonDescriptionsClick(v: View, position: Int)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val imageViewData: ImageView = itemView.findViewById(R.id.imageViewData)
        var lblVocabulary: TextView = itemView.findViewById(R.id.lblVocabulary)
        var lblVocabularyTranslate: TextView = itemView.findViewById(R.id.lblVocabularyTranslate)
        var btnSavedVocabulary: ImageButton = itemView.findViewById(R.id.btnSavedVocabulary)
        private val btnSpeak: ImageButton = itemView.findViewById(R.id.btnSpeak)
        private val btnDescription: ImageButton = itemView.findViewById(R.id.btnDescription)

        /**
         * The image listener set here is replaced in onBindViewHolder by one that plays audio, so
         * only the three buttons reach onClick.
         */
        init {
            if (clickListener != null) {
                imageViewData.setOnClickListener(this)
                btnSavedVocabulary.setOnClickListener(this)
                btnSpeak.setOnClickListener(this)
                btnDescription.setOnClickListener(this)
            }
        }

        /**
         * Matches the tapped view by identity against the three buttons; any other view, the image
         * included, is ignored and onItemClick is never called.
         */
        override fun onClick(v: View?) {
            when {
                v === btnSavedVocabulary -> clickListener?.onButtonSavedClick(btnSavedVocabulary, adapterPosition)
                v === btnSpeak -> clickListener?.onButtonSpeakerClick(btnSpeak, adapterPosition)
                v === btnDescription -> clickListener?.onButtonDescriptionsClick(btnDescription, adapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_item_explore, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = objects?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        objects?.get(position)?.let { data ->
            holder.lblVocabulary.text = data.vocabularyTranslate["en"]?.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
            holder.lblVocabularyTranslate.text = data.vocabularyTranslate[codeLanguage]?.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

            SetImagesView.sharedInstance.setImagesView(data.image, holder.imageViewData)
            holder.imageViewData.setOnClickListener {
                if (isBritishAccentAudio) player.playAudio(data.britishAccentAudio)
                else player.playAudio(data.americanAccentAudio)
            }

            checkSavedDataDatabase(holder.btnSavedVocabulary, data.code)

            DownloadManager.sharedInstance.downloadCurrentData(data)
            // Prefetch the row after the bound one while entries remain
            nextCurrentPage = position + 1
            // With 10 entries, binding position 7 sets 8, which is below 9, so row 8 is
            // prefetched; binding position 8 sets 9 and nothing is fetched, so the last entry is
            // never prefetched this way.
            if (nextCurrentPage < dataCount!! - 1) DownloadManager.sharedInstance.downloadUpComingData(nextCurrentPage)
        }
    }

    fun getItem(position: Int): Datum? = objects?.get(position)

    private fun checkSavedDataDatabase(imageView: ImageView, code: String) {
        // The saved set is checked on every bind, and the star goes on the background rather than
        // the image source.
        val icon = if (FetchDatabase.sharedInstance.savedData.contains(code)) R.drawable.icon_star_save else R.drawable.icon_star_unsave
        imageView.setBackgroundResource(icon)
    }

    override fun getItemId(position: Int): Long = position.toLong()
    /**
     * Returning the position gives each row its own view type, so a holder is only reused at the
     * position it was created for.
     */
    override fun getItemViewType(position: Int): Int = position
}
