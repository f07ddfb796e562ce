/*
 * Builds the object graphs for the debit card order screens and for the checking entry screen by
 * hand, by calling constructors, setting fields and calling generated member injectors.
 * CardOrderBindings keeps one set of lazily built objects per instance. Whichever inject call runs
 * first creates the card order flow and its publishers, and every later call reuses them. Results
 * pass between flows through shared publishers: the address screens report through one emitter,
 * the change-address flow reports to a publisher that the card order flow also holds, and the card
 * ready presenter shares a step publisher with the card order flow. injectEntry builds the entry
 * presenter and also hands two of that presenter's collaborators straight to the activity.
 */
package com.velvomex.app

import com.velvomex.features.checking.onboarding.ui.activity.CardOrderActivityInjector
import com.velvomex.features.checking.onboarding.ui.factory.CardOrderFactoryModule
import com.velvomex.features.checking.onboarding.ui.factory.CardOrderViewFactoryInjector
import com.velvomex.features.checking.onboarding.ui.fragment.CardOrderConfirmedFragmentInjector
import com.velvomex.features.checking.onboarding.ui.fragment.CardReadyFragmentInjector
import com.velvomex.features.checking.onboarding.ui.fragment.ShippingAddressFragmentInjector
import com.velvomex.features.checking.onboarding.ui.mvp.flow.CardOrderFlow
import com.velvomex.features.checking.onboarding.ui.mvp.flowview.CardOrderFlowViewMembersInjector
import com.velvomex.features.checking.onboarding.ui.mvp.flowview.CardOrderFlowViewModule
import com.velvomex.features.checking.onboarding.ui.mvp.presenter.*
import com.velvomex.features.checking.onboarding.ui.mvp.publisher.OnboardingPublisherMembersInjector
import com.velvomex.features.checking.onboarding.ui.mvp.publisher.OnboardingPublisherModule
import com.velvomex.ui.core.savedstate.createSavedStateHandle

/*
 * Ordering the debit card (CardOrderActivity with its flow, flow view and screens) and the checking entry.
 */

/**
 * Ordering the debit card in one CardOrderActivity: its flow (with the change-address flow's result publisher, the
 * card ready screen's step publisher and money movement v1's next-step relay of the same activity), the flow view and
 * the activity's presenter (the flow's result listener), shared by the activity and its screens.
 */
internal class CardOrderBindings(
    private val s: DaggerAppComponent.SingletonCImpl,
    private val activity: androidx.fragment.app.FragmentActivity,
    private val fragmentNavigator: com.velvomex.ui.activity.util.FragmentNavigator,
    private val moneyMovement: MoneyMovementActivityBindings,
) {
    /**
     * One instance serves as both the activity's presenter (see inject(CardOrderActivity)) and the
     * first argument of CardOrderFlow, so the flow reports its result to the same object the
     * activity holds.
     */
    private val activityPresenter by lazy { CardOrderActivityPresenter() }
    /**
     * The crash logger is injected as soon as the publisher is created, before any reader gets it.
     * The same instance goes to CardOrderFlow and to CardReadyPresenter, which links the card
     * ready screen's steps to the flow.
     */
    private val cardReadyPublisher by lazy {
        OnboardingPublisherModule.providePublisher().also { OnboardingPublisherMembersInjector.injectCrashLogger(it, s.crashLogger) }
    }
    /**
     * This instance is set as the change-address flow's flowCompleteListener and is also passed
     * into CardOrderFlow. Through it, a finished change-address flow reaches the card order flow.
     */
    private val changeAddressPublisher by lazy {
        com.velvomex.features.checking.address.ui.mvp.publisher.AddressPublisherFactory.newPublisher().also { it.logger = s.crashLogger }
    }
    /**
     * A single ResultEmitter is shared by the change-address flow (addressFlowCompletePublisher)
     * and the AddressFlowPresenter (completePublisher), so both refer to one completion channel.
     */
    private val addressPublisher by lazy { com.velvomex.flows.address.ui.mvp.contract.ResultEmitter() }
    /**
     * This is lazy with Kotlin's default synchronized mode, so the first inject call that reads it
     * builds it and all later reads get the same flow. Building it also forces activityPresenter,
     * changeAddressPublisher and cardReadyPublisher, and it reads moneyMovement.relay.
     */
    val flow by lazy {
        CardOrderFlow(
            activityPresenter, com.velvomex.features.checking.onboarding.analytics.OnboardingDatadogEventFactory(), s.datadogLogger,
            changeAddressPublisher, cardReadyPublisher, moneyMovement.relay,
        )
    }
    /**
     * Only flowView reads this flow, so it is first built when the flow view is built.
     */
    private val changeAddressFlow by lazy {
        // The three fields are set before anything reads the flow. The address flow item factory
        // is given the app resources in the same step.
        com.velvomex.features.checking.address.ui.mvp.flow.ChangeAddressFlowFactory.newFlow().also {
            it.addressFlowCompletePublisher = addressPublisher
            it.addressFlowConfigurationFactory = com.velvomex.flows.address.factory.AddressFlowItemFactory().also { f -> f.resources = s.resources }
            it.flowCompleteListener = changeAddressPublisher
        }
    }
    /**
     * Reading this builds flow and changeAddressFlow if they do not exist yet. The
     * HomeAddressViewImpl, its AddressFlowPresenter and the ChangeAddressFlowView are created
     * inline here, once for each bindings instance.
     */
    private val flowView by lazy {
        CardOrderFlowViewModule.provideFlowView().also {
            CardOrderFlowViewMembersInjector.injectCardOrderFlow(it, flow)
            // The activity itself is passed as the fragment manager source for the flow view.
            CardOrderFlowViewMembersInjector.injectFragmentManager(it, activity)
            // The money movement flow view comes from the same MoneyMovementActivityBindings that
            // supplies the relay given to CardOrderFlow.
            CardOrderFlowViewMembersInjector.injectMoneyMovementFlowView(it, moneyMovement.flowView)
            CardOrderFlowViewMembersInjector.injectAddressFlowView(
                it,
                com.velvomex.features.checking.address.ui.mvp.flowview.ChangeAddressFlowView(
                    activity, changeAddressFlow,
                    com.velvomex.flows.address.ui.mvp.view.HomeAddressViewImpl().also { v ->
                        v.addressFlow = com.velvomex.flows.address.ui.mvp.flow.AddressFlowPresenter().also { p ->
                            p.model = com.velvomex.flows.address.ui.mvp.contract.AddressFlowContract.Model(activity.createSavedStateHandle())
                            // This is the same emitter as addressFlowCompletePublisher above, so
                            // the presenter's completion and the change-address flow share one
                            // channel.
                            p.completePublisher = addressPublisher
                        }
                        // fragmentNavigator is used twice: as this view's fragment transaction
                        // manager and as the last ChangeAddressFlowView argument.
                        v.fragmentTransactionManager = fragmentNavigator
                    },
                    fragmentNavigator,
                ),
            )
        }
    }
    /**
     * This is a getter, not a lazy value, so each read creates a new factory.
     * ShippingAddressPresenter and CardOrderConfirmedPresenter therefore get separate instances.
     */
    private val unfundedEvents get() = com.velvomex.mobile.shared.analytics.mixpanel.checking.UnfundedCardOrderEventFactory()

    /**
     * This is normally the first call to read flowView, and doing so builds the whole chain of
     * flows and publishers behind it.
     */
    fun inject(activity: com.velvomex.features.checking.onboarding.ui.activity.CardOrderActivity) {
        CardOrderActivityInjector.injectPresenter(activity, activityPresenter)
        CardOrderActivityInjector.injectFlowView(activity, flowView)
        CardOrderActivityInjector.injectRouter(activity, s.appRouter)
    }

    fun inject(fragment: com.velvomex.features.checking.onboarding.ui.fragment.ShippingAddressFragment) {
        // The view factory and its AccountTextFormatter are built on every call and are not
        // cached, so each ShippingAddressFragment gets its own.
        val cells = CardOrderFactoryModule.provideViewFactory().also {
            CardOrderViewFactoryInjector.injectResources(it, s.resources)
            CardOrderViewFactoryInjector.injectCellFactory(it, com.velvomex.designcomponents.cells.factory.ListViewTwoModelFactory())
            CardOrderViewFactoryInjector.injectHelper(
                it,
                com.velvomex.features.checking.shared.util.AccountTextFormatter().also { f ->
                    f.spanUtils = com.velvomex.utils.span.SpanTextFormatter(s.context, s.themeManager)
                },
            )
        }
        // A new presenter is made for each fragment, but the flow it receives is the shared lazy
        // instance, so it drives the same card order flow as the activity.
        ShippingAddressFragmentInjector.injectPresenter(fragment, ShippingAddressPresenterModule.provideShippingAddressPresenter().also {
            ShippingAddressPresenterMembersInjector.injectToolbarPresenter(it, s.toolbarModelFactory())
            ShippingAddressPresenterMembersInjector.injectAlertDialog(it, com.velvomex.ui.core.alert.AlertModelFactory())
            ShippingAddressPresenterMembersInjector.injectCheckingService(it, s.checkingService)
            ShippingAddressPresenterMembersInjector.injectUnfundedCardOrderEventFactory(it, unfundedEvents)
            ShippingAddressPresenterMembersInjector.injectMixpanel(it, s.mixpanelLogger)
            ShippingAddressPresenterMembersInjector.injectCardOrderFlow(it, flow)
            ShippingAddressPresenterMembersInjector.injectOnboardingFactory(it, cells)
            ShippingAddressPresenterMembersInjector.injectAccountRepository(it, s.checkingAccountStore)
            ShippingAddressPresenterMembersInjector.injectViewUtils(it, com.velvomex.ui.core.extensions.ViewUtils())
        })
        // Each fragment gets a new DiffAdapter.
        ShippingAddressFragmentInjector.injectAdapter(fragment, com.velvomex.android.recyclerview.DiffAdapter())
    }

    fun inject(fragment: com.velvomex.features.checking.onboarding.ui.fragment.CardOrderConfirmedFragment) {
        CardOrderConfirmedFragmentInjector.injectPresenter(fragment, CardOrderConfirmedPresenterModule.provideCardOrderConfirmedPresenter().also {
            CardOrderConfirmedPresenterMembersInjector.injectToolbarPresenter(it, s.toolbarModelFactory())
            // This is the Braze UnfundedCardOrderEventFactory, a different class from the Mixpanel
            // one with the same simple name in the next line.
            CardOrderConfirmedPresenterMembersInjector.injectAnalyticsFactory(it, com.velvomex.mobile.shared.analytics.braze.checking.UnfundedCardOrderEventFactory())
            CardOrderConfirmedPresenterMembersInjector.injectMixpanelEventFactory(it, unfundedEvents)
            CardOrderConfirmedPresenterMembersInjector.injectMixpanel(it, s.mixpanelLogger)
            CardOrderConfirmedPresenterMembersInjector.injectResources(it, s.resources)
            CardOrderConfirmedPresenterMembersInjector.injectCardOrderFlow(it, flow)
            CardOrderConfirmedPresenterMembersInjector.injectBraze(it, s.brazeTracker)
        })
        CardOrderConfirmedFragmentInjector.injectAdapter(fragment, com.velvomex.android.recyclerview.DiffAdapter())
    }

    fun inject(fragment: com.velvomex.features.checking.onboarding.ui.fragment.CardReadyFragment) {
        // The push provisioning helper is built on every call from the activity's package manager
        // and resources, then passed into WalletDetector.
        val walletIntents = com.velvomex.features.checking.integration.pushprovision.PushProvisionFactory.newInstance().also {
            com.velvomex.features.checking.integration.pushprovision.PushProvisionMembersInjector.injectPackageManager(it, activity.packageManager)
            com.velvomex.features.checking.integration.pushprovision.PushProvisionMembersInjector.injectResources(it, s.resources)
        }
        // The presenter is built through its constructor, not through member injection. It
        // receives cardReadyPublisher, so its steps are published on the instance the card order
        // flow holds.
        CardReadyFragmentInjector.injectPresenter(
            fragment,
            CardReadyPresenter(
                s.toolbarModelFactory(), cardReadyPublisher,
                com.velvomex.features.checking.onboarding.ui.factory.CardReadyCellFactory(s.resources),
                com.velvomex.features.checking.integration.pushprovision.WalletDetector(
                    activity.getSystemService(android.content.Context.NFC_SERVICE) as android.nfc.NfcManager,
                    activity.packageManager, s.resources, walletIntents,
                ),
                s.checkingAccountStore, com.velvomex.ui.core.extensions.ViewUtils(), com.velvomex.ui.core.alert.AlertModelFactory(),
                s.checkingService, s.resources, s.mixpanelLogger,
                com.velvomex.features.checking.onboarding.analytics.OnboardingMixpanelEventFactory(),
                com.velvomex.router.mapper.CheckingAccountMapper(),
            ),
        )
        CardReadyFragmentInjector.injectAdapter(fragment, com.velvomex.android.recyclerview.DiffAdapter())
        // The primary and secondary lists get two separate DiffAdapter instances, so their
        // contents never share an adapter.
        CardReadyFragmentInjector.injectSecondaryAdapter(fragment, com.velvomex.android.recyclerview.DiffAdapter())
    }
}

/** The checking entry (EntryActivity), which opens the screen of the checking route in its intent. */
internal fun injectEntry(
    s: DaggerAppComponent.SingletonCImpl,
    activity: com.velvomex.features.checking.entry.ui.activity.EntryActivity,
    alertDisplayer: com.velvomex.ui.core.alert.AlertDisplayer,
    loader: com.velvomex.ui.core.progress.InlineProgressController,
) {
    // It is built once and passed both into EntryActivityPresenter and to the activity through
    // injectAppetizer, so both use the same instance.
    val appetizer = com.velvomex.features.checking.shared.appetizer.AppetizerUriBuilder().also {
        it.resources = s.resources
        it.externalUriBuilder = com.velvomex.router.RouteUriBuilder().also { r -> r.resources = s.resources }
    }
    // Like the appetizer builder, this one mapper goes to the presenter and to the activity
    // through injectRouterMapper.
    val transactionIds = com.velvomex.features.checking.transactions.shared.router.mapper.TransactionIdRouterMapper()
    com.velvomex.features.checking.entry.ui.activity.EntryActivityInjector.injectPresenter(
        activity,
        com.velvomex.features.checking.entry.ui.mvp.presenter.EntryActivityPresenter(
            com.velvomex.ui.core.extensions.ViewUtils(),
            com.velvomex.features.checking.integration.aggregator.AccountGatewayAggregator(s.checkingService),
            com.velvomex.ui.core.alert.AlertModelFactory(),
            com.velvomex.features.checking.recurringtransfer.util.RecurringTransferTextFormatter().also { it.resources = s.resources },
            s.checkingAccountStore, appetizer,
            com.velvomex.ui.core.progress.ProgressFactory().also { it.resources = s.resources },
            transactionIds, com.velvomex.router.mapper.PrefillTransferTypeMapper(),
        ),
    )
    // alertDisplayer and loader come from the caller and are not created here.
    com.velvomex.features.checking.entry.ui.activity.EntryActivityInjector.injectAlertDialog(activity, alertDisplayer)
    com.velvomex.features.checking.entry.ui.activity.EntryActivityInjector.injectProgress(activity, loader)
    com.velvomex.features.checking.entry.ui.activity.EntryActivityInjector.injectAppetizer(activity, appetizer)
    com.velvomex.features.checking.entry.ui.activity.EntryActivityInjector.injectRouterMapper(activity, transactionIds)
    // EntryWebViewModels builds on a UrlUtil created from the app config, together with the app
    // resources.
    com.velvomex.features.checking.entry.ui.activity.EntryActivityInjector.injectEntryUtil(
        activity, com.velvomex.features.checking.entry.util.EntryWebViewModels(com.velvomex.router.util.UrlUtil(s.appConfig), s.resources),
    )
    com.velvomex.features.checking.entry.ui.activity.EntryActivityInjector.injectRouter(activity, s.appRouter)
}
