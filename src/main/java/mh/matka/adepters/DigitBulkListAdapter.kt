/*
 * Shows a grid of DigitItem entries that the user selects by tapping, and narrows the visible
 * entries through several filters. The full set stays in list, while digitItemList holds what is
 * rendered. Each filter rebuilds digitItemList from list, so filters replace one another instead
 * of stacking. Selection lives on the DigitItem objects, which both lists share, so getDigitList
 * reports selections made under any filter.
 */
package mh.matka.adepters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import mh.matka.R
import mh.matka.databinding.ItemDigitBulkBinding
import mh.matka.models.DigitItem

class DigitBulkListAdapter(
    private val context: Context,
    private val list: MutableList<DigitItem>
) : RecyclerView.Adapter<DigitBulkListAdapter.UserViewHolder>() {
    /**
     * Starts as the same object as list; bind, count and every filter result go through this
     * reference.
     */
    private var digitItemList = list


    /**
     * Refills list in place; the rendered entries follow this only while digitItemList still
     * refers to list.
     */
    fun updateList(newList: List<DigitItem>) {
        list.clear()
        list.addAll(newList)
        notifyDataSetChanged()
    }

    inner class UserViewHolder(private val binding: ItemDigitBulkBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DigitItem, position: Int) {
            binding.tvDigitBulk.text = item.digit


            if (item.isSelected) {
                binding.tvDigitBulk.setBackgroundResource(R.drawable.submit_gradient)
                binding.tvDigitBulk.setTextColor(ContextCompat.getColor(context, android.R.color.white))
            } else {
                binding.tvDigitBulk.setBackgroundResource(R.drawable.rounded_edittext_background)
                binding.tvDigitBulk.setTextColor(ContextCompat.getColor(context, R.color.black))
            }

            binding.tvDigitBulk.setOnClickListener {
                // Flips the flag on the shared item and redraws only this row, whose bind then
                // picks the gradient or the plain background.
                item.isSelected = !item.isSelected
                notifyItemChanged(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        val binding = ItemDigitBulkBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return UserViewHolder(binding)
    }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        val item = digitItemList[position]
        holder.bind(item, position)
    }

    override fun getItemCount(): Int = digitItemList.size

    fun getDigitList(): List<DigitItem> {
        return list
    }

    /**
     * Keeps only three-character, all-digit entries whose digit sum ends in lastDigit: "128" sums
     * to 11 and matches 1. The callback receives true when nothing matched.
     */
    fun filterByLastDigitOfSum(lastDigit: Int, onNoDataFound: (Boolean) -> Unit) {
        val filtered = list.filter { item ->
            val digit = item.digit
            if (digit.length != 3 || digit.any { !it.isDigit() }) return@filter false

            // Sum the 3 digits
            val digitSum = digit.sumOf { it.toString().toInt() }
            digitSum % 10 == lastDigit
        }

        digitItemList = filtered.toMutableList()
        onNoDataFound(digitItemList.isEmpty())
        notifyDataSetChanged()
    }

    /**
     * Any type other than "Odd" or "Even" shows every entry again.
     */
    fun filterOddEven(type: String) {
        // type = "Odd" or "Even"
        digitItemList = when (type) {
            "Odd" -> list.filter { it.digit.toInt() % 2 != 0 }.toMutableList()
            "Even" -> list.filter { it.digit.toInt() % 2 == 0 }.toMutableList()
            else -> list.toMutableList()
        }
        notifyDataSetChanged()
    }


    /**
     * Keeps entries of at least two characters that start with prefix, and also any entry that
     * ends with it: prefix "12" keeps "123" and "512".
     */
    fun filterByFirstTwoDigits(prefix: String, onNoDataFound: (Boolean) -> Unit) {
        val filtered = list.filter {
            val digit = it.digit
            (digit.length >= 2 && digit.startsWith(prefix)) || digit.endsWith(prefix)

        }
        digitItemList = filtered.toMutableList()
        onNoDataFound(digitItemList.isEmpty())
        notifyDataSetChanged()
    }

    fun filterByOneLeftDigits(prefix: String, onNoDataFound: (Boolean) -> Unit) {
        val filtered = list.filter {
            val digit = it.digit
            (digit.length >= 1 && ((digit.startsWith(prefix)) || (digit.endsWith(prefix))))
        }
        digitItemList = filtered.toMutableList()
        onNoDataFound(digitItemList.isEmpty())
        notifyDataSetChanged()
    }


    /**
     * Compares distinct characters: input "123" keeps "311", which shares 1 and 3, but drops
     * "111", which shares only 1.
     */
    fun filterDigit(input: String, onNoDataFound: (Boolean) -> Unit) {

        val inputDigits = input.toSet()


        val filtered = list.filter { item ->
            val itemDigits = item.digit.toSet()
            itemDigits.intersect(inputDigits).size >= 2
        }

        digitItemList = filtered.toMutableList()
        onNoDataFound(digitItemList.isEmpty())
        notifyDataSetChanged()
    }

    /**
     * A prefix of any length other than two reports no data and leaves the current view unchanged.
     */
    fun filterFamilyJodi(prefix: String, onNoDataFound: (Boolean) -> Unit) {
        if (prefix.length != 2) {
            onNoDataFound(true)
            return
        }

        val digit1 = prefix[0]
        val digit2 = prefix[1]

        // Prefix "47" keeps entries of two or more characters that begin or end with 4 or with 7,
        // such as "45" or "207".
        val filtered = list.filter {
            val number = it.digit
            (number.length >= 2 && ((number.startsWith(digit1) || number.endsWith(digit1)) ||
                    (number.startsWith(digit2) || number.endsWith(digit2))))
        }

        digitItemList = filtered.toMutableList()
        onNoDataFound(digitItemList.isEmpty())
        notifyDataSetChanged()
    }


    fun clearFilter() {
        digitItemList = list.toMutableList()
        notifyDataSetChanged()
    }

    /**
     * Clears the selection on every item in list, including items hidden by the current filter.
     */
    fun clearSelection() {
        list.forEach { it.isSelected = false }
        notifyDataSetChanged()
    }


}
