/*
 * Binds a bullet or check-mark row: one text plus an optional click action, with all four layout
 * variants sharing the same text view id.
 */
package com.velvomex.designcomponents.cells.holder

import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.designcomponents.cells.CellLayouts
import com.velvomex.designcomponents.cells.CellViewIds

public class BulletViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {

    public enum class Layouts(@LayoutRes val layoutId: Int) {
        Bullet(CellLayouts.bullet),
        BulletSmall(CellLayouts.bulletSmall),
        CheckMark(CellLayouts.checkMark),
        CheckComplete(CellLayouts.checkComplete),
    }

    public fun bind(
        text: CharSequence,
        clickAction: (() -> Unit)?,
    ) {
        (itemView.findViewById(CellViewIds.bulletText) as TextView).text = text
        
        // The listener is set even when clickAction is null, which still makes the row clickable;
        // the tap then does nothing.
        itemView.setOnClickListener {
            clickAction?.invoke()
        }
    }
}
