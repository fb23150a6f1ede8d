/*
 * Shows a fixed list of WordsDictionary entries in a RecyclerView, inflating one row per entry.
 * Each row shows the entry's name and description, a switch, and a drawable found at runtime from
 * the entry's image name. getItem and getItemCount read the same list that was passed to the
 * constructor. A ClickListener set with setOnItemClickListener is stored in the adapter, and each
 * ViewHolder reads it to report row taps by adapter position.
 */
package com.garmedor.chinese5000wordswithpictures.managerdictionary.Helper

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garmedor.chinese5000wordswithpictures.R

import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences

class DictionariesAdapter(private val wordsDictionary: List<WordsDictionary>,
                          val context: Context): RecyclerView.Adapter<DictionariesAdapter.ViewHolder>()  {
    private val packageName = "com.garmedor.chinese5000wordswithpictures"
    private var clickListener: ClickListener? = null
    private val codeLanguage = AppPreferences.codeLanguage

    /**
     * Call this before any rows are created. Each ViewHolder checks for a listener only once, in
     * its init block, so holders created earlier never forward taps.
     */
    fun setOnItemClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.row_item_dictionaries, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = wordsDictionary.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val dictionary = wordsDictionary[position]
        holder.dictionaryTextView.text = dictionary.name
        holder.dictionaryDescriptionTextView.text = dictionary.description
        // Every row's switch is set to checked, whatever the entry holds.
        holder.dictionarySwitch.isChecked = true
        // Looks up the drawable by name at runtime. getIdentifier returns 0 when this package has
        // no drawable with that name.
        val drawableResourceId: Int = context.resources.getIdentifier(dictionary.image, "drawable", packageName)
        holder.dictionaryImageView.setImageResource(drawableResourceId)
        Log.d("drawableResourceId", drawableResourceId.toString())
    }

    fun getItem(position: Int): WordsDictionary {
        return wordsDictionary[position]
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener{
        val dictionaryImageView: ImageView = itemView.findViewById(R.id.dictionaryImageView)
        var dictionaryTextView = itemView.findViewById<TextView>(R.id.dictionaryTextView)
        var dictionaryDescriptionTextView = itemView.findViewById<TextView>(R.id.dictionaryDescriptionTextView)
        var dictionarySwitch = itemView.findViewById<Switch>(R.id.dictionarySwitch)

        init {
            if (clickListener != null) {
                itemView?.setOnClickListener(this)
            }
        }

        override fun onClick(v: View?) {
            v?.let {
                // adapterPosition is read when the tap happens, so it gives the row's current
                // place in the adapter.
                clickListener?.onItemClick(itemView, adapterPosition)
            }
        }
    }

    override fun getItemId(position: Int): Long {
        // Item ids equal positions. The list is fixed at construction, so each row keeps the same
        // id.
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    interface ClickListener {
        fun onButtonClick(button: ImageButton, position: Int)
        fun onItemClick(v: View, position: Int)
    }
}
