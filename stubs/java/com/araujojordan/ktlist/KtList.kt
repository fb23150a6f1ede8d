// Stand-in for KtList (com.araujojordan.ktlist.KtList): a RecyclerView adapter that inflates one
// layout per item and hands each item and its view to the binding lambda.
package com.araujojordan.ktlist

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

class KtList<T>(
    list: List<T>,
    @param:LayoutRes private val layout: Int,
    private val binding: (T, View) -> Unit
) : RecyclerView.Adapter<KtList.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    private var items: List<T> = ArrayList(list)

    /** Replaces the items and redraws the list. */
    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<T>) {
        items = ArrayList(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(layout, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        binding(items[position], holder.itemView)
    }

    override fun getItemCount(): Int = items.size
}
