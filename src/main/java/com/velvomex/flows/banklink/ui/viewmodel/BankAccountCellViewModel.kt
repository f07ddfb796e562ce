/*
 * Cell that shows one ManageExternalBankAccount through BankAccountViewHolder. It takes its layout
 * id from the chosen Layouts entry and, on each bind, passes the account and the optional state
 * label straight to the holder's bind.
 */
package com.velvomex.flows.banklink.ui.viewmodel

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.client.banklink.model.response.ManageExternalBankAccount
import com.velvomex.flows.banklink.ui.viewholder.BankAccountViewHolder

internal class BankAccountCellViewModel(
    layout: BankAccountViewHolder.Layouts,
    private val manageExternalBankAccount: ManageExternalBankAccount,
    private val stateLabel: BankAccountViewHolder.StateLabelData?,
) : Cell<BankAccountViewHolder>(
    layout.layoutId
) {

    override fun createHolder(view: View): BankAccountViewHolder {
        return BankAccountViewHolder(view)
    }

    override fun onBind(holder: BankAccountViewHolder, position: Int) {
        holder.bind(
            manageExternalBankAccount = manageExternalBankAccount,
            stateLabel = stateLabel,
        )
    }

}
