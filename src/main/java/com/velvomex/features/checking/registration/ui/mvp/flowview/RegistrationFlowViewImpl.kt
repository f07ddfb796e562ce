/*
 * Implements the registration view by turning each view callback into a fragment transaction on
 * the activity's fragment container, or by handing it to the nested address and money-movement
 * flow views, the inline progress controller or the router. Every collaborator is a lateinit
 * property that must be assigned before any method runs, or Kotlin throws
 * UninitializedPropertyAccessException. onCreate attaches this view to registrationFlow and starts
 * the flow before creating the nested views. onPause pauses the nested views and then stops and
 * destroys the flow.
 */
package com.velvomex.features.checking.registration.ui.mvp.flowview

import androidx.fragment.app.FragmentActivity
import com.velvomex.base.resources.IdResources
import com.velvomex.features.checking.registration.ui.fragment.ConfirmMailingAddressFragment
import com.velvomex.features.checking.registration.ui.fragment.ConfirmSkipFundingFragment
import com.velvomex.features.checking.registration.ui.fragment.CustomerAgreementFragment
import com.velvomex.features.checking.registration.ui.fragment.InvalidAddressFragment
import com.velvomex.features.checking.registration.ui.fragment.InvalidNameAddressFragment
import com.velvomex.features.checking.registration.ui.fragment.RegistrationCompleteFragment
import com.velvomex.features.checking.registration.ui.fragment.RegistrationValuePropFragment
import com.velvomex.features.checking.registration.ui.fragment.ReviewYourInformationFragment
import com.velvomex.features.checking.registration.ui.mvp.contract.RegistrationView
import com.velvomex.features.checking.registration.ui.mvp.flow.RegistrationFlow
import com.velvomex.features.checking.registration.ui.mvp.presenter.AccountCreatedValuePropPresenter
import com.velvomex.features.checking.registration.ui.mvp.presenter.AccountLockedValuePropPresenter
import com.velvomex.features.checking.registration.ui.mvp.presenter.AccountRejectedValuePropPresenter
import com.velvomex.features.checking.registration.ui.mvp.presenter.CustomerAgreementDeniedValuePropPresenter
import com.velvomex.features.checking.shared.ui.fragment.UnsupportedStatusValuePropFragment
import com.velvomex.features.valueprop.ui.fragment.ValuePropFragment
import com.velvomex.features.valueprop.ui.fragment.ValuePropScrollFragment
import com.velvomex.flows.address.model.AddressModel
import com.velvomex.flows.address.ui.mvp.contract.Configuration
import com.velvomex.flows.address.ui.mvp.view.HomeAddressViewImpl
import com.velvomex.flows.moneymovement.ui.mvp.model.MoneyMovementConfiguration
import com.velvomex.flows.moneymovement.ui.mvp.view.MoneyMovementFlowView
import com.velvomex.router.AppRouter
import com.velvomex.router.util.DestinationRegistry
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import com.velvomex.ui.core.extensions.addFragment
import com.velvomex.ui.core.extensions.popBackStackAnimated
import com.velvomex.ui.core.extensions.replaceFragmentOptionalBackStack
import com.velvomex.ui.core.progress.InlineProgressController
import com.velvomex.ui.core.progress.ProgressViewModel

/**
 * Keeps no screen state of its own: each call acts on the activity's fragment manager or on one of
 * the assigned collaborators.
 */
class RegistrationFlowViewImpl : RegistrationView {
    lateinit var registrationFlow: RegistrationFlow
    lateinit var addressFlowView: HomeAddressViewImpl
    lateinit var activity: FragmentActivity
    lateinit var loaderView: InlineProgressController
    internal lateinit var moneyMovementFlowView: MoneyMovementFlowView

    lateinit var router: AppRouter
    /**
     * Supplies the currentLink that showProgress() without arguments opens through the router.
     */
    lateinit var webViewModels: DestinationRegistry

    /**
     * Requests a pop first and then adds the account-created scroll screen, keyed and tagged by
     * AccountCreatedValuePropPresenter.Tag, with no back-stack entry.
     */
    override fun finish() {
        activity.supportFragmentManager.popBackStackAnimated(true)
        activity.supportFragmentManager.addFragment(
            containerId = IdResources.fragmentContainer,
            fragment = ValuePropScrollFragment.newInstance(
                presenterKey = AccountCreatedValuePropPresenter.Tag,
            ),
            tag = AccountCreatedValuePropPresenter.Tag.toString(),
            addToBackStack = false,
        )
    }

    /**
     * Unlike finish, nothing is popped first, and the non-scrolling ValuePropFragment is used for
     * the rejected screen.
     */
    override fun dismiss() {
        activity.supportFragmentManager.addFragment(
            containerId = IdResources.fragmentContainer,
            fragment = ValuePropFragment.newInstance(
                presenterKey = AccountRejectedValuePropPresenter.Tag,
            ),
            tag = AccountRejectedValuePropPresenter.Tag.toString(),
            addToBackStack = false,
        )
    }

    /**
     * Adds the review screen for the given address with a back-stack entry, so back returns to the
     * screen below it.
     */
    override fun showAddress(address: AddressModel) {
        activity.supportFragmentManager.addFragment(
            IdResources.fragmentContainer,
            ReviewYourInformationFragment.newInstance(address),
            ReviewYourInformationFragment.TAG,
            addToBackStack = true,
        )
    }

    /**
     * Adds InvalidAddressFragment with a back-stack entry and passes no arguments.
     */
    override fun showConfirmation() {
        activity.supportFragmentManager.addFragment(
            IdResources.fragmentContainer,
            InvalidAddressFragment.newInstance(),
            InvalidAddressFragment.tag,
            addToBackStack = true,
        )
    }

    /**
     * The address goes to CustomerAgreementFragment. Its tag is the one showSuccess later pops
     * back to.
     */
    override fun showEditAddress(address: AddressModel) {
        activity.supportFragmentManager.addFragment(
            IdResources.fragmentContainer,
            CustomerAgreementFragment.newInstance(address),
            CustomerAgreementFragment.tag,
            addToBackStack = true,
        )
    }

    /**
     * Does only the animated pop and adds no new screen.
     */
    override fun refresh() {
        activity.supportFragmentManager.popBackStackAnimated(true)
    }

    override fun showAddressFlow(configuration: Configuration, async: Boolean) {
        // Passes configuration and async through unchanged.
        addressFlowView.startFlow(configuration, async)
    }

    override fun showMoneyMovement(configuration: MoneyMovementConfiguration) {
        // Passes the configuration unchanged to the money-movement flow view.
        moneyMovementFlowView.showConfiguration(configuration)
    }

    override fun showProgress() {
        // This method opens the registry's current link through the router rather than showing a
        // spinner. Progress is shown by showProgress(model) instead.
        router.openResolvedLink(activity, webViewModels.currentLink)
    }

    /**
     * Adds InvalidNameAddressFragment with a back-stack entry; the inline loader is not touched
     * here.
     */
    override fun hideLoading() {
        activity.supportFragmentManager.addFragment(
            IdResources.fragmentContainer,
            InvalidNameAddressFragment.newInstance(),
            InvalidNameAddressFragment.tag,
            addToBackStack = true,
        )
    }

    override fun showProgress(model: ProgressViewModel) {
        // Visible progress goes through loaderView, and hideDialog hides it again.
        loaderView.showModel(model)
    }

    override fun hideDialog() {
        loaderView.hide()
    }

    override fun showSuccess() {
        // With flags 0, FragmentManager pops every entry above the one named
        // CustomerAgreementFragment.tag and keeps that entry, provided the back stack recorded it
        // under that name. If no entry has that name, nothing is popped.
        activity.supportFragmentManager.popBackStack(
            CustomerAgreementFragment.tag,
            0,
        )
    }

    override fun showError() {
        // The same Tag object is used as the presenter key, and its string form is used as the
        // fragment tag.
        val tag = AccountLockedValuePropPresenter.Tag

        // Added with no back-stack entry.
        activity.supportFragmentManager.addFragment(
            IdResources.fragmentContainer,
            ValuePropFragment.newInstance(tag),
            tag.toString(),
            addToBackStack = false,
        )
    }

    override fun retry() {
        // Hands off to the activity's own back handling rather than popping a specific entry.
        activity.onBackPressed()
    }

    override fun showIntro() {
        // The customer-agreement-denied screen uses the scrolling variant. Unlike finish, it gets
        // a back-stack entry.
        val tag = CustomerAgreementDeniedValuePropPresenter.Tag

        activity.supportFragmentManager.addFragment(
            IdResources.fragmentContainer,
            ValuePropScrollFragment.newInstance(tag),
            tag.toString(),
            addToBackStack = true,
        )
    }

    override fun showSummary() {
        // BACK is passed as the toolbar navigation icon style. The screen is added without a
        // back-stack entry.
        activity.supportFragmentManager.addFragment(
            IdResources.fragmentContainer,
            RegistrationValuePropFragment.newInstance(ToolbarNavigationIconStyle.BACK),
            RegistrationValuePropFragment.TAG,
            addToBackStack = false,
        )
    }

    override fun showPreviousScreen() {
        // RegistrationCompleteFragment is added with a back-stack entry.
        activity.supportFragmentManager.addFragment(
            IdResources.fragmentContainer,
            RegistrationCompleteFragment.newInstance(),
            RegistrationCompleteFragment.tag,
            addToBackStack = true,
        )
    }

    override fun showNextScreen() {
        // The same BACK icon style as showSummary is used, again without a back-stack entry.
        activity.supportFragmentManager.addFragment(
            IdResources.fragmentContainer,
            UnsupportedStatusValuePropFragment.newInstance(ToolbarNavigationIconStyle.BACK),
            UnsupportedStatusValuePropFragment.TAG,
            addToBackStack = false,
        )
    }

    override fun clearErrors() {
        // Adds ConfirmSkipFundingFragment without a back-stack entry.
        activity.supportFragmentManager.addFragment(
            IdResources.fragmentContainer,
            ConfirmSkipFundingFragment.newInstance(),
            ConfirmSkipFundingFragment.tag,
            addToBackStack = false,
        )
    }

    override fun setEnabled(enabled: Boolean) {
        // Both branches show a new ConfirmMailingAddressFragment and differ only in how it is
        // placed. True adds it over the container's current content.
        if (enabled) {
            activity.supportFragmentManager.addFragment(
                IdResources.fragmentContainer,
                ConfirmMailingAddressFragment.newInstance(),
                ConfirmMailingAddressFragment.tag,
                addToBackStack = false,
            )
        } else {
            // False replaces the container's content. The trailing false is passed as the optional
            // back-stack flag.
            activity.supportFragmentManager.replaceFragmentOptionalBackStack(
                IdResources.fragmentContainer,
                ConfirmMailingAddressFragment.newInstance(),
                ConfirmMailingAddressFragment.tag,
                false,
            )
        }
    }

    /**
     * Nested views are paused first, then the flow is stopped and destroyed in that order. As a
     * result, the flow has to go through onCreate again before it is used after a pause.
     */
    override fun onPause() {
        moneyMovementFlowView.onPause()
        addressFlowView.onPause()
        registrationFlow.onStop()
        registrationFlow.onDestroy()
    }

    /**
     * This is not part of RegistrationView, so callers must hold this concrete type; the onCreate
     * flag is forwarded to goToWelcome.
     */
    fun applyFlowState(onCreate: Boolean) {
        registrationFlow.goToWelcome(onCreate)
    }

    override fun onCreate() {
        // The view is attached before onStart, so the flow has a view once it starts. The nested
        // address and money-movement views are created only after that.
        registrationFlow.attachView(this)
        registrationFlow.onStart()
        addressFlowView.onCreate()
        moneyMovementFlowView.onCreate()
    }
}
