/*
 * Carries an optional title and subtitle, a header, a body and a listener for one row; onBind
 * hands all five to a SetScheduleOnViewHolder built by createHolder.
 */
package com.velvomex.features.invest.portfolio.ui.viewmodel

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.invest.portfolio.ui.viewholder.SetScheduleOnViewHolder

/**
 * The layout has no default, so every caller must pass one; its id goes to Cell.
 */
class SetScheduleOnCell(
    private val layout: SetScheduleOnViewHolder.Layout,
    private val title: CharSequence?,
    private val subtitle: CharSequence?,
    private val header: CharSequence,
    private val body: CharSequence,
    private val listener: () -> Unit
) : Cell<SetScheduleOnViewHolder>(layout.id) {
    override fun onBind(holder: SetScheduleOnViewHolder, position: Int) {
        holder.bind(title, subtitle, header, body, listener)
    }

    override fun createHolder(view: View): SetScheduleOnViewHolder {
        return SetScheduleOnViewHolder(view)
    }
}
