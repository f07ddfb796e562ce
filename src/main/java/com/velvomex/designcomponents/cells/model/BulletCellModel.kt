/*
 * Models a text-only bullet row with an optional click callback; unlike the asset variant, the
 * layout has no default and must be supplied.
 */
package com.velvomex.designcomponents.cells.model

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.BulletViewHolder

class BulletCellModel(
    layout: BulletViewHolder.Layouts,
    private val text: CharSequence,
    private val onClick: (() -> Unit)? = null
) :
    Cell<BulletViewHolder>(layoutRes = layout.layoutId) {

    /**
     * Every full bind sends both text and onClick, and there is no partial path.
     */
    fun bindCell(holder: BulletViewHolder, position: Int) {
        holder.bind(text, onClick)
    }

    override fun onBind(holder: BulletViewHolder, position: Int) = bindCell(holder, position)

    override fun createHolder(view: View) = BulletViewHolder(view)
}
