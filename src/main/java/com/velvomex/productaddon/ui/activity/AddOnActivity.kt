/*
 * Hosts the add-on product flow. It reads a product type and a skip-to-tiers flag from the
 * launching intent and hands them to the injected presenter. It then answers the presenter's view
 * callbacks either by routing to another screen or by forwarding the chosen product type to the
 * flow view. The presenter is configured before attachView and started last, after the layout and
 * toolbar are set up.
 */
package com.velvomex.productaddon.ui.activity

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.velvomex.applegacy.ViewIds
import com.velvomex.base.resources.LayoutResources
import com.velvomex.internal.models.StashAccountId2
import com.velvomex.productaddon.ui.mvp.contract.AddOnProductView
import com.velvomex.productaddon.ui.mvp.flowview.AddOnFlowView
import com.velvomex.productaddon.ui.mvp.presenter.AddOnActivityPresenter
import com.velvomex.router.AppRouter
import com.velvomex.router.mapper.InternalModelMapper
import com.velvomex.router.model.ProductAddOnType
import com.velvomex.ui.core.extensions.lazyView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class AddOnActivity : HiltAddOnActivity(), AddOnProductView {

    @Inject
    lateinit var presenter: AddOnActivityPresenter

    @Inject
    lateinit var stashAccountIdMapper: InternalModelMapper

    @Inject
    lateinit var addOnFlowView: AddOnFlowView

    @Inject
    lateinit var router: AppRouter

    private val toolbar: Toolbar by lazyView(ViewIds.toolbar)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResources.activityAddOn)
        // The add_on_type extra is required: if it is missing or is not a ProductAddOnType, the
        // cast throws during onCreate.
        val productAddOnType = intent.getSerializableExtra("add_on_type") as ProductAddOnType
        presenter.initProductType(productAddOnType)
        // A missing skip_to_tiers extra is read as false.
        presenter.setInFlight(intent.getBooleanExtra("skip_to_tiers", false))
        addOnFlowView.onCreate()
        presenter.attachView(this)
        setSupportActionBar(toolbar)
        presenter.onStart()
    }

    override fun showProduct(accountId: StashAccountId2?) {
        // A null account id is passed on as null; otherwise the mapper converts it to the domain
        // model first.
        router.openAccountHistory(
            context = this,
            accountId = accountId?.let { stashAccountIdMapper.toDomainModel(it) },
        )
        // This activity is closed once account history has been opened.
        finish()
    }

    override fun showContent() {
        // finishAffinity closes this activity and the activities below it in the task that share
        // its affinity, and then the home route is opened.
        finishAffinity()
        router.openHomeRoute(this)
    }

    override fun showProductType(productType: ProductAddOnType, skipToTiers: Boolean) {
        addOnFlowView.selectProductAddOn(productType, skipToTiers)
    }
}
