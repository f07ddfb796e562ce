/*
 * Hosts the add money flow by reading an origin and a prefill type from the launching intent and
 * passing both to the activity presenter. As the presenter's AddMoneyPrefillView, it forwards
 * showPrefill calls to the injected flow view, which starts the flow. The flow view is created in
 * onCreate after the layout is set, and it is paused in onDestroy before the presenter is
 * released.
 */
package com.velvomex.flows.addmoney.ui.activity

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.LayoutResources
import com.velvomex.flows.addmoney.ui.mvp.contract.AddMoneyPrefillView
import com.velvomex.flows.addmoney.ui.mvp.flowview.AddMoneyFlowView
import com.velvomex.flows.addmoney.ui.mvp.presenter.AddMoneyActivityPresenter
import com.velvomex.router.domain.model.PrefillAddMoneyType
import com.velvomex.router.mapper.PrefillAddMoneyTypeMapper
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.ui.core.extensions.lazyView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Activity that serves as the host for the entire add money flow
 */
@AndroidEntryPoint
class AddMoneyActivity : Hilt_AddMoneyActivity(), AddMoneyPrefillView {

    /**
     * A missing "origin" extra becomes an empty string, so the presenter never receives null.
     */
    private val origin: String by lazy {
        intent.getStringExtra("origin") ?: ""
    }

    /**
     * The prefill type falls back to DEFAULT when the extra is absent or is not a
     * PrefillAddMoneyType, because the safe cast then yields null.
     */
    private val prefillType: PrefillAddMoneyType by lazy {
        intent.getSerializableExtra("prefill_type") as? PrefillAddMoneyType
            ?: PrefillAddMoneyType.DEFAULT
    }

    @Inject
    internal lateinit var presenter: AddMoneyActivityPresenter

    @Inject
    lateinit var prefillAddMoneyTypeMapper: PrefillAddMoneyTypeMapper

    @Inject
    internal lateinit var addMoneyFlowView: AddMoneyFlowView

    private val toolbar by lazyView<Toolbar>(IdResources.toolbar)

    override fun showPrefill(
        origin: String,
        prefill: com.velvomex.api.transferrouter.model.request.PrefillAddMoneyType,
    ) {
        addMoneyFlowView.startAddMoney(origin, prefill)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResources.activity_addmoney)
        addMoneyFlowView.onCreate()

        setSupportActionBar(toolbar)

        with(supportActionBar) {
            this?.setDisplayShowTitleEnabled(false)
        }

        toolbar.setNavigationIcon(DrawableResources.navigation_icon)

        presenter.onOriginReceived(origin)
        // The router-level prefill type is mapped to its API counterpart, which is the type that
        // showPrefill later receives.
        presenter.onPrefill(prefillAddMoneyTypeMapper.toApi(prefillType))
        // This is true only when the activity is rebuilt from saved state. It is set before
        // attachView and onStart so that those calls already see it.
        presenter.dataLoaded = savedInstanceState != null
        presenter.attachView(this)
        presenter.onStart()
    }

    /**
     * The flow view is paused first, then the presenter's onDestroy and onStop run, and only then
     * is the activity itself destroyed.
     */
    override fun onDestroy() {
        addMoneyFlowView.onPause()
        presenter.onDestroy()
        presenter.onStop()
        super.onDestroy()
    }
}
