/*
 * Holds a display-only row with an icon and nullable text and sets no click handling. IconTextItem
 * uses the companion's layout id and calls bind with its values.
 */
package com.velvomex.features.custodian.registration.ui.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.custodian.CustodianLayoutIds
import com.velvomex.features.custodian.CustodianViewIds

class IconTextViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    fun bind(iconResId: Int, text: String?) {
        // Both views are looked up by id on every bind instead of being kept in fields.
        val iconView = itemView.findViewById<ImageView>(CustodianViewIds.iconImage)
        val textView = itemView.findViewById<TextView>(CustodianViewIds.itemText)
        iconView.setImageDrawable(ContextCompat.getDrawable(iconView.context, iconResId))
        // A null text leaves the label empty.
        textView.text = text
    }

    companion object IconTextViewHolderCompanion {
        fun getLayoutId(): Int = CustodianLayoutIds.iconTextItem
    }
}
