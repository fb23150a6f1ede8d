/*
 * Shows one web page per dictionary entry in a RecyclerView, each page holding a WebView. On bind,
 * the adapter takes the entry's English link, appends the vocabulary word and loads the result
 * with JavaScript on. Because getItemViewType returns the position, each page has its own view
 * type, so a WebView is not reused for a different position.
 */
package com.garmedor.chinese5000wordswithpictures.managerdictionary

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.recyclerview.widget.RecyclerView
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.managerdictionary.Helper.WordsDictionary

class PagerAdapter(private val context: Context, private val wordsDictionary: List<WordsDictionary>,
                   private val vocabulary: String
) : RecyclerView.Adapter<PagerAdapter.PageHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val layoutInflater = LayoutInflater.from(context)
        val view = layoutInflater.inflate(R.layout.page_layout, parent, false)
        return PageHolder(view)
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        holder.webView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to a browser.
        holder.webView.webViewClient = WebViewClient()
        // The word is appended to the end of the link, e.g. a link ending in "?q=" plus "水" gives
        // "...?q=水". If the map has no "en" key, string concatenation turns the null into the text
        // "null".
        val url = wordsDictionary[position].links["en"] + vocabulary
        holder.webView.loadUrl(url)
    }

    fun getItem(position: Int): WordsDictionary {
        return wordsDictionary[position]
    }

    override fun getItemCount(): Int {
        return wordsDictionary.size
    }

    /**
     * Ids are just positions, so an id refers to the same entry only while the list keeps its
     * order.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position is its own view type, which keeps a loaded page tied to its position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class PageHolder(v: View) : RecyclerView.ViewHolder(v) {
        val webView: WebView = v.findViewById(R.id.webView)
    }
}
