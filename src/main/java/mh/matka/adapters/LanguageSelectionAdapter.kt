/*
 * Lists language cards in a RecyclerView with a single selection. A tap stores its position,
 * rebinds every card to move the highlight, then passes the position to the callback.
 */
package mh.matka.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mh.matka.databinding.ItemLanguageCardBinding

/**
 * One card per language name. A tap selects that card (highlighted), remembers its position and
 * reports it to onLanguageSelected.
 */
class LanguageSelectionAdapter(
    private val languages: List<String>,
    private val onLanguageSelected: (Int) -> Unit
) : RecyclerView.Adapter<LanguageSelectionAdapter.ViewHolder>() {

    private var selectedPosition = RecyclerView.NO_POSITION

    class ViewHolder(val binding: ItemLanguageCardBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemLanguageCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.languageText.text = languages[position]
        val selected = position == selectedPosition
        // Only the selected card is amber; every other card is reset to white, which recycled
        // views need.
        holder.binding.languageCard.setCardBackgroundColor(if (selected) Color.parseColor("#F9A825") else Color.WHITE)
        holder.binding.languageText.setTextColor(Color.BLACK)
        holder.binding.languageCard.setOnClickListener {
            // Reads the holder's position at tap time rather than the bound one, and ignores taps
            // while the item has no position, for example during removal.
            val pos = holder.adapterPosition
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            selectedPosition = pos
            notifyDataSetChanged()
            onLanguageSelected(pos)
        }
    }

    override fun getItemCount(): Int = languages.size

    /** The tapped card's position, or RecyclerView.NO_POSITION before any tap. */
    fun getSelectedPosition(): Int = selectedPosition
}
