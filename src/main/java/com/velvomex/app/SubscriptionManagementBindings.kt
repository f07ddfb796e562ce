/*
 * Builds and hands out the objects behind the subscription management activity and its fragments.
 * One instance per activity holds a saved-state handle, a presenter, a confirm-auto-transactions
 * flow view and a flow, each built on first use and then reused. As a result, the activity's flow
 * view and every fragment given `flow` act on the same flow object. Each inject call builds fresh
 * presenters and helpers around that shared flow and the app-wide objects reached through `s`. The
 * two top-level maps let the activity's flow view obtain a PaymentMethodFlowViewModel: one marks
 * the class, the other supplies a provider that builds it.
 */
package com.velvomex.app

import androidx.fragment.app.FragmentActivity
import com.velvomex.base.factory.DialogButtonFactory
import com.velvomex.base.factory.DialogFactory
import com.velvomex.base.integration.error.InAppErrorFactory
import com.velvomex.designcomponents.dialogs.DialogShower
import com.velvomex.features.billingperiod.ui.mvp.flow.BillingPeriodFlow
import com.velvomex.features.billingperiod.ui.mvp.flowview.BillingPeriodFlowView
import com.velvomex.features.settings.analytics.SettingsEventFactory
import com.velvomex.features.settings.changepaymentmethod.ChangePaymentMethodView
import com.velvomex.features.settings.domain.mapper.BillingFrequencyMapper
import com.velvomex.features.settings.domain.mapper.DiscountMapper
import com.velvomex.features.settings.domain.mapper.FrequencyMapper
import com.velvomex.features.settings.domain.mapper.FrequencyUnitMapper
import com.velvomex.features.settings.domain.mapper.MoneyMapper
import com.velvomex.features.settings.domain.mapper.OptionalDateMapper
import com.velvomex.features.settings.domain.mapper.SavingsMapper
import com.velvomex.features.settings.factory.FootNoteFactory
import com.velvomex.features.settings.factory.PlatformTierCellFactory
import com.velvomex.features.settings.models.SubscriptionManagementState
import com.velvomex.features.settings.ui.activity.SubscriptionManagementActivity
import com.velvomex.features.settings.ui.activity.SubscriptionManagementActivityMembersInjector
import com.velvomex.features.settings.ui.fragment.SubscriptionManagementFragment
import com.velvomex.features.settings.ui.fragment.SubscriptionManagementFragmentMembersInjector
import com.velvomex.features.settings.ui.fragment.TierManagementFragment
import com.velvomex.features.settings.ui.fragment.TierManagementFragmentMembersInjector
import com.velvomex.features.settings.ui.fragment.TierManagementNextStepFragment
import com.velvomex.features.settings.ui.fragment.TierManagementNextStepFragmentMembersInjector
import com.velvomex.features.settings.ui.fragment.SubscriptionTierChangeFragment
import com.velvomex.features.settings.ui.fragment.SubscriptionTierChangeFragmentMembersInjector
import com.velvomex.features.settings.ui.mvp.presenter.TierManagementNextStepPresenter
import com.velvomex.features.settings.ui.mvp.flow.SubscriptionManagementFlow
import com.velvomex.features.settings.ui.mvp.flowview.SubscriptionManagementFlowView
import com.velvomex.features.settings.ui.mvp.presenter.SubscriptionManagementPresenter
import com.velvomex.features.settings.ui.mvp.presenter.TierManagementPresenter
import com.velvomex.features.settings.util.TierUpgradeChecker
import com.velvomex.features.settings.util.TierUpgradePredicate
import com.velvomex.features.ai.chat.util.analytics.AiChatExperimentEventFactory
import com.velvomex.flows.banklink.ui.factory.BankLinkFlowFactory
import com.velvomex.flows.banklink.ui.mvp.flow.ConfirmAutoTransactionsFlowPresenter
import com.velvomex.flows.banklink.ui.mvp.flowview.ConfirmAutoTransactionsFlowView
import com.velvomex.flows.banklink.ui.mvp.model.BankLinkFlowModel
import com.velvomex.flows.banklink.ui.mvp.publisher.PlaidAccountSelectionPublisher
import com.velvomex.mobile.shared.analytics.braze.subscriptions.SubscriptionEventFactory
import com.velvomex.mobile.shared.analytics.braze.tiermanagement.TierManagementEventFactory
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.snackbar.ui.SnackbarView
import com.velvomex.ui.activity.util.FragmentNavigator
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.ui.core.savedstate.LazyStateProvider
import com.velvomex.ui.core.savedstate.createSavedStateHandle
import com.velvomex.utils.DateUtils
import com.velvomex.utils.Defaults
import com.velvomex.utils.MoneyFormatter
import com.velvomex.utils.TextFormatter
import com.velvomex.utils.span.SpanTextFormatter
import androidx.lifecycle.ViewModel
import com.velvomex.flows.banklink.injection.entrypoint.FlowViewEntryPoint
import com.velvomex.ui.core.extensions.ActivityHolder
import com.velvomex.features.settings.ui.mvvm.destination.SubscriptionManagementNavigator
import com.velvomex.features.settings.ui.mvvm.viewmodel.PaymentMethodFlowViewModel
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * Subscription management: the activity's objects, one set per activity, shared with its fragments (the flow, its
 * presenter and flow view, the plan list's, its next steps' presenters), each made from the program's own classes.
 */
internal class SubscriptionManagementActivityBindings(
    private val s: DaggerAppComponent.SingletonCImpl,
    private val activityC: DaggerAppComponent.ActivityCImpl,
    private val activity: FragmentActivity,
    private val fragmentNavigator: FragmentNavigator,
) {
    /**
     * Created as soon as the bindings object is constructed, not lazily. The flow's state reads it
     * later through LazyStateProvider, and the tier management presenter reads handle.value at
     * inject time, so both use this one handle.
     */
    private val handle = activity.createSavedStateHandle()
    /**
     * The same instance goes to the activity and into the flow's constructor, so the flow and the
     * activity share one presenter. Reading `flow` also forces this value.
     */
    private val presenter by lazy { SubscriptionManagementPresenter() }
    /**
     * Built on the first activity inject and then kept, so later injects hand the new flow view
     * the same object.
     */
    private val confirmAutoTransactionsFlowView by lazy {
        ConfirmAutoTransactionsFlowView(fragmentNavigator, ConfirmAutoTransactionsFlowPresenter(PlaidAccountSelectionPublisher(), BankLinkFlowModel()))
    }
    /**
     * The first inject that touches it builds it. After that, the activity's flow view, the
     * subscription management fragment, both tier presenters and the tier change fragment all
     * receive this same instance.
     */
    val flow by lazy {
        // One MoneyMapper is shared by the billing frequency mapper and by the discount and
        // savings mappers built inside it.
        val money = MoneyMapper()
        SubscriptionManagementFlow(
            BankLinkFlowFactory(), s.brazeTracker, SubscriptionEventFactory(),
            SubscriptionManagementState(LazyStateProvider { handle }), presenter, s.closeAccount.uiModelFactory,
            BillingFrequencyMapper(FrequencyMapper(FrequencyUnitMapper()), money, DiscountMapper(money, OptionalDateMapper()), SavingsMapper(money)),
            s.investAccountsStore, PlaidAccountSelectionPublisher(), bankLinkEntryFlow(activity),
        )
    }

    /**
     * Each call builds a new SubscriptionManagementFlowView but reuses `flow`, `presenter` and
     * `confirmAutoTransactionsFlowView`. The presenter is injected before the flow view.
     */
    fun inject(activity: SubscriptionManagementActivity) {
        SubscriptionManagementActivityMembersInjector.injectPresenter(activity, presenter)
        SubscriptionManagementActivityMembersInjector.injectRouter(activity, s.appRouter)
        // DialogButtonFactory gets its resources, web view models and contact util assigned in
        // `also` before it is passed on, so the flow view never receives it half-filled.
        SubscriptionManagementActivityMembersInjector.injectFlowView(
            activity,
            SubscriptionManagementFlowView(
                DialogShower(),
                DialogButtonFactory().also { f -> f.resources = s.resources; f.webViewModels = s.destinationRegistry; f.contactUtil = s.profile.contactUtil },
                flow, fragmentNavigator, s.resources, SnackbarView(s.snackbarQueue), activityC.money.bankLinkFlowView,
                BillingPeriodFlowView(BillingPeriodFlow(), fragmentNavigator), s.appRouter, activity, plasticFlow(activity),
                activityC.money.bankLinkResultRelay, changePaymentMethodNavigator(activityC.getActivityHolder()), confirmAutoTransactionsFlowView,
            ),
        )
    }

    /**
     * Injecting the shared flow means this fragment acts on the same flow and state as the
     * activity's flow view.
     */
    fun inject(fragment: SubscriptionManagementFragment) {
        SubscriptionManagementFragmentMembersInjector.injectFlow(fragment, flow)
        SubscriptionManagementFragmentMembersInjector.injectRouter(fragment, s.appRouter)
        SubscriptionManagementFragmentMembersInjector.injectAnalytics(fragment, s.mixpanelLogger)
        SubscriptionManagementFragmentMembersInjector.injectExperimentEventFactory(fragment, AiChatExperimentEventFactory())
    }

    /**
     * `spans` is shared by the tier cell factory and the footnote factory. `upgrade` goes both
     * into TierUpgradeChecker and straight to the presenter, so both judge upgrades with one
     * predicate and one Defaults.
     */
    fun inject(fragment: TierManagementFragment) {
        val spans = SpanTextFormatter(s.context, s.themeManager)
        val upgrade = TierUpgradePredicate(Defaults())
        // This controller is built around its own BottomSheetDialogView, a separate instance from
        // the one the fragment is given below.
        val glossary = com.velvomex.base.ui.controller.GlossaryBottomSheetController(
            s.resources, s.manifestManager,
            com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController(com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogView()),
            com.velvomex.features.bottomsheet.ui.factory.BottomSheetContentFactory(s.resources),
        )
        TierManagementFragmentMembersInjector.injectRouter(fragment, s.appRouter)
        TierManagementFragmentMembersInjector.injectDialogFactory(fragment, DialogShower())
        TierManagementFragmentMembersInjector.injectGlossaryViewController(fragment, glossary)
        TierManagementFragmentMembersInjector.injectContactUtil(fragment, s.profile.contactUtil)
        TierManagementFragmentMembersInjector.injectBottomSheetViewNew(fragment, com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogView())
        TierManagementFragmentMembersInjector.injectEnvironmentConfiguration(fragment, s.appConfig)
        TierManagementFragmentMembersInjector.injectAdapter(fragment, DiffAdapter())
        // The presenter gets the shared flow. Its subscription settings come from handle.value,
        // read at the moment this inject runs.
        TierManagementFragmentMembersInjector.injectPresenter(
            fragment,
            TierManagementPresenter(
                s.resources, PlatformTierCellFactory(s.resources, MoneyFormatter(), AlertModelFactory(), spans),
                FootNoteFactory().also { it.resources = s.resources; it.spanUtils = spans }, s.toolbarModelFactory(),
                DialogFactory(s.context, s.manifestManager), ViewUtils(), AlertModelFactory(), newPlatformTiersService(s), flow,
                s.mixpanelLogger, SettingsEventFactory(), InAppErrorFactory(s.resources), TextFormatter(DateUtils()), s.destinationRegistry,
                s.brazeTracker, s.segment, SubscriptionEventFactory(), TierUpgradeChecker(upgrade), upgrade, TierManagementEventFactory(),
                s.checkingAccountStore, s.profile.subscriptionService, s.profile.subscriptionSettings(handle.value),
            ),
        )
    }

    /**
     * This builds its own TierUpgradePredicate, separate from the one the tier management fragment
     * receives. The flow, however, is the same shared instance.
     */
    fun inject(fragment: TierManagementNextStepFragment) {
        val upgrade = TierUpgradePredicate(Defaults())
        TierManagementNextStepFragmentMembersInjector.injectCellAdapter(fragment, DiffAdapter())
        TierManagementNextStepFragmentMembersInjector.injectPresenter(
            fragment,
            TierManagementNextStepPresenter(
                s.toolbarModelFactory(), PlatformTierCellFactory(s.resources, MoneyFormatter(), AlertModelFactory(), SpanTextFormatter(s.context, s.themeManager)),
                s.mixpanelLogger, SettingsEventFactory(), s.brazeTracker, s.segment, SubscriptionEventFactory(), flow, TierUpgradeChecker(upgrade),
                s.externalBankAccountStore,
            ),
        )
    }

    /**
     * The tier change fragment receives only the shared flow.
     */
    fun inject(fragment: SubscriptionTierChangeFragment) = SubscriptionTierChangeFragmentMembersInjector.injectFlow(fragment, flow)
}

/** The subscription management activity's flow view models that its flow view obtains from the activity. */
internal val subscriptionManagementViewModelKeys: Map<Class<*>, Boolean> = mapOf(PaymentMethodFlowViewModel::class.java to true)

/**
 * Each get() on the provider builds a new PaymentMethodFlowViewModel. The bank link result relay
 * is fetched at that moment from the component reached through FlowViewEntryPoint on the holder's
 * current activity.
 */
internal fun subscriptionManagementViewModels(activityHolder: ActivityHolder): Map<Class<*>, Provider<ViewModel>> = mapOf(
    PaymentMethodFlowViewModel::class.java to Provider {
        PaymentMethodFlowViewModel(
            SubscriptionManagementNavigator(activityHolder, plasticFlow(activityHolder), bankLinkEntryFlow(activityHolder)), BankLinkFlowFactory(),
            activityHolder.withActivity { (dagger.hilt.android.EntryPointAccessors.fromActivity(this, FlowViewEntryPoint::class.java) as DaggerAppComponent.ActivityCImpl).money.bankLinkResultRelay },
        )
    },
)
