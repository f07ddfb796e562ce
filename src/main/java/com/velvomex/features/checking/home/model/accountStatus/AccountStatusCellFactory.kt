/*
 * Maps an account status tile's content to a section holding at most one status cell.
 * createAccountStatusCell picks a builder by status. Each builder fills the title, subtitle, body
 * or footer from string resources, formatting the date and balance through the injected utilities,
 * and createViewModel assembles the cell. Every cell action runs dispatchStoreActions, which sends
 * an analytics event and then a web view request through the dispatcher the caller passed in.
 */
package com.velvomex.features.checking.home.model.accountStatus

import android.content.res.Resources
import android.text.SpannedString
import android.text.TextUtils
import com.velvomex.features.checking.home.CheckingHomeStrings
import com.velvomex.features.checking.home.store.CardManagementAction
import com.velvomex.features.checking.home.ui.cell.AccountStatusCellModel
import com.velvomex.features.checking.home.ui.cell.AccountStatusSection
import com.velvomex.features.checking.home.ui.cell.viewholder.AccountStatusViewHolder
import com.velvomex.features.checking.integration.model.AccountStatusTileContent
import com.velvomex.internal.models.AccountStatusState
import com.velvomex.mobile.shared.analytics.mixpanel.checking.HomeEventFactory
import com.velvomex.router.util.WebViewModels
import com.velvomex.utils.MoneyLegacy
import com.velvomex.utils.MoneyUtils
import com.velvomex.utils.TextFormatUtils2
import com.velvomex.utils.span.SpanUtils
import java.time.ZonedDateTime

class AccountStatusCellFactory(
    private val resources: Resources,
    private val spanUtils: SpanUtils,
    private val textFormatUtils: TextFormatUtils2,
    private val moneyUtils: MoneyUtils,
    private val homeEventFactory: HomeEventFactory,
    private val webViewModels: WebViewModels,
) {

    /**
     * Sends two actions in a fixed order: the contact-support tap event first, then the request to
     * open the default web page. The builders only wrap this call in lambdas, so it runs at tap
     * time and not while cells are built.
     */
    fun dispatchStoreActions(dispatcher: (CardManagementAction) -> Unit) {
        dispatcher(
            CardManagementAction.AnalyticsAction(homeEventFactory.contactSupportTapped())
        )
        dispatcher(
            CardManagementAction.OpenWebView(webViewModels.getDefaultWebPage())
        )
    }

    /**
     * The result is never null. A status without a cell still produces a section, but its item
     * list is empty.
     */
    fun createAccountStatusCell(
        dispatcher: (CardManagementAction) -> Unit,
        content: AccountStatusTileContent.AccountStatus,
    ): AccountStatusSection {

        // This when is used as an expression with no else branch, so every status has to be
        // listed. Only the two locked, two restricted and two closed-with-or-without-funds cases
        // build a cell. For example, Closed.WithFunds reads both the balance and
        // accountStatusChangedAt, while Closed.NoFunds reads only the date.
        return when (content.accountStatus) {
            AccountStatusState.Locked.ContactSupport ->
                makeLockedContactSupport(dispatcher)
            AccountStatusState.Locked.NoFunds ->
                makeLockedNoneViewModel(dispatcher)
            AccountStatusState.Restricted.ContactSupport ->
                makeRestrictedContactSupportViewModel(dispatcher)
            AccountStatusState.Restricted.Spendown ->
                makeRestrictedSpendownViewModel(dispatcher)
            AccountStatusState.Closed.WithFunds ->
                makeClosedClaimFundsViewModel(
                    dispatcher,
                    content.balance,
                    content.accountStatusChangedAt
                )
            AccountStatusState.Closed.NoFunds ->
                makeClosedNoneViewModel(
                    dispatcher,
                    content.accountStatusChangedAt
                )
            // An unknown closed status gets no cell. listOfNotNull below turns the null into an
            // empty item list.
            AccountStatusState.Closed.Unknown -> null
            AccountStatusState.InProgress.Step,
            AccountStatusState.InProgress.Declined,
            AccountStatusState.Pending.Default,
            AccountStatusState.Terminated.Complete,
            AccountStatusState.Terminated.Failed,
            AccountStatusState.Active.Open,
            AccountStatusState.Frozen.Standard,
            AccountStatusState.Frozen.Custodial,
            AccountStatusState.InProgress.Declined,
            AccountStatusState.Dormant.Default,
            -> null
        }.let { cellModel ->

            AccountStatusSection(
                items = listOfNotNull(cellModel)
            ).also {
                // The section takes its id from the content id.
                it.id = content.contentId.id
            }
        }
    }


    /**
     * Restricted accounts that must contact support get a title, a styled subtitle and a footer.
     * Here the support action is primary, while the spendown and closed cells make it secondary.
     */
    private fun makeRestrictedContactSupportViewModel(
        dispatcher: (CardManagementAction) -> Unit,
    ) =
        createViewModel(
            title = resources.getText(CheckingHomeStrings.restrictedContactSupportTitle),
            subtitle = spanUtils.applySpans(
                SpannedString(resources.getText(CheckingHomeStrings.restrictedContactSupportSubtitle)),
            ),
            footer = resources.getText(CheckingHomeStrings.restrictedContactSupportFooter),
            primaryAction = { dispatchStoreActions(dispatcher) },
        )

    /**
     * Has the same shape as the restricted contact-support cell, but the title and footer come
     * from getString, so any styling in those resources is dropped. Only the subtitle keeps its
     * spans, through getText.
     */
    private fun makeLockedContactSupport(
        dispatcher: (CardManagementAction) -> Unit,
    ) =
        createViewModel(
            title = resources.getString(CheckingHomeStrings.lockedContactSupportTitle),
            subtitle = spanUtils.applySpans(
                SpannedString(resources.getText(CheckingHomeStrings.lockedContactSupportSubtitle)),
            ),
            footer = resources.getString(CheckingHomeStrings.lockedContactSupportFooter),
            primaryAction = { dispatchStoreActions(dispatcher) })

    /**
     * Shows a body instead of a footer, and the support action is secondary.
     */
    private fun makeLockedNoneViewModel(
        dispatcher: (CardManagementAction) -> Unit,
    ) =
        createViewModel(
            title = resources.getText(CheckingHomeStrings.lockedNoFundsTitle),
            subtitle = spanUtils.applySpans(
                SpannedString(resources.getText(CheckingHomeStrings.lockedNoFundsSubtitle)),
            ),
            body = resources.getText(CheckingHomeStrings.lockedNoFundsBody),
            secondaryAction = { dispatchStoreActions(dispatcher) })


    /**
     * Mirrors the locked no-funds cell: a title, a styled subtitle, a body and a secondary support
     * action.
     */
    private fun makeRestrictedSpendownViewModel(
        dispatcher: (CardManagementAction) -> Unit,
    ) =
        createViewModel(
            title = resources.getText(CheckingHomeStrings.restrictedSpendownTitle),
            subtitle = spanUtils.applySpans(
                SpannedString(resources.getText(CheckingHomeStrings.restrictedSpendownSubtitle)),
            ),
            body = resources.getText(CheckingHomeStrings.restrictedSpendownBody),
            secondaryAction = { dispatchStoreActions(dispatcher) },
        )


    /**
     * Has only a title, built by inserting the formatted date of the status change into the format
     * string. toLocalDate drops the time of day and keeps the date in the zone the timestamp
     * carries.
     */
    private fun makeClosedNoneViewModel(
        dispatcher: (CardManagementAction) -> Unit,
        changedAt: ZonedDateTime,
    ) =
        createViewModel(
            title = resources.getString(
                CheckingHomeStrings.closedNoFundsTitle,
                changedAt.toLocalDate().run(textFormatUtils::formatDate),
            ),
            secondaryAction = { dispatchStoreActions(dispatcher) })

    /**
     * The title uses the same date formatting as the no-funds cell. The body joins the formatted
     * balance line, a single space and the fixed body text. TextUtils.concat keeps the spans of
     * the getText part, which plain string joining would drop.
     */
    private fun makeClosedClaimFundsViewModel(
        dispatcher: (CardManagementAction) -> Unit,
        balance: MoneyLegacy,
        changedAt: ZonedDateTime,
    ) =
        createViewModel(
            title = resources.getString(
                CheckingHomeStrings.closedClaimFundsTitle,
                changedAt.toLocalDate().run(textFormatUtils::formatDate)
            ),
            body = TextUtils.concat(
                resources.getString(
                    CheckingHomeStrings.closedClaimFundsBalance,
                    (balance.run(moneyUtils::formatMoney))
                ), " ",
                resources.getText(CheckingHomeStrings.closedClaimFundsBody),
            ),
            secondaryAction = { dispatchStoreActions(dispatcher) })


    /**
     * Every parameter defaults to null, so each builder sets only the parts its cell shows and the
     * rest stay null. The layout is always DEFAULT.
     */
    private fun createViewModel(
        title: CharSequence? = null,
        subtitle: CharSequence? = null,
        body: CharSequence? = null,
        footer: CharSequence? = null,
        primaryAction: (() -> Unit)? = null,
        secondaryAction: (() -> Unit)? = null,
    ) = AccountStatusCellModel(
        layout = AccountStatusViewHolder.Layout.DEFAULT,
        title = title,
        subTitle = subtitle,
        body = body,
        footer = footer,
        primaryAction = primaryAction,
        secondaryAction = secondaryAction,
    )
}
