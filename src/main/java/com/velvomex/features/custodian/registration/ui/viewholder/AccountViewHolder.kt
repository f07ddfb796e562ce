/*
 * Holds one account row: it shows a label and, when the container is tapped, reports the row's
 * account id to the selection listener. AccountItem takes the layout id from the companion and
 * calls bind for each row.
 */
package com.velvomex.features.custodian.registration.ui.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.custodian.CustodianLayoutIds
import com.velvomex.features.custodian.CustodianViewIds
import com.velvomex.features.custodian.registration.ui.viewmodel.AccountItem
import com.velvomex.internal.models.StashAccountId

class AccountViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    fun bind(text: String?, accountId: StashAccountId?, listener: AccountItem.AccountSelectionListener) {
        val selectionView = itemView.findViewById<ViewGroup>(CustodianViewIds.accountContainer)
        itemView.findViewById<TextView>(CustodianViewIds.accountText).text = text
        // The tap target is the container, not the whole row, and each bind replaces its listener,
        // so a recycled row reports only its latest id.
        selectionView.setOnClickListener { onClick(listener, accountId, it) }
    }

    private fun onClick(listener: AccountItem.AccountSelectionListener, accountId: StashAccountId?, view: View) {
        // Throws when bind was given a null id.
        listener.onAccountSelected(accountId!!)
    }

    companion object AccountViewHolderCompanion {
        fun getLayoutId(): Int = CustodianLayoutIds.accountItem
    }
}
