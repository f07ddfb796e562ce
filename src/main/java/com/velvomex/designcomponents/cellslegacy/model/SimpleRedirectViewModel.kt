/*
 * Model for a redirect row that forwards a header, an optional subtitle, an alert status, an
 * optional icon and an optional action to SimpleRedirectViewHolder on bind.
 */
package com.velvomex.designcomponents.cellslegacy.model

import android.graphics.drawable.Drawable
import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cellslegacy.holder.SimpleRedirectViewHolder

/**
 * The defaults are the REDIRECT layout and AlertStatus.UNDEFINED, so header is the only argument a
 * caller must supply.
 */
class SimpleRedirectViewModel(
    private val layout: SimpleRedirectViewHolder.Layouts = SimpleRedirectViewHolder.Layouts.REDIRECT,
    private val header: CharSequence,
    private val subtitle: CharSequence? = null,
    private val alertStatus: AlertStatus = AlertStatus.UNDEFINED,
    private val icon: Drawable? = null,
    private val action: (() -> Unit)? = null,
): Cell<SimpleRedirectViewHolder>(layout.layoutId) {
    override fun onBind(holder: SimpleRedirectViewHolder, position: Int) =
        holder.bind(header, subtitle, alertStatus, icon, action)

    override fun createHolder(view: View) = SimpleRedirectViewHolder(view)
}
