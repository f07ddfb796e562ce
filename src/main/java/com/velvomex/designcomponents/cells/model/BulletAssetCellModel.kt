/*
 * Models a bullet row that shows text next to an IconResource, with an optional click callback,
 * and binds all three in a single call to BulletViewHolderNew.
 */
package com.velvomex.designcomponents.cells.model

import android.view.View
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.BulletViewHolderNew

class BulletAssetCellModel(
    layout: BulletViewHolderNew.Layouts = BulletViewHolderNew.Layouts.Default,
    private val text: CharSequence,
    private val asset: IconResource,
    private val onClick: (() -> Unit)? = null
) : Cell<BulletViewHolderNew>(layoutRes = layout.layoutId) {

    /**
     * Hands over text, asset and onClick in one call; a null onClick is passed through unchanged.
     */
    fun bindCell(holder: BulletViewHolderNew, position: Int) {
        holder.bind(text, asset, onClick)
    }

    override fun onBind(holder: BulletViewHolderNew, position: Int) = bindCell(holder, position)

    override fun createHolder(view: View) = BulletViewHolderNew(view)
}
