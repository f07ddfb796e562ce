/*
 * Holds a header, body and tap listener for one row; createHolder builds a
 * SetScheduleOffViewHolder from the view, and onBind passes all three values to it.
 */
package com.velvomex.features.invest.portfolio.ui.viewmodel

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.invest.portfolio.ui.viewholder.SetScheduleOffViewHolder
import java.util.Objects

class SetScheduleOffCell(
    private val layout: SetScheduleOffViewHolder.Layout = SetScheduleOffViewHolder.Layout.DEFAULT,
    private val header: CharSequence,
    private val body: CharSequence,
    private val listener: () -> Unit
) : Cell<SetScheduleOffViewHolder>(layout.id) {

    override fun onBind(holder: SetScheduleOffViewHolder, position: Int) {
        holder.bind(header, body, listener)
    }

    /**
     * Only header and body feed the hash, not the listener.
     */
    override fun getContentHash(): Int {
        return Objects.hash(header, body)
    }

    override fun createHolder(view: View): SetScheduleOffViewHolder {
        return SetScheduleOffViewHolder(view)
    }
}
