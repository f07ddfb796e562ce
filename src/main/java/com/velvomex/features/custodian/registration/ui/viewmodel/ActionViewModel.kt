/*
 * Tappable title cell built on CitizenshipViewHolder. The layout parameter defaults to DEFAULT,
 * the enum's only value, and text and listener go to bind on every bind.
 */
package com.velvomex.features.custodian.registration.ui.viewmodel

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.custodian.registration.ui.viewholder.CitizenshipViewHolder

class ActionViewModel(
    layout: CitizenshipViewHolder.Layouts = CitizenshipViewHolder.Layouts.DEFAULT,
    private val text: String,
    private val listener: () -> Unit,
) : Cell<CitizenshipViewHolder>(layout.layoutId) {
    override fun onBind(holder: CitizenshipViewHolder, position: Int) {
        holder.bind(text, listener)
    }

    override fun createHolder(view: View): CitizenshipViewHolder = CitizenshipViewHolder(view)
}
