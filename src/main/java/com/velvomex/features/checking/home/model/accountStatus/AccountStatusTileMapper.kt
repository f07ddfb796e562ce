/*
 * Turns an account status tile from the home content into a TileContainerCell. mapTile picks one
 * builder based on the status. Every builder goes through createTileCell with text from
 * HomeStrings. Every click handler ends in dispatchActions, which sends an analytics event and
 * then a web view action through the caller's dispatcher. A status with no builder gives an empty
 * container, so the tile is still created but holds no cell.
 */
package com.velvomex.features.checking.home.model.accountStatus

import android.content.res.Resources
import android.text.SpannedString
import android.text.TextUtils
import com.velvomex.features.checking.home.HomeStrings
import com.velvomex.features.checking.home.store.HomeStoreAction
import com.velvomex.features.checking.home.ui.cell.AccountStatusCell
import com.velvomex.features.checking.home.ui.cell.TileContainerCell
import com.velvomex.features.checking.home.ui.cell.viewholder.AccountStatusViewHolder
import com.velvomex.features.checking.integration.model.AccountStatusTileContent
import com.velvomex.internal.models.PaymentSource.BankSource
import com.velvomex.internal.models.PaymentSource.BondSource
import com.velvomex.internal.models.PaymentSource.CardSource
import com.velvomex.internal.models.PaymentSource.CheckSource
import com.velvomex.internal.models.PaymentSource.CryptoSource
import com.velvomex.internal.models.PaymentSource.LoanSource
import com.velvomex.internal.models.PaymentSource.PensionSource
import com.velvomex.internal.models.PaymentSource.VoucherSource
import com.velvomex.internal.models.PaymentSource.WalletSource
import com.velvomex.mobile.shared.analytics.mixpanel.checking.BankHomeEventFactory
import com.velvomex.router.util.DestinationRegistry
import com.velvomex.utils.MoneyFormatter
import com.velvomex.utils.MoneyLegacy
import com.velvomex.utils.TextFormatter
import com.velvomex.utils.span.SpanTextFormatter
import java.time.ZonedDateTime

class AccountStatusTileMapper(
    private val resources: Resources,
    private val spanUtils: SpanTextFormatter,
    private val textFormatUtils: TextFormatter,
    private val moneyUtils: MoneyFormatter,
    private val homeEventFactory: BankHomeEventFactory,
    private val webViewModels: DestinationRegistry,
) {
    /**
     * Returns a container with at most one cell, and sets its itemId from content.contentId.id.
     */
    fun mapTile(
        dispatcher: (HomeStoreAction) -> Unit,
        content: AccountStatusTileContent.AccountStatus,
    ): TileContainerCell {
        val status = content.accountStatus
        // This when is an expression without else, so every status must be listed; a new status
        // must be given a branch here before the code compiles.
        val accountStatusCell: AccountStatusCell? = when (status) {
            PensionSource.PensionSourceBasic -> createLockedCell(dispatcher)

            PensionSource.PensionSourcePremium -> createClosedCell(dispatcher)

            // This status shows no cell, the same as the grouped statuses below.
            BankSource.BankSourceSavings -> null

            // Only this branch uses content.balance. Both this branch and BankSourceChecking show
            // the date the status changed.
            BankSource.BankSourceNone -> {
                createBalanceCell(dispatcher, content.balance, content.accountStatusChangedAt)
            }

            BankSource.BankSourceChecking -> createStatusDateCell(
                dispatcher,
                content.accountStatusChangedAt,
            )

            CryptoSource.CryptoSourceBasic -> createPendingCell(dispatcher)

            CryptoSource.CryptoSourcePremium -> createFrozenCell(dispatcher)

            // All of these statuses produce no cell.
            LoanSource.LoanSourcePremium,
            LoanSource.LoanSourceBasic,
            CheckSource.CheckSourceBasic,
            VoucherSource.VoucherSourceBasic,
            VoucherSource.VoucherSourcePremium,
            CardSource.CardSourceDebit,
            WalletSource.WalletSourceBasic,
            WalletSource.WalletSourcePremium,
            LoanSource.LoanSourceBasic,
            BondSource.BondSourceBasic,
            -> {
                null
            }
        }

        // listOfNotNull drops a null cell. For example, BankSourceSavings gives cellModels = []
        // rather than a list that holds null.
        return TileContainerCell(
            cellModels =
                listOfNotNull(accountStatusCell),
        ).also { it.itemId = content.contentId.id }
    }

    /**
     * Closed and frozen cells use a header, subtitle and footer with a secondary click. Locked and
     * pending cells use a caption with a primary click instead.
     */
    private fun createClosedCell(
        dispatcher: (HomeStoreAction) -> Unit,
    ): AccountStatusCell = createTileCell(
        header = resources.getText(HomeStrings.closedHeader),
        subtitle =
            SpannedString(resources.getText(HomeStrings.closedSubtitle)),
        footer = resources.getText(HomeStrings.closedFooter),
        onSecondaryClick = {
            dispatchActions(dispatcher)
        },
    )

    /**
     * Same shape as the pending cell: a caption with a primary click and no footer.
     */
    private fun createLockedCell(
        dispatcher: (HomeStoreAction) -> Unit,
    ): AccountStatusCell = createTileCell(
        header = resources.getText(HomeStrings.lockedHeader),
        subtitle =
            SpannedString(resources.getText(HomeStrings.lockedSubtitle)),
        caption = resources.getText(HomeStrings.lockedCaption),
        onPrimaryClick = {
            dispatchActions(dispatcher)
        },
    )

    private fun createFrozenCell(
        dispatcher: (HomeStoreAction) -> Unit,
    ): AccountStatusCell = createTileCell(
        header = resources.getText(HomeStrings.frozenHeader),
        subtitle =
            SpannedString(resources.getText(HomeStrings.frozenSubtitle)),
        footer = resources.getText(HomeStrings.frozenFooter),
        onSecondaryClick = {
            dispatchActions(dispatcher)
        },
    )

    /**
     * The header and caption here come from getString, so any styling in those resources is
     * dropped, unlike the getText calls in the other builders.
     */
    private fun createPendingCell(
        dispatcher: (HomeStoreAction) -> Unit,
    ): AccountStatusCell = createTileCell(
        header = resources.getString(HomeStrings.pendingHeader),
        subtitle =
            SpannedString(resources.getText(HomeStrings.pendingSubtitle)),
        caption = resources.getString(HomeStrings.pendingCaption),
        onPrimaryClick = {
            dispatchActions(dispatcher)
        },
    )

    /**
     * Shows only a header, filled with the status-change date formatted as a medium date.
     * toLocalDate takes the calendar date in the value's own zone.
     */
    private fun createStatusDateCell(
        dispatcher: (HomeStoreAction) -> Unit,
        statusChangedAt: ZonedDateTime,
    ): AccountStatusCell = createTileCell(
        header =
            resources.getString(
                HomeStrings.statusDateHeader,
                textFormatUtils.formatMediumDate(statusChangedAt.toLocalDate()),
            ),
        onSecondaryClick = {
            dispatchActions(dispatcher)
        },
    )

    /**
     * The header holds the status-change date. The footer joins the formatted balance and the
     * description with one space: for example, amount text A and description B give "A B".
     * TextUtils.concat keeps B's spans.
     */
    private fun createBalanceCell(
        dispatcher: (HomeStoreAction) -> Unit,
        balance: MoneyLegacy,
        statusChangedAt: ZonedDateTime,
    ): AccountStatusCell {
        val formattedBalanceString = resources.getString(
            HomeStrings.balanceAmount,
            moneyUtils.formatLegacyMoney(balance),
        )

        val savingsTextString: CharSequence = resources.getText(HomeStrings.balanceDescription)

        return createTileCell(
            header = resources.getString(
                HomeStrings.balanceHeader,
                textFormatUtils.formatMediumDate(statusChangedAt.toLocalDate()),
            ),
            footer =
                TextUtils.concat(
                    formattedBalanceString,
                    " ",
                    savingsTextString,
                ),
            onSecondaryClick = {
                dispatchActions(dispatcher)
            },
        )
    }

    /**
     * Every cell uses the DEFAULT layout. A missing header becomes an empty string, while the
     * other texts and handlers stay null when not given.
     */
    private fun createTileCell(
        header: CharSequence? = null,
        subtitle: CharSequence? = null,
        footer: CharSequence? = null,
        caption: CharSequence? = null,
        onPrimaryClick: (() -> Unit)? = null,
        onSecondaryClick: (() -> Unit)? = null,
    ): AccountStatusCell = AccountStatusCell(
        layout = AccountStatusViewHolder.Layout.DEFAULT,
        header = header ?: "",
        subtitle = subtitle,
        footer = footer,
        caption = caption,
        onPrimaryClick = onPrimaryClick,
        onSecondaryClick = onSecondaryClick,
    )

    /**
     * Runs each time a cell is clicked, not during mapping, so webViewModels.currentLink is read
     * at click time. The analytics event is sent before the web view action.
     */
    fun dispatchActions(dispatcher: (HomeStoreAction) -> Unit) {
        // Every status cell reports the same contact-support event, no matter which button was
        // clicked.
        dispatcher(HomeStoreAction.MixpanelAnalyticAction(homeEventFactory.contactSupportEvent()))
        dispatcher(
            HomeStoreAction.ShowWebView(webViewModels.currentLink),
        )
    }
}
