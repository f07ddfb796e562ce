/*
 * Holds one limit row's texts and progress. As a Cell, it creates a LimitViewHolder for the
 * layout's id and forwards every field to bindLimit on each bind.
 */
package com.velvomex.features.transfer.shared.ui.model

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.transfer.shared.ui.holder.LimitViewHolder

class LimitItem(
    layout: LimitViewHolder.Layouts = LimitViewHolder.Layouts.DEFAULT,
    private val primaryText: CharSequence?,
    private val secondaryText: CharSequence?,
    private val tertiaryText: CharSequence? = null,
    private val progress: Int? = null,
    private val maxProgress: Int = 100,
) : Cell<LimitViewHolder>(layout.layoutId) {

    override fun createHolder(
        view: View,
    ): LimitViewHolder = LimitViewHolder(view)

    /**
     * position is ignored, because the result depends only on the stored fields.
     */
    override fun onBind(
        holder: LimitViewHolder,
        position: Int,
    ): Unit = holder.bindLimit(
        primaryText = primaryText,
        secondaryText = secondaryText,
        tertiaryText = tertiaryText,
        progress = progress,
        maxProgress = maxProgress,
    )
}
