/*
 * Hosts the short card details screen. It reads a security id and an origin from its launch
 * intent, converts the id to the domain type and hands both to the presenter. Hilt fills the
 * presenter, mapper and flow view during super.onCreate, so they must not be touched before that
 * call. The presenter is initialized first; then the flow view is created, and only then is this
 * activity attached and the presenter started. The showDetails callback passes the id and origin
 * on to the flow view.
 */
package com.velvomex.features.invest.card.ui.activity

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.invest.card.domain.model.InvestmentSecurityId as InvestmentSecurityId2
import com.velvomex.features.invest.card.integration.mapper.router.InvestmentSecurityIdMapper
import com.velvomex.features.invest.card.ui.mvp.contract.CardDetailsView
import com.velvomex.features.invest.card.ui.mvp.flowview.ShortCardDetailsFlowView
import com.velvomex.features.invest.card.ui.mvp.presenter.CardBasicDetailsPresenter2
import com.velvomex.router.domain.model.InvestmentSecurityId
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.ui.core.extensions.lazyView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CardBasicDetailsActivity : Hilt_CardBasicDetailsActivity(), CardDetailsView {

    @Inject lateinit var presenter: CardBasicDetailsPresenter2
    @Inject lateinit var investmentSecurityIdMapper: InvestmentSecurityIdMapper
    @Inject lateinit var flowView: ShortCardDetailsFlowView

    private val toolbar: Toolbar by lazyView(IdResources.toolbar)

    override fun showDetails(cardId: InvestmentSecurityId2, origin: String) {
        flowView.forwardBasicDetails(cardId, origin)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(LayoutResources.activity_with_toolbar)
        setSupportActionBar(toolbar)

        supportActionBar!!.setDisplayShowTitleEnabled(false)
        toolbar.setNavigationIcon(DrawableResources.navigationIcon)

        // A missing origin extra becomes an empty string, but a missing card_uuid extra throws at
        // the !! below, so every launch must supply it.
        val origin = intent.getStringExtra("origin") ?: ""
        val cardUuid = intent.getParcelableExtra<InvestmentSecurityId>("card_uuid")!!

        // The presenter is initialized with the id before attachView and onStart below, so it
        // already has its input when it starts.
        presenter.initialize(investmentSecurityIdMapper.toDomainSecurityId(cardUuid), origin)

        flowView.onCreate()

        presenter.attachView(this)
        presenter.onStart()
    }

    /**
     * The presenter is destroyed before the activity's own teardown, while the view it holds still
     * exists.
     */
    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }
}
