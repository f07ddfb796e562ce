/*
 * Shows the screen for a user who is not eligible for mobile check deposit. onStart logs an
 * analytics event, then fills a flat toolbar, icon, title, message, one call-to-action button and
 * a menu from string resources. Tapping the button logs a second event and reports the failed
 * prerequisite to PrerequisitesFlow. The view must be attached before onStart, because every call
 * goes through the delegate-backed view property.
 */
package com.velvomex.features.checking.mrdc.ui.mvp.presenter

import android.content.res.Resources
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.StringResources
import com.velvomex.features.checking.mrdc.MrdcStrings
import com.velvomex.features.checking.mrdc.ui.mvp.contract.DepositAmountView
import com.velvomex.features.checking.mrdc.ui.mvp.flow.PrerequisitesFlow
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.checking.MrdcEventFactory
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.mvp.BasePresenter
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.viewmodel.Cta2
import com.velvomex.ui.core.viewmodel.UiText
import com.velvomex.utils.extension.returnTrueAfter
import javax.inject.Inject

internal class IneligibleValuePropPresenter : BasePresenter {

    @Inject
    lateinit var toolbarBinderFactory: ToolbarModelFactory

    @Inject
    lateinit var mixpanelLogger: MixpanelLogger

    @Inject
    lateinit var resources: Resources

    @Inject
    lateinit var eventFactory: MrdcEventFactory

    @Inject
    lateinit var flow: PrerequisitesFlow

    private val delegateHolder = DelegateHolder()

    internal var view: DepositAmountView by LateInitProperty(delegateHolder)

    fun attachView(view: DepositAmountView) {
        this.view = view
    }

    override fun onStart() {
        // This logs notEligibleEvent each time the screen starts, before any content is shown.
        trackPrimaryCtaView()

        view.onEvent(toolbarBinderFactory.makeFlatAppBar())

        view.showIcon(DrawableResources.ineligibleIcon)
        view.showTitle(resources.getString(MrdcStrings.ineligibleTitle))
        view.showMessage(resources.getString(MrdcStrings.ineligibleMessage))

        // The button text is resolved from resources now, and the click is bound to
        // onPrimaryCtaClick as a function reference.
        val cta2 = Cta2(
            text = UiText.CharSequenceText(resources.getString(MrdcStrings.ineligibleButton)),
            onClick = ::onPrimaryCtaClick,
        )

        view.injectViewModel(cta2)

        view.showChoices(
            StringResources.menuRes,
            ::onMenuItemClick,
        )
    }

    override fun onDestroy() {
        // no-op
    }

    /**
     * Resets the holder behind view, so view calls after detaching go through the reset delegate.
     */
    override fun detachView() {
        delegateHolder.reset()
    }

    /**
     * The help item id runs view::clearError through returnTrueAfter. Any other id returns false,
     * which leaves the menu click unhandled here.
     */
    internal fun onMenuItemClick(itemId: Int) =
        when (itemId) {
            IdResources.helpMenuItem -> returnTrueAfter(view::clearError)
            else -> false
        }

    /**
     * This logs notEligibleCtaEvent before the flow is told the prerequisites failed, so the event
     * is recorded even if the flow leaves this screen.
     */
    internal fun onPrimaryCtaClick() {
        trackScreenView()

        flow.onPrerequisitesFailed()
    }

    fun trackPrimaryCtaView() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.notEligibleEvent())
    }

    fun trackScreenView() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.notEligibleCtaEvent())
    }
}
