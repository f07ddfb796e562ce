/*
 * Hosts the custodian registration screen and acts as the presenter's SummaryView. onCreate
 * inflates a toolbar-and-tabs layout and passes the "account_id" and "is_incomplete_flow" intent
 * extras to the presenter. It then attaches itself to the presenter and starts it. Every view
 * callback here except showConfirmResult opens another destination through AppRouter and then
 * finishes this activity. showConfirmResult instead forwards to the injected registration flow
 * view. Account ids move between router and internal models through InternalModelMapper, in both
 * directions.
 */
package com.velvomex.features.custodian.registration.ui.activity

import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.custodian.registration.ui.mvp.contract.SummaryView
import com.velvomex.features.custodian.registration.ui.mvp.presenter.CustodianRegistrationPresenter
import com.velvomex.features.custodian.registration.ui.mvp.view.CustodianRegistrationView
import com.velvomex.internal.models.StashAccountId
import com.velvomex.router.AppRouter
import com.velvomex.router.domain.model.StashAccountId as RouterAccountId
import com.velvomex.router.home.HomeRouteFactory
import com.velvomex.router.mapper.InternalModelMapper
import com.velvomex.router.model.SubscriptionManagementLaunchMode
import com.velvomex.router.subscriptionmanagement.SubscriptionRoute
import com.velvomex.snackbar.factory.SnackbarFactory
import com.velvomex.snackbar.ui.SnackbarView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
public class CustodianRegistrationActivity :
    Hilt_CustodianRegistrationActivity(),
    SummaryView {

    @Inject
    public lateinit var presenter: CustodianRegistrationPresenter

    @Inject
    public lateinit var homeRouteFactory: HomeRouteFactory

    @Inject
    public lateinit var stashAccountIdMapper: InternalModelMapper

    @Inject
    public lateinit var snackbarView: SnackbarView

    @Inject
    public lateinit var snackbarModelFactory: SnackbarFactory

    @Inject
    public lateinit var router: AppRouter

    private lateinit var toolbar: Toolbar
    private lateinit var titleView: TextView
    private lateinit var tabLayout: TabLayout
    private lateinit var appBarLayout: AppBarLayout

    @Inject
    public lateinit var registrationFlowView: CustodianRegistrationView

    /**
     * The presenter supplies an internal account id, which is mapped to the router's domain id
     * before account history opens.
     */
    override fun showSummary(accountId: StashAccountId) {
        router.openAccountHistory(this, stashAccountIdMapper.toDomainModel(accountId))
        finish()
    }

    /**
     * Both values pass to the flow view unchanged; accountId may be null.
     */
    override fun showConfirmResult(isIncompleteFlow: Boolean, accountId: StashAccountId?) {
        registrationFlowView.setRegistrationFlowEnabled(isIncompleteFlow, accountId)
    }

    /**
     * Opens offers and closes this screen; no progress indicator is shown here.
     */
    override fun showLoading() {
        router.openOffers(this)
        finish()
    }

    /**
     * Opens the subscription tiers route in custodial launch mode, then closes this screen.
     */
    override fun hideLoading() {
        router.openSubscriptionManagement(this, SubscriptionRoute.TiersRoute, SubscriptionManagementLaunchMode.CUSTODIAL)
        finish()
    }

    override fun onAccepted() {
        router.openMyStash(this)
        finish()
    }

    /**
     * The snackbar is requested before the feed route opens and this activity finishes.
     */
    override fun showTitle(message: String) {
        snackbarView.showSnackbar(
            this,
            snackbarModelFactory.createDefault(message)
        )

        router.openHomeRoute(this, homeRouteFactory.feedRoute())
        finish()
    }

    override fun showRetry() {
        router.openHomeRoute(this, homeRouteFactory.feedRoute())
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the activity is already finishing after super.onCreate, setup stops here, so no views
        // are bound and the presenter is never attached or started.
        if (isFinishing) return

        setContentView(LayoutResources.activity_toolbar_tabs)
        // The `!!` makes a layout without this id fail right away instead of leaving the lateinit
        // field unset.
        toolbar = findViewById<Toolbar>(IdResources.toolbar)!!
        titleView = findViewById<TextView>(IdResources.toolbar_title)!!
        tabLayout = findViewById<TabLayout>(IdResources.tab_layout)!!
        appBarLayout = findViewById<AppBarLayout>(IdResources.app_bar_layout)!!

        setSupportActionBar(toolbar)
        // The default action bar title is hidden; the layout has its own title view for that.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // The flow view is set up before the presenter is attached and started, so it is ready for
        // any showConfirmResult callback.
        registrationFlowView.onCreate()
        // If the extra is missing, currentAccount is null, and the let below passes null to
        // setStashAccount.
        val currentAccount = intent.getParcelableExtra<RouterAccountId>("account_id")
        // A missing flag defaults to false.
        presenter.setHasConsent(intent.getBooleanExtra("is_incomplete_flow", false))
        presenter.setStashAccount(currentAccount?.let { stashAccountIdMapper.toInternalModel(currentAccount) })
        presenter.attachView(this)
        presenter.onStart()
    }

    override fun onDestroy() {
        presenter.onDestroy()
        presenter.onStop()
        registrationFlowView.onPause()
        super.onDestroy()
    }

    /**
     * The toolbar's home (up) button is handled as a back press; other items go to the default
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    public companion object
}
