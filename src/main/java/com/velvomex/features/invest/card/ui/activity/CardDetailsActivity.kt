/*
 * Hosts the full card details screen, which opens by either a card id or a security id, whichever
 * the launch intent carries. onCreate sets up the toolbar, reads the origin, maps the chosen
 * router id to its domain type and passes it to the matching presenter init method. Only after
 * that is the flow view created and the view attached and started. Of the CardSummaryView
 * callbacks, showSummary forwards to segment details and showSummaryDetails to basic details, each
 * handing the id and origin to the flow view. Hilt fills the injected fields during
 * super.onCreate.
 */
package com.velvomex.features.invest.card.ui.activity

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.invest.card.domain.model.CardId as CardId2
import com.velvomex.features.invest.card.domain.model.InvestmentSecurityId as InvestmentSecurityId2
import com.velvomex.features.invest.card.integration.mapper.router.CardIdMapper
import com.velvomex.features.invest.card.integration.mapper.router.InternalAccountIdMapper
import com.velvomex.features.invest.card.integration.mapper.router.InvestmentSecurityIdMapper
import com.velvomex.features.invest.card.ui.mvp.contract.CardSummaryView
import com.velvomex.features.invest.card.ui.mvp.flowview.CardDetailsFlowView
import com.velvomex.features.invest.card.ui.mvp.presenter.CardDetailsPresenter
import com.velvomex.router.AppRouter
import com.velvomex.router.domain.model.CardId
import com.velvomex.router.domain.model.InvestmentSecurityId
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.ui.core.extensions.lazyView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CardDetailsActivity : Hilt_CardDetailsActivity(), CardSummaryView {

    @Inject lateinit var presenter: CardDetailsPresenter
    @Inject lateinit var accountIdMapper: InternalAccountIdMapper
    @Inject lateinit var investmentSecurityIdMapper: InvestmentSecurityIdMapper
    @Inject lateinit var cardIdMapper: CardIdMapper
    @Inject lateinit var flowView: CardDetailsFlowView
    @Inject lateinit var router: AppRouter

    private val toolbar: Toolbar by lazyView(IdResources.toolbar)

    override fun showSummary(cardId: CardId2, origin: String) {
        flowView.forwardSegmentDetails(cardId, origin)
    }

    override fun showSummaryDetails(cardId: InvestmentSecurityId2, origin: String) {
        flowView.forwardBasicDetails(cardId, origin)
    }

    /**
     * retry does not ask the presenter to reload; it runs the same handling as a back press.
     */
    override fun retry() {
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(LayoutResources.activity_with_toolbar)

        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(false)

        toolbar.setNavigationIcon(DrawableResources.navigationIcon)

        // Unlike on the basic details screen, origin is required here: a missing origin extra
        // throws instead of falling back to an empty string.
        val origin = intent.getStringExtra("origin")!!

        // card_id wins when both extras are present. Otherwise card_uuid must be present, or the
        // !! below throws.
        if (intent.hasExtra("card_id")) {
            val cardId = intent.getParcelableExtra<CardId>("card_id")!!

            presenter.initWithCardId(
                cardId = cardIdMapper.toDomainCardId(cardId),
                origin = origin
            )
        } else {
            val cardUuid = intent.getParcelableExtra<InvestmentSecurityId>("card_uuid")!!

            presenter.initWithCardUuid(
                cardId = investmentSecurityIdMapper.toDomainSecurityId(cardUuid),
                origin = origin
            )
        }

        // Both branches have initialized the presenter before this point, so it starts with its id
        // already set.
        flowView.onCreate()

        presenter.attachView(this)
        presenter.onStart()
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }
}
