/*
 * Rows are built like the book rows, but each bind also reads two pieces of live state: the
 * percent stored under the topic's code in the "TOPIC_PROGRESS" preferences, and whether
 * FetchDatabase.sharedInstance.savedTopic contains that code. Both are read only at bind time.
 * After a topic is saved or its progress changes, a row updates only when it is bound again, for
 * example after notifyItemChanged.
 */
package com.garmedor.chinese5000wordswithpictures.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.customfun.SetImagesView
import com.garmedor.chinese5000wordswithpictures.database.FetchDatabase
import com.garmedor.chinese5000wordswithpictures.database.TopicElement
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences

/**
 * Topic rows of the older version's topics list: image, translated name, the progress stored per
 * topic code in "TOPIC_PROGRESS" (percent of pages seen in the slide show) and a save star. A row
 * tap and a star tap are reported with the row's position.
 */
class TopicListAdapter(private val objects: List<TopicElement>?) : RecyclerView.Adapter<TopicListAdapter.ViewHolder>() {
    private var clickListener: ClickListener? = null
    /**
     * This is read once, at construction. Rows keep this language until a new adapter is made.
     */
    private val codeLanguage = AppPreferences.codeLanguage

    fun setOnItemClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    interface ClickListener {
        fun onItemClick(v: View, position: Int)
        fun onButtonClick(v: View, position: Int)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageViewTopic: ImageView = itemView.findViewById(R.id.imageViewTopic)
        val textTopic: TextView = itemView.findViewById(R.id.textTopic)
        val buttonSave: ImageButton = itemView.findViewById(R.id.buttonSave)
        val progressBar: ProgressBar = itemView.findViewById(R.id.idProgressBar)
        val textProgress: TextView = itemView.findViewById(R.id.idTextProgress)

        init {
            // The position is taken at tap time, so it matches getItem even after rows move.
            itemView.setOnClickListener { clickListener?.onItemClick(itemView, adapterPosition) }
            buttonSave.setOnClickListener { clickListener?.onButtonClick(buttonSave, adapterPosition) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_item_topic, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = objects?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        objects?.get(position)?.let { data ->
            // An empty or missing translation falls back to English.
            val name = data.topicTranslate[codeLanguage]
            holder.textTopic.text = if (name.isNullOrEmpty()) data.topicTranslate["en"] else name
            SetImagesView.sharedInstance.setImagesViewTopic(data.image, holder.imageViewTopic)

            // A topic with no stored value shows 0. For example, a stored 45 sets the bar to 45
            // and the label to "45%".
            val progress = holder.itemView.context
                .getSharedPreferences("TOPIC_PROGRESS", Context.MODE_PRIVATE).getInt(data.code, 0)
            holder.progressBar.progress = progress
            holder.textProgress.text = "$progress%"

            // The star is filled only while the topic's code is in savedTopic. Saving through the
            // star tap must be followed by a rebind for the icon to change.
            val icon = if (FetchDatabase.sharedInstance.savedTopic.contains(data.code)) R.drawable.icon_star_save else R.drawable.icon_star_unsave
            holder.buttonSave.setBackgroundResource(icon)
        }
    }

    /**
     * This returns null only for a null list. Out-of-range indexes throw.
     */
    fun getItem(position: Int): TopicElement? = objects?.get(position)
    override fun getItemId(position: Int): Long = position.toLong()
}
