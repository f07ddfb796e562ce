package com.velvomex.android.components.viewmodel.keyboard

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.viewholder.keyboard.AmountKeyboardKeyViewHolder
import com.velvomex.android.components.viewholder.keyboard.AmountKeyboardViewHolder
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter

/**
 * A number pad for entering an amount, shown as one cell. Each key press goes to [onKeyPress].
 */
class AmountKeyboardViewModel(
    private val onKeyPress: (AmountKey) -> Unit,
) : Cell<RecyclerView.ViewHolder>(
    layoutRes = AmountKeyboardViewHolder.Layouts.PRIMARY.layoutId,
) {
    // One cell per key, in the order the grid lays them out, three to a row.
    private val keyAdapter = DiffAdapter().apply {
        updateCells(AmountKey.values().map { KeyCell(it) })
    }

    override fun createHolder(view: View): RecyclerView.ViewHolder = AmountKeyboardViewHolder(view)

    override fun onBind(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as AmountKeyboardViewHolder).bindAdapter(keyAdapter, null)
    }

    /**
     * The keys of the pad. The delete key shows an icon instead of its text.
     */
    enum class AmountKey(val text: CharSequence) {
        OneKey("1"),
        TwoKey("2"),
        ThreeKey("3"),
        FourKey("4"),
        FiveKey("5"),
        SixKey("6"),
        SevenKey("7"),
        EightKey("8"),
        NineKey("9"),
        DoubleZeroKey("00"),
        ZeroKey("0"),
        DeleteKey(""),
    }

    private inner class KeyCell(private val key: AmountKey) : Cell<RecyclerView.ViewHolder>(
        layoutRes = AmountKeyboardKeyViewHolder.Layouts.PRIMARY.layoutId,
    ) {
        // The key itself is the id, so the differ keeps each key's cell across updates.
        override var itemId: String = key.name

        override fun createHolder(view: View): RecyclerView.ViewHolder = AmountKeyboardKeyViewHolder(view)

        override fun onBind(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as AmountKeyboardKeyViewHolder).bind(key, onKeyPress)
        }
    }
}
