/*
 * Supplies the legal screen's content and click handling. onStart emits a back-and-title toolbar
 * model and then builds the cell list. Each link tap first logs an analytics event through
 * MixpanelLogger and then asks the view to navigate. The standalone privacy policy link goes to a
 * destination from DestinationRegistry. The two bank-section links open documents whose titles and
 * URLs are string resources, with each URL wrapped in java.net.URI. attachView must be called
 * before onStart, because both the toolbar and the cells are sent through the view property.
 */
package com.velvomex.features.checking.legal.ui.mvp.presenter

import android.content.res.Resources
import com.velvomex.android.recyclerview.Cell
import com.velvomex.configuration.StringResources
import com.velvomex.features.checking.legal.LegalStringIds
import com.velvomex.features.checking.legal.ui.factory.LegalCellFactory
import com.velvomex.features.checking.legal.ui.mvp.contract.LegalView
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.checking.LegalEventFactory
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.util.DestinationRegistry
import com.velvomex.toolbar.ToolbarModelFactory
import java.net.URI
import javax.inject.Inject

class LegalPresenter @Inject constructor(
    private val mixpanelLogger: MixpanelLogger,
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val resources: @JvmSuppressWildcards Resources,
    private val cellFactory: LegalCellFactory,
    private val webViewModels: DestinationRegistry,
    private val eventFactory: LegalEventFactory
) : BasePresenter {

    private val lifecycle: DelegateHolder = DelegateHolder()

    var view: LegalView by LateInitProperty(host = lifecycle)

    fun attachView(view: LegalView) {
        this.view = view
    }

    override fun onDestroy() {
        lifecycle.reset()
    }

    override fun onStart() {
        view.onEvent(
            toolbarBinderFactory.makeBackTitleFromRes(titleRes = LegalStringIds.footerId)
        )

        initAndBindCells()
    }

    /**
     * The final order is: header, standalone privacy policy link, then the four bank-section cells
     * (spacer, disclosure header, privacy policy, deposit agreement), six cells in all. The
     * callbacks are bound as method references, so taps call back into this presenter's handlers.
     */
    fun initAndBindCells() {
        val bankSection = cellFactory.createHeaderCell(resources.getString(LegalStringIds.secondaryButtonId))
        val stashPrivacyPolicy = cellFactory.createStashPrivacyPolicyCell(::onStashPrivacyPolicyClick)
        val bankCellList = cellFactory.createBankSectionCells(
            ::onStridePrivacyPolicyClick, ::onStrideDepositAgreementClick
        )

        val cellModels = mutableListOf<Cell<*>>()
        cellModels.add(bankSection)
        cellModels.add(stashPrivacyPolicy)
        cellModels.addAll(bankCellList)

        view.showItems(cellModels)
    }

    fun trackPrivacyPolicyClick() = mixpanelLogger.trackAnalyticsEvent(eventFactory.stashPpEvent())

    fun trackDepositAgreementClick() = mixpanelLogger.trackAnalyticsEvent(eventFactory.strideDepositEvent())

    fun trackStridePrivacyPolicyClick() = mixpanelLogger.trackAnalyticsEvent(eventFactory.stridePpEvent())

    internal fun onStashPrivacyPolicyClick() {
        trackPrivacyPolicyClick()
        view.navigateTo(webViewModels.privacyLink)
    }

    internal fun onStrideDepositAgreementClick() {
        trackDepositAgreementClick()
        // The URI constructor throws URISyntaxException if the configured URL string is not a
        // valid URI, and this happens inside the click handler.
        view.openLink(
            resources.getString(LegalStringIds.bodyId),
            URI(resources.getString(StringResources.strideDepositAgreementUrl))
        )
    }

    internal fun onStridePrivacyPolicyClick() {
        trackStridePrivacyPolicyClick()
        view.openLink(
            resources.getString(LegalStringIds.titleId),
            URI(resources.getString(StringResources.stridePrivacyPolicyUrl))
        )
    }

    override fun onStop() {
    }
}
