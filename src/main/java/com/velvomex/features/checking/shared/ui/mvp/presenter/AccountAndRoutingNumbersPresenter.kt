/*
 * Drives a screen that lists a checking account's account and routing numbers, each with a copy
 * action. After bindView supplies the view, onStart logs a Braze screen view, sets a back-titled
 * toolbar and builds cells for the first account in the store. The copy callbacks wired into those
 * cells show a copied snackbar and put the text on the clipboard. Only account-number copies are
 * also sent to Mixpanel.
 */
package com.velvomex.features.checking.shared.ui.mvp.presenter

import android.content.res.Resources
import com.velvomex.braze.BrazeAnalyticsListener
import com.velvomex.datamanager.account.checking.CheckingAccountStore
import com.velvomex.features.checking.shared.StringIds
import com.velvomex.features.checking.shared.ui.factory.AccountDetailsCellFactory
import com.velvomex.features.checking.shared.ui.mvp.contract.CheckingCombinedView
import com.velvomex.internal.models.CheckingAccount
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.snackbar.factory.SnackbarFactory
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.utils.ClipboardHelper

class AccountAndRoutingNumbersPresenter(
    private val clipboardUtils: ClipboardHelper,
    private val accountManager: CheckingAccountStore,
    private val mixpanelLogger: MixpanelLogger,
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val brazeLogger: BrazeAnalyticsListener,
    private val snackbarModelFactory: SnackbarFactory,
    private val resources: Resources,
    private val cellFactory: AccountDetailsCellFactory
) : BasePresenter {

    private val delegateHolder = DelegateHolder()
    var view by LateInitProperty<CheckingCombinedView>(delegateHolder)

    fun bindView(view: CheckingCombinedView) {
        this.view = view
    }

    override fun onDestroy() = Unit

    /**
     * A copy click in a cell passes the copied text back to onAccountCopy or onRoutingCopy, and
     * the built list goes straight to the view.
     */
    fun initCells(account: CheckingAccount) {
        cellFactory
            .buildAccountCells(
                account = account,
                onAccountCopyClick = { onAccountCopy(it) },
                onRoutingCopyClick = { onRoutingCopy(it) }
            )
            .also { view.showItems(it) }
    }

    override fun onStart() {
        logScreenView()
        view.onEvent(toolbarBinderFactory.makeBackTitleFromRes(StringIds.toolbarRes))
        // The !! throws if the store has no first account, so this screen may only open when an
        // account exists.
        accountManager.getFirstAccount()!!.also { initCells(it) }
    }

    fun trackAction(actionEvent: String) {
        // Sends one event named AccountRoutingNum whose only property is Action.
        mixpanelLogger.trackWithProperties(
            "AccountRoutingNum",
            buildMap {
                put("Action", actionEvent)
            }
        )
    }

    fun logScreenView() {
        brazeLogger.trackCustomEvent("bank_account_and_routing_numbers_viewed_screen")
    }

    internal fun onAccountCopy(text: CharSequence) {

        trackAction("AccountRoutingNumCopy")
        // Tracking and the snackbar both happen before the clipboard write.
        showCopiedSnackbar()
        clipboardUtils.copyToClipboard(text = text)
    }

    fun showCopiedSnackbar() {
        resources.getString(StringIds.snackbarCopiedToClipboard).let { snackbarText ->
            snackbarModelFactory.createDefault(message = snackbarText)
        }.also { view.renderSnackbar(it) }
    }

    /**
     * Works like onAccountCopy but sends nothing to Mixpanel.
     */
    internal fun onRoutingCopy(text: CharSequence) {
        showCopiedSnackbar()
        clipboardUtils.copyToClipboard(text = text)
    }
}
