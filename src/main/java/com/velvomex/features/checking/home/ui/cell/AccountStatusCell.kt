/*
 * Binds one account status row. The layout variant picks the view type id, and the bind call
 * passes the header, optional texts and optional click actions to the holder.
 */
package com.velvomex.features.checking.home.ui.cell

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.checking.home.ui.cell.viewholder.AccountStatusViewHolder

class AccountStatusCell(
    private val layout: AccountStatusViewHolder.Layout,
    private val header: CharSequence,
    private val subtitle: CharSequence?,
    private val footer: CharSequence?,
    private val caption: CharSequence?,
    private val onPrimaryClick: (() -> Unit)?,
    private val onSecondaryClick: (() -> Unit)?
) : Cell<AccountStatusViewHolder>(layout.id) {
    override fun onBind(holder: AccountStatusViewHolder, position: Int) {
        with(holder) {
            // The holder's parameter names differ from this cell's: subtitle goes to date, footer
            // to note and caption to actionText. Any null text or click action is passed through
            // as is.
            bindCell(
                header = header,
                date = subtitle,
                note = footer,
                actionText = caption,
                onPrimaryClick = onPrimaryClick,
                onSecondaryClick = onSecondaryClick
            )
        }
    }

    override fun createHolder(view: View): AccountStatusViewHolder =
        AccountStatusViewHolder(view)
}
