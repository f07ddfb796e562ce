/*
 * Hosts the billing period screen. It sets up the toolbar, starts the flow view, and passes the
 * billing period unit from the intent to the presenter before attaching itself and starting it.
 * When a unit is picked, the listener callback shows that period through the flow view without
 * adding a back stack entry. Teardown stops the presenter and pauses the flow view before the
 * activity itself is destroyed.
 */
package com.velvomex.features.billingperiod.ui.activity

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.velvomex.api.alnozo.model.subscriptionmanagement.BillingPeriodUnitKey
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.billingperiod.ui.mvp.contract.BillingPeriodUnitListener
import com.velvomex.features.billingperiod.ui.mvp.flowview.BillingPeriodFlowView
import com.velvomex.features.billingperiod.ui.mvp.presenter.BillingPeriodActivityPresenter
import com.velvomex.router.domain.model.BillingPeriodUnitKey as RouterBillingPeriodUnitKey
import com.velvomex.router.mapper.BillingPeriodUnitKeyMapper
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.ui.core.extensions.lazyView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BillingPeriodActivity : Hilt_BillingPeriodActivity(), BillingPeriodUnitListener {

    @Inject
    lateinit var presenter: BillingPeriodActivityPresenter

    @Inject
    lateinit var billingPeriodUnitKeyMapper: BillingPeriodUnitKeyMapper

    @Inject
    lateinit var billingPeriodFlowView: BillingPeriodFlowView

    private val toolbar by lazyView<Toolbar>(IdResources.toolbar)

    override fun onBillingPeriodUnitSelected(selectedBillingPeriod: BillingPeriodUnitKey) {
        billingPeriodFlowView.showBillingPeriod(addToBackStack = false, selectedBillingPeriod)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResources.activity_billing_period)
        setSupportActionBar(toolbar)
        // The title text is hidden, so the toolbar shows only the navigation icon set next.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        toolbar.setNavigationIcon(DrawableResources.toolbar_navigation_icon)
        billingPeriodFlowView.onCreate()
        // The extra is required: casting a missing, null extra to the non-null router key type
        // throws, so the activity must be started with billing_period set.
        val routerSelectedBillingPeriod =
            intent.getSerializableExtra("billing_period") as RouterBillingPeriodUnitKey
        // The router key is mapped to the API key type and selected before attachView, so the
        // presenter already holds the selection when onStart runs.
        presenter.selectBillingPeriod(billingPeriodUnitKeyMapper.toApi(routerSelectedBillingPeriod))
        presenter.attachView(view = this)
        presenter.onStart()
    }

    override fun onDestroy() {
        // Presenter teardown runs before super.onDestroy, while the view it is attached to still
        // exists.
        presenter.onDestroy()
        presenter.onStop()
        billingPeriodFlowView.onPause()
        super.onDestroy()
    }

    companion object
}
