/*
 * Binds one e-wallet row in a list: the provider logo goes at the end of the title text, and a tap
 * anywhere on the row calls the listener.
 */
package com.velvomex.features.checking.pushprovision.ui.cell.viewholder

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.features.checking.pushprovision.R
import com.velvomex.features.checking.pushprovision.databinding.ProvisioningItemBinding

class EWalletButtonViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    private val binding: ProvisioningItemBinding = ProvisioningItemBinding.bind(itemView)
    /**
     * Maps each row style to its layout resource; DEFAULT is the only style.
     */
    enum class Layouts(@LayoutRes val layoutId: Int) {
        DEFAULT(R.layout.provisioning_item)
    }

    fun bind(
        listener: () -> Unit,
        companyEWalletLogo: IconResource.DrawableRes
    ) {
        // The relative order is start, top, end, bottom, so the logo sits on the end side; zeros
        // clear the other sides.
        binding.titleText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0, companyEWalletLogo.drawableRes, 0
        )
        itemView.setOnClickListener { listener() }
    }
}
