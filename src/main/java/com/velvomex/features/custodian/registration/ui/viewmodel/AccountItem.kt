/*
 * List cell for one account that holds the label, the account id and a selection listener. It
 * inflates AccountViewHolder's layout and passes all three into bind each time the row is bound.
 */
package com.velvomex.features.custodian.registration.ui.viewmodel

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.custodian.registration.ui.viewholder.AccountViewHolder
import com.velvomex.internal.models.StashAccountId

class AccountItem(
    private val text: String,
    private val accountId: StashAccountId,
    private val listener: AccountSelectionListener
) : Cell<AccountViewHolder>(AccountViewHolder.getLayoutId()) {

    override fun onBind(holder: AccountViewHolder, position: Int) {
        holder.bind(text, accountId, listener)
    }

    override fun createHolder(view: View): AccountViewHolder = AccountViewHolder(view)

    /**
     * Callback that the row's tap invokes with the account id this cell holds.
     */
    interface AccountSelectionListener {
        fun onAccountSelected(accountId: StashAccountId)
    }
}
