/*
 * Shows one payment-method row: name, details, an optional status and an icon loaded from a URL.
 * The change button and the status text each have their own callback. The binding is created once
 * per holder, and bind refills every field, so a recycled row shows only its current item.
 */
package com.velvomex.features.settings.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.settings.SettingsLayoutIds
import com.velvomex.features.settings.databinding.PaymentMethodBinding
import com.velvomex.ui.core.extensions.setTextOrHide as setOptionalText
import com.velvomex.utils.image.ImageLoader
import java.net.URL

internal class PaymentMethodViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding: PaymentMethodBinding = PaymentMethodBinding.bind(itemView)

    fun bind(
        fundingSourceName: String,
        fundingSourceDetails: String,
        status: String?,
        iconUrl: URL,
        onChangeClickListener: () -> Unit,
        onStatusClickListener: () -> Unit
    ) {
        binding.apply {
            this.fundingSourceName.setText(fundingSourceName)
            this.fundingSourceDetails.setText(fundingSourceDetails)

            // status may be null and is handed as-is to setOptionalText.
            sourceStatus.setOptionalText(status)
            // Loads the icon through the shared ImageLoader instance from iconUrl into sourceIcon.
            ImageLoader.getInstance().load(iconUrl, sourceIcon)

            // Both listeners are reset on every bind, so a recycled row calls the callbacks of its
            // current item.
            this.change.setOnClickListener { onChangeClickListener() }
            // This listener is attached even when status is null.
            this.sourceStatus.setOnClickListener { onStatusClickListener() }
        }
    }

    enum class Layouts(val layoutId: Int) {
        DEFAULT(SettingsLayoutIds.paymentMethod)
    }
}
