/*
 * Drives the transfer value-prop screen in the partition onboarding flow. It has no requests of
 * its own and only fills the view and routes button presses into the flow. onStart logs the viewed
 * event and then sets the toolbar, illustration, title, subtitle, two buttons and footer, so
 * attachView must come first. The primary button logs the start event and launches the funding
 * transfer. The secondary button and back both end the flow through onFlowSuccess, and only the
 * secondary button logs an event.
 */
package com.velvomex.features.checking.partitions.ui.mvp.presenter

import android.content.res.Resources
import com.velvomex.features.checking.partitions.StringResources
import com.velvomex.features.checking.partitions.ui.mvp.contract.TransferValuePropContract
import com.velvomex.features.checking.partitions.ui.mvp.flow.PartitionOnboardingFlow
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.checking.PartitionsOnboardingEventFactory
import com.velvomex.mvp.DisposableManager
import com.velvomex.mvp.MvpPresenter
import com.velvomex.mvp.ViewDelegate
import com.velvomex.theme.assets.ThemeAssets
import com.velvomex.toolbar.ToolbarBinderFactory
import com.velvomex.uicore.viewmodel.ButtonModel
import com.velvomex.uicore.viewmodel.TextSource
import javax.inject.Inject

class TransferValuePropPresenter : MvpPresenter {

    @set:Inject
    internal lateinit var toolbarBinderFactory: ToolbarBinderFactory

    @set:Inject
    internal lateinit var resources: Resources

    @set:Inject
    internal lateinit var flow: PartitionOnboardingFlow

    @set:Inject
    internal lateinit var mixpanelLogger: MixpanelLogger

    @set:Inject
    internal lateinit var partitionsOnboardingEventFactory: PartitionsOnboardingEventFactory

    private val viewHolder = DisposableManager()

    var view: TransferValuePropContract.View by ViewDelegate(viewHolder)

    fun attachView(view: TransferValuePropContract.View) {
        this.view = view
    }

    override fun dispose() {
        // no rx to dispose
    }

    override fun onStart() {
        trackOnboardingView()
        view.bindToolbar(toolbarBinderFactory.makeDefaultBinder())

        view.setImage(ThemeAssets.transferIllustration)

        // getText returns a CharSequence that keeps any styling in the resource, while the footer
        // below uses getString and gets plain text.
        view.setTitle(resources.getText(StringResources.transferValuePropTitle))
        view.setSubtitle(resources.getText(StringResources.transferValuePropSubtitle))

        // Button labels go in as resource ids in TextSource.Resource, not as resolved text, and
        // each onClick is a method reference back into this presenter.
        view.setPrimaryButton(
            ButtonModel(
                buttonSource = TextSource.Resource(StringResources.transferValuePropPrimaryCta),
                onClick = ::onPrimaryCtaClick
            )
        )
        view.setSecondaryButton(
            ButtonModel(
                buttonSource = TextSource.Resource(StringResources.transferValuePropSecondaryCta),
                onClick = ::onSecondaryCtaClick
            )
        )

        view.setFooterText(resources.getString(StringResources.transferValuePropFooter))
    }

    internal fun trackOnboardingStart() {
        mixpanelLogger.track(partitionsOnboardingEventFactory.onboardingStartEvent())
    }

    internal fun trackOnboardingDetail() {
        mixpanelLogger.track(partitionsOnboardingEventFactory.onboardingDetailEvent())
    }

    internal fun trackOnboardingView() {
        mixpanelLogger.track(partitionsOnboardingEventFactory.onboardingViewedEvent())
    }

    /**
     * Back finishes the flow the same way as the secondary button, but without logging the detail
     * event.
     */
    fun onBackPressed() {
        flow.onFlowSuccess()
    }

    internal fun onPrimaryCtaClick() {
        trackOnboardingStart()
        flow.launchFundingTransfer()
    }

    internal fun onSecondaryCtaClick() {
        trackOnboardingDetail()
        flow.onFlowSuccess()
    }

    override fun onDestroy() {
        viewHolder.clear()
    }
}
