/*
 * Binds a transfer-account row with a title, hint text, an end icon and an optional tappable error
 * message. bind sets the title and listeners and then calls bindPartial, which can also run alone
 * to refresh the parts that change.
 */
package com.velvomex.flows.moneymovement.ui.cells.holder

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.extensions.loadImage
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.flows.moneymovement.R
import com.velvomex.flows.moneymovement.databinding.ImageTextRowBinding
import com.velvomex.flows.moneymovement.ui.cells.model.TransferAccountCellModel.PartialBinding
import com.velvomex.ui.core.extensions.setTextOrHide

class TransferAccountCellViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding = ImageTextRowBinding.bind(itemView)

    fun bindPartial(
        partialBinding: PartialBinding
    ) {
        with(binding) {
            hintText.text = partialBinding.subtitle
            // A null image falls back to a default drawable with the empty background; any image
            // gets the filled background.
            endIcon.loadImage(
                partialBinding.image ?: IconResource.DrawableRes(R.drawable.end_icon_default)
            )
            endIcon.setBackgroundResource(
                when {
                    partialBinding.image != null -> R.drawable.end_icon_background
                    else -> R.drawable.end_icon_background_empty
                }
            )
            messageError.setTextOrHide(partialBinding.errorMessage)
        }
    }

    fun bind(
        title: String,
        partialBinding: PartialBinding,
        clickListener: () -> Unit,
        errorClick: (() -> Unit)?
    ) {
        bindPartial(partialBinding)

        this.binding.root.setOnClickListener { clickListener() }
        this.binding.labelText.text = title
        // The listener is set even when errorClick is null, so a tap on the error then does
        // nothing, while taps elsewhere on the row still reach clickListener.
        this.binding.messageError.setOnClickListener { errorClick?.invoke() }
    }

    enum class Layouts(@LayoutRes val id: Int) {
        DEFAULT(R.layout.image_text_row)
    }
}
