/*
 * Models a row with a primary Cta2, an optional label and an optional secondary Cta2, all bound
 * together in one call; the content hash combines all three values.
 */
package com.velvomex.designcomponents.cells.model

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.ButtonWithDisclosureViewHolder
import com.velvomex.ui.core.viewmodel.Cta2
import java.util.Objects

class ButtonWithDisclosureCellModel(
    layout: ButtonWithDisclosureViewHolder.Layout,
    primaryCta: Cta2,
    label: CharSequence?,
    secondarCta: Cta2?
) :
    Cell<ButtonWithDisclosureViewHolder>(layoutRes = layout.layoutId) {

    var primaryCta = primaryCta
    private val label = label
    private var secondaryCta = secondarCta

    fun bindCell(holder: ButtonWithDisclosureViewHolder, position: Int) {
        holder.bind(primaryCta, label, secondaryCta)
    }

    override fun onBind(holder: ButtonWithDisclosureViewHolder, position: Int) = bindCell(holder, position)

    /**
     * Objects.hash accepts nulls, so a missing label or secondary CTA still yields a hash, and
     * reassigning the public primaryCta changes the result.
     */
    override fun getContentHash(): Int =
        Objects.hash(primaryCta, label, secondaryCta)

    override fun createHolder(view: View) = ButtonWithDisclosureViewHolder(view)
}
