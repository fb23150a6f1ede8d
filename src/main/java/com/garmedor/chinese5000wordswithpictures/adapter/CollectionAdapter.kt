/*
 * Binds a list of vocabulary entries to RecyclerView rows. Each row shows the English word, its
 * translation in the AppPreferences language, the word class, two pronunciations, an image, and a
 * meaning and example read from a JSON file in app storage. onCreateViewHolder inflates a row and
 * its ViewHolder looks up the views. onBindViewHolder fills those views, sets the saved star from
 * FetchDatabase.savedData, wires the audio buttons to the shared PlayAudio, and asks
 * DownloadManager for the row's data and a few rows ahead. Taps on the saved, search, recorder and
 * image views go to a ClickListener with the row's adapter position.
 */
package com.garmedor.chinese5000wordswithpictures.adapter

import android.os.Environment
import android.util.Log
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
import com.garmedor.chinese5000wordswithpictures.database.Descriptions
import com.garmedor.chinese5000wordswithpictures.database.FetchDatabase
import com.garmedor.chinese5000wordswithpictures.download.DownloadManager

import java.io.File
import java.io.FileInputStream
import java.util.Locale

import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences

class CollectionAdapter(objects: List<Datum>?) :
    RecyclerView.Adapter<CollectionAdapter.ViewHolder> () {
    private val objects: List<Datum>? = objects
    private var clickListener: ClickListener? = null
    /**
     * The language code and parent directory are read once, when the adapter is built, so a later
     * change in AppPreferences or FetchDatabase does not reach an existing adapter.
     */
    private val codeLanguage = AppPreferences.codeLanguage
    private val parentDirectory = FetchDatabase.sharedInstance.parentDirectory
    private val PACKAGE_NAME = "com.garmedor.chinese5000wordswithpictures"
    /**
     * Entry count of the whole data source, taken at construction and null if dataSource was null
     * then; it bounds the prefetch loop in onBindViewHolder.
     */
    private val dataCount = FetchDatabase.sharedInstance.dataSource?.size
    /**
     * Index of the first row not yet prefetched; it only grows and is shared by every bind.
     */
    private var nextCurrentPage:Int = 0
    private var player: PlayAudio = PlayAudio.sharedInstance



        /**
         * Must be called before any ViewHolder is created, because each holder's init attaches its
         * click handlers only if a listener is already set.
         */
        fun setOnItemClickListener(clickListener: ClickListener) {
            this.clickListener = clickListener
        }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        val view: View = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.row_item_collection, viewGroup, false)
        ViewHolder(view)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // A null list gives zero rows, so onBindViewHolder is never asked for a position.
        return objects?.size ?: 0
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        if (objects != null) {
            val data: Datum? = objects!![position]
            if (data != null) {
                // Capitalizes only the first character with Locale.ROOT, so "apple" becomes
                // "Apple"; a missing "en" key leaves a null, which shows as empty text.
                viewHolder.lblVocabulary.text = data.vocabularyTranslate["en"]?.replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(
                        Locale.ROOT
                    ) else it.toString()
                }
                viewHolder.lblVocabularyTranslate.text = data.vocabularyTranslate[codeLanguage]?.replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(
                        Locale.ROOT
                    ) else it.toString() }
                viewHolder.lblWordClasses.text = data.wordClasses.replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(
                        Locale.ROOT
                    ) else it.toString()
                }
                viewHolder.lblBritishAccentPronunciation.text = data.britishAccentPronunciation
                viewHolder.lblAmericanAccentPronunciation.text = data.americanAccentPronunciation
                // The descriptions file is looked up as <data
                // dir>/data/<package>/databases/data/<parentDirectory>/jsons/<data.json>.
                val file = File(
                    Environment.getDataDirectory().toString() + "/data/" + PACKAGE_NAME + "/databases/data/" + parentDirectory + "/jsons",
                    data.json
                )
                // Visibility is set in both branches on every bind, so a row never keeps the
                // meaning or example state from an earlier bind.
                if (file.exists()) {
                    viewHolder.idTextMeaning.visibility = View.VISIBLE
                    viewHolder.idTextExample.visibility = View.VISIBLE
                    viewHolder.idMeaning.visibility = View.VISIBLE
                    viewHolder.idExample.visibility = View.VISIBLE
                    val fis = FileInputStream(file)
                    val json = fis.use { String(it.readBytes(), charset = Charsets.UTF_8) }
                    val descriptions = Descriptions.fromJson(json) as HashMap<*, *>
                    // Only the English description is used; capitalizing first lets a leading
                    // "meaning:" match the "Meaning:" removed below.
                    var meaning: String? = (descriptions["en"] as String?)?.replaceFirstChar {
                        if (it.isLowerCase()) it.titlecase(
                            Locale.ROOT
                        ) else it.toString()}
                    if (meaning != null) {
                        // Text without "Example" is shown whole as the meaning, and the example
                        // label is hidden.
                        if (meaning == "" || !meaning.contains("Example")) {
                            viewHolder.idTextMeaning.text = meaning.trim()
                            viewHolder.idExample.visibility = View.INVISIBLE
                        } else {
                            val text =
                                meaning.split("Example").toTypedArray()
                            viewHolder.idTextMeaning.text =
                                text[0].replace("Meaning:", "").trim()
                            viewHolder.idTextExample.text =
                                text[1].replace(":", "").trim()
                        }
                    }
                } else {
                    // Without a descriptions file, all four meaning and example views are hidden.
                    // They are made visible again on later binds that do have a file.
                    viewHolder.idTextMeaning.visibility = View.INVISIBLE
                    viewHolder.idTextExample.visibility = View.INVISIBLE
                    viewHolder.idMeaning.visibility = View.INVISIBLE
                    viewHolder.idExample.visibility = View.INVISIBLE
                }
                SetImagesView.sharedInstance.setImagesView(data.image, viewHolder.imageViewData)
                checkSavedDataDatabase(viewHolder.btnSaved, data.code)
                viewHolder.btnBritishAccentPronunciation.setOnClickListener {
                    player.playAudio(data.britishAccentAudio)

                }
                viewHolder.btnAmericanAccentPronunciation.setOnClickListener {
                    player.playAudio(data.americanAccentAudio)
                }
                DownloadManager.sharedInstance.downloadCurrentData(data)


                // Prefetches the rows up to four past the bound one; nextCurrentPage is the first
                // row not yet fetched, so rows bound again or scrolled back to fetch nothing new.
                nextCurrentPage = maxOf(nextCurrentPage, position + 1)
                // The range is fixed when the loop starts, so incrementing nextCurrentPage inside
                // does not extend it. Binding row 0 with 100 entries fetches rows 1 to 4 and
                // leaves nextCurrentPage at 5; binding row 1 then fetches only row 5.
                for(nextPage in nextCurrentPage..position+4){
                    // Only indices below dataCount - 1 are fetched, so the last entry is never
                    // prefetched. The !! needs dataSource to be loaded before the adapter is
                    // built.
                    if(nextPage < dataCount?.minus(1)!!){
                        DownloadManager.sharedInstance.downloadUpComingData(nextPage)
                        Log.d("nextcurrentPage", nextCurrentPage.toString())
                        nextCurrentPage++
                    }
                }
            }
        }
    }
     /**
      * Gives the entry for a position, or null when the list is null.
      */
     fun getItem(position: Int): Datum? {
        return objects?.get(position)
    }

    /**
     * Picks the filled or empty star background by whether the entry's code is in
     * FetchDatabase.savedData.
     */
    private fun checkSavedDataDatabase(imageView: ImageView, code: String) {
        if (FetchDatabase.sharedInstance.savedData.contains(code)) {
            imageView.setBackgroundResource(R.drawable.icon_star_save)
        } else {
            imageView.setBackgroundResource(R.drawable.icon_star_unsave)
        }
    }

    /**
     * Uses the position as a stable id, so ids follow list order, not entry identity.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
    /**
     * Each position gets its own view type, so RecyclerView reuses a holder only for the same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val imageViewData: ImageView = itemView.findViewById(R.id.imageViewData)
        var lblVocabulary: TextView = itemView.findViewById(R.id.lblVocabulary)
        var lblVocabularyTranslate: TextView = itemView.findViewById(R.id.lblVocabularyTranslate)
        var lblWordClasses: TextView = itemView.findViewById(R.id.lblwordClasses)
        var lblBritishAccentPronunciation: TextView = itemView.findViewById(R.id.lblbritishAccentPronunciation)
        var lblAmericanAccentPronunciation: TextView = itemView.findViewById(R.id.lblamericanAccentPronunciation)
        var btnAmericanAccentPronunciation: ImageButton = itemView.findViewById(R.id.btnAmericanAccentPronunciation)
        var btnBritishAccentPronunciation: ImageButton = itemView.findViewById(R.id.btnBritishAccentPronunciation)
        var btnSaved: ImageButton = itemView.findViewById(R.id.btnSaved)
        var btnWebsiteSearch: ImageButton = itemView.findViewById(R.id.btnWebsiteSearch)
        var btnRecorder: ImageButton = itemView.findViewById(R.id.btnRecorder)
        var idTextMeaning: TextView = itemView.findViewById(R.id.idTextMeaning)
        var idTextExample: TextView = itemView.findViewById(R.id.idTextExample)
        var idExample: TextView = itemView.findViewById(R.id.idExample)
        var idMeaning: TextView = itemView.findViewById(R.id.idMeaning)


        /**
         * Handlers are attached once per holder, here and not in onBindViewHolder, so binding a
         * row does not replace them.
         */
        init {
            if (clickListener != null) {
                btnWebsiteSearch.setOnClickListener(this)
                btnSaved.setOnClickListener(this)
                btnRecorder.setOnClickListener(this)
                imageViewData.setOnClickListener(this)
            }
        }

        /**
         * adapterPosition is read at tap time, so it follows later list moves and is NO_POSITION
         * (-1) if the holder is no longer bound. A tap on the image is reported through
         * onButtonSavedClick with the image view.
         */
        override fun onClick(view: View) {
            if (view === btnSaved) {
                clickListener?.onButtonSavedClick(btnSaved, adapterPosition)
            } else if (view === imageViewData) {
                clickListener?.onButtonSavedClick(imageViewData, adapterPosition)
            }
            else if (view === btnWebsiteSearch) {
                clickListener?.onButtonWebsiteSearch(btnWebsiteSearch, adapterPosition)
            }else if(view == btnRecorder){
                clickListener?.onButtonRecorder(btnRecorder,adapterPosition)
            }
        }
    }

    /**
     * Callbacks receive the tapped view and the row's adapter position; the caller maps that
     * position to an entry, for example with getItem.
     */
    interface ClickListener {
        fun onItemClick(v: View, position: Int)
        fun onButtonSavedClick(v: View, position: Int)
        fun onButtonWebsiteSearch(v: View, position: Int)
        fun onButtonRecorder(v: View, position: Int)
    }
}
