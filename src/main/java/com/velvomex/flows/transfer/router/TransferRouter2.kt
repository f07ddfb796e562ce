/*
 * Opens the transfer entry point from a bottom-nav tab. When the money-movement V2 flag is on, it
 * goes straight to the V2 screen. Otherwise it renders a two-option bottom sheet whose callbacks
 * log an analytics event and then route either to add cash or to home. The add-cash path checks
 * the first checking account for the money-transfer feature to choose between the money-movement
 * flow and the plain add-cash screen.
 */
package com.velvomex.flows.transfer.router

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.datamanager.flagging.SharedFeatureFlags
import com.velvomex.datamanager.account.checking.CheckingAccountStore
import com.velvomex.features.bottomsheet.injection.entrypoint.BottomSheetEntryPoint
import com.velvomex.features.moneymovementv2.model.MoneyMovementV2Origin
import com.velvomex.flows.moneymovement.MoneyMovementOrigin
import com.velvomex.flows.transfer.analytics.TransferEventFactory
import com.velvomex.flows.transfer.factory.TransferBottomMenuFactory
import com.velvomex.internal.models.CheckingAccountFeature
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.router.AppRouter
import com.velvomex.router.domain.model.AddCashStep
import com.velvomex.ui.bottomnavigation.BottomNavItem
import dagger.hilt.android.EntryPointAccessors
import javax.inject.Inject

class TransferRouter2 @Inject constructor(
    private val transferBottomMenuFactory: TransferBottomMenuFactory,
    private val router: AppRouter,
    private val checkingAccountManager: CheckingAccountStore,
    private val transferEventFactory: TransferEventFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val sharedFeatureFlags: SharedFeatureFlags
) : TransferRouter {
    override fun navigate(
        activity: FragmentActivity,
        rootTab: BottomNavItem
    ) {
        if (sharedFeatureFlags.moneyMovementRefactorV2()) {
            router.openMoneyMovementV2(
                activity,
                MoneyMovementV2Origin.RAIL
            )
        } else {
            // The bottom-sheet presenter is fetched through a Hilt entry point on the activity
            // rather than injected. Both callbacks capture the activity and later use it as the
            // Context for navigation.
            EntryPointAccessors
                .fromActivity(activity, BottomSheetEntryPoint::class.java)
                .presenter
                .render(
                    activity.supportFragmentManager,
                    transferBottomMenuFactory.buildMenu(
                        onAddCashClick = { openCheckingTransfer(activity) },
                        onMoveMoneyClick = { openHomeTransfer(activity) }
                    )
                )
        }
    }

    fun trackTransferTapped() {
        mixpanelLogger.trackAnalyticsEvent(transferEventFactory.addCashEvent())
    }

    fun trackMoveMoneyTapped() {
        mixpanelLogger.trackAnalyticsEvent(transferEventFactory.moveMoneyEvent())
    }

    fun openCheckingTransfer(context: Context) {
        // The event is logged before the account lookup, so it is recorded whichever screen then
        // opens.
        trackTransferTapped()
        val checkingAccount = checkingAccountManager.getFirstAccount()
        // The money-movement flow opens only when there is a first account and it has
        // MONEY_TRANSFER enabled. A null account, or an account lacking that feature, falls back
        // to openAddCash.
        if (
            checkingAccount != null &&
            checkingAccount.isFeatureEnabled(CheckingAccountFeature.MONEY_TRANSFER)
        ) {
            router.openMoneyMovement(
                context,
                AddCashStep.AddCash(),
                MoneyMovementOrigin.RAIL
            )
        } else {
            router.openAddCash(context)
        }
    }

    fun openHomeTransfer(context: Context) {
        // As with add cash, the event is logged before navigation, and the route name comes from
        // the companion constant.
        trackMoveMoneyTapped()
        router.openHome(context, HOME_DEEPLINK_ROUTE, startIntentRouteSource = true)
    }

    companion object {
        private const val HOME_DEEPLINK_ROUTE = "Home"
    }
}
