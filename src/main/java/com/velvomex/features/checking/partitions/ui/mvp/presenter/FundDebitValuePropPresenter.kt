/*
 * Drives a screen offering to fund the partition: onStart logs a viewed event and fills the view
 * with toolbar, background, title, two buttons and disclosures. The primary button logs its tap
 * and asks the shared PartitionOnboardingFlow to launch the funding transfer. The secondary button
 * logs its tap and ends the flow as a success with no transfer. All lateinit dependencies and the
 * view must be set before onStart.
 */
package com.velvomex.features.checking.partitions.ui.mvp.presenter

import android.content.res.Resources
import com.velvomex.features.checking.partitions.StringResources
import com.velvomex.features.checking.partitions.ui.factory.DisclosureFactory
import com.velvomex.features.checking.partitions.ui.mvp.contract.FundDebitValuePropContract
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

class FundDebitValuePropPresenter :
    MvpPresenter {

    private val disposables = DisposableManager()

    var view: FundDebitValuePropContract.View by ViewDelegate(disposables)

    lateinit var toolbarBinderFactory: ToolbarBinderFactory

    lateinit var resources: Resources

    lateinit var flow: PartitionOnboardingFlow

    lateinit var mixpanelLogger: MixpanelLogger

    lateinit var partitionsOnboardingEventFactory: PartitionsOnboardingEventFactory

    lateinit var disclosureFactory: DisclosureFactory

    fun attachView(view: FundDebitValuePropContract.View) {
        this.view = view
    }

    override fun unsubscribe() {}

    override fun onStart() {
        // Runs on every onStart, so each return to the screen logs another viewed event.
        trackViewed()
        view.setToolbar(toolbarBinderFactory.createToolbar())
        view.setBackgroundAsset(ThemeAssets.fundDebitValueProp)
        // The title is resolved to text here, while button labels are handed over as resource
        // references.
        view.setTitle(resources.getText(StringResources.fundDebitValuePropTitle))
        view.setPrimaryCta(
            ButtonModel(
                text = TextSource.ResourceText(StringResources.fundDebitValuePropPrimaryCta),
                onClick = this::onPrimaryCtaClick,
            ),
        )
        view.setSecondaryCta(
            ButtonModel(
                text = TextSource.ResourceText(StringResources.fundDebitValuePropSecondaryCta),
                onClick = this::onSecondaryCtaClick,
            ),
        )
        view.setDisclosures(disclosureFactory.create())
    }

    fun trackPrimaryCtaTapped() {
        mixpanelLogger.track(partitionsOnboardingEventFactory.fundDebitValuePropMakeTransferTapped)
    }

    fun trackSecondaryCtaTapped() {
        mixpanelLogger.track(partitionsOnboardingEventFactory.fundDebitValuePropMaybeLaterTapped)
    }

    fun trackViewed() {
        mixpanelLogger.track(partitionsOnboardingEventFactory.fundDebitValuePropViewed)
    }

    /**
     * Ends the flow as a success without launching a transfer, unlike onPrimaryCtaClick.
     */
    fun onPrimaryCtaAction() {
        flow.onFlowSuccess()
    }

    internal fun onPrimaryCtaClick() {
        trackPrimaryCtaTapped()

        // The flow picks the transfer prefill type from the stored partition's next step.
        flow.launchFundingTransfer()
    }

    internal fun onSecondaryCtaClick() {
        trackSecondaryCtaTapped()

        // Declining still completes onboarding: the flow's listener receives Right(Unit).
        flow.onFlowSuccess()
    }

    override fun onDestroy() {
        disposables.clear()
    }
}
