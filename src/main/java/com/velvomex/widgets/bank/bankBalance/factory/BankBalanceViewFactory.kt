/*
 * Builds the widget views for a bank balance: a filled balance view, and two views on the warning
 * layout that differ only in their title text. Every view gets tap PendingIntents that open
 * deep-link URIs read lazily from string resources. Money and date formatting is delegated to the
 * injected utilities.
 */
package com.velvomex.widgets.bank.bankBalance.factory

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.widget.RemoteViews
import com.velvomex.utils.DateUtils
import com.velvomex.utils.MoneyUtils
import com.velvomex.widgets.R
import com.velvomex.widgets.bank.bankBalance.model.BankBalance
import java.time.LocalDateTime

class BankBalanceViewFactory(
    private val resources: Resources,
    private val moneyUtils: MoneyUtils,
    private val dateUtils: DateUtils
) {

    fun createBankBalanceView(context: Context, bankBalance: BankBalance): RemoteViews {
        val packageName = context.packageName
        val rv = RemoteViews(packageName, R.layout.layout_bank_balance_widget)
        // The last-updated stamp is the time this view is built, not a time carried by
        // bankBalance.
        val now = LocalDateTime.now()
        val lastUpdated = resources.getString(
            R.string.last_updated,
            dateUtils.format(now)
        )
        val balance = moneyUtils.formatAmount(bankBalance.balance.value)

        rv.setTextViewText(R.id.widget_account_balance, balance)
        // With a null note the last-deposit view is never set, so it keeps whatever text the
        // layout gives it.
        bankBalance.note?.let { note ->
            rv.setTextViewText(
                R.id.widget_account_last_deposit,
                resources.getString(R.string.last_deposit, note)
            )
        }
        rv.setTextViewText(R.id.widget_account_last_updated, lastUpdated)

        // The transfer area opens the transfer link and the rest of the root opens the bank home
        // link; FLAG_IMMUTABLE stops the wrapped intent from being changed when it is sent.
        rv.setOnClickPendingIntent(
            R.id.widget_transfer_layout,
            PendingIntent.getActivity(
                context,
                0,
                Intent(Intent.ACTION_VIEW, deepLinkTransfer),
                PendingIntent.FLAG_IMMUTABLE
            )
        )

        rv.setOnClickPendingIntent(
            R.id.widget_root,
            PendingIntent.getActivity(
                context,
                0,
                Intent(Intent.ACTION_VIEW, deepLinkBankHome),
                PendingIntent.FLAG_IMMUTABLE
            )
        )

        return rv
    }

    /**
     * Uses the warning layout with the open-account title, and a tap anywhere on its root opens
     * the bank home link.
     */
    fun createBankHomeView(context: Context): RemoteViews{
        val rv = RemoteViews(context.packageName, R.layout.warning_widget)
        rv.setOnClickPendingIntent(
            R.id.widget_warning_root,
            PendingIntent.getActivity(
                context,
                0,
                Intent(Intent.ACTION_VIEW, deepLinkBankHome),
                PendingIntent.FLAG_IMMUTABLE
            )
        )

        rv.setTextViewText(R.id.widget_title, resources.getString(R.string.open_account))

        return rv
    }

    /**
     * Same layout and tap target as createBankHomeView; only the title differs, taken from the
     * account-info error string.
     */
    fun createBankHomeErrorView(context: Context): RemoteViews{
        val rv = RemoteViews(context.packageName, R.layout.warning_widget)
        rv.setOnClickPendingIntent(
            R.id.widget_warning_root,
            PendingIntent.getActivity(
                context,
                0,
                Intent(Intent.ACTION_VIEW, deepLinkBankHome),
                PendingIntent.FLAG_IMMUTABLE
            )
        )

        rv.setTextViewText(R.id.widget_title, resources.getString(R.string.error_account_info))

        return rv
    }

    /**
     * Parsed on first use, then reused by every view this instance builds; Uri.parse does no
     * validation of the string.
     */
    private val deepLinkTransfer by lazy { Uri.parse(resources.getString(R.string.bank_transfer_deep_link_url)) }

    private val deepLinkBankHome by lazy { Uri.parse(resources.getString(R.string.bank_deep_link_url)) }
}
