/*
 * Presents the custodial auto-stash value-prop screen. On start it hides the toolbar, then greets
 * the current account holder by first name in both the header and the subtitle. Choosing to add
 * auto-stash logs an event and asks the registration flow for a tier upgrade. Skipping logs a
 * different event and moves the flow on through onSuccessNavigate. attachView must run before
 * onStart, because onStart writes to the view.
 */
package com.velvomex.features.custodian.registration.ui.mvp.presenter

import android.content.res.Resources
import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.custodian.CustodianStringIds
import com.velvomex.features.custodian.registration.ui.mvp.contract.SubtitleView
import com.velvomex.features.custodian.registration.ui.mvp.flow.CustodianRegistrationFlow
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.ToolbarModelFactory

internal class CustodianAutoStashValuePropPresenter(
    private val mixpanelLogger: MixpanelLogger,
    private val resources: Resources,
    private val flow: CustodianRegistrationFlow,
    private val accountsManager: InvestAccountsStore,
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val userManager: UserManager,
) : BasePresenter {

    private val lifecycle = DelegateHolder()
    var view: SubtitleView by LateInitProperty(lifecycle)

    fun attachView(view: SubtitleView) {
        this.view = view
    }

    override fun onDestroy() {}

    override fun onStart() {
        view.onEvent(toolbarBinderFactory.makeHidden())
        // The non-null assertion makes onStart throw a NullPointerException when the current
        // account has no identity.
        val firstName = accountsManager.requireCurrentAccount().identity!!.firstName
        view.setHeaderText(resources.getString(CustodianStringIds.autoStashHeader, firstName))
        view.showSubtitle(resources.getString(CustodianStringIds.autoStashSubtitle, firstName))
        // The Add button is enabled only when the user may trade (is not restricted). Skip is left untouched.
        view.setButtonEnabled(!userManager.requireUser().isRestricted())
    }

    override fun onStop() = lifecycle.reset()

    /**
     * The event is logged before the flow is asked for the upgrade.
     */
    fun onAddAutoStash() {
        mixpanelLogger.trackEvent("CustodialAddAutoStash")
        flow.onTierUpgradeRequested()
    }

    fun onSkip() {
        mixpanelLogger.trackEvent("CustodialSkipAddAutoStash")
        flow.onSuccessNavigate()
    }
}
