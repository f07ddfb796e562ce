/*
 * Implements CheckingHomeView by turning each view callback into navigation, whatever its name
 * says. The show* callbacks replace the content of IdResources.fragmentContainer with one fixed
 * fragment and pass that fragment's TAG for both tag arguments. Two pop methods later return to
 * those tags. The other callbacks hand off to RouteLauncher or AppRouter to open other
 * destinations. Every collaborator is lateinit and must be assigned before use, or access throws.
 * Lifecycle calls go through the flow: openDebitHome rewinds the flow navigator and starts the
 * flow, onCreate attaches and starts it, and onPause destroys and then stops it.
 */
package com.velvomex.features.checking.home.ui.mvp.flowview

import androidx.fragment.app.FragmentActivity
import com.velvomex.base.resources.IdResources
import com.velvomex.features.checking.home.ui.fragment.AccountGatewayFragment
import com.velvomex.features.checking.home.ui.fragment.AccountRejectedValuePropFragment
import com.velvomex.features.checking.home.ui.fragment.BankHomeFragment
import com.velvomex.features.checking.home.ui.fragment.BankValuePropFragment
import com.velvomex.features.checking.home.ui.fragment.ErrorFragment
import com.velvomex.features.checking.home.ui.fragment.NotEligibleValuePropFragment
import com.velvomex.features.checking.home.ui.mvp.contract.CheckingHomeView
import com.velvomex.features.checking.home.ui.mvp.flow.HomeFlow
import com.velvomex.features.checking.registration.ui.fragment.RegistrationValuePropFragment
import com.velvomex.features.checking.shared.appetizer.AppetizerUriBuilder
import com.velvomex.features.checking.shared.ui.fragment.BankAccountPendingValuePropFragment
import com.velvomex.features.checking.shared.ui.fragment.ErrorOpeningAccountValuePropFragment
import com.velvomex.features.checking.shared.ui.fragment.UnsupportedStatusValuePropFragment
import com.velvomex.features.checking.transactions.shared.router.mapper.TransactionIdRouterMapper
import com.velvomex.router.AppRouter
import com.velvomex.router.checking.CheckingRoute
import com.velvomex.router.checking.RouteLauncher
import com.velvomex.router.home.HomeRoute
import com.velvomex.router.model.WebViewModel
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import com.velvomex.ui.core.extensions.popBackStackToTag
import com.velvomex.ui.core.extensions.replaceFragment
import com.velvomex.ui.core.navigation.flowNavigator

class HomeFlowNavigator : CheckingHomeView {
    /**
     * The flow driven by this navigator; openDebitHome, onCreate and onPause all call into it.
     */
    lateinit var flow: HomeFlow
    /**
     * Provides the fragment manager and the flow navigator, so every navigation call here goes
     * through this activity.
     */
    lateinit var activity: FragmentActivity
    lateinit var router: AppRouter
    /**
     * Handles every launch that leaves the fragment container: origin, alerts, payments, flagged
     * launches, support and routes.
     */
    lateinit var checkingRouter: RouteLauncher
    lateinit var appetizerProvider: AppetizerUriBuilder
    lateinit var transactionsRouteMapper: TransactionIdRouterMapper

    fun openDebitHome(debit: HomeRoute.Home.Debit?, navigationIconStyle: ToolbarNavigationIconStyle) {
        // Rewinds the flow navigator to this instance before the flow starts with the given debit
        // route, which may be null.
        activity.flowNavigator().popTo(this)
        flow.start(debit, navigationIconStyle)
    }

    override fun refreshData() {
        // Despite the name, no data is reloaded here; this navigator is only saved with the flow
        // navigator.
        activity.flowNavigator().saveFlow(this)
    }

    override fun onCreate() {
        // The view is attached before onStart, so any callback the flow makes while starting
        // reaches this navigator.
        flow.attachView(this)
        flow.onStart()
    }

    override fun onPause() {
        // On pause the flow is torn down with onDestroy first and only then stopped.
        flow.onDestroy()
        flow.onStop()
    }

    override fun showSpinner() {
        // Shows ErrorFragment rather than a spinner; its TAG is the entry that dismissDialog pops
        // back to.
        activity.supportFragmentManager.replaceFragment(IdResources.fragmentContainer,
                ErrorFragment.newInstance(), ErrorFragment.TAG, ErrorFragment.TAG)
    }

    override fun hideSpinner() {
        // Pops the back stack to the AccountGatewayFragment entry that showEditIcon adds.
        activity.supportFragmentManager.popBackStackToTag(AccountGatewayFragment.TAG)
    }

    /**
     * Each show*Icon method shows one fixed fragment. Edit shows the account gateway, search the
     * bank home, and menu the rejected value prop. Close shows the bank value prop, back
     * not-eligible, help the registration value prop, share the unsupported status, add the
     * error-opening-account screen, and settings the account-pending screen.
     */
    override fun showEditIcon(navigationIconStyle: ToolbarNavigationIconStyle) {
        activity.supportFragmentManager.replaceFragment(IdResources.fragmentContainer,
                AccountGatewayFragment.newInstance(navigationIconStyle), AccountGatewayFragment.TAG,
                AccountGatewayFragment.TAG)
    }

    /**
     * Unlike its siblings, BankHomeFragment also gets true as a second factory argument.
     */
    override fun showSearchIcon(navigationIconStyle: ToolbarNavigationIconStyle) {
        activity.supportFragmentManager.replaceFragment(IdResources.fragmentContainer,
                BankHomeFragment.newInstance(navigationIconStyle, true), BankHomeFragment.TAG,
                BankHomeFragment.TAG, )
    }

    override fun showMenuIcon(navigationIconStyle: ToolbarNavigationIconStyle) {
        activity.supportFragmentManager.replaceFragment(IdResources.fragmentContainer,
                AccountRejectedValuePropFragment.newInstance(navigationIconStyle),
                AccountRejectedValuePropFragment.TAG, AccountRejectedValuePropFragment.TAG)
    }

    override fun showCloseIcon(navigationIconStyle: ToolbarNavigationIconStyle) {
        activity.supportFragmentManager.replaceFragment(IdResources.fragmentContainer,
                BankValuePropFragment.newInstance(navigationIconStyle), BankValuePropFragment.TAG,
                BankValuePropFragment.TAG)
    }

    override fun showBackIcon(navigationIconStyle: ToolbarNavigationIconStyle) {
        activity.supportFragmentManager.replaceFragment(IdResources.fragmentContainer,
                NotEligibleValuePropFragment.newInstance(navigationIconStyle),
                NotEligibleValuePropFragment.TAG, NotEligibleValuePropFragment.TAG)
    }

    override fun showHelpIcon(navigationIconStyle: ToolbarNavigationIconStyle) {
        activity.supportFragmentManager.replaceFragment(IdResources.fragmentContainer,
                RegistrationValuePropFragment.newInstance(navigationIconStyle),
                RegistrationValuePropFragment.TAG, RegistrationValuePropFragment.TAG)
    }

    override fun showShareIcon(navigationIconStyle: ToolbarNavigationIconStyle) {
        activity.supportFragmentManager.replaceFragment(IdResources.fragmentContainer,
                UnsupportedStatusValuePropFragment.newInstance(navigationIconStyle),
                UnsupportedStatusValuePropFragment.TAG, UnsupportedStatusValuePropFragment.TAG)
    }

    override fun showAddIcon(navigationIconStyle: ToolbarNavigationIconStyle) {
        activity.supportFragmentManager.replaceFragment(IdResources.fragmentContainer,
                ErrorOpeningAccountValuePropFragment.newInstance(navigationIconStyle),
                ErrorOpeningAccountValuePropFragment.TAG,
                ErrorOpeningAccountValuePropFragment.TAG)
    }

    override fun showSettingsIcon(navigationIconStyle: ToolbarNavigationIconStyle) {
        activity.supportFragmentManager.replaceFragment(IdResources.fragmentContainer,
                BankAccountPendingValuePropFragment.newInstance(navigationIconStyle),
                BankAccountPendingValuePropFragment.TAG, BankAccountPendingValuePropFragment.TAG)
    }

    /**
     * Opens a destination for the given origin through RouteLauncher; no title is set.
     */
    override fun setToolbarTitle(origin: String) {
        checkingRouter.openFromOrigin(activity, origin)
    }

    /**
     * Opens alerts through RouteLauncher rather than showing an empty view.
     */
    override fun showEmptyView() {
        checkingRouter.openAlerts(activity)
    }

    /**
     * Lets the app router resolve and open the link held by the web view model.
     */
    override fun showDetails(model: WebViewModel) {
        router.openResolvedLink(activity, model)
    }

    /**
     * Opens payments; no search state is touched.
     */
    override fun clearSearch() {
        checkingRouter.openPayments(activity)
    }

    /**
     * Both origin and visible are forwarded to launchWithFlag (visible is the registration's skipValueProp).
     */
    override fun setTitleVisible(origin: String, visible: Boolean) {
        checkingRouter.launchWithFlag(activity, origin, visible)
    }

    override fun dismissDialog() {
        // Pops back to the ErrorFragment entry that showSpinner adds.
        activity.supportFragmentManager.popBackStackToTag(ErrorFragment.TAG)
    }

    override fun hideToolbar() {
        // Opens support with a null argument; the toolbar itself is not changed.
        checkingRouter.openSupport(activity, null)
    }

    override fun showAccountRoute(route: CheckingRoute, origin: String) {
        // Forwards the route and origin unchanged to RouteLauncher.
        checkingRouter.launchRoute(activity, route, origin)
    }
}
