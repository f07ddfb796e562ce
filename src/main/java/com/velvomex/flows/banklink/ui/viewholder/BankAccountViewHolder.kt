/*
 * Binds a card for a linked external bank account, showing the bank name, account name and final
 * digits, an optional logo with its brand colour and an optional state label pill. All of this
 * runs only when the account carries a bankAccount. StateLabelData pairs a string resource with a
 * drawable resource for that label.
 */
package com.velvomex.flows.banklink.ui.viewholder

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.extensions.loadImage
import com.velvomex.android.components.core.resources.IconResource.UrlResource
import com.velvomex.client.banklink.model.response.ManageExternalBankAccount
import com.velvomex.flows.banklink.BankLinkLayoutIds
import com.velvomex.flows.banklink.databinding.BanklinkCardBinding

internal class BankAccountViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    private val binding = BanklinkCardBinding.bind(itemView)

    fun bind(
        manageExternalBankAccount: ManageExternalBankAccount,
        stateLabel: StateLabelData?,
    ) {
        manageExternalBankAccount.bankAccount?.let {
            binding.labelText.text = it.bankName
            binding.titleText.text = it.accountName
            binding.subtitleText.text = it.accountFinalDigits

            val primaryUrl = manageExternalBankAccount.bankLogoPrimaryUrl
            // The logo URL sets the visibility of both icon and card together. Without a URL
            // neither is shown and the primary colour is not applied.
            if (primaryUrl != null) {
                binding.icon.isVisible = true
                binding.card.isVisible = true
                binding.icon.loadImage(UrlResource(primaryUrl))
                manageExternalBankAccount.bankPrimaryColor?.let { color -> binding.icon.setBackgroundColor(color.color) }
            } else {
                binding.icon.isGone = true
                binding.card.isGone = true
            }


            stateLabel?.let {
                binding.valueText.isVisible = true
                // The label is resolved from its string resource id and uppercased with Kotlin's
                // uppercase(), which does not depend on the device locale.
                val s = itemView.context.resources.getString(it.text).uppercase()
                binding.valueText.text = s
                binding.valueText.background = ContextCompat.getDrawable(itemView.context, it.background)
            } ?: run {
                binding.valueText.isGone = true
            }
        }

    }

    data class StateLabelData(
        @DrawableRes val background: Int,
        @StringRes val text: Int,
    )

    enum class Layouts(val layoutId: Int,) {
        BANK_ACCOUNT(BankLinkLayoutIds.bankAccountLayout),
    }


}
