/*
 * Builds what the checking tool screens need: top-level functions for the travel notice value
 * prop, the travel notice and cash deposit view models, and the cash deposit repository, plus one
 * bindings class per activity. Each class keeps its flow and other shared objects in lazy fields,
 * created on first read and reused. The activity, its flow view and every fragment injected
 * through one instance therefore work on the same flow. Screen presenters, adapters and get()
 * helpers are new on every inject call. The move money and account management bindings reuse other
 * bindings' flows, publishers and flow views, taken as constructor arguments.
 */
package com.velvomex.app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import com.velvomex.features.checking.travelnotice.ui.factory.DisclosureFactory
import com.velvomex.features.checking.travelnotice.ui.fragment.TravelNoticeValuePropFragment
import com.velvomex.features.checking.travelnotice.ui.fragment.TravelNoticeValuePropFragmentMembersInjector
import com.velvomex.features.checking.travelnotice.ui.mvvm.flow.TravelNoticeFlowViewModel
import com.velvomex.features.checking.travelnotice.ui.mvvm.flow.destination.TravelNoticeDestinations
import com.velvomex.features.checking.travelnotice.ui.mvvm.viewmodel.TravelNoticeActivityViewModel
import com.velvomex.features.checking.travelnotice.ui.mvvm.viewmodel.TravelNoticeValuePropViewModel
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.savedstate.createSavedStateHandle
import com.velvomex.utils.span.SpanTextFormatter
import javax.inject.Provider

// what the DI root builds for these checking screens (travel notice, cash deposit at a store, disputes, statements, ATM
// finder, transactions, recurring transfers, check deposit, move money, spending insights, account management), in
// Dagger's generated style.

/** The travel notice's value prop: its disclosure and the clickable agreement link. */
internal fun injectTravelNoticeValueProp(s: DaggerAppComponent.SingletonCImpl, fragment: TravelNoticeValuePropFragment) {
    // The DisclosureFactory here is the travel notice one imported above, a different class from
    // the cash deposit DisclosureFactory used below. Both factories are new per call.
    TravelNoticeValuePropFragmentMembersInjector.injectTravelNoticeFactory(fragment, DisclosureFactory(s.resources))
    // A SpanTextFormatter over the component's context and theme manager, built for this fragment
    // alone.
    TravelNoticeValuePropFragmentMembersInjector.injectSpanUtils(fragment, SpanTextFormatter(s.context, s.themeManager))
}

/** The view models the travel notice and cash deposit (ECash) screens ask the Hilt factory for. */
internal val travelNoticeECashViewModelKeys: Map<Class<*>, Boolean> = mapOf(
    TravelNoticeActivityViewModel::class.java to true,
    TravelNoticeValuePropViewModel::class.java to true,
    TravelNoticeFlowViewModel::class.java to true,
    com.velvomex.features.checking.ecash.ui.mvvm.viewmodel.ECashRetailersViewModel::class.java to true,
    com.velvomex.features.checking.ecash.ui.mvvm.viewmodel.ECashBarcodeViewModel::class.java to true,
)

/**
 * Holds the same five classes as travelNoticeECashViewModelKeys. Each provider builds a new view
 * model per get. Only ECashBarcodeViewModel needs handle, and it throws IllegalArgumentException
 * through requireNotNull when handle is null; the other four build without it.
 */
internal fun travelNoticeECashViewModels(s: DaggerAppComponent.SingletonCImpl, handle: androidx.lifecycle.SavedStateHandle?): Map<Class<*>, Provider<ViewModel>> = mapOf(
    TravelNoticeActivityViewModel::class.java to Provider { TravelNoticeActivityViewModel() },
    TravelNoticeValuePropViewModel::class.java to Provider {
        // Takes resources and the Mixpanel logger directly, with its own ToolbarModelFactory.
        TravelNoticeValuePropViewModel(ToolbarModelFactory(), s.resources, s.mixpanelLogger)
    },
    TravelNoticeFlowViewModel::class.java to Provider {
        // The destinations are built from the router, the destination registry and the router
        // URLs, new per view model.
        TravelNoticeFlowViewModel(TravelNoticeDestinations(s.appRouter, s.destinationRegistry, s.routerUrls))
    },
    // the cash deposit at a store (move money's ECash): its retailers and a retailer's barcode
    com.velvomex.features.checking.ecash.ui.mvvm.viewmodel.ECashRetailersViewModel::class.java to Provider {
        // The retailers and barcode providers each call eCashRepository(s) separately when they
        // run, so each view model is built with its own repository dependencies and mappers.
        com.velvomex.features.checking.ecash.ui.mvvm.viewmodel.ECashRetailersViewModel(
            s.mixpanelLogger, s.toolbarModelFactory(), s.checkingAccountStore, eCashRepository(s),
            com.velvomex.features.checking.ecash.analytics.ECashEventFactory(),
        )
    },
    com.velvomex.features.checking.ecash.ui.mvvm.viewmodel.ECashBarcodeViewModel::class.java to Provider {
        // The barcode view model needs the saved state handle, a bottom sheet content factory and
        // the cash deposit DisclosureFactory, which takes a SpanTextFormatter as well as
        // resources.
        com.velvomex.features.checking.ecash.ui.mvvm.viewmodel.ECashBarcodeViewModel(
            requireNotNull(handle), s.toolbarModelFactory(), eCashRepository(s), s.checkingAccountStore, s.mixpanelLogger,
            com.velvomex.features.checking.ecash.analytics.ECashEventFactory(),
            com.velvomex.features.bottomsheet.ui.factory.BottomSheetContentFactory(s.resources),
            com.velvomex.features.checking.ecash.ui.factory.DisclosureFactory(s.resources, SpanTextFormatter(s.context, s.themeManager)),
        )
    },
)

/**
 * Builds the cash deposit repository's dependencies on each call. It takes the checking client and
 * user manager from the component, and uses the cash deposit's own user id mapper alongside the
 * checking account id and error mappers. retailerMapper is built once and used both directly and
 * inside the barcode view mapper, so a retailer in the list and on the barcode screen goes through
 * the same instance. A second ECashRetailerIdMapper is passed on its own.
 */
private fun eCashRepository(s: DaggerAppComponent.SingletonCImpl): com.velvomex.features.checking.ecash.domain.repository.ECashRepository {
    val retailerMapper = com.velvomex.features.checking.ecash.integration.mapper.ECashRetailerMapper(
        com.velvomex.features.checking.ecash.integration.mapper.ECashRetailerIconMapper(),
        com.velvomex.features.checking.ecash.integration.mapper.ECashRetailerIdMapper(),
    )
    // The repository itself comes from ECashRepositoryModule's factory method. The last argument,
    // BarcodeDrawableFactory, takes the component's context and resources.
    return com.velvomex.features.checking.ecash.injection.module.ECashRepositoryModule().createECashRepository(
        s.checkingClient, s.userManager, com.velvomex.features.checking.ecash.integration.mapper.UserIdMapper(),
        com.velvomex.base.integration.mapper.checking.AccountIdMapper(), com.velvomex.base.integration.mapper.checking.CheckingErrorMapper(s.resources),
        retailerMapper,
        com.velvomex.features.checking.ecash.integration.mapper.ECashBarcodeViewMapper(
            com.velvomex.features.checking.ecash.integration.mapper.ECashBarcodeMapper(com.velvomex.features.checking.ecash.integration.mapper.ECashBarcodeStatusMapper()),
            retailerMapper,
        ),
        com.velvomex.features.checking.ecash.integration.mapper.ECashRetailerIdMapper(),
        com.velvomex.features.checking.ecash.ui.util.BarcodeDrawableFactory(s.context, s.resources),
    )
}

/**
 * The disputes screens of one DisputesActivity: its flow, shared by the activity's flow view and the screens'
 * presenters, and the repository over the checking and scribe clients.
 */
internal class DisputesActivityBindings(
    private val s: DaggerAppComponent.SingletonCImpl,
    private val activity: androidx.fragment.app.FragmentActivity,
    private val fragmentNavigator: com.velvomex.ui.activity.util.FragmentNavigator,
) {
    /**
     * One DisputeFlow per bindings object. It is handed to the activity's flow view, the list,
     * success and upload fragments, and the e-signature presenter, so all of them move through the
     * same flow.
     */
    private val flow by lazy { com.velvomex.features.disputes.ui.mvp.flow.DisputeFlow() }

    /**
     * One repository per bindings object, shared by the list, e-signature and upload presenters.
     * The implementation is passed through DisputesRepositoryModule.provideDisputesRepository
     * before use.
     */
    private val repository: com.velvomex.features.disputes.domain.DisputesRepository by lazy {
        // The open request and scribe clients are built here from the app config, client engine
        // and error logger, so this repository has its own clients. Checking and scribe errors go
        // through separate error mappers. DocumentIdMapper and DocumentRequestIdMapper are each
        // created twice: once for the repository and once inside the create-document response
        // mapper.
        com.velvomex.features.disputes.injection.module.DisputesRepositoryModule().provideDisputesRepository(
            com.velvomex.features.disputes.integration.DisputesRepositoryImpl(
                s.profile.imageFileManager,
                com.velvomex.base.injection.module.OpenRequestClientModule().createOpenRequestClient(s.appConfig, s.clientEngine, s.errorLogger),
                com.velvomex.utils.coroutine.DefaultDispatcherProvider(), s.userManager,
                com.velvomex.base.integration.mapper.checking.CheckingErrorMapper(s.resources),
                com.velvomex.base.integration.mapper.coach.ScribeErrorMapper(s.resources),
                com.velvomex.features.disputes.integration.ScribeActionIdMapper(),
                com.velvomex.features.disputes.integration.DisputeMapper(
                    com.velvomex.features.disputes.integration.DisputeStatusMapper(),
                    com.velvomex.features.disputes.integration.DisputeIdMapper(),
                    com.velvomex.features.disputes.integration.DisputeActionMapper(
                        com.velvomex.features.disputes.integration.DisputeActionIdMapper(),
                        com.velvomex.features.disputes.integration.DisputeActionTypeMapper(),
                    ),
                    com.velvomex.base.integration.mapper.checking.CheckingMoneyMapper(),
                ),
                s.checkingClient,
                com.velvomex.base.injection.module.ScribeClientModule().provideScribeClient(s.appConfig, s.clientEngine, s.errorLogger),
                com.velvomex.features.disputes.integration.DocumentIdMapper(),
                com.velvomex.features.disputes.integration.DocumentRequestIdMapper(),
                com.velvomex.features.disputes.integration.CreateDisputeDocumentResponseMapper(
                    com.velvomex.features.disputes.integration.DocumentIdMapper(),
                    com.velvomex.features.disputes.integration.DocumentRequestIdMapper(),
                ),
                com.velvomex.features.disputes.integration.DisputeAgreementResponseMapper(
                    com.velvomex.features.disputes.integration.AgreementSectionMapper(),
                ),
            ),
        )
    }

    /**
     * Inside this method, activity names the DisputesActivity parameter, which shadows the
     * FragmentActivity given to the constructor. The presenter and flow view are set on the
     * parameter, and the flow view is built with that parameter as its activity. A new presenter
     * and flow view are made on each call, over the shared flow.
     */
    fun inject(activity: com.velvomex.features.disputes.ui.activity.DisputesActivity) {
        com.velvomex.features.disputes.ui.activity.DisputesActivityModule.setPresenter(
            activity, com.velvomex.features.disputes.ui.mvp.presenter.DisputeActivityPresenter(),
        )
        com.velvomex.features.disputes.ui.activity.DisputesActivityModule.setFlowView(
            activity, com.velvomex.features.disputes.ui.mvp.flowview.DisputeFlowView(fragmentNavigator, flow, activity, s.appRouter),
        )
    }

    /**
     * The list presenter gets the shared repository and an item factory with its own
     * MoneyFormatter. The flow is set on the fragment itself, not on the presenter.
     */
    fun inject(fragment: com.velvomex.features.disputes.ui.fragment.DisputesFragment) {
        com.velvomex.features.disputes.ui.fragment.DisputesFragmentModule.setPresenter(
            fragment,
            com.velvomex.features.disputes.ui.mvp.presenter.DisputesFragmentPresenter(
                repository,
                com.velvomex.features.disputes.ui.factory.DisputeItemFactory(s.resources, com.velvomex.utils.MoneyFormatter()),
                s.toolbarModelFactory(), com.velvomex.ui.core.alert.AlertModelFactory(), s.mixpanelLogger,
                com.velvomex.features.disputes.analytics.DisputesEventFactory(),
            ),
        )
        com.velvomex.features.disputes.ui.fragment.DisputesFragmentModule.setAdapter(fragment, com.velvomex.android.recyclerview.DiffAdapter())
        com.velvomex.features.disputes.ui.fragment.DisputesFragmentModule.setFlow(fragment, flow)
    }

    /**
     * Among the dispute presenters, only the e-signature one is given the flow and a dispatcher
     * provider directly. It also gets the contact utility from s.profile.
     */
    fun inject(fragment: com.velvomex.features.disputes.ui.fragment.DisputeEsigFragment) {
        com.velvomex.features.disputes.ui.fragment.DisputeEsigFragmentModule.setPresenter(
            fragment,
            com.velvomex.features.disputes.ui.mvp.presenter.DisputeEsigPresenter(
                s.toolbarModelFactory(),
                com.velvomex.features.disputes.ui.factory.DisputeEsigCellFactory(s.resources, com.velvomex.utils.DateUtils2()),
                com.velvomex.ui.core.extensions.ViewUtils(), repository, com.velvomex.utils.coroutine.DefaultDispatcherProvider(),
                com.velvomex.ui.core.alert.AlertModelFactory(), flow, s.profile.contactUtil, s.mixpanelLogger,
                com.velvomex.features.disputes.analytics.DisputesEventFactory(),
            ),
        )
        com.velvomex.features.disputes.ui.fragment.DisputeEsigFragmentModule.setAdapter(fragment, com.velvomex.android.recyclerview.DiffAdapter())
    }

    /**
     * The success screen gets two adapters, one per list, and has the flow set on the fragment.
     */
    fun inject(fragment: com.velvomex.features.disputes.ui.fragment.DisputeSuccessFragment) {
        com.velvomex.features.disputes.ui.fragment.DisputeSuccessFragmentModule.setPresenter(
            fragment,
            com.velvomex.features.disputes.ui.mvp.presenter.DisputesSuccessPresenter(
                s.toolbarModelFactory(), com.velvomex.features.disputes.ui.factory.DisputeSuccessItemFactory(s.resources), s.mixpanelLogger,
                com.velvomex.features.disputes.analytics.DisputesEventFactory(),
            ),
        )
        com.velvomex.features.disputes.ui.fragment.DisputeSuccessFragmentModule.setAdapter(fragment, com.velvomex.android.recyclerview.DiffAdapter())
        com.velvomex.features.disputes.ui.fragment.DisputeSuccessFragmentModule.setSecondaryAdapter(fragment, com.velvomex.android.recyclerview.DiffAdapter())
        com.velvomex.features.disputes.ui.fragment.DisputeSuccessFragmentModule.setFlow(fragment, flow)
    }

    /**
     * This method has no activity parameter, so activity here is the constructor's
     * FragmentActivity. The upload presenter casts it to BaseActivity to get its permission
     * requester, which throws ClassCastException if these bindings were built for an activity that
     * is not a BaseActivity.
     */
    fun inject(fragment: com.velvomex.features.disputes.ui.fragment.DocumentUploadFragment) {
        com.velvomex.features.disputes.ui.fragment.DocumentUploadFragmentModule.setPresenter(
            fragment,
            com.velvomex.features.disputes.ui.mvp.presenter.DocumentUploadPresenter(
                s.toolbarModelFactory(),
                com.velvomex.features.disputes.ui.factory.WhatShouldIUploadBottomSheetFactory(s.resources),
                com.velvomex.features.disputes.ui.factory.UploadOptionsFactory(s.resources),
                com.velvomex.features.disputes.ui.factory.DocumentUploadItemFactory(s.resources),
                com.velvomex.utils.FileUriHelper(s.context, s.profile.imageFileManager),
                s.destinationRegistry,
                com.velvomex.ui.activity.permission.PermissionUtils(activity),
                (activity as com.velvomex.ui.activity.BaseActivity).permissionRequester,
                com.velvomex.utils.permission.PermissionRequestFactory(),
                repository, com.velvomex.ui.core.alert.AlertModelFactory(), s.mixpanelLogger,
                com.velvomex.features.disputes.analytics.DisputesEventFactory(),
                com.velvomex.ui.core.progress.ProgressFactory().apply { resources = s.resources },
                s.datadogLogger,
            ),
        )
        com.velvomex.features.disputes.ui.fragment.DocumentUploadFragmentModule.setAdapter(fragment, com.velvomex.android.recyclerview.DiffAdapter())
        // The session timer goes in as the fragment's util, next to the router, the shared flow
        // and a bottom sheet controller over a new dialog view.
        com.velvomex.features.disputes.ui.fragment.DocumentUploadFragmentModule.setUtil(fragment, s.sessionTimer)
        com.velvomex.features.disputes.ui.fragment.DocumentUploadFragmentModule.setRouter(fragment, s.appRouter)
        com.velvomex.features.disputes.ui.fragment.DocumentUploadFragmentModule.setFlow(fragment, flow)
        com.velvomex.features.disputes.ui.fragment.DocumentUploadFragmentModule.setBottomSheetView(
            fragment,
            com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController(com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogView()),
        )
    }
}

/**
 * The monthly statements of one StatementsActivity: its flow and result publisher, shared by the activity, its flow
 * view and the list's presenter, and the repository over the checking client.
 */
internal class StatementsActivityBindings(
    private val s: DaggerAppComponent.SingletonCImpl,
    private val activity: android.app.Activity,
    private val fragmentNavigator: com.velvomex.ui.activity.util.FragmentNavigator,
) {
    /**
     * Internal so that AccountManagementActivityBindings can hand the same publisher to its
     * activity. It is created once per bindings object, with the crash logger set, and the flow's
     * contract view is built over it.
     */
    internal val publisher by lazy {
        com.velvomex.features.checking.statements.ui.mvp.publisher.StatementsPublisherModule.createPublisher().also { it.logger = s.crashLogger }
    }

    /**
     * The flow's contract view comes from StatementsModule over this bindings' publisher, so
     * reading flow forces the publisher. The contract is injected inside also, before lazy returns
     * the flow.
     */
    private val flow by lazy {
        com.velvomex.features.checking.statements.ui.mvp.flow.StatementsFlowModule.createFlow().also {
            com.velvomex.features.checking.statements.ui.mvp.flow.StatementsFlowMembersInjector.injectContract(
                it, com.velvomex.features.checking.statements.injection.module.StatementsModule.provideContractView(
                    com.velvomex.features.checking.statements.injection.module.StatementsViewModule(), publisher,
                ),
            )
        }
    }

    /**
     * One repository per bindings object. A single AccountIdMapper is used both inside the
     * statement mapper and as the repository's last argument. Files go through the profile's image
     * file manager and a FileUtilsSuspend over a DefaultDispatcherProvider.
     */
    private val repository by lazy {
        val accountIdMapper = com.velvomex.features.checking.statements.integration.mapper.AccountIdMapper()
        com.velvomex.features.checking.statements.domain.repository.StatementsRepositoryImpl(
            s.userManager, s.checkingClient,
            com.velvomex.base.integration.mapper.checking.CheckingErrorMapper(s.resources),
            com.velvomex.base.integration.mapper.checking.CheckingUserIdMapper(),
            com.velvomex.features.checking.statements.integration.mapper.StatementMapper(
                accountIdMapper, com.velvomex.features.checking.statements.integration.mapper.StatementIdMapper(),
            ),
            s.profile.imageFileManager,
            com.velvomex.base.integration.error.InAppErrorFactory(s.resources),
            com.velvomex.utils.file.coroutine.FileUtilsSuspend(s.context, com.velvomex.utils.coroutine.DefaultDispatcherProvider()),
            com.velvomex.features.checking.statements.integration.mapper.StatementRequestIdMapper(),
            accountIdMapper,
        )
    }

    /** The monthly statements flow view (also account management's). */
    internal val flowView by lazy {
        // Built once, over the constructor's activity, the shared flow and the navigator.
        // inject(activity) and AccountManagementActivityBindings, which reads this field,
        // therefore get the same instance.
        com.velvomex.features.checking.statements.ui.mvp.flowview.StatementsFlowViewModule.createFlowView().also { flowView ->
            com.velvomex.features.checking.statements.ui.mvp.flowview.StatementsFlowViewMembersInjector.injectActivity(flowView, this.activity)
            com.velvomex.features.checking.statements.ui.mvp.flowview.StatementsFlowViewMembersInjector.injectFlow(flowView, flow)
            com.velvomex.features.checking.statements.ui.mvp.flowview.StatementsFlowViewMembersInjector.injectActivityUtil(flowView, fragmentNavigator)
        }
    }

    /**
     * The parameter activity shadows the constructor's activity; the flow view it receives was
     * built over the constructor's one. The publisher and flow view are the shared lazy ones,
     * while the presenter is new on each call.
     */
    fun inject(activity: com.velvomex.features.checking.statements.ui.activity.StatementsActivity) {
        com.velvomex.features.checking.statements.ui.activity.StatementsActivityMembersInjector.injectPublisher(activity, publisher)
        com.velvomex.features.checking.statements.ui.activity.StatementsActivityMembersInjector.injectFlowView(activity, flowView)
        com.velvomex.features.checking.statements.ui.activity.StatementsActivityMembersInjector.injectPresenter(
            activity, com.velvomex.features.checking.statements.ui.mvp.presenter.StatementsPresenter(),
        )
    }

    /**
     * The presenter is handed to the fragment only after all its members are injected, including
     * the shared flow and repository.
     */
    fun inject(fragment: com.velvomex.features.checking.statements.ui.fragment.MonthlyStatementsFragment) {
        val presenter = com.velvomex.features.checking.statements.ui.mvp.presenter.MonthlyStatementsPresenterModule.createPresenter()
        com.velvomex.features.checking.statements.ui.mvp.presenter.MonthlyStatementsPresenterMembersInjector.injectToolbar(presenter, s.toolbarModelFactory())
        com.velvomex.features.checking.statements.ui.mvp.presenter.MonthlyStatementsPresenterMembersInjector.injectFlow(presenter, flow)
        com.velvomex.features.checking.statements.ui.mvp.presenter.MonthlyStatementsPresenterMembersInjector.injectTracker(presenter, s.mixpanelLogger)
        com.velvomex.features.checking.statements.ui.mvp.presenter.MonthlyStatementsPresenterMembersInjector.injectRepository(presenter, repository)
        // The statement cell comes from StatementsCellModule, with its own TextFormatter over a
        // new DateUtils.
        com.velvomex.features.checking.statements.ui.mvp.presenter.MonthlyStatementsPresenterMembersInjector.injectCell(
            presenter,
            com.velvomex.features.checking.statements.ui.cell.StatementsCellModule.provideCell().also {
                it.textFormatUtils = com.velvomex.utils.TextFormatter(com.velvomex.utils.DateUtils())
            },
        )
        com.velvomex.features.checking.statements.ui.mvp.presenter.MonthlyStatementsPresenterMembersInjector.injectAlerts(presenter, com.velvomex.ui.core.alert.AlertModelFactory())
        com.velvomex.features.checking.statements.ui.fragment.MonthlyStatementsFragmentMembersInjector.injectPresenter(fragment, presenter)
        com.velvomex.features.checking.statements.ui.fragment.MonthlyStatementsFragmentMembersInjector.injectAdapter(fragment, com.velvomex.android.recyclerview.DiffAdapter())
        // A divider decoration factory over the component's context is built for each fragment.
        com.velvomex.features.checking.statements.ui.fragment.MonthlyStatementsFragmentMembersInjector.injectDecoration(
            fragment, com.velvomex.designcomponents.recyclerview.decoration.DividerDecorationFactory(s.context),
        )
    }
}

/**
 * The ATM finder of one AtmLocatorActivity: its flow, flow model and result relay, shared by the activity, its flow
 * view and the screens' presenters. The host has no Google Play services, so the device's location manager answers
 * the location requests (stubs/.../DeviceLocationClient).
 */
internal class AtmLocatorActivityBindings(
    private val s: DaggerAppComponent.SingletonCImpl,
    private val activity: androidx.fragment.app.FragmentActivity,
    private val fragmentNavigator: com.velvomex.ui.activity.util.FragmentNavigator,
) {
    /**
     * Public and lazy because the same object has three roles. It is the flow's view through
     * AtmLocatorViewModule, the activity's view in inject(activity), and one of the channels
     * MoveMoneyFlow takes through atmLocator.relay. It is created once, with the crash logger
     * injected.
     */
    val relay by lazy {
        com.velvomex.features.checking.atmlocator.ui.mvp.AtmLocatorPresenterFactory.create().also {
            com.velvomex.features.checking.atmlocator.ui.mvp.AtmLocatorPresenterMembersInjector.injectCrashLogger(it, s.crashLogger)
        }
    }
    /**
     * One flow model shared by the flow, the locations presenter and the value prop presenter, so
     * all three read and write one model.
     */
    private val flowModel by lazy { com.velvomex.features.checking.atmlocator.ui.mvp.model.AtmLocatorFlowModel() }
    /**
     * PermissionUtils over the constructor's activity, shared by the flow and every location data
     * source built below.
     */
    private val permissionUtils by lazy { com.velvomex.ui.activity.permission.PermissionUtils(activity) }
    /**
     * Public so that MoveMoneyActivityBindings can build its ATM flow view over this same flow. It
     * is built once, over the relay-backed view, the flow model and the permission utilities.
     */
    val flow by lazy {
        com.velvomex.features.checking.atmlocator.ui.mvp.flow.AtmLocatorFlowPresenter(
            com.velvomex.features.checking.atmlocator.injection.module.AtmLocatorViewModule.provideAtmLocatorView(
                com.velvomex.features.checking.atmlocator.injection.module.AtmLocatorModule(), relay,
            ),
            flowModel, permissionUtils,
        )
    }
    /**
     * One formatter shared by the value prop and location denied presenters.
     */
    private val linkTextFormatter by lazy { com.velvomex.features.checking.atmlocator.util.LinkTextFormatter(s.resources) }

    /**
     * A new flow view is built on each call over the shared flow. The activity receives the relay
     * as its view, plus a new presenter.
     */
    fun inject(activity: com.velvomex.features.checking.atmlocator.ui.activity.AtmLocatorActivity) {
        val flowView = com.velvomex.features.checking.atmlocator.ui.mvp.flowview.AtmLocatorFlowViewFactory.create().also {
            it.atmLocatorFlow = flow
            it.transactionManager = fragmentNavigator
        }
        com.velvomex.features.checking.atmlocator.ui.activity.AtmLocatorActivityMembersInjector.injectView(activity, relay)
        com.velvomex.features.checking.atmlocator.ui.activity.AtmLocatorActivityMembersInjector.injectFlowView(activity, flowView)
        com.velvomex.features.checking.atmlocator.ui.activity.AtmLocatorActivityMembersInjector.injectPresenter(
            activity, com.velvomex.features.checking.atmlocator.ui.mvp.presenter.AtmLocatorPresenter(),
        )
    }

    /**
     * Each locations screen gets its own location data source, built from the device location
     * client, the location manager from AndroidServicesProvider and the shared PermissionUtils.
     * Errors are mapped through a ThrowableErrorMapper, and one InAppErrorFactory is used both by
     * that error mapper and by the data source.
     */
    fun inject(fragment: com.velvomex.features.checking.atmlocator.ui.fragment.AtmLocationsFragment) {
        val inAppErrorFactory = com.velvomex.base.integration.error.InAppErrorFactory(s.resources)
        // Cells come from AtmLocatorCellFactory2.newCell, with a list item model factory and
        // resources injected.
        val cellFactory = com.velvomex.features.checking.atmlocator.ui.cell.AtmLocatorCellFactory2.newCell().also {
            com.velvomex.features.checking.atmlocator.ui.cell.AtmLocatorCellMembersInjector.injectItemFactory(
                it, com.velvomex.designcomponents.cells.factory.ListViewTwoModelFactory(),
            )
            com.velvomex.features.checking.atmlocator.ui.cell.AtmLocatorCellMembersInjector.injectResources(it, s.resources)
        }
        val locations = com.velvomex.features.checking.integration.location.LocationDataSource(
            com.velvomex.stub.device.DeviceLocationClient(s.context),
            permissionUtils,
            com.velvomex.base.integration.error.ThrowableErrorMapper(
                s.crashLogger, inAppErrorFactory, com.velvomex.base.integration.error.mapper.StashErrorMapper(),
                com.velvomex.base.integration.error.mapper.LoggingErrorMapper(), com.velvomex.base.integration.error.mapper.SslErrorMapper(),
                com.velvomex.base.integration.error.mapper.HttpErrorMapper(),
            ),
            com.velvomex.base.injection.module.AndroidServicesProvider().provideLocationManager(s.context),
            inAppErrorFactory,
        )
        // The presenter gets the shared flow and flow model, together with the checking service,
        // the new data source and a LocationRequestFactory.
        com.velvomex.features.checking.atmlocator.ui.fragment.AtmLocationsFragmentMembersInjector.injectPresenter(
            fragment,
            com.velvomex.features.checking.atmlocator.ui.mvp.presenter.AtmLocationsPresenter(
                s.mixpanelLogger, cellFactory, flow, s.checkingService, locations, com.velvomex.ui.core.alert.AlertModelFactory(),
                flowModel, com.velvomex.features.checking.integration.location.LocationRequestFactory(), s.toolbarModelFactory(),
            ),
        )
        com.velvomex.features.checking.atmlocator.ui.fragment.AtmLocationsFragmentMembersInjector.injectAdapter(fragment, com.velvomex.android.recyclerview.DiffAdapter())
        com.velvomex.features.checking.atmlocator.ui.fragment.AtmLocationsFragmentMembersInjector.injectRouter(fragment, s.appRouter)
        com.velvomex.features.checking.atmlocator.ui.fragment.AtmLocationsFragmentMembersInjector.injectDecoration(
            fragment, com.velvomex.designcomponents.recyclerview.decoration.DividerDecorationFactory(s.context),
        )
    }

    /** The ATM finder's scrolling value prop (asking for the location permission) and its presenter by its key. */
    fun inject(fragment: com.velvomex.features.valueprop.ui.fragment.ValuePropScrollFragment) {
        // Fills the scrolling value prop fragment for the ATM finder with the contact utility, a
        // help dialog launcher, the toolbar, the router and a presenter map. The help dialog
        // launcher is wired to the router and a dialog button factory.
        com.velvomex.features.valueprop.ui.fragment.ValuePropScrollFragmentMembersInjector.injectUtils(fragment, s.profile.contactUtil)
        com.velvomex.features.valueprop.ui.fragment.ValuePropScrollFragmentMembersInjector.injectBaseUtil(
            fragment,
            com.velvomex.base.util.HelpDialogLauncher().also {
                it.router = s.appRouter
                it.helpViewModelsFactory = com.velvomex.base.factory.DialogButtonFactory().also { f -> f.resources = s.resources; f.webViewModels = s.destinationRegistry; f.contactUtil = s.profile.contactUtil }
            },
        )
        com.velvomex.features.valueprop.ui.fragment.ValuePropScrollFragmentMembersInjector.injectToolbar(fragment, s.toolbarModelFactory())
        com.velvomex.features.valueprop.ui.fragment.ValuePropScrollFragmentMembersInjector.injectRouter(fragment, s.appRouter)
        // The map has one key, AtmLocatorValuePropPresenter.Tag, and its provider builds a new
        // presenter and view wrapper per get.
        com.velvomex.features.valueprop.ui.fragment.ValuePropScrollFragmentMembersInjector.injectMap(
            fragment,
            mapOf<Class<*>, javax.inject.Provider<*>>(
                com.velvomex.features.checking.atmlocator.ui.mvp.presenter.AtmLocatorValuePropPresenter.Tag::class.java to javax.inject.Provider {
                    // The presenter is wrapped by AtmLocatorValuePropModule.provideValuePropView
                    // with a new AtmLocatorModule. It gets the shared flow, flow model and link
                    // formatter, and takes the constructor's activity as its last argument.
                    com.velvomex.features.checking.atmlocator.injection.module.AtmLocatorValuePropModule.provideValuePropView(
                        com.velvomex.features.checking.atmlocator.injection.module.AtmLocatorModule(),
                        com.velvomex.features.checking.atmlocator.ui.mvp.presenter.AtmLocatorValuePropPresenter(
                            s.resources, flow, s.mixpanelLogger, flowModel, com.velvomex.utils.Defaults(), s.toolbarModelFactory(),
                            com.velvomex.utils.permission.PermissionRequesterNew(com.velvomex.utils.permission.PermissionChecker()),
                            com.velvomex.utils.exception.CrashGuard(), linkTextFormatter, activity,
                        ),
                    )
                },
            ),
        )
    }

    /** The ATM finder's value prop presenters, by their keys: the location denied screen. */
    fun valuePropPresenters() = mapOf<Class<*>, javax.inject.Provider<*>>(
        com.velvomex.features.checking.atmlocator.ui.mvp.presenter.LocationDeniedValuePropPresenter.Tag::class.java to javax.inject.Provider {
            // Same pattern for the location denied screen, which gets no flow: only resources, the
            // toolbar and the shared link formatter.
            com.velvomex.features.checking.atmlocator.injection.module.AtmLocatorLocationDeniedModule.provideLocationDeniedView(
                com.velvomex.features.checking.atmlocator.injection.module.AtmLocatorModule(),
                com.velvomex.features.checking.atmlocator.ui.mvp.presenter.LocationDeniedValuePropPresenter(s.resources, s.toolbarModelFactory(), linkTextFormatter),
            )
        },
    )
}

/**
 * The transactions of one TransactionsActivity or TransactionDetailsActivity: the list's flow and the activity presenter
 * that hears its end, shared by the activity, its flow view and the list; the details' screens.
 */
internal class TransactionsActivityBindings(
    private val s: DaggerAppComponent.SingletonCImpl,
    private val activity: android.app.Activity,
    private val fragmentNavigator: com.velvomex.ui.activity.util.FragmentNavigator,
) {
    /**
     * One presenter per bindings object. It is the flow's contract view through
     * TransactionDetailsViewModule and is also injected as TransactionsActivity's presenter, so
     * both refer to the same object.
     */
    private val activityPresenter by lazy { com.velvomex.features.checking.transactions.ui.mvp.presenter.TransactionsActivityPresenter() }

    /**
     * Reading flow forces activityPresenter. The contract is injected inside also, before lazy
     * returns the flow.
     */
    private val flow by lazy {
        com.velvomex.features.checking.transactions.ui.mvp.flow.FlowFactory.create().also {
            com.velvomex.features.checking.transactions.ui.mvp.flow.FlowMembersInjector.injectContract(
                it,
                com.velvomex.features.checking.transactions.injection.module.TransactionDetailsViewModule.provideTransactionDetailsView(
                    com.velvomex.features.checking.transactions.injection.module.TransactionsModule(), activityPresenter,
                ),
            )
        }
    }

    /**
     * A get() property, so each read makes a new TransactionsLabelProvider. The details fragment
     * reads it twice, handing different instances to its cell factory and its bottom sheet
     * factory, and the list's cell factory gets another.
     */
    private val labels get() = com.velvomex.features.checking.transactions.util.TransactionsLabelProvider(s.resources)

    /**
     * One image loader per bindings object, shared by the details cell factory and the image
     * viewer presenter. Picasso.get() runs inside the dagger.Lazy only when the loader calls get
     * on it, not when the loader is built.
     */
    private val imageLoader by lazy { com.velvomex.base.util.PicassoImageLoader(dagger.Lazy { com.squareup.picasso.Picasso.get() }) }

    /**
     * A new flow view per call, built over the constructor's activity, the shared flow, a router
     * mapper and the navigator. It is fully injected before the activity receives it.
     */
    fun inject(activity: com.velvomex.features.checking.transactions.ui.activity.TransactionsActivity) {
        val flowView = com.velvomex.features.checking.transactions.ui.mvp.flowview.FlowViewFactory.create()
        com.velvomex.features.checking.transactions.ui.mvp.flowview.FlowViewMembersInjector.injectActivity(flowView, this.activity)
        com.velvomex.features.checking.transactions.ui.mvp.flowview.FlowViewMembersInjector.injectFlow(flowView, flow)
        com.velvomex.features.checking.transactions.ui.mvp.flowview.FlowViewMembersInjector.injectRouterMapper(
            flowView, com.velvomex.features.checking.transactions.shared.router.mapper.TransactionIdRouterMapper(),
        )
        com.velvomex.features.checking.transactions.ui.mvp.flowview.FlowViewMembersInjector.injectActivityUtil(flowView, fragmentNavigator)
        com.velvomex.features.checking.transactions.ui.activity.TransactionsActivityMembersInjector.injectPresenter(activity, activityPresenter)
        com.velvomex.features.checking.transactions.ui.activity.TransactionsActivityMembersInjector.injectFlowView(activity, flowView)
    }

    /**
     * The list fragment uses the mappers from transactions.shared.api, which are different classes
     * from the same-named integration mappers used by CheckingService. The UI factory gets
     * resources, a text formatter, a money formatter and a category style factory.
     */
    fun inject(fragment: com.velvomex.features.checking.transactions.ui.fragment.TransactionListFragment) {
        val listItems = com.velvomex.features.checking.transactions.shared.ui.factory.TransactionsUiFactoryModule.provideUiFactory().also {
            com.velvomex.features.checking.transactions.shared.ui.factory.TransactionsUiFactoryMembersInjector.injectResources(it, s.resources)
            com.velvomex.features.checking.transactions.shared.ui.factory.TransactionsUiFactoryMembersInjector.injectTextFormatUtils(
                it, com.velvomex.utils.TextFormatter(com.velvomex.utils.DateUtils()),
            )
            com.velvomex.features.checking.transactions.shared.ui.factory.TransactionsUiFactoryMembersInjector.injectMoneyUtils(it, com.velvomex.utils.MoneyFormatter())
            com.velvomex.features.checking.transactions.shared.ui.factory.TransactionsUiFactoryMembersInjector.injectIndicatorFactory(
                it, com.velvomex.features.checking.transactions.shared.ui.factory.CategoryStyleFactory(),
            )
        }
        // These mappers are built per fragment and handed only to the cell factory.
        val mappers = com.velvomex.features.checking.transactions.shared.api.mapper.AccountTransactionsMapper(
            com.velvomex.features.checking.transactions.shared.api.mapper.TransactionMapper(
                com.velvomex.features.checking.transactions.shared.api.mapper.TransactionStatusTypeMapper(),
                com.velvomex.features.checking.transactions.shared.api.mapper.MoneyMapper(),
                com.velvomex.features.checking.transactions.shared.api.mapper.TransactionCategoryMapper(
                    com.velvomex.features.checking.transactions.shared.api.mapper.TransactionCategoryTypeMapper(),
                ),
            ),
        )
        // The presenter is created by its factory, and every member, including the shared flow, is
        // injected before the fragment gets it.
        val presenter = com.velvomex.features.checking.transactions.ui.mvp.presenter.TransactionListPresenterFactory.create()
        com.velvomex.features.checking.transactions.ui.mvp.presenter.TransactionListPresenterMembersInjector.injectFlow(presenter, flow)
        com.velvomex.features.checking.transactions.ui.mvp.presenter.TransactionListPresenterMembersInjector.injectToolbarHelper(presenter, s.toolbarModelFactory())
        com.velvomex.features.checking.transactions.ui.mvp.presenter.TransactionListPresenterMembersInjector.injectTransactionFactory(
            presenter,
            com.velvomex.features.checking.transactions.ui.factory.TransactionCellFactory(
                s.resources, com.velvomex.utils.span.SpanTextFormatter(s.context, s.themeManager), labels, listItems,
                com.velvomex.designcomponents.cells.factory.ListViewTwoModelFactory(), mappers,
            ),
        )
        com.velvomex.features.checking.transactions.ui.mvp.presenter.TransactionListPresenterMembersInjector.injectViewUtils(presenter, com.velvomex.ui.core.extensions.ViewUtils())
        com.velvomex.features.checking.transactions.ui.mvp.presenter.TransactionListPresenterMembersInjector.injectAlertHelper(presenter, com.velvomex.ui.core.alert.AlertModelFactory())
        com.velvomex.features.checking.transactions.ui.mvp.presenter.TransactionListPresenterMembersInjector.injectMixpanel(presenter, s.mixpanelLogger)
        com.velvomex.features.checking.transactions.ui.mvp.presenter.TransactionListPresenterMembersInjector.injectCheckingService(presenter, s.checkingService)
        com.velvomex.features.checking.transactions.ui.mvp.presenter.TransactionListPresenterMembersInjector.injectCheckingAccounts(presenter, s.checkingAccountStore)
        // This TransactionsEventFactory is the Mixpanel one from the shared analytics package; the
        // insights screen uses a Braze class of the same name.
        com.velvomex.features.checking.transactions.ui.mvp.presenter.TransactionListPresenterMembersInjector.injectEventFactory(
            presenter, com.velvomex.mobile.shared.analytics.mixpanel.checking.TransactionsEventFactory(),
        )
        com.velvomex.features.checking.transactions.ui.fragment.TransactionListFragment_MembersInjector.injectPresenter(fragment, presenter)
        com.velvomex.features.checking.transactions.ui.fragment.TransactionListFragment_MembersInjector.injectAdapter(fragment, com.velvomex.android.recyclerview.DiffAdapter())
    }

    /**
     * The details activity gets a new TransactionDetailsPresenter2 and a router mapper, and does
     * not use the shared flow.
     */
    fun inject(activity: com.velvomex.features.checking.transactions.ui.activity.TransactionDetailsActivity) {
        com.velvomex.features.checking.transactions.ui.activity.TransactionDetailsActivityMembersInjector.injectPresenter(
            activity, com.velvomex.features.checking.transactions.ui.mvp.presenter.TransactionDetailsPresenter2(),
        )
        com.velvomex.features.checking.transactions.ui.activity.TransactionDetailsActivityMembersInjector.injectRouterMapper(
            activity, com.velvomex.features.checking.transactions.shared.router.mapper.TransactionIdRouterMapper(),
        )
    }

    /**
     * The option picker factory, the details cell factory (with the shared image loader) and the
     * bottom sheet factory are new per fragment. s.appConfig goes both to the cell factory and to
     * the presenter.
     */
    fun inject(fragment: com.velvomex.features.checking.transactions.ui.fragment.TransactionDetailsFragment) {
        val picker = com.velvomex.features.checking.transactions.ui.factory.TransactionFragmentFactory.create().also {
            com.velvomex.features.checking.transactions.ui.factory.TransactionFragmentInjector.injectDialogFactory(
                it, com.velvomex.designcomponents.dialogs.factory.OptionPickerModelFactory(),
            )
            com.velvomex.features.checking.transactions.ui.factory.TransactionFragmentInjector.injectResources(it, s.resources)
        }
        val presenter = com.velvomex.features.checking.transactions.ui.mvp.presenter.TransactionDetailsPresenter(
            s.toolbarModelFactory(), com.velvomex.ui.core.extensions.ViewUtils(), com.velvomex.ui.core.alert.AlertModelFactory(),
            s.checkingService, s.checkingAccountStore,
            com.velvomex.features.checking.transactions.ui.factory.TransactionDetailsCellFactory(
                s.resources, com.velvomex.utils.TextFormatter(com.velvomex.utils.DateUtils()), com.velvomex.utils.MoneyFormatter(), labels,
                s.appConfig, imageLoader,
            ),
            s.destinationRegistry, picker, s.mixpanelLogger, com.velvomex.mobile.shared.analytics.mixpanel.checking.TransactionDetailsEventFactory(),
            com.velvomex.features.checking.transactions.ui.factory.TransactionsBottomSheetFactory(
                s.resources, com.velvomex.features.bottomsheet.ui.factory.BottomSheetContentFactory(s.resources), labels,
            ),
            s.resources, s.appConfig,
        )
        com.velvomex.features.checking.transactions.ui.fragment.TransactionDetailsFragment_MembersInjector.injectPresenter(fragment, presenter)
        com.velvomex.features.checking.transactions.ui.fragment.TransactionDetailsFragment_MembersInjector.injectAdapter(fragment, com.velvomex.android.recyclerview.DiffAdapter())
        com.velvomex.features.checking.transactions.ui.fragment.TransactionDetailsFragment_MembersInjector.injectSecondaryAdapter(fragment, com.velvomex.android.recyclerview.DiffAdapter())
        // The details fragment takes a bare BottomSheetDialogView, not a
        // BottomSheetDialogController around one as the dispute upload screen does.
        com.velvomex.features.checking.transactions.ui.fragment.TransactionDetailsFragment_MembersInjector.injectBottomSheetView(
            fragment, com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogView(),
        )
        com.velvomex.features.checking.transactions.ui.fragment.TransactionDetailsFragment_MembersInjector.injectCardIdMapper(fragment, com.velvomex.router.mapper.CardIdMapper())
        com.velvomex.features.checking.transactions.ui.fragment.TransactionDetailsFragment_MembersInjector.injectDialogShower(fragment, com.velvomex.designcomponents.dialogs.DialogShower())
        com.velvomex.features.checking.transactions.ui.fragment.TransactionDetailsFragment_MembersInjector.injectFragmentNavigator(fragment, fragmentNavigator)
        com.velvomex.features.checking.transactions.ui.fragment.TransactionDetailsFragment_MembersInjector.injectRouter(fragment, s.appRouter)
    }

    /**
     * The image viewer presenter gets the shared image loader, so it and the details cells load
     * images through one loader.
     */
    fun inject(fragment: com.velvomex.features.checking.transactions.ui.fragment.ImageViewerFragment) {
        val presenter = com.velvomex.features.checking.transactions.ui.mvp.presenter.PresenterFactory.create()
        com.velvomex.features.checking.transactions.ui.mvp.presenter.PresenterMembersInjector.injectUtil(presenter, imageLoader)
        com.velvomex.features.checking.transactions.ui.mvp.presenter.PresenterMembersInjector.injectToolbar(presenter, s.toolbarModelFactory())
        com.velvomex.features.checking.transactions.ui.fragment.ImageViewerFragment_MembersInjector.injectPresenter(fragment, presenter)
    }
}

/**
 * The recurring transfer of one RecurringTransferActivity: its flow with the flow model and the result publisher the
 * activity hears, shared by the activity, its flow view and the screens' presenters.
 */
internal class RecurringTransferActivityBindings(
    private val s: DaggerAppComponent.SingletonCImpl,
    private val activity: androidx.fragment.app.FragmentActivity,
    private val fragmentNavigator: com.velvomex.ui.activity.util.FragmentNavigator,
) {
    /**
     * Created with the bindings and used for the flow model, the event factory, and the object
     * provideRecurringTransferFlow builds over the publisher.
     */
    private val module = com.velvomex.features.checking.recurringtransfer.injection.module.RecurringTransferModule()
    /**
     * Public because MoveMoneyActivityBindings gives it to MoveMoneyFlow. The same publisher is
     * passed into this flow and injected into the activity, so all three hold one instance.
     */
    val publisher by lazy { com.velvomex.features.checking.recurringtransfer.ui.mvp.publisher.RecurringTransferResultPublisher() }
    /**
     * One flow model per bindings, made from the activity by the module. It is shared by the flow
     * and by the setup, confirm, success and edit presenters.
     */
    private val flowModel by lazy { module.provideRecurringTransferModel(activity) }
    /**
     * Asks the module on each read; whether that yields one event factory or several is up to the
     * module.
     */
    private val eventFactory get() = module.provideRecurringTransferEventFactory()
    /**
     * One toggle publisher, shared by the edit presenter and the edit action sheet presenter,
     * links those two screens.
     */
    private val togglePublisher by lazy { com.velvomex.features.checking.recurringtransfer.util.RecurringTransferTogglePublisher() }

    /**
     * Built once over the flow model, the event factory, the module's flow over the publisher, and
     * a RecentDirectDepositPredicate. Reading it forces the flow model and the publisher.
     */
    val flow by lazy {
        com.velvomex.features.checking.recurringtransfer.ui.mvp.flow.RecurringTransferFlowPresenter(
            flowModel, s.mixpanelLogger, eventFactory, module.provideRecurringTransferFlow(publisher),
            com.velvomex.features.checking.shared.util.RecentDirectDepositPredicate(),
        )
    }

    /**
     * Builds a new TransferResources object, with resources injected, on each read, so every
     * presenter and the items factory hold their own.
     */
    private val formatter
        get() = com.velvomex.features.checking.recurringtransfer.util.TransferResourcesFactory.create().also {
            com.velvomex.features.checking.recurringtransfer.util.TransferResourcesMembersInjector.injectResources(it, s.resources)
        }
    /**
     * textFormatter, strings and items are also rebuilt on every read. Because items reads
     * formatter, textFormatter and strings itself, its copies differ from the ones a presenter is
     * given.
     */
    private val textFormatter get() = com.velvomex.utils.TextFormatter(com.velvomex.utils.DateUtils())
    private val strings get() = com.velvomex.features.checking.recurringtransfer.util.RecurringTransferStrings(s.resources)
    private val items get() = com.velvomex.features.checking.recurringtransfer.factory.RecurringTransferItemsFactory(s.resources, formatter, textFormatter, strings)

    /**
     * The parameter activity shadows the constructor's one. The router and the flow view use
     * this.activity for their context and activity, while bankLinkEntryFlow receives the
     * parameter. The flow view is new per call but runs over the shared flow.
     */
    fun inject(activity: com.velvomex.features.checking.recurringtransfer.ui.activity.RecurringTransferActivity) {
        com.velvomex.features.checking.recurringtransfer.ui.activity.RecurringTransferActivityMembersInjector.injectPresenter(
            activity, com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter.RecurringTransferActivityPresenter(),
        )
        com.velvomex.features.checking.recurringtransfer.ui.activity.RecurringTransferActivityMembersInjector.injectRouter(
            activity,
            com.velvomex.features.checking.shared.router.CheckingRouter().also {
                it.context = this.activity
                it.intentFactory = com.velvomex.features.checking.shared.router.CheckingIntentFactory().also { f -> f.context = this.activity; f.resources = s.resources }
                it.transactionMapper = com.velvomex.features.checking.transactions.shared.router.mapper.TransactionIdRouterMapper()
            },
        )
        com.velvomex.features.checking.recurringtransfer.ui.activity.RecurringTransferActivityMembersInjector.injectFlowView(
            activity,
            com.velvomex.features.checking.recurringtransfer.ui.mvp.flowview.RecurringTransferFlowView(
                flow, fragmentNavigator, s.appRouter, this.activity, bankLinkEntryFlow(activity),
            ),
        )
        // The activity gets the same publisher the flow was built over.
        com.velvomex.features.checking.recurringtransfer.ui.activity.RecurringTransferActivityMembersInjector.injectPublisher(activity, publisher)
    }

    /**
     * The gateway presenter gets the shared flow, the account store and service, an error
     * classifier, and a progress factory with resources set.
     */
    fun inject(fragment: com.velvomex.features.checking.recurringtransfer.ui.fragment.RecurringTransferFlowGatewayFragment) {
        val presenter = com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter.RecurringTransferFlowGatewayPresenterFactory.newInstance()
        com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter.RecurringTransferFlowGatewayPresenterMembersInjector.injectCheckingAccounts(presenter, s.checkingAccountStore)
        com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter.RecurringTransferFlowGatewayPresenterMembersInjector.injectAlertHelper(presenter, com.velvomex.ui.core.alert.AlertModelFactory())
        com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter.RecurringTransferFlowGatewayPresenterMembersInjector.injectCheckingService(presenter, s.checkingService)
        com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter.RecurringTransferFlowGatewayPresenterMembersInjector.injectErrorHandler(presenter, com.velvomex.repo.shared.error.ErrorClassifier())
        com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter.RecurringTransferFlowGatewayPresenterMembersInjector.injectFlow(presenter, flow)
        com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter.RecurringTransferFlowGatewayPresenterMembersInjector.injectProgress(
            presenter, com.velvomex.ui.core.progress.ProgressFactory().apply { resources = s.resources },
        )
        com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter.RecurringTransferFlowGatewayPresenterMembersInjector.injectViewUtils(presenter, com.velvomex.ui.core.extensions.ViewUtils())
        com.velvomex.features.checking.recurringtransfer.ui.fragment.RecurringTransferFlowGatewayFragmentMembersInjector.injectPresenter(fragment, presenter)
    }

    /**
     * The setup presenter takes the shared flow and flow model, fresh items, formatter and text
     * formatter read from the getters, and date and option picker factories.
     */
    fun inject(fragment: com.velvomex.features.checking.recurringtransfer.ui.fragment.RecurringTransferSetupFragment) {
        val presenter = com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter.RecurringTransferSetupPresenter(
            items, s.toolbarModelFactory(), com.velvomex.ui.core.alert.AlertModelFactory(), s.resources, formatter,
            com.velvomex.repo.shared.error.ErrorClassifier(), com.velvomex.repo.shared.error.ErrorFormatter(), s.checkingService,
            com.velvomex.ui.core.extensions.ViewUtils(), s.checkingAccountStore, flow, flowModel, s.mixpanelLogger, eventFactory,
            com.velvomex.utils.DateUtils(), textFormatter, com.velvomex.designcomponents.dialogs.factory.DatePickerModelFactory(),
            com.velvomex.designcomponents.dialogs.factory.OptionPickerModelFactory(),
        )
        com.velvomex.features.checking.recurringtransfer.ui.fragment.RecurringTransferSetupFragmentMembersInjector.injectPresenter(fragment, presenter)
        com.velvomex.features.checking.recurringtransfer.ui.fragment.RecurringTransferSetupFragmentMembersInjector.injectAdapter(fragment, com.velvomex.android.recyclerview.DiffAdapter())
        com.velvomex.features.checking.recurringtransfer.ui.fragment.RecurringTransferSetupFragmentMembersInjector.injectKeyboardUtils(fragment, com.velvomex.utils.KeyboardUtils())
        com.velvomex.features.checking.recurringtransfer.ui.fragment.RecurringTransferSetupFragmentMembersInjector.injectDialog(fragment, com.velvomex.designcomponents.dialogs.DialogShower())
    }

    /**
     * The object from RecurringTransferPresenterFactory.createPresenter becomes the confirm
     * presenter's factory. It has a text formatter, resources, a transfer resources object, a
     * money formatter and a list item factory injected.
     */
    fun inject(fragment: com.velvomex.features.checking.recurringtransfer.ui.fragment.RecurringTransferConfirmFragment) {
        val cells = com.velvomex.features.checking.recurringtransfer.factory.RecurringTransferPresenterFactory.createPresenter().also {
            com.velvomex.features.checking.recurringtransfer.factory.RecurringTransferPresenterInjector.injectHelper(it, textFormatter)
            com.velvomex.features.checking.recurringtransfer.factory.RecurringTransferPresenterInjector.injectResources(it, s.resources)
            com.velvomex.features.checking.recurringtransfer.factory.RecurringTransferPresenterInjector.injectRecurringTransferUtil(it, formatter)
            com.velvomex.features.checking.recurringtransfer.factory.RecurringTransferPresenterInjector.injectUtils(it, com.velvomex.utils.MoneyFormatter())
            com.velvomex.features.checking.recurringtransfer.factory.RecurringTransferPresenterInjector.injectCellFactory(it, com.velvomex.designcomponents.cells.factory.ListViewTwoModelFactory())
        }
        // The confirm presenter is created by its factory and has every member set, including the
        // shared flow and flow model, before the fragment receives it.
        val presenter = com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter.RecurringTransferConfirmPresenterFactory.newInstance()
        com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter.RecurringTransferConfirmPresenterMembersInjector.injectCheckingAccounts(presenter, s.checkingAccountStore)
        com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter.RecurringTransferConfirmPresenterMembersInjector.injectAlertHelper(presenter, com.velvomex.ui.core.alert.AlertModelFactory())
        com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter.RecurringTransferConfirmPresenterMembersInjector.injectFactory(presenter, cells)
        com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter.RecurringTransferConfirmPresenterMembersInjector.injectCheckingService(presenter, s.checkingService)
        com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter.RecurringTransferConfirmPresenterMembersInjector.injectErrorHandler(presenter, com.velvomex.repo.shared.error.ErrorClassifier())
        com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter.RecurringTransferConfirmPresenterMembersInjector.injectEventFactory(presenter, eventFactory)
        com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter.RecurringTransferConfirmPresenterMembersInjector.injectFlow(presenter, flow)
        com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter.RecurringTransferConfirmPresenterMembersInjector.injectModel(presenter, flowModel)
        com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter.RecurringTransferConfirmPresenterMembersInjector.injectMixpanel(presenter, s.mixpanelLogger)
        com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter.RecurringTransferConfirmPresenterMembersInjector.injectToolbar(presenter, s.toolbarModelFactory())
        com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter.RecurringTransferConfirmPresenterMembersInjector.injectViewUtils(presenter, com.velvomex.ui.core.extensions.ViewUtils())
        com.velvomex.features.checking.recurringtransfer.ui.fragment.RecurringTransferConfirmFragmentMembersInjector.injectPresenter(fragment, presenter)
        com.velvomex.features.checking.recurringtransfer.ui.fragment.RecurringTransferConfirmFragmentMembersInjector.injectAdapter(fragment, com.velvomex.android.recyclerview.DiffAdapter())
    }

    /**
     * The success helper gets the constructor's activity as its context, together with fresh
     * formatters.
     */
    fun inject(fragment: com.velvomex.features.checking.recurringtransfer.ui.fragment.RecurringTransferSuccessFragment) {
        val cells = com.velvomex.features.checking.recurringtransfer.factory.RecurringTransferHelperFactory.createHelper().also {
            com.velvomex.features.checking.recurringtransfer.factory.RecurringTransferHelperInjector.injectHelper(it, textFormatter)
            com.velvomex.features.checking.recurringtransfer.factory.RecurringTransferHelperInjector.injectResources(it, s.resources)
            com.velvomex.features.checking.recurringtransfer.factory.RecurringTransferHelperInjector.injectRecurringTransferUtil(it, formatter)
            com.velvomex.features.checking.recurringtransfer.factory.RecurringTransferHelperInjector.injectUtils(it, com.velvomex.utils.MoneyFormatter())
            com.velvomex.features.checking.recurringtransfer.factory.RecurringTransferHelperInjector.injectContext(it, activity)
        }
        // The success presenter holds the shared flow and flow model and the event factory read
        // above.
        val presenter = com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter.RecurringTransferSuccessPresenterFactory.newInstance()
        com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter.RecurringTransferSuccessPresenterMembersInjector.injectFactory(presenter, cells)
        com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter.RecurringTransferSuccessPresenterMembersInjector.injectEventFactory(presenter, eventFactory)
        com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter.RecurringTransferSuccessPresenterMembersInjector.injectFlow(presenter, flow)
        com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter.RecurringTransferSuccessPresenterMembersInjector.injectModel(presenter, flowModel)
        com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter.RecurringTransferSuccessPresenterMembersInjector.injectMixpanel(presenter, s.mixpanelLogger)
        com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter.RecurringTransferSuccessPresenterMembersInjector.injectToolbar(presenter, s.toolbarModelFactory())
        com.velvomex.features.checking.recurringtransfer.ui.fragment.RecurringTransferSuccessFragmentMembersInjector.injectPresenter(fragment, presenter)
        com.velvomex.features.checking.recurringtransfer.ui.fragment.RecurringTransferSuccessFragmentMembersInjector.injectAdapter(fragment, com.velvomex.android.recyclerview.DiffAdapter())
    }

    /**
     * The edit presenter receives togglePublisher, the same instance the action sheet presenter
     * gets. It also receives the shared flow and flow model, a snackbar factory, and a bottom
     * sheet factory over fresh strings.
     */
    fun inject(fragment: com.velvomex.features.checking.recurringtransfer.ui.fragment.RecurringTransferEditFragment) {
        val presenter = com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter.RecurringTransferEditPresenter(
            items, s.toolbarModelFactory(), com.velvomex.ui.core.alert.AlertModelFactory(),
            com.velvomex.features.checking.recurringtransfer.factory.RecurringTransferAlertFactory(), s.resources, formatter,
            com.velvomex.repo.shared.error.ErrorClassifier(), com.velvomex.repo.shared.error.ErrorFormatter(), s.checkingService,
            com.velvomex.ui.core.extensions.ViewUtils(), s.checkingAccountStore, flow, flowModel, togglePublisher, s.mixpanelLogger, eventFactory,
            textFormatter, com.velvomex.utils.DateUtils(), com.velvomex.designcomponents.dialogs.factory.DatePickerModelFactory(),
            com.velvomex.designcomponents.dialogs.factory.OptionPickerModelFactory(), com.velvomex.snackbar.factory.SnackbarFactory(),
            com.velvomex.features.checking.recurringtransfer.factory.RecurringTransferBottomSheetFactory(s.resources, strings),
        )
        com.velvomex.features.checking.recurringtransfer.ui.fragment.RecurringTransferEditFragmentMembersInjector.injectPresenter(fragment, presenter)
        com.velvomex.features.checking.recurringtransfer.ui.fragment.RecurringTransferEditFragmentMembersInjector.injectAdapter(fragment, com.velvomex.android.recyclerview.DiffAdapter())
        com.velvomex.features.checking.recurringtransfer.ui.fragment.RecurringTransferEditFragmentMembersInjector.injectFooterAdapter(fragment, com.velvomex.android.recyclerview.DiffAdapter())
        com.velvomex.features.checking.recurringtransfer.ui.fragment.RecurringTransferEditFragmentMembersInjector.injectBottomSheetView(
            fragment, com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogView(),
        )
        // The snackbar view is built over the component's snackbar queue.
        com.velvomex.features.checking.recurringtransfer.ui.fragment.RecurringTransferEditFragmentMembersInjector.injectSnackbarView(fragment, com.velvomex.snackbar.ui.SnackbarView(s.snackbarQueue))
        com.velvomex.features.checking.recurringtransfer.ui.fragment.RecurringTransferEditFragmentMembersInjector.injectInline(fragment, com.velvomex.utils.Defaults())
        com.velvomex.features.checking.recurringtransfer.ui.fragment.RecurringTransferEditFragmentMembersInjector.injectDialog(fragment, com.velvomex.designcomponents.dialogs.DialogShower())
    }

    /**
     * The action sheet presenter gets togglePublisher and a fresh TransferResources object.
     */
    fun inject(fragment: com.velvomex.features.checking.recurringtransfer.ui.fragment.RecurringTransferEditActionSheetFragment) {
        val presenter = com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter.RecurringTransferEditActionSheetPresenterFactory.newInstance()
        com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter.RecurringTransferEditActionSheetPresenterMembersInjector.injectTogglePublisher(presenter, togglePublisher)
        com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter.RecurringTransferEditActionSheetPresenterMembersInjector.injectFormatter(presenter, formatter)
        com.velvomex.features.checking.recurringtransfer.ui.fragment.RecurringTransferEditActionSheetFragmentMembersInjector.injectPresenter(fragment, presenter)
    }

    /**
     * The direct deposit status gateway presenter gets the shared flow, the account store and the
     * checking service.
     */
    fun inject(fragment: com.velvomex.features.checking.recurringtransfer.ui.fragment.DirectDepositStatusGatewayFragment) {
        val presenter = com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter.DirectDepositStatusGatewayPresenterFactory.newInstance()
        com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter.DirectDepositStatusGatewayPresenterMembersInjector.injectCheckingAccounts(presenter, s.checkingAccountStore)
        com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter.DirectDepositStatusGatewayPresenterMembersInjector.injectAlertHelper(presenter, com.velvomex.ui.core.alert.AlertModelFactory())
        com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter.DirectDepositStatusGatewayPresenterMembersInjector.injectCheckingService(presenter, s.checkingService)
        com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter.DirectDepositStatusGatewayPresenterMembersInjector.injectFlow(presenter, flow)
        com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter.DirectDepositStatusGatewayPresenterMembersInjector.injectViewUtils(presenter, com.velvomex.ui.core.extensions.ViewUtils())
        com.velvomex.features.checking.recurringtransfer.ui.fragment.DirectDepositStatusGatewayFragmentMembersInjector.injectPresenter(fragment, presenter)
    }

    /**
     * The direct deposit value prop's cells come from RecurringTransferScreenCells, over
     * resources, a span formatter and fresh strings. The presenter holds the shared flow.
     */
    fun inject(fragment: com.velvomex.features.checking.recurringtransfer.ui.fragment.RecurringTransferDDValuePropFragment) {
        val presenter = com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter.RecurringTransferDDValuePropPresenterFactory.newInstance()
        com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter.RecurringTransferDDValuePropPresenterMembersInjector.injectFactory(
            presenter,
            com.velvomex.features.checking.recurringtransfer.factory.RecurringTransferScreenCells(
                s.resources, com.velvomex.utils.span.SpanTextFormatter(s.context, s.themeManager), strings,
            ),
        )
        com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter.RecurringTransferDDValuePropPresenterMembersInjector.injectEventFactory(presenter, eventFactory)
        com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter.RecurringTransferDDValuePropPresenterMembersInjector.injectFlow(presenter, flow)
        com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter.RecurringTransferDDValuePropPresenterMembersInjector.injectMixpanel(presenter, s.mixpanelLogger)
        com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter.RecurringTransferDDValuePropPresenterMembersInjector.injectToolbar(presenter, s.toolbarModelFactory())
        com.velvomex.features.checking.recurringtransfer.ui.fragment.RecurringTransferDDValuePropFragmentMembersInjector.injectPresenter(fragment, presenter)
        com.velvomex.features.checking.recurringtransfer.ui.fragment.RecurringTransferDDValuePropFragmentMembersInjector.injectAdapter(fragment, com.velvomex.android.recyclerview.DiffAdapter())
    }

    /** The recurring transfer's value prop presenters, by their keys: the rejection screen. */
    fun valuePropPresenters() = mapOf<Class<*>, javax.inject.Provider<*>>(
        com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter.RecurringTransferRejectionPresenter.Tag::class.java to javax.inject.Provider {
            // Each get builds a new rejection presenter over the shared flow and fresh strings.
            com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter.RecurringTransferRejectionPresenter(s.resources, s.toolbarModelFactory(), flow, strings)
        },
    )
}

/**
 * The check deposit of one MrdcActivity: its flow with the deposit's model and the activity presenter that hears
 * its end, the capture flows on the check-capture launcher, shared by the activity, its flow views and the screens.
 */
internal class MrdcActivityBindings(
    private val s: DaggerAppComponent.SingletonCImpl,
    private val activity: androidx.fragment.app.FragmentActivity,
    private val fragmentNavigator: com.velvomex.ui.activity.util.FragmentNavigator,
) {
    /**
     * Created with the bindings; it supplies the flow model and the event factory.
     */
    private val module = com.velvomex.features.checking.mrdc.injection.module.MrdcFlowModule()
    /**
     * The flow model is made from the activity. MrdcFlow receives this one instance as both its
     * second and its last argument, and the setup, ready, submit and error presenters hold it too.
     */
    private val flowModel by lazy { module.provideModel(activity) }
    /**
     * Asks the module on each read.
     */
    private val eventFactory get() = module.provideEventFactory()
    /**
     * The same presenter is MrdcFlow's first argument and the activity's presenter in
     * inject(activity).
     */
    private val presenter by lazy { com.velvomex.features.checking.mrdc.ui.mvp.presenter.MrdcActivityPresenter() }
    /**
     * One launcher per bindings object, with the activity and a params factory injected. It is
     * shared by the activity, the three capture flows and the three capture flow views.
     */
    private val launcher by lazy {
        com.velvomex.features.checking.mrdc.misnap.MisnapFactoryModule.createCaptureHelper().also {
            com.velvomex.features.checking.mrdc.misnap.MisnapMembersInjector.injectActivity(it, activity)
            com.velvomex.features.checking.mrdc.misnap.MisnapMembersInjector.injectParamsFactory(it, com.velvomex.features.checking.mrdc.misnap.factory.MiSnapParamsFactory())
        }
    }
    /**
     * One BitmapService, shared by the three capture flows. It has its own blurrer, error mappers,
     * dispatcher provider and ImageFileManager, each with a separate ThreadGuard.
     */
    private val bitmapService by lazy {
        com.velvomex.base.integration.service.bitmap.BitmapService(
            com.velvomex.utils.BitmapBlurrer(com.velvomex.utils.ThreadGuard()),
            com.velvomex.base.integration.error.ThrowableErrorMapper(
                s.crashLogger, com.velvomex.base.integration.error.InAppErrorFactory(s.resources), com.velvomex.base.integration.error.mapper.StashErrorMapper(),
                com.velvomex.base.integration.error.mapper.LoggingErrorMapper(), com.velvomex.base.integration.error.mapper.SslErrorMapper(),
                com.velvomex.base.integration.error.mapper.HttpErrorMapper(),
            ),
            com.velvomex.base.integration.error.mapper.IoErrorMapper(),
            com.velvomex.utils.coroutine.DefaultDispatcherProvider(),
            com.velvomex.utils.ImageFileManager(s.context, com.velvomex.utils.ThreadGuard(), s.appSettings),
        )
    }
    /**
     * Read anew each time, but lifecycleScope belongs to the activity's lifecycle, so any
     * coroutine started in it is cancelled when that lifecycle is destroyed.
     */
    private val scope get() = activity.lifecycleScope

    /**
     * Built once. It gets the factory from KFactoryModule (with resources and a text formatter), a
     * permission checker, the analytics objects, alerts and the activity.
     */
    private val flow: com.velvomex.features.checking.mrdc.ui.mvp.flow.MrdcFlow by lazy {
        com.velvomex.features.checking.mrdc.ui.mvp.flow.MrdcFlow(
            presenter, flowModel,
            com.velvomex.features.checking.mrdc.ui.factory.KFactoryModule.provideFactory().also {
                com.velvomex.features.checking.mrdc.ui.factory.KFactoryMembersInjector.injectResources(it, s.resources)
                com.velvomex.features.checking.mrdc.ui.factory.KFactoryMembersInjector.injectUtilsHelper(it, com.velvomex.utils.TextFormatter(com.velvomex.utils.DateUtils()))
            },
            com.velvomex.utils.permission.PermissionChecker(), s.mixpanelLogger, eventFactory, com.velvomex.ui.core.alert.AlertModelFactory(),
            com.velvomex.features.checking.mrdc.analytics.MrdcDatadogEventFactory(), s.datadogLogger, activity, flowModel,
        )
    }
    /**
     * The prerequisites flow reports completion to the main flow. The prerequisites and ineligible
     * presenters, and the prerequisites flow view, hold this flow rather than the main one.
     */
    private val prerequisitesFlow by lazy {
        com.velvomex.features.checking.mrdc.ui.mvp.flow.ContractFlowFactory.newInstance().also { it.flowCompleteListener = flow }
    }

    /**
     * The capture and back flows are made here and held only by their flow views. Each reports
     * completion to the main flow and takes the shared launcher, session timer, bitmap service and
     * the activity's scope.
     */
    private val flowView by lazy {
        val captureFlow = com.velvomex.features.checking.mrdc.ui.mvp.flow.CheckCaptureFlowFactory.newInstance().also {
            it.flowCompleteListener = flow
            it.misnapRequester = launcher
            it.pinCheckStatus = s.sessionTimer
            it.bitmapService = bitmapService
            it.coroutineScope = scope
        }
        val backFlow = com.velvomex.features.checking.mrdc.ui.mvp.flow.CheckCaptureBackFlowFactory.newInstance().also {
            it.flowCompleteListener = flow
            it.misnapRequester = launcher
            it.pinCheckStatus = s.sessionTimer
            it.bitmapService = bitmapService
            it.coroutineScope = scope
        }
        com.velvomex.features.checking.mrdc.ui.mvp.flowview.MrdcFlowViewFactory.newInstance().also {
            it.flow = flow
            it.activity = activity
            it.fragmentTransactionManager = fragmentNavigator
            it.checkCaptureFlowView = com.velvomex.features.checking.mrdc.ui.mvp.flowview.CheckCaptureFlowViewFactory.newInstance().also { v ->
                v.flow = captureFlow
                v.misnapRequester = launcher
            }
            // The front flow is built with its constructor rather than a factory and setters, over
            // the same five dependencies.
            it.checkCaptureFrontFlowView = com.velvomex.features.checking.mrdc.ui.mvp.flowview.CheckCaptureFrontFlowViewFactory.newInstance().also { v ->
                v.flow = com.velvomex.features.checking.mrdc.ui.mvp.flow.CheckCaptureFrontFlow(flow, launcher, s.sessionTimer, bitmapService, scope)
                v.misnapRequester = launcher
            }
            it.checkCaptureBackFlowView = com.velvomex.features.checking.mrdc.ui.mvp.flowview.CheckCaptureBackFlowViewFactory.newInstance().also { v ->
                v.flow = backFlow
                v.misnapRequester = launcher
            }
            it.helpDialogLauncher = com.velvomex.base.util.HelpDialogLauncher().also { h ->
                h.router = s.appRouter
                h.helpViewModelsFactory = com.velvomex.base.factory.DialogButtonFactory().also { f -> f.resources = s.resources; f.webViewModels = s.destinationRegistry; f.contactUtil = s.profile.contactUtil }
            }
            it.alertUtils = com.velvomex.designcomponents.components.ui.NotificationDialogAlerts()
            // The prerequisites flow view runs the shared prerequisites flow on the same
            // navigator.
            it.prerequisitesFlowView = com.velvomex.features.checking.mrdc.ui.mvp.flowview.ContractFlowViewFactory.newInstance().also { v ->
                v.flow = prerequisitesFlow
                v.fragmentTransactionManager = fragmentNavigator
            }
            it.router = s.appRouter
        }
    }

    /**
     * A get() property, so the setup screen's cell factory and validator factory each get their
     * own MoneyFormatter.
     */
    private val moneyFormatter get() = com.velvomex.utils.MoneyFormatter()

    /**
     * The presenter and launcher set here are the same objects the flow view's flows use. flowView
     * is read last; on its first read it builds the main flow, the prerequisites flow and the
     * capture flows.
     */
    fun inject(activity: com.velvomex.features.checking.mrdc.ui.activity.MrdcActivity) {
        com.velvomex.features.checking.mrdc.ui.activity.MrdcActivityMembersInjector.injectPresenter(activity, presenter)
        com.velvomex.features.checking.mrdc.ui.activity.MrdcActivityMembersInjector.injectCaptureHelper(activity, launcher)
        com.velvomex.features.checking.mrdc.ui.activity.MrdcActivityMembersInjector.injectSnackbar(activity, com.velvomex.snackbar.ui.SnackbarView(s.snackbarQueue))
        com.velvomex.features.checking.mrdc.ui.activity.MrdcActivityMembersInjector.injectFlowView(activity, flowView)
    }

    /**
     * The prerequisites presenter works on prerequisitesFlow, not on the main flow.
     */
    fun inject(fragment: com.velvomex.features.checking.mrdc.ui.fragment.PrerequisitesFragment) {
        val presenter = com.velvomex.features.checking.mrdc.ui.mvp.presenter.PrerequisitesPresenterFactory.newInstance().also {
            it.alertModelFactory = com.velvomex.ui.core.alert.AlertModelFactory()
            it.flow = prerequisitesFlow
            it.viewUtils = com.velvomex.ui.core.extensions.ViewUtils()
            it.toolbarBinderFactory = s.toolbarModelFactory()
            it.accountManager = s.checkingAccountStore
            it.checkingService = s.checkingService
        }
        com.velvomex.features.checking.mrdc.ui.fragment.PrerequisitesFragmentMembersInjector.injectPresenter(fragment, presenter)
        com.velvomex.features.checking.mrdc.ui.fragment.PrerequisitesFragmentMembersInjector.injectAdapter(fragment, com.velvomex.android.recyclerview.DiffAdapter())
        com.velvomex.features.checking.mrdc.ui.fragment.PrerequisitesFragmentMembersInjector.injectRouter(fragment, s.appRouter)
    }

    /**
     * The ineligible screen also works on prerequisitesFlow; its session tracker slot receives a
     * help dialog launcher.
     */
    fun inject(fragment: com.velvomex.features.checking.mrdc.ui.fragment.IneligibleValuePropFragment) {
        val presenter = com.velvomex.features.checking.mrdc.ui.mvp.presenter.IneligibleValuePropPresenterFactory.newInstance().also {
            it.toolbarBinderFactory = s.toolbarModelFactory()
            it.mixpanelLogger = s.mixpanelLogger
            it.resources = s.resources
            it.eventFactory = eventFactory
            it.flow = prerequisitesFlow
        }
        com.velvomex.features.checking.mrdc.ui.fragment.IneligibleValuePropFragmentMembersInjector.injectPresenter(fragment, presenter)
        com.velvomex.features.checking.mrdc.ui.fragment.IneligibleValuePropFragmentMembersInjector.injectSessionTracker(fragment, com.velvomex.base.util.HelpDialogLauncher().also { h ->
            h.router = s.appRouter
            h.helpViewModelsFactory = com.velvomex.base.factory.DialogButtonFactory().also { f -> f.resources = s.resources; f.webViewModels = s.destinationRegistry; f.contactUtil = s.profile.contactUtil }
        })
    }

    /**
     * The setup presenter holds the main flow and flow model. Its cell factory and validator
     * factory come from CFactoryModule and GFactoryModule, each with resources and its own money
     * formatter.
     */
    fun inject(fragment: com.velvomex.features.checking.mrdc.ui.fragment.DepositSetupFragment) {
        val presenter = com.velvomex.features.checking.mrdc.ui.mvp.presenter.DepositSetupPresenterFactory.newInstance().also {
            it.toolbarBinderFactory = s.toolbarModelFactory()
            it.flow = flow
            it.flowModel = flowModel
            it.viewUtils = com.velvomex.ui.core.extensions.ViewUtils()
            it.accountManager = s.checkingAccountStore
            it.alertModelFactory = com.velvomex.ui.core.alert.AlertModelFactory()
            it.checkingService = s.checkingService
            it.cellFactory = com.velvomex.features.checking.mrdc.ui.factory.CFactoryModule.provideFactory().also { f ->
                com.velvomex.features.checking.mrdc.ui.factory.CFactoryMembersInjector.injectResources(f, s.resources)
                com.velvomex.features.checking.mrdc.ui.factory.CFactoryMembersInjector.injectUtils(f, moneyFormatter)
            }
            it.validatorFactory = com.velvomex.features.checking.mrdc.ui.factory.GFactoryModule.provideFactory().also { f ->
                com.velvomex.features.checking.mrdc.ui.factory.GFactoryMembersInjector.injectResources(f, s.resources)
                com.velvomex.features.checking.mrdc.ui.factory.GFactoryMembersInjector.injectUtils(f, moneyFormatter)
            }
            it.mixpanelLogger = s.mixpanelLogger
            it.eventFactory = eventFactory
        }
        com.velvomex.features.checking.mrdc.ui.fragment.DepositSetupFragmentMembersInjector.injectPresenter(fragment, presenter)
        com.velvomex.features.checking.mrdc.ui.fragment.DepositSetupFragmentMembersInjector.injectAdapter(fragment, com.velvomex.android.recyclerview.DiffAdapter())
        com.velvomex.features.checking.mrdc.ui.fragment.DepositSetupFragmentMembersInjector.injectResourceResolver(fragment, com.velvomex.utils.Defaults())
        // The deposit formatter slot receives KeyboardUtils, as the resource resolver slot
        // receives Defaults.
        com.velvomex.features.checking.mrdc.ui.fragment.DepositSetupFragmentMembersInjector.injectDepositFormatter(fragment, com.velvomex.utils.KeyboardUtils())
    }

    /**
     * The ready screen's cell factory from NFactoryModule gets resources, a money formatter and a
     * list item factory.
     */
    fun inject(fragment: com.velvomex.features.checking.mrdc.ui.fragment.ReadyToDepositFragment) {
        val presenter = com.velvomex.features.checking.mrdc.ui.mvp.presenter.ReadyToDepositPresenterFactory.newInstance().also {
            it.flow = flow
            it.flowModel = flowModel
            it.cellFactory = com.velvomex.features.checking.mrdc.ui.factory.NFactoryModule.provideFactory().also { f ->
                com.velvomex.features.checking.mrdc.ui.factory.NFactoryMembersInjector.injectResources(f, s.resources)
                com.velvomex.features.checking.mrdc.ui.factory.NFactoryMembersInjector.injectUtils(f, moneyFormatter)
                com.velvomex.features.checking.mrdc.ui.factory.NFactoryMembersInjector.injectCellFactory(f, com.velvomex.designcomponents.cells.factory.ListViewTwoModelFactory())
            }
            it.toolbarBinderFactory = s.toolbarModelFactory()
            it.mixpanelLogger = s.mixpanelLogger
            it.eventFactory = eventFactory
        }
        com.velvomex.features.checking.mrdc.ui.fragment.ReadyToDepositFragmentMembersInjector.injectPresenter(fragment, presenter)
        com.velvomex.features.checking.mrdc.ui.fragment.ReadyToDepositFragmentMembersInjector.injectAdapter(fragment, com.velvomex.android.recyclerview.DiffAdapter())
        com.velvomex.features.checking.mrdc.ui.fragment.ReadyToDepositFragmentMembersInjector.injectResourceResolver(fragment, com.velvomex.utils.Defaults())
    }

    /**
     * The submit presenter holds the main flow and flow model, the account store and service, and
     * SingleSubscriptions as its rxUtils.
     */
    fun inject(fragment: com.velvomex.features.checking.mrdc.ui.fragment.SubmitDepositFragment) {
        val presenter = com.velvomex.features.checking.mrdc.ui.mvp.presenter.SubmitDepositPresenterFactory.newInstance().also {
            it.flow = flow
            it.flowModel = flowModel
            it.toolbarBinderModel = s.toolbarModelFactory()
            it.accountManager = s.checkingAccountStore
            it.rxUtils = com.velvomex.utils.SingleSubscriptions()
            it.errorUtils = com.velvomex.repo.shared.error.ErrorClassifier()
            it.alertModelFactory = com.velvomex.ui.core.alert.AlertModelFactory()
            it.checkingService = s.checkingService
        }
        com.velvomex.features.checking.mrdc.ui.fragment.SubmitDepositFragmentMembersInjector.injectPresenter(fragment, presenter)
        com.velvomex.features.checking.mrdc.ui.fragment.SubmitDepositFragmentMembersInjector.injectRouter(fragment, s.appRouter)
    }

    /**
     * The error presenter's model factory gets resources and a span formatter, and
     * MrdcStringProvider fills its disclosureFactory slot.
     */
    fun inject(fragment: com.velvomex.features.checking.mrdc.ui.fragment.DepositErrorFragment) {
        val presenter = com.velvomex.features.checking.mrdc.ui.mvp.presenter.DepositErrorPresenterFactory.newInstance().also {
            it.flow = flow
            it.flowModel = flowModel
            it.modelFactory = com.velvomex.features.checking.mrdc.ui.factory.DepositErrorModelFactoryModule.provideFactory().also { f ->
                f.resources = s.resources
                f.spanUtils = com.velvomex.utils.span.SpanTextFormatter(s.context, s.themeManager)
            }
            it.eventFactory = eventFactory
            it.mixpanelLogger = s.mixpanelLogger
            it.toolbarBinderFactory = s.toolbarModelFactory()
            it.disclosureFactory = com.velvomex.features.checking.mrdc.ui.factory.MrdcStringProvider(s.resources)
            it.webViewModels = s.destinationRegistry
        }
        com.velvomex.features.checking.mrdc.ui.fragment.DepositErrorFragmentMembersInjector.injectPresenter(fragment, presenter)
        com.velvomex.features.checking.mrdc.ui.fragment.DepositErrorFragmentMembersInjector.injectRouter(fragment, s.appRouter)
    }

    /**
     * The pending screen gets only the main flow, set on the fragment itself.
     */
    fun inject(fragment: com.velvomex.features.checking.mrdc.ui.fragment.DepositPendingFragment) {
        com.velvomex.features.checking.mrdc.ui.fragment.DepositPendingFragmentMembersInjector.injectFlow(fragment, flow)
    }

    /** The check deposit's value prop presenters, by their keys: the camera access screen. */
    fun valuePropPresenters() = mapOf<Class<*>, javax.inject.Provider<*>>(
        com.velvomex.features.checking.mrdc.ui.mvp.presenter.CameraValuePropPresenter.Tag::class.java to javax.inject.Provider {
            // Each get builds a new camera value prop presenter over the main flow.
            com.velvomex.features.checking.mrdc.ui.mvp.presenter.CameraValuePropPresenterFactory.newInstance().also {
                it.resources = s.resources
                it.mrdcFlow = flow
                it.inlineFunctions = com.velvomex.utils.Defaults()
                it.toolbarBinderFactory = s.toolbarModelFactory()
            }
        },
    )
}

/**
 * The move money screen of one MoveMoneyActivity: its flow, shared by the activity's flow view and the list. The
 * transfer, recurring transfer and ATM finder it starts run on the activity's own bindings of those screens, so their
 * fragments and the results they publish are the ones this flow hears.
 */
internal class MoveMoneyActivityBindings(
    private val s: DaggerAppComponent.SingletonCImpl,
    private val activity: androidx.fragment.app.FragmentActivity,
    private val fragmentNavigator: com.velvomex.ui.activity.util.FragmentNavigator,
    private val money: MoneyActivityBindings,
    private val recurringTransfer: RecurringTransferActivityBindings,
    private val atmLocator: AtmLocatorActivityBindings,
) {
    /**
     * Created with the bindings and used only for the list presenter's Mixpanel and Braze event
     * factories.
     */
    private val module = com.velvomex.features.checking.movemoney.injection.module.MoveMoneyModule()
    /**
     * MoveMoneyFlow is given the ATM relay and the recurring transfer publisher (both lazy fields
     * of those bindings, forced here) and the money bindings' transfer result publisher. The
     * origin state's LazyStateProvider holds a lambda, so createSavedStateHandle runs only when
     * the provider calls it.
     */
    private val flow by lazy {
        com.velvomex.features.checking.movemoney.ui.mvp.flow.MoveMoneyFlow(
            s.checkingAccountStore,
            com.velvomex.features.checking.recurringtransfer.util.RecurringTransferTextFormatter().also { it.resources = s.resources },
            s.mixpanelLogger, com.velvomex.flows.moneymovement.analytics.factory.MoneyMovementEventFactory(),
            atmLocator.relay, recurringTransfer.publisher, money.transferResultPublisher,
            com.velvomex.features.checking.movemoney.ui.mvp.model.MoveMoneyOriginState(
                com.velvomex.ui.core.savedstate.LazyStateProvider { activity.createSavedStateHandle() },
            ),
        )
    }

    /**
     * One cash deposit flow per bindings, over the move money flow. It is shared by the cash
     * deposit flow view and the retailers and barcode fragments.
     */
    private val eCashFlow by lazy { com.velvomex.features.checking.ecash.ui.mvp.flow.ECashFlowPresenter(flow) }

    /**
     * flowView is lazy, so its later declaration does not matter: it is built on this read, or
     * reused if AccountManagementActivityBindings read it first. The presenter is new per call.
     */
    fun inject(activity: com.velvomex.features.checking.movemoney.ui.activity.MoveMoneyActivity) {
        com.velvomex.features.checking.movemoney.ui.activity.MoveMoneyActivityMembersInjector.injectFlowView(activity, flowView)
        com.velvomex.features.checking.movemoney.ui.activity.MoveMoneyActivityMembersInjector.injectPresenter(
            activity, com.velvomex.features.checking.movemoney.ui.mvp.presenter.MoveMoneyActivityPresenter(),
        )
    }

    /** The move money flow view (also account management's), with the transfer, recurring transfer, ATM and cash flows it runs. */
    internal val flowView by lazy {
        // Built once; every sub-flow view is created and injected here before the lazy returns the
        // flow view.
        val flowView = com.velvomex.features.checking.movemoney.ui.mvp.flowview.MoveMoneyFlowViewFactory.create()
        com.velvomex.features.checking.movemoney.ui.mvp.flowview.MoveMoneyFlowViewInjector.injectMoveMoneyFlow(flowView, flow)
        com.velvomex.features.checking.movemoney.ui.mvp.flowview.MoveMoneyFlowViewInjector.injectActivity(flowView, this.activity)
        com.velvomex.features.checking.movemoney.ui.mvp.flowview.MoveMoneyFlowViewInjector.injectActivityUtil(flowView, fragmentNavigator)
        com.velvomex.features.checking.movemoney.ui.mvp.flowview.MoveMoneyFlowViewInjector.injectRouter(flowView, s.appRouter)
        com.velvomex.features.checking.movemoney.ui.mvp.flowview.MoveMoneyFlowViewInjector.injectCheckingRouter(
            flowView, com.velvomex.router.checking.RouteLauncher(com.velvomex.router.checking.CheckingIntentBuilder(s.uriBuilder, s.intentUtils)),
        )
        // The transfer flow view runs the money bindings' transfer flow and bank-link flow view.
        // Its bank-link entry and plastic flows are made over the constructor's activity.
        com.velvomex.features.checking.movemoney.ui.mvp.flowview.MoveMoneyFlowViewInjector.injectTransferFlowView(
            flowView,
            com.velvomex.flows.transfer.ui.mvp.flowview.TransferFlowView(
                fragmentNavigator, money.transferFlow, this.activity, money.bankLinkFlowView,
                com.velvomex.base.util.HelpDialogLauncher().also {
                    it.router = s.appRouter
                    it.helpViewModelsFactory = com.velvomex.base.factory.DialogButtonFactory().also { f -> f.resources = s.resources; f.webViewModels = s.destinationRegistry; f.contactUtil = s.profile.contactUtil }
                },
                com.velvomex.router.checking.RouteLauncher(com.velvomex.router.checking.CheckingIntentBuilder(s.uriBuilder, s.intentUtils)),
                s.appRouter, bankLinkEntryFlow(activity), plasticFlow(activity),
            ),
        )
        // A separate flow view from the one RecurringTransferActivityBindings gives its activity,
        // but over the same recurring transfer flow, so screens started from move money join that
        // flow.
        com.velvomex.features.checking.movemoney.ui.mvp.flowview.MoveMoneyFlowViewInjector.injectRecurringTransferFlowView(
            flowView,
            com.velvomex.features.checking.recurringtransfer.ui.mvp.flowview.RecurringTransferFlowView(
                recurringTransfer.flow, fragmentNavigator, s.appRouter, this.activity, bankLinkEntryFlow(activity),
            ),
        )
        // Likewise, a new ATM flow view over the ATM bindings' shared flow.
        com.velvomex.features.checking.movemoney.ui.mvp.flowview.MoveMoneyFlowViewInjector.injectAtmLocatorFlowView(
            flowView,
            com.velvomex.features.checking.atmlocator.ui.mvp.flowview.AtmLocatorFlowViewFactory.create().also {
                it.atmLocatorFlow = atmLocator.flow
                it.transactionManager = fragmentNavigator
            },
        )
        // The cash deposit flow view runs eCashFlow, the same flow the retailers and barcode
        // fragments get.
        com.velvomex.features.checking.movemoney.ui.mvp.flowview.MoveMoneyFlowViewInjector.injectEcashFlowView(
            flowView,
            com.velvomex.features.checking.ecash.ui.mvp.flowview.EcashFlowViewBuilder.newEcashFlowView().also {
                it.flow = eCashFlow
                it.transactionManager = fragmentNavigator
            },
        )
        // The last expression of the lazy block, so the fully wired flow view is what every reader
        // gets.
        flowView
    }

    /**
     * The list presenter gets a cell factory, an aggregator, the shared flow and the module's
     * event factories. Everything here is new per call except the flow and what the component
     * holds.
     */
    fun inject(fragment: com.velvomex.features.checking.movemoney.ui.fragment.MoveMoneyFragment) {
        val cellFactory = com.velvomex.features.checking.movemoney.ui.factory.MoveMoneyCellFactory(
            com.velvomex.features.checking.movemoney.util.MoveMoneyStrings(s.resources), s.resources, s.checkingAccountStore,
            com.velvomex.features.checking.shared.util.AccountTextFormatter().also { it.spanUtils = SpanTextFormatter(s.context, s.themeManager) },
            com.velvomex.designcomponents.cells.factory.CellListFactory(), com.velvomex.designcomponents.cells.factory.ListViewTwoModelFactory(),
            com.velvomex.features.checking.shared.util.RecentDirectDepositPredicate(),
        )
        // The aggregator is created by its factory, with the checking service and account store
        // injected.
        val aggregator = com.velvomex.features.checking.integration.aggregator.AggregatorFactory.newInstance().also {
            com.velvomex.features.checking.integration.aggregator.AggregatorMembersInjector.injectService(it, s.checkingService)
            com.velvomex.features.checking.integration.aggregator.AggregatorMembersInjector.injectAccount(it, s.checkingAccountStore)
        }
        com.velvomex.features.checking.movemoney.ui.fragment.MoveMoneyFragmentMembersInjector.injectPresenter(
            fragment,
            com.velvomex.features.checking.movemoney.ui.mvp.presenter.MoveMoneyPresenter(
                cellFactory, s.toolbarModelFactory(), flow, s.mixpanelLogger, module.provideMixpanelEventFactory(), s.brazeTracker,
                module.provideBrazeEventFactory(), com.velvomex.utils.ClipboardHelper(), s.checkingAccountStore, aggregator,
                com.velvomex.ui.core.alert.AlertModelFactory(), com.velvomex.ui.core.extensions.ViewUtils(), com.velvomex.snackbar.factory.SnackbarFactory(),
                com.velvomex.repo.shared.error.ErrorClassifier(), s.resources, com.velvomex.flows.moneymovement.analytics.factory.MoneyMovementEventFactory(),
            ),
        )
        com.velvomex.features.checking.movemoney.ui.fragment.MoveMoneyFragmentMembersInjector.injectAdapter(fragment, com.velvomex.android.recyclerview.DiffAdapter())
        com.velvomex.features.checking.movemoney.ui.fragment.MoveMoneyFragmentMembersInjector.injectSnackbar(fragment, com.velvomex.snackbar.ui.SnackbarView(s.snackbarQueue))
        com.velvomex.features.checking.movemoney.ui.fragment.MoveMoneyFragmentMembersInjector.injectBottomSheet(
            fragment,
            com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController(com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogView()),
        )
    }

    /**
     * The retailers fragment's view model factory slot gets a RetailerListFactory, and the
     * fragment gets the shared eCashFlow.
     */
    fun inject(fragment: com.velvomex.features.checking.ecash.ui.fragment.ECashRetailersFragment) {
        com.velvomex.features.checking.ecash.ui.fragment.ECashRetailersFragment_MembersInjector.injectViewModelFactory(
            fragment, com.velvomex.features.checking.ecash.ui.factory.RetailerListFactory(s.resources),
        )
        com.velvomex.features.checking.ecash.ui.fragment.ECashRetailersFragment_MembersInjector.injectFlow(fragment, eCashFlow)
    }

    fun inject(fragment: com.velvomex.features.checking.ecash.ui.fragment.ECashBarcodeFragment) {
        // One span formatter is shared by the UI model factory, its disclosure factory and the
        // fragment's span helper.
        val spans = SpanTextFormatter(s.context, s.themeManager)
        com.velvomex.features.checking.ecash.ui.fragment.ECashBarcodeFragment_MembersInjector.injectViewModelFactory(
            fragment,
            com.velvomex.features.checking.ecash.ui.factory.ECashUiModelFactory(
                s.resources, spans, com.velvomex.features.checking.ecash.ui.factory.DisclosureFactory(s.resources, spans), com.velvomex.utils.MoneyFormatter(),
            ),
        )
        com.velvomex.features.checking.ecash.ui.fragment.ECashBarcodeFragment_MembersInjector.injectFlow(fragment, eCashFlow)
        com.velvomex.features.checking.ecash.ui.fragment.ECashBarcodeFragment_MembersInjector.injectRouter(fragment, s.appRouter)
        com.velvomex.features.checking.ecash.ui.fragment.ECashBarcodeFragment_MembersInjector.injectSpanHelper(fragment, spans)
    }
}

/**
 * The spending insights of one SpendingInsightsActivity: its flow, shared by the activity's flow view and the insights
 * screen's presenter.
 */
internal class SpendingInsightsActivityBindings(
    private val s: DaggerAppComponent.SingletonCImpl,
    private val activity: android.app.Activity,
    private val fragmentNavigator: com.velvomex.ui.activity.util.FragmentNavigator,
) {
    /**
     * One flow per bindings, shared by the activity's flow view and the insights presenter.
     */
    private val flow by lazy { com.velvomex.features.checking.spendinginsights.ui.mvp.flow.SpendingInsightsFlow() }

    /**
     * One labels object per bindings, built on first read with resources and shared by the
     * insights cell and the insights presenter.
     */
    private val labels by lazy {
        com.velvomex.features.checking.spendinginsights.factory.SpendingInsightsResourcesFactory.create().also {
            com.velvomex.features.checking.spendinginsights.factory.SpendingInsightsResourcesInjector.injectResources(it, s.resources)
        }
    }

    /**
     * A new flow view per call, over the constructor's activity, the shared flow, a router mapper
     * and the navigator. The parameter activity receives it, along with a new
     * MessageViewPresenter.
     */
    fun inject(activity: com.velvomex.features.checking.spendinginsights.ui.activity.SpendingInsightsActivity) {
        val flowView = com.velvomex.features.checking.spendinginsights.ui.mvp.flowview.InsightsFlowViewModule.createInsightsFlowView()
        com.velvomex.features.checking.spendinginsights.ui.mvp.flowview.InsightsFlowView_MembersInjector.injectActivity(flowView, this.activity)
        com.velvomex.features.checking.spendinginsights.ui.mvp.flowview.InsightsFlowView_MembersInjector.injectFlow(flowView, flow)
        com.velvomex.features.checking.spendinginsights.ui.mvp.flowview.InsightsFlowView_MembersInjector.injectRouterMapper(
            flowView, com.velvomex.features.checking.transactions.shared.router.mapper.TransactionIdRouterMapper(),
        )
        com.velvomex.features.checking.spendinginsights.ui.mvp.flowview.InsightsFlowView_MembersInjector.injectActivityUtil(flowView, fragmentNavigator)
        com.velvomex.features.checking.spendinginsights.ui.activity.SpendingInsightsActivity_MembersInjector.injectPresenter(
            activity, com.velvomex.features.checking.spendinginsights.ui.mvp.presenter.MessageViewPresenter(),
        )
        com.velvomex.features.checking.spendinginsights.ui.activity.SpendingInsightsActivity_MembersInjector.injectFlowView(activity, flowView)
    }

    /**
     * Several objects here are built once and passed to more than one consumer. money goes to the
     * UI factory and the cell, categoryTypes to the category mapper and the cell's entity mapper,
     * categories and moneyMapper to the transaction and spending breakdown mappers, and icons to
     * the cell and the pie chart mapper.
     */
    fun inject(fragment: com.velvomex.features.checking.spendinginsights.ui.fragment.InsightsFragment) {
        val money = com.velvomex.utils.MoneyFormatter()
        val icons = com.velvomex.features.checking.transactions.shared.ui.factory.TransactionCategoryIconMapper()
        val categoryTypes = com.velvomex.features.checking.transactions.shared.api.mapper.TransactionCategoryTypeMapper()
        val categories = com.velvomex.features.checking.transactions.shared.api.mapper.TransactionCategoryMapper(categoryTypes)
        val moneyMapper = com.velvomex.features.checking.transactions.shared.api.mapper.MoneyMapper()
        val listItems = com.velvomex.features.checking.transactions.shared.ui.factory.TransactionsUiFactoryModule.provideUiFactory().also {
            com.velvomex.features.checking.transactions.shared.ui.factory.TransactionsUiFactoryMembersInjector.injectResources(it, s.resources)
            com.velvomex.features.checking.transactions.shared.ui.factory.TransactionsUiFactoryMembersInjector.injectTextFormatUtils(
                it, com.velvomex.utils.TextFormatter(com.velvomex.utils.DateUtils()),
            )
            com.velvomex.features.checking.transactions.shared.ui.factory.TransactionsUiFactoryMembersInjector.injectMoneyUtils(it, money)
            com.velvomex.features.checking.transactions.shared.ui.factory.TransactionsUiFactoryMembersInjector.injectIndicatorFactory(
                it, com.velvomex.features.checking.transactions.shared.ui.factory.CategoryStyleFactory(),
            )
        }
        // The chart data factory gets resources, NiceRounder and MonthOverMonthUtils, and is
        // handed to the cell as its insights data factory.
        val chart = com.velvomex.features.checking.spendinginsights.factory.SpendingInsightsViewModelFactory.create().also {
            com.velvomex.features.checking.spendinginsights.factory.SpendingInsightsViewModelInjector.injectResources(it, s.resources)
            com.velvomex.features.checking.spendinginsights.factory.SpendingInsightsViewModelInjector.injectAppUtils(it, com.velvomex.utils.NiceRounder())
            com.velvomex.features.checking.spendinginsights.factory.SpendingInsightsViewModelInjector.injectDataSource(
                it, com.velvomex.features.checking.spendinginsights.factory.MonthOverMonthUtils(),
            )
        }
        // The cell takes most of this method's objects: the transaction and spending breakdown
        // mappers, the formatters, the icon mapper, the chart factory, the labels and the list
        // factory.
        val cells = com.velvomex.features.checking.spendinginsights.ui.cell.InsightsCellModule.createInsightsCell().also {
            com.velvomex.features.checking.spendinginsights.ui.cell.InsightsCell_MembersInjector.injectApiMapper(
                it, com.velvomex.features.checking.transactions.shared.api.mapper.AccountTransactionsMapper(
                    com.velvomex.features.checking.transactions.shared.api.mapper.TransactionMapper(
                        com.velvomex.features.checking.transactions.shared.api.mapper.TransactionStatusTypeMapper(), moneyMapper, categories,
                    ),
                ),
            )
            com.velvomex.features.checking.spendinginsights.ui.cell.InsightsCell_MembersInjector.injectCellFactory(
                it, com.velvomex.designcomponents.cells.factory.CellListFactory(),
            )
            com.velvomex.features.checking.spendinginsights.ui.cell.InsightsCell_MembersInjector.injectViewFactory(it, icons)
            com.velvomex.features.checking.spendinginsights.ui.cell.InsightsCell_MembersInjector.injectDateUtils(it, com.velvomex.utils.DateUtils())
            com.velvomex.features.checking.spendinginsights.ui.cell.InsightsCell_MembersInjector.injectTextUtils(it, s.appSettings)
            com.velvomex.features.checking.spendinginsights.ui.cell.InsightsCell_MembersInjector.injectInsightsFactory(
                it, com.velvomex.features.checking.spendinginsights.ui.factory.InsightsTitleProvider(s.resources),
            )
            com.velvomex.features.checking.spendinginsights.ui.cell.InsightsCell_MembersInjector.injectInsightsDataFactory(it, chart)
            com.velvomex.features.checking.spendinginsights.ui.cell.InsightsCell_MembersInjector.injectStashUtils(it, money)
            com.velvomex.features.checking.spendinginsights.ui.cell.InsightsCell_MembersInjector.injectUtil(
                it, com.velvomex.features.checking.transactions.shared.ui.util.PieChartDataMapper(icons),
            )
            com.velvomex.features.checking.spendinginsights.ui.cell.InsightsCell_MembersInjector.injectResources(it, s.resources)
            com.velvomex.features.checking.spendinginsights.ui.cell.InsightsCell_MembersInjector.injectSpanHelper(
                it, com.velvomex.utils.span.SpanTextFormatter(s.context, s.themeManager),
            )
            com.velvomex.features.checking.spendinginsights.ui.cell.InsightsCell_MembersInjector.injectMapper(
                it, com.velvomex.features.checking.transactions.shared.api.mapper.SpendingBreakdownMapper(categories, moneyMapper),
            )
            com.velvomex.features.checking.spendinginsights.ui.cell.InsightsCell_MembersInjector.injectFactory(it, labels)
            com.velvomex.features.checking.spendinginsights.ui.cell.InsightsCell_MembersInjector.injectEntityMapper(it, categoryTypes)
            com.velvomex.features.checking.spendinginsights.ui.cell.InsightsCell_MembersInjector.injectListFactory(it, listItems)
        }
        // The presenter is created by its module and gets the account store, the checking service,
        // the shared flow, the cell, the labels and picker factories before the fragment receives
        // it.
        val presenter = com.velvomex.features.checking.spendinginsights.ui.mvp.presenter.InsightsPresenterModule.createInsightsPresenter()
        com.velvomex.features.checking.spendinginsights.ui.mvp.presenter.InsightsPresenter_MembersInjector.injectDataManager(presenter, s.checkingAccountStore)
        com.velvomex.features.checking.spendinginsights.ui.mvp.presenter.InsightsPresenter_MembersInjector.injectAlertHelper(presenter, com.velvomex.ui.core.alert.AlertModelFactory())
        // Transaction events use the Braze TransactionsEventFactory from the shared analytics
        // package; spending insights events come from a new SpendingInsightsModule.
        com.velvomex.features.checking.spendinginsights.ui.mvp.presenter.InsightsPresenter_MembersInjector.injectTransactionsEventFactory(
            presenter, com.velvomex.mobile.shared.analytics.braze.checking.TransactionsEventFactory(),
        )
        com.velvomex.features.checking.spendinginsights.ui.mvp.presenter.InsightsPresenter_MembersInjector.injectBraze(presenter, s.brazeTracker)
        com.velvomex.features.checking.spendinginsights.ui.mvp.presenter.InsightsPresenter_MembersInjector.injectCheckingService(presenter, s.checkingService)
        com.velvomex.features.checking.spendinginsights.ui.mvp.presenter.InsightsPresenter_MembersInjector.injectSpendingInsightsEventFactory(
            presenter, com.velvomex.features.checking.spendinginsights.injection.module.SpendingInsightsModule_ProvideEventFactoryFactory
                .provideSpendingInsightsEventFactory(com.velvomex.features.checking.spendinginsights.injection.module.SpendingInsightsModule()),
        )
        com.velvomex.features.checking.spendinginsights.ui.mvp.presenter.InsightsPresenter_MembersInjector.injectFlow(presenter, flow)
        com.velvomex.features.checking.spendinginsights.ui.mvp.presenter.InsightsPresenter_MembersInjector.injectInsightsCellFactory(presenter, cells)
        com.velvomex.features.checking.spendinginsights.ui.mvp.presenter.InsightsPresenter_MembersInjector.injectMixpanel(presenter, s.mixpanelLogger)
        com.velvomex.features.checking.spendinginsights.ui.mvp.presenter.InsightsPresenter_MembersInjector.injectDialogFactory(
            presenter, com.velvomex.designcomponents.dialogs.factory.OptionPickerModelFactory(),
        )
        com.velvomex.features.checking.spendinginsights.ui.mvp.presenter.InsightsPresenter_MembersInjector.injectResources(presenter, s.resources)
        com.velvomex.features.checking.spendinginsights.ui.mvp.presenter.InsightsPresenter_MembersInjector.injectFactory(presenter, labels)
        com.velvomex.features.checking.spendinginsights.ui.mvp.presenter.InsightsPresenter_MembersInjector.injectToolbarHelper(presenter, s.toolbarModelFactory())
        com.velvomex.features.checking.spendinginsights.ui.mvp.presenter.InsightsPresenter_MembersInjector.injectViewUtils(presenter, com.velvomex.ui.core.extensions.ViewUtils())
        com.velvomex.features.checking.spendinginsights.ui.fragment.InsightsFragment_MembersInjector.injectPresenter(fragment, presenter)
        com.velvomex.features.checking.spendinginsights.ui.fragment.InsightsFragment_MembersInjector.injectAdapter(fragment, com.velvomex.android.recyclerview.DiffAdapter())
        com.velvomex.features.checking.spendinginsights.ui.fragment.InsightsFragment_MembersInjector.injectDialogFactory(
            fragment, com.velvomex.designcomponents.dialogs.DialogShower(),
        )
    }
}

/**
 * Account management of one AccountManagementActivity: the activity's presenter (which the list's presenter hands its
 * rows' taps to), the legal flow, the change of address flow with the address flow it starts and the publisher the
 * activity hears its end on; the statements and move money flows are the activity's own bindings of those screens.
 */
internal class AccountManagementActivityBindings(
    private val s: DaggerAppComponent.SingletonCImpl,
    private val activity: androidx.fragment.app.FragmentActivity,
    private val fragmentNavigator: com.velvomex.ui.activity.util.FragmentNavigator,
    private val statements: StatementsActivityBindings,
    private val moveMoney: MoveMoneyActivityBindings,
) {
    /**
     * One presenter per bindings. It is assigned to the activity and passed as the third argument
     * of the list's AccountManagementPresenter, so both hold the same object.
     */
    private val presenter by lazy {
        com.velvomex.features.checking.accountmanagement.ui.mvp.presenter.PresenterFactoryModule.createPresenter().also {
            com.velvomex.features.checking.accountmanagement.ui.mvp.presenter.PresenterMembersInjector.injectAccountDataManager(it, s.checkingAccountStore)
            com.velvomex.features.checking.accountmanagement.ui.mvp.presenter.PresenterMembersInjector.injectRouterUtil(it, s.destinationRegistry)
        }
    }
    /**
     * Within this class, only the legal flow view built in inject(activity) holds this flow.
     */
    private val legalFlow by lazy { com.velvomex.features.checking.legal.ui.mvp.flow.LegalFlowPresenter() }
    /**
     * One emitter serves as both the address flow's completePublisher and the change of address
     * flow's addressFlowCompletePublisher, which connects an entered address to the change of
     * address flow.
     */
    private val addressPublisher by lazy { com.velvomex.flows.address.ui.mvp.contract.ResultEmitter() }
    /**
     * One model, backed by a SavedStateHandle from the activity. It is shared by the address flow,
     * the three address fragments and their presenters, so search, manual entry and map
     * confirmation work on the same data.
     */
    private val addressModel by lazy { com.velvomex.flows.address.ui.mvp.contract.AddressFlowContract.Model(activity.createSavedStateHandle()) }
    /**
     * One address flow per bindings, over the shared model and emitter, used by the change of
     * address flow view and the address presenters.
     */
    private val addressFlow by lazy {
        com.velvomex.flows.address.ui.mvp.flow.AddressFlowPresenter().also { it.model = addressModel; it.completePublisher = addressPublisher }
    }
    /**
     * A get() property: each read builds a new AddressUtils, so the map presenter and its place
     * converter, which read it separately, hold different instances.
     */
    private val addressUtils get() = com.velvomex.flows.address.util.AddressUtils(s.manifestManager, s.resources)
    private val predicateFactory
        get() = com.velvomex.utils.factory.PredicateFactory(com.velvomex.utils.DateUtils(), s.resources, com.velvomex.utils.PhoneNumberFormatter())
    /**
     * Also rebuilt on every read, so each address fragment gets its own help dialog launcher.
     */
    private val helpDialogLauncher
        get() = com.velvomex.base.util.HelpDialogLauncher().also {
            it.router = s.appRouter
            it.helpViewModelsFactory = com.velvomex.base.factory.DialogButtonFactory().also { f -> f.resources = s.resources; f.webViewModels = s.destinationRegistry; f.contactUtil = s.profile.contactUtil }
        }
    /**
     * Given to the change of address flow as its completion listener, and to the activity as
     * changeAddressFlowCompletePublisher, so the activity holds the same instance the flow reports
     * to.
     */
    private val changeAddressPublisher by lazy {
        com.velvomex.features.checking.address.ui.mvp.publisher.AddressPublisherFactory.newPublisher().also { it.logger = s.crashLogger }
    }
    /**
     * One change of address flow, shared by its flow view and by the view current, confirm and
     * error presenters.
     */
    private val changeAddressFlow by lazy {
        com.velvomex.features.checking.address.ui.mvp.flow.ChangeAddressFlowFactory.newFlow().also {
            it.addressFlowCompletePublisher = addressPublisher
            it.addressFlowConfigurationFactory = com.velvomex.flows.address.factory.AddressFlowItemFactory().also { f -> f.resources = s.resources }
            it.flowCompleteListener = changeAddressPublisher
        }
    }
    /**
     * A new event factory on each read, so each change of address presenter holds its own.
     */
    private val eventFactory get() = com.velvomex.mobile.shared.analytics.mixpanel.checking.ChangeAddressEventFactory()
    /**
     * A new view model factory per read. The view current and confirm presenters each get their
     * own, each with new span formatters and address utilities.
     */
    private val addressCellFactory
        get() = com.velvomex.features.checking.address.ui.factory.AddressViewModelFactory().also {
            it.resources = s.resources
            it.spanUtils = com.velvomex.utils.span.SpanTextFormatter(s.context, s.themeManager)
            it.addressUtils = addressUtils
            it.textFormatUtils = com.velvomex.features.checking.shared.util.AccountTextFormatter().also { f -> f.spanUtils = SpanTextFormatter(s.context, s.themeManager) }
            it.listViewTwoCellFactory = com.velvomex.designcomponents.cells.factory.ListViewTwoModelFactory()
        }

    /**
     * The legal and change of address flow views are new on each call. The move money and
     * statements flow views, and the statements publisher, are the shared ones from the other
     * bindings. The parameter shadows the constructor's activity, which the flow views use.
     */
    fun inject(activity: com.velvomex.features.checking.accountmanagement.ui.activity.AccountManagementActivity) {
        activity.presenter = presenter
        activity.transactionManager = fragmentNavigator
        activity.utilRouter = s.destinationRegistry
        activity.snackbarView = com.velvomex.snackbar.ui.SnackbarView(s.snackbarQueue)
        activity.profileRouter = s.profileHub.userProfileNavigator
        activity.checkingRouter = com.velvomex.router.checking.RouteLauncher(com.velvomex.router.checking.CheckingIntentBuilder(s.uriBuilder, s.intentUtils))
        activity.legalFlowView = com.velvomex.features.checking.legal.ui.mvp.flowview.LegalFlowViewFactory.create().also {
            it.activity = this.activity
            it.flow = legalFlow
            it.fragmentTransactionManager = fragmentNavigator
        }
        // The change of address flow view gets the constructor's activity, the shared change of
        // address flow, and a home address view over the shared address flow.
        activity.changeAddressFlowView = com.velvomex.features.checking.address.ui.mvp.flowview.ChangeAddressFlowView(
            this.activity, changeAddressFlow,
            com.velvomex.flows.address.ui.mvp.view.HomeAddressViewImpl().also { v ->
                v.addressFlow = addressFlow
                v.fragmentTransactionManager = fragmentNavigator
            },
            fragmentNavigator,
        )
        activity.moveMoneyFlowView = moveMoney.flowView
        activity.monthlyStatementsFlowView = statements.flowView
        activity.changeAddressFlowCompletePublisher = changeAddressPublisher
        activity.statementsFlowCompletePublisher = statements.publisher
        activity.router = s.appRouter
    }

    /**
     * The list presenter's third argument is the shared activity presenter. The fragment's toolbar
     * factory is a new ToolbarBinderFactory with resources set.
     */
    fun inject(fragment: com.velvomex.features.checking.accountmanagement.ui.fragment.AccountManagementFragment) {
        fragment.webViewModels = s.destinationRegistry
        fragment.presenter = com.velvomex.features.checking.accountmanagement.ui.mvp.presenter.AccountManagementPresenter(
            com.velvomex.features.checking.accountmanagement.ui.factory.AccountManagementCellFactory(s.resources, s.checkingAccountStore),
            s.mixpanelLogger, presenter,
            com.velvomex.features.checking.accountmanagement.injection.module.AccountManagementEventModule().provideAccountManagementEventFactory(),
            s.appConfig, s.resources,
        )
        fragment.adapter = com.velvomex.android.recyclerview.DiffAdapter()
        fragment.toolbarBinderFactory = com.velvomex.toolbar.ToolbarBinderFactory().also { it.resources = s.resources }
        fragment.router = s.appRouter
    }

    /**
     * The legal presenter gets its own cell factory and an event factory from a new LegalModule,
     * and no flow.
     */
    fun inject(fragment: com.velvomex.features.checking.legal.ui.fragment.LegalFragment) {
        fragment.cellAdapter = com.velvomex.android.recyclerview.DiffAdapter()
        fragment.router = s.appRouter
        fragment.presenter = com.velvomex.features.checking.legal.ui.mvp.presenter.LegalPresenter(
            s.mixpanelLogger, s.toolbarModelFactory(), s.resources,
            com.velvomex.features.checking.legal.ui.factory.LegalCellFactory(s.resources), s.destinationRegistry,
            com.velvomex.features.checking.legal.injection.module.LegalModule().createEventFactory(),
        )
    }

    /**
     * The view current presenter gets a fresh cell factory, the shared change of address flow, and
     * the checking service and store.
     */
    fun inject(fragment: com.velvomex.features.checking.address.ui.fragment.ViewCurrentAddressFragment) {
        fragment.adapter = com.velvomex.android.recyclerview.DiffAdapter()
        fragment.router = s.appRouter
        fragment.presenter = com.velvomex.features.checking.address.ui.mvp.presenter.ViewCurrentAddressPresenter(
            s.toolbarModelFactory(), addressCellFactory, changeAddressFlow, s.destinationRegistry, s.checkingService,
            s.checkingAccountStore, com.velvomex.ui.core.alert.AlertModelFactory(), s.mixpanelLogger, eventFactory,
        )
    }

    /**
     * The confirm presenter gets the shared change of address flow and its own cell factory.
     */
    fun inject(fragment: com.velvomex.features.checking.address.ui.fragment.ConfirmAddressFragment) {
        fragment.cellAdapter = com.velvomex.android.recyclerview.DiffAdapter()
        fragment.presenter = com.velvomex.features.checking.address.ui.mvp.presenter.ConfirmAddressPresenter(
            s.toolbarModelFactory(), addressCellFactory, s.checkingService, s.checkingAccountStore, changeAddressFlow,
            com.velvomex.ui.core.alert.AlertModelFactory(), s.mixpanelLogger, eventFactory,
        )
    }

    /**
     * The error presenter holds the shared change of address flow and the destination registry.
     */
    fun inject(fragment: com.velvomex.features.checking.address.ui.fragment.ChangeAddressErrorFragment) {
        fragment.router = s.appRouter
        fragment.presenter = com.velvomex.features.checking.address.ui.mvp.presenter.ChangeAddressErrorPresenter(
            s.mixpanelLogger, s.destinationRegistry, s.toolbarModelFactory(), changeAddressFlow, eventFactory,
        )
    }

    /** The address flow's search, for a checking account's address (AddressPresenterModule's search presenter). */
    fun inject(fragment: com.velvomex.flows.address.ui.fragment.HomeAddressFragment) {
        // The provider map has only the CHECKING key. Each get builds a new AddressPickerPresenter
        // around a new HomeAddressPresenter that shares the address model and flow and has its own
        // CompositeDisposable.
        fragment.flowModel = addressModel
        fragment.presenterProvider = mapOf(
            com.velvomex.flows.address.ui.mvp.contract.AddressFlowContract.FlowType.CHECKING to Provider<com.velvomex.flows.address.ui.mvp.contract.AddressSearchView> {
                com.velvomex.features.checking.address.ui.mvp.presenter.AddressPickerPresenter(
                    com.velvomex.flows.address.ui.mvp.presenter.HomeAddressPresenter().also {
                        it.context = s.context
                        it.environmentConfiguration = s.appConfig
                        it.flowModel = addressModel
                        it.compositeDisposable = io.reactivex.disposables.CompositeDisposable()
                        it.addressFlow = addressFlow
                        it.alertModelFactory = com.velvomex.ui.core.alert.AlertModelFactory()
                        it.cellFactory = com.velvomex.flows.address.ui.factory.AddressCellFactory()
                        it.predicateFactory = predicateFactory
                        it.toolbarBinderFactory = s.toolbarModelFactory()
                        it.addressUtils = addressUtils
                        it.appUtils = com.velvomex.utils.Defaults()
                        it.mixpanelLogger = s.mixpanelLogger
                        // The address and place lookups come from s.profileHub.
                        it.addressService = s.profileHub.addressService
                        it.placeDataService = s.profileHub.placesService
                        it.resources = s.resources
                    },
                    s.resources, s.mixpanelLogger, s.toolbarModelFactory(), addressModel,
                )
            },
        )
        fragment.adapter = com.velvomex.android.recyclerview.DiffAdapter()
        fragment.keyboardUtils = com.velvomex.utils.KeyboardUtils()
        fragment.helpDialogLauncher = helpDialogLauncher
        fragment.inlineFunctions = com.velvomex.utils.Defaults()
    }

    /** The address entered by hand; a complete one goes on to the confirmation. */
    fun inject(fragment: com.velvomex.flows.address.ui.fragment.HomeAddressManualFragment) {
        // The manual entry presenter also shares the address model and flow, and this map likewise
        // holds only CHECKING.
        fragment.flowModel = addressModel
        fragment.presenterProvider = mapOf(
            com.velvomex.flows.address.ui.mvp.contract.AddressFlowContract.FlowType.CHECKING to Provider<com.velvomex.flows.address.ui.mvp.contract.AddressEntryView> {
                com.velvomex.features.checking.address.ui.mvp.presenter.ManualAddressPresenter(
                    com.velvomex.flows.address.ui.factory.AddressCellFactory(), s.manifestManager, predicateFactory, s.resources, addressFlow,
                    addressUtils, s.mixpanelLogger, addressModel, s.toolbarModelFactory(),
                )
            },
        )
        fragment.dialogLauncher = com.velvomex.designcomponents.dialogs.DialogShower()
        fragment.helpDialogLauncher = helpDialogLauncher
        fragment.keyboardUtils = com.velvomex.utils.KeyboardUtils()
        fragment.inlineFunctions = com.velvomex.utils.Defaults()
    }

    /** A place the search found, confirmed on the map with its unit. */
    fun inject(fragment: com.velvomex.flows.address.ui.fragment.HomeAddressMapFragment) {
        // The map fragment is given the theme manager and the shared model, beside the dialog,
        // help, keyboard and Defaults helpers.
        fragment.helpDialogLauncher = helpDialogLauncher
        fragment.dialogLauncher = com.velvomex.designcomponents.dialogs.DialogShower()
        fragment.keyboardUtils = com.velvomex.utils.KeyboardUtils()
        fragment.inlineFunctions = com.velvomex.utils.Defaults()
        fragment.themeManager = s.themeManager
        fragment.flowModel = addressModel
        fragment.presenterProvider = mapOf(
            com.velvomex.flows.address.ui.mvp.contract.AddressFlowContract.FlowType.CHECKING to Provider<com.velvomex.flows.address.ui.mvp.contract.AddressConfirmView> {
                // addressUtils is read twice here, so the map presenter and its
                // PlaceAddressConverter hold separate AddressUtils instances.
                com.velvomex.features.checking.address.ui.mvp.presenter.HomeAddressMapPresenter(
                    addressFlow, addressUtils, com.velvomex.flows.address.util.PlaceAddressConverter().also { it.addressUtils = addressUtils },
                    s.mixpanelLogger, addressModel, s.toolbarModelFactory(), com.velvomex.flows.address.ui.factory.AddressCellFactory(),
                )
            },
        )
    }
}
