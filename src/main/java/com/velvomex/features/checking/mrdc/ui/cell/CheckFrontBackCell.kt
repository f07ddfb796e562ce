/*
 * Shows a captured check's front and back images as one list cell. createHolder wraps the inflated
 * view in a CheckFrontBackViewHolder. onBind passes the stored images and both click callbacks to
 * bindImages. The layout id comes from the Layouts enum, using DEFAULT unless another value is
 * given.
 */
package com.velvomex.features.checking.mrdc.ui.cell

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.checking.integration.model.CheckImageBack
import com.velvomex.features.checking.integration.model.CheckImageFront
import com.velvomex.features.checking.mrdc.ui.cell.viewholder.CheckFrontBackViewHolder

/**
 * Displays the front and back images of a captured check, given as [CheckImageFront]
 * and [CheckImageBack].
 */
class CheckFrontBackCell(
    layout: CheckFrontBackViewHolder.Layouts = CheckFrontBackViewHolder.Layouts.DEFAULT,
    private val frontImage: CheckImageFront,
    private val backImage: CheckImageBack,
    private val frontImageClickListener: () -> Unit,
    private val backImageClickListener: () -> Unit
) : Cell<CheckFrontBackViewHolder>(layout.layoutId) {

    override fun onBind(holder: CheckFrontBackViewHolder, position: Int) {
        // Every bind passes the same four values held by this cell. A recycled holder therefore
        // shows this cell's images and calls its callbacks.
        holder.bindImages(frontImage, backImage, frontImageClickListener, backImageClickListener)
    }

    override fun createHolder(view: View): CheckFrontBackViewHolder {
        return CheckFrontBackViewHolder(view)
    }
}
