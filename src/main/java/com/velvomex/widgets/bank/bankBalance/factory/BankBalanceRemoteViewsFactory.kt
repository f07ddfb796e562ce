/*
 * Builds the RemoteViews for a bank balance widget in three states. The balance view is filled
 * from a BankBalanceWidgetModel, the promo view shows fixed text, and the error view reuses the
 * promo layout with different text. Two URIs are parsed lazily from string resources, once per
 * factory instance, and all builders share them. Each tap target gets an immutable PendingIntent
 * that opens one of these URIs with ACTION_VIEW.
 */
package com.velvomex.widgets.bank.bankBalance.factory

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.widget.RemoteViews
import com.velvomex.utils.DateUtils2
import com.velvomex.utils.MoneyFormatter
import com.velvomex.widgets.R
import com.velvomex.widgets.bank.bankBalance.model.BankBalanceWidgetModel
import java.time.LocalDateTime

class BankBalanceRemoteViewsFactory(
    private val resources: Resources,
    private val moneyUtils: MoneyFormatter,
    private val dateUtils: DateUtils2
) {

    /**
     * This is parsed on first use, so the resource is read only when a builder needs it. It backs
     * the buy button in all three layouts.
     */
    private val primaryUri: Uri by lazy { Uri.parse(resources.getString(R.string.Stash_Banking_URI)) }
    /**
     * Only the balance layout's top leading element uses this URI.
     */
    private val secondaryUri: Uri by lazy { Uri.parse(resources.getString(R.string.Path_To_YourAccount)) }

    fun buildBalanceViews(
        context: Context,
        bankBalance: BankBalanceWidgetModel
    ): RemoteViews {
        val resources = resources
        return RemoteViews(
            context.packageName,
            R.layout.widget_bank_balance_layout
        ).apply {

            // The time comes from LocalDateTime.now() when the views are built, so the label shows
            // build time rather than the time the balance was fetched.
            val updateTimeText = resources.getString(
                R.string.widget_bank_balance_update_time_text,
                dateUtils.formatMonthDayTime(LocalDateTime.now())
            )

            // Only the available amount is shown. The pending amount is carried in the model but
            // never displayed here.
            setTextViewText(
                R.id.widget_balance_amount,
                moneyUtils.formatMoneyValue(bankBalance.balance.available)
            )

            // When last4Pan is null, the account number view keeps whatever text the layout
            // defines.
            bankBalance.last4Pan?.let {
                setTextViewText(
                    R.id.widget_account_number,
                    resources.getString(R.string.widget_account_number_text, it)
                )
            }

            setTextViewText(
                R.id.widget_update_time_text,
                updateTimeText
            )

            // Both intents in this method use request code 0. They stay distinct PendingIntents
            // because their Intent data URIs differ. FLAG_IMMUTABLE stops senders from filling in
            // the wrapped Intent.
            val yourAccountIntent = PendingIntent.getActivity(
                context,
                0,
                Intent(Intent.ACTION_VIEW, secondaryUri),
                PendingIntent.FLAG_IMMUTABLE
            )

            setOnClickPendingIntent(
                R.id.widget_top_leading_element,
                yourAccountIntent
            )

            val buyStockIntent = PendingIntent.getActivity(
                context,
                0,
                Intent(Intent.ACTION_VIEW, primaryUri),
                PendingIntent.FLAG_IMMUTABLE
            )

            setOnClickPendingIntent(
                R.id.widget_button_buy,
                buyStockIntent
            )
        }
    }

    fun buildPromoViews(context: Context) = RemoteViews(
        context.packageName,
        R.layout.widget_bank_promo_layout
    ).apply {
        val buyStockIntent = PendingIntent.getActivity(
            context,
            0,
            Intent(Intent.ACTION_VIEW, primaryUri),
            PendingIntent.FLAG_IMMUTABLE
        )

        setTextViewText(
            R.id.widget_description_text,
            resources.getString(R.string.widget_promo_description)
        )

        setOnClickPendingIntent(
            R.id.widget_buy_button,
            buyStockIntent
        )
    }

    /**
     * This uses the same layout and button as the promo views, and only the description text
     * differs, so an error still leaves a tap path to the primary URI.
     */
    fun buildErrorViews(context: Context) = RemoteViews(
        context.packageName,
        R.layout.widget_bank_promo_layout
    ).apply {
        val buyStockIntent = PendingIntent.getActivity(
            context,
            0,
            Intent(Intent.ACTION_VIEW, primaryUri),
            PendingIntent.FLAG_IMMUTABLE
        )

        setTextViewText(
            R.id.widget_description_text,
            resources.getString(R.string.widget_error_description)
        )

        setOnClickPendingIntent(
            R.id.widget_buy_button,
            buyStockIntent
        )
    }

}
