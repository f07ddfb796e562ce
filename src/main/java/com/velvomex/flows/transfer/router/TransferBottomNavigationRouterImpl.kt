/*
 * Shows the transfer bottom-sheet menu and routes the user's choice. startFlow gets the
 * bottom-sheet view through a Hilt entry point on the activity. It passes menu options whose
 * callbacks call openTransfer or openHome with that same activity. Each of those two paths logs a
 * Mixpanel event first and then navigates through the Router.
 */
package com.velvomex.flows.transfer.router

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.velvomex.datamanager.account.checking.CheckingAccountManager
import com.velvomex.features.bottomsheet.injection.entrypoint.BottomSheetEntryPoint
import com.velvomex.flows.transfer.analytics.TransferEventFactory
import com.velvomex.flows.transfer.factory.TransferBottomMenuFactory
import com.velvomex.internal.models.CheckingAccountFeature
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.router.Router
import com.velvomex.router.domain.model.FlowType
import com.velvomex.ui.bottomnavigation.BottomNavItem as TabReselectState
import dagger.hilt.android.EntryPointAccessors

class TransferBottomNavigationRouterImpl(
    private val transferBottomMenuFactory: TransferBottomMenuFactory,
    private val router: Router,
    private val checkingAccountManager: CheckingAccountManager,
    private val transferEventFactory: TransferEventFactory,
    private val mixpanelLogger: MixpanelLogger,
) : TransferBottomNavigationRouter {
    override fun startFlow(
        activity: FragmentActivity,
        rootTab: TabReselectState,
    ) {
        (EntryPointAccessors.fromActivity(activity, BottomSheetEntryPoint::class.java))
            .bottomSheetView()
            .showMenu(
                fragmentManager = activity.supportFragmentManager,
                menuItems = transferBottomMenuFactory.createMenuOptions(
                    openTransfer = { openTransfer(activity) },
                    openHome = { openHome(activity) },
                ),
            )
    }

    fun openHome(context: Context) {
        // Choosing home is logged as the transfer menu being closed, before the navigation.
        logTransferMenuClosed()
        // clearBackStack is true, so the user lands on the home tab without the screens that were
        // below it.
        router.openHomeTab(context, deepLink = "Home", clearBackStack = true)
    }

    fun openTransfer(context: Context) {
        logTransferMenuOpened()
        // If the current checking account has MONEY_TRANSFER, the user goes to the RouteOptions
        // flow. A null account makes the safe call yield null, and null == true is false. So a
        // null account, like an account without the feature, falls to router.openTransfer.
        when {
            checkingAccountManager.currentAccount()
                ?.hasFeature(CheckingAccountFeature.MONEY_TRANSFER) == true ->
                router.openFlow(context, FlowType.RouteOptions())
            else -> router.openTransfer(context)
        }
    }

    fun logTransferMenuOpened() {
        mixpanelLogger.log(transferEventFactory.transferMenuOpenedEvent())
    }

    fun logTransferMenuClosed() {
        mixpanelLogger.log(transferEventFactory.transferMenuClosedEvent())
    }
}
