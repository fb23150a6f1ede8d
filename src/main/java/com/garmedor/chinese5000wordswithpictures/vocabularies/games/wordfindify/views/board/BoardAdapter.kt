/*
 * Shows an n-by-n board as a grid of n columns and turns a finger drag over its cells into
 * selection calls on the presenter. updateGrid brings in the board, and cellAt maps each adapter
 * position to a cell. While the adapter is attached, the drag listener calls setSelected for each
 * cell reached and releaseSelection at the end. These become start, move and end on the presenter,
 * and every cell is then redrawn from the flags the presenter left on it.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.games.wordfindify.views.board

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garmedor.chinese5000wordswithpictures.databinding.ItemBoardBinding
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.wordfindify.models.BoardCharacter
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.wordfindify.presenter.board.BoardPresenter
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.wordfindify.utils.bounceAnimation
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.wordfindify.utils.dragListener.DragSelectReceiver
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.wordfindify.utils.dragListener.DragSelectTouchListener

/**
 * Shows the board row by row in a square grid (item i is row i / size, column i % size) and turns
 * a drag over the cells into a line selection on the presenter.
 */
class BoardAdapter(val context: Context, private val presenter: BoardPresenter) :
    RecyclerView.Adapter<BoardAdapter.ViewHolder>(), DragSelectReceiver {

    class ViewHolder(val binding: ItemBoardBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The outer list has n entries, and each inner list must hold at least n cells, because
     * positions up to n*n - 1 index both levels by n.
     */
    private var board: ArrayList<ArrayList<BoardCharacter>> = ArrayList()
    private var recyclerView: RecyclerView? = null
    /**
     * True from the first setSelected of a drag until releaseSelection; it decides whether a cell
     * starts the selection or extends it.
     */
    private var dragging = false
    private val touchListener = DragSelectTouchListener.create(this)

    @SuppressLint("NotifyDataSetChanged")
    fun updateGrid(board: ArrayList<ArrayList<BoardCharacter>>) {
        this.board = board
        (recyclerView?.layoutManager as? GridLayoutManager)?.spanCount = board.size.coerceAtLeast(1)
        notifyDataSetChanged()
    }

    /**
     * Position i reads board[i % n][i / n]: with n = 4, position 6 reads board[2][1].
     */
    private fun cellAt(index: Int): BoardCharacter = board[index % board.size][index / board.size]

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        recyclerView.layoutManager = GridLayoutManager(context, board.size.coerceAtLeast(1))
        recyclerView.addOnItemTouchListener(touchListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        recyclerView.removeOnItemTouchListener(touchListener)
        this.recyclerView = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemBoardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.boardItem.gravity = Gravity.CENTER
        // Square cells: as tall as the grid's columns are wide.
        binding.root.layoutParams.height = parent.width / board.size.coerceAtLeast(1)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val cell = cellAt(position)
        holder.binding.boardItem.text = cell.char
        holder.binding.boardItem.setBackgroundColor(
            when {
                // A cell on the line being dragged takes this colour even when it is also marked
                // selected; a cell with neither flag stays transparent.
                cell.isOnSelection -> Color.parseColor("#FFB74D")
                cell.selected -> Color.parseColor("#81C784")
                else -> Color.TRANSPARENT
            }
        )
    }

    override fun getItemCount(): Int = board.size * board.size

    // Cells are redrawn with notifyItemRangeChanged, not notifyDataSetChanged, so their positions
    // stay known to the drag listener between frames.
    override fun setSelected(index: Int, selected: Boolean) {
        val cell = cellAt(index)
        if (!dragging) {
            dragging = true
            presenter.startSelection(cell)
        } else {
            presenter.moveSelection(cell)
        }
        recyclerView?.findViewHolderForAdapterPosition(index)?.itemView?.let { bounceAnimation(it) }
        notifyItemRangeChanged(0, itemCount)
    }

    override fun isIndexSelectable(index: Int): Boolean = index in 0 until itemCount

    /**
     * The drag listener asks this, and the answer is whatever the presenter last left on the cell.
     */
    override fun isSelected(index: Int): Boolean = cellAt(index).isOnSelection

    override fun releaseSelection() {
        dragging = false
        presenter.endSelection()
        notifyItemRangeChanged(0, itemCount)
    }
}
