/*
 * Binds one card in a RecyclerView list to one of three states picked by two flags. The
 * placeholder state shows the secondary button. The other two states show either the primary
 * button, or the fee, the formatted money and a fixed status drawable. bind first hides both
 * buttons and makes the title and amount visible, then lets the chosen branch change them, so a
 * recycled view does not keep the last item's visibility. The header, body, icon and root click
 * listener are applied after the branch in every state.
 */
package com.velvomex.features.autostash.shared.setschedule.ui.viewholder

import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.extensions.loadImage
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.features.autostash.shared.DimenIds
import com.velvomex.features.autostash.shared.databinding.BarrierCardBinding
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.ui.core.extensions.setTextOrHide

class AllocationVariantViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = BarrierCardBinding.bind(itemView)

    fun bind(
        header: CharSequence,
        body: CharSequence,
        isFeeVisible: Boolean,
        isPlaceholder: Boolean,
        fee: CharSequence?,
        formattedMoney: CharSequence,
        mediaResource: IconResource,
        clickListener: () -> Unit,
    ) {
        with(binding) {
            primaryButton.isVisible = false
            secondaryButton.isVisible = false
            titleText.isInvisible = false
            amountText.isInvisible = false
            // The placeholder flag is checked first, so it wins over isFeeVisible:
            // isPlaceholder=true with isFeeVisible=false still shows only the secondary button.
            if (isPlaceholder) {
                showPlaceholderState()
            } else if (!isFeeVisible) {
                showFeeText()
            } else {
                amountText.setTextOrHide(fee)
                titleText.text = formattedMoney
                statusImage.setImageResource(DrawableResources.drawable148)
            }
            dateText.text = header
            labelText.setTextOrHide(body)
            iconImage.loadImage(mediaResource)
            root.setOnClickListener { clickListener.invoke() }
        }
    }

    private fun showPlaceholderState() {
        with(binding) {
            secondaryButton.isVisible = true
            // Title and amount are made invisible rather than gone, so they keep their space in
            // the layout.
            titleText.isInvisible = true
            amountText.isInvisible = true
        }
    }

    private fun showFeeText() {
        with(binding) {
            primaryButton.isVisible = true
        }
    }

    enum class Layouts(val layoutId: Int) {
        DEFAULT(DimenIds.dimenId04)
    }
}
