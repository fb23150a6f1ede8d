/*
 * Shows one row per ElementWord in a RecyclerView, with the word and, below it, its translation
 * into the language stored in AppPreferences when ML Kit can translate into it. Each bind starts
 * an asynchronous download-and-translate chain, so rows fill in their translation later. The click
 * listener must be registered before any holder is created, because each holder decides at
 * construction whether to listen for taps. Font size and target language are read from
 * AppPreferences once, when the adapter is built.
 */
package com.garmedor.chinese5000wordswithpictures.profiles.review_word.adapters

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.mlkit.nl.translate.TranslateLanguage
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.TranslatorOptions
import com.garmedor.chinese5000wordswithpictures.databinding.ItemReviewWordBinding
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.bestFrameSizeView
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.dataclass.ElementWord

import kotlin.properties.Delegates

class ReviewWordAdapter(private var dataList: MutableList<ElementWord>) :
    RecyclerView.Adapter<ReviewWordAdapter.ViewHolder>() {
    /**
     * Read once here, so a language change takes effect only for a newly created adapter.
     */
    private val codeLanguage = AppPreferences.codeLanguageSpeak
    private var clickListener: ClickListener? = null
    private var closeFrameSizeView by Delegates.notNull<Int>()
    private lateinit var mContext: Context
    private var fontSize = AppPreferences.fontSize


    fun setOnItemClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        mContext = parent.context
        closeFrameSizeView = bestFrameSizeView(parent)
        return ViewHolder(
            ItemReviewWordBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    inner class ViewHolder(val binding: ItemReviewWordBinding) : RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {

        init {
            // The check runs once per holder, so holders created before setOnItemClickListener
            // never forward taps.
            if (clickListener != null) {
                itemView.setOnClickListener(this)
            }
        }

        override fun onClick(v: View?) {
            if (v != null) {
                if (v == itemView && clickListener != null) {
                    // layoutPosition indexes into the caller's own copy of the list, which works
                    // because the fragment passes that same list instance to the adapter.
                    clickListener!!.onItemClick(itemView, layoutPosition)
                }
            }
        }

        fun bind(get: ElementWord) {
            with(binding) {
                tvWordList.text = get.word
                // fontSize is treated as sp; the translation below uses 5 sp less, for example 18
                // becomes 13.
                tvWordList.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize)
                val source = get.word
                // An empty word skips translation entirely, so the translation view keeps whatever
                // visibility and text an earlier bind gave it.
                if (source.isNotEmpty()) {
                    // Translate the English word into the user's chosen language when ML Kit supports it
                    if (TranslateLanguage.getAllLanguages().contains(codeLanguage)) {
                        val options = TranslatorOptions.Builder()
                            .setSourceLanguage(TranslateLanguage.ENGLISH)
                            .setTargetLanguage(codeLanguage?:"")
                            .build()
                        // A new client is made for every bind and closed when its task completes;
                        // the model is downloaded first if needed, and the result is applied only
                        // if the holder still shows the same word.
                        tvTranslateWordList.text = ""
                        val translator = Translation.getClient(options)
                        // onSuccessTask runs translate only after the model is available; a
                        // download failure skips translate and goes straight to the failure
                        // listener.
                        val result = translator.downloadModelIfNeeded()
                            .onSuccessTask { translator.translate(source) }
                        // addOnCompleteListener fires on both success and failure, so the client
                        // is released either way.
                        result.addOnCompleteListener { translator.close() }
                        result.addOnSuccessListener {
                            if (tvWordList.text.toString() == source) {
                                tvTranslateWordList.text = it
                                tvTranslateWordList.visibility = View.VISIBLE
                            }
                        }.addOnFailureListener {
                            // A failed translation hides the row's translation view.
                            if (tvWordList.text.toString() == source) {
                                tvTranslateWordList.visibility = View.GONE
                            }
                        }
                    } else {
                        // An unsupported target language hides the translation and starts no ML
                        // Kit work.
                        tvTranslateWordList.visibility = View.GONE
                    }
                }
                tvTranslateWordList.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize - 5)
            }
        }

    }

    interface ClickListener {
        fun onItemClick(v: View, position: Int)
    }

}
