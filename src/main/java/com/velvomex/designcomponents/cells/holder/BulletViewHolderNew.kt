/*
 * Binds a bullet row whose icon is loaded from an IconResource and whose text is set directly,
 * with an optional click action on the whole row.
 */
package com.velvomex.designcomponents.cells.holder

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.extensions.loadImage
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.designcomponents.cells.CellLayouts
import com.velvomex.designcomponents.cells.databinding.ConstraintImageCellBinding

public class BulletViewHolderNew(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {

    public enum class Layouts(@LayoutRes val layoutId: Int) {
        Default(CellLayouts.bulletNewDefault),
    }

    private val binding = ConstraintImageCellBinding.bind(itemView)

    public fun bind(
        text: CharSequence,
        asset: IconResource,
        clickAction: (() -> Unit)?,
    ) {
        binding.title.text = text
        binding.icon.loadImage(asset)

        // Replaces the previous item's listener on every bind. With a null clickAction, the row
        // still takes taps but nothing runs.
        itemView.setOnClickListener {
            clickAction?.invoke()
        }
    }
}
