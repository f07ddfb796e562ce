/*
 * Binds one account row. The constructor captures the icon, the name, an optional subtitle and
 * detail, a highlight flag and a click callback, and onBind hands them all to
 * AccountViewHolder.setAccount in one call.
 */
package com.velvomex.flows.moneymovement.ui.cells.model

import android.view.View
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.recyclerview.Cell
import com.velvomex.flows.moneymovement.ui.cells.holder.AccountViewHolder

class AccountCellModel(
    layout: AccountViewHolder.Layout = AccountViewHolder.Layout.DEFAULT,
    private val accountName: String,
    private val accountIcon: IconResource,
    private val subtitle: String?,
    private val detail: String?,
    private val highlighted: Boolean,
    private val onClicked: () -> Unit
) : Cell<AccountViewHolder>(layout.id) {

    override fun onBind(holder: AccountViewHolder, position: Int) {
        // A null subtitle or detail is passed through unchanged, so the holder decides how to show
        // a missing value.
        holder.setAccount(accountIcon, accountName, subtitle, detail, highlighted, onClicked)
    }

    override fun createHolder(view: View): AccountViewHolder = AccountViewHolder(view)
}
