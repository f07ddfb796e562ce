package com.velvomex.app

import androidx.lifecycle.ViewModel
import com.velvomex.features.checking.travelnotice.ui.factory.DisclosureFactory
import com.velvomex.features.checking.travelnotice.ui.fragment.TravelNoticeValuePropFragment
import com.velvomex.features.checking.travelnotice.ui.fragment.TravelNoticeValuePropFragmentMembersInjector
import com.velvomex.features.checking.travelnotice.ui.mvvm.flow.TravelNoticeFlowViewModel
import com.velvomex.features.checking.travelnotice.ui.mvvm.flow.destination.TravelNoticeDestinations
import com.velvomex.features.checking.travelnotice.ui.mvvm.viewmodel.TravelNoticeActivityViewModel
import com.velvomex.features.checking.travelnotice.ui.mvvm.viewmodel.TravelNoticeValuePropViewModel
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.utils.span.SpanTextFormatter
import javax.inject.Provider

// banking-2: what the DI root builds for the part's screens (travel notice), in Dagger's generated style.

/** The travel notice's value prop: its disclosure and the clickable agreement link. */
internal fun injectTravelNoticeValueProp(s: DaggerAppComponent.SingletonCImpl, fragment: TravelNoticeValuePropFragment) {
    TravelNoticeValuePropFragmentMembersInjector.injectTravelNoticeFactory(fragment, DisclosureFactory(s.resources))
    TravelNoticeValuePropFragmentMembersInjector.injectSpanUtils(fragment, SpanTextFormatter(s.context, s.themeManager))
}

/** The view models the part's screens ask the Hilt factory for. */
internal val banking2ViewModelKeys: Map<Class<*>, Boolean> = mapOf(
    TravelNoticeActivityViewModel::class.java to true,
    TravelNoticeValuePropViewModel::class.java to true,
    TravelNoticeFlowViewModel::class.java to true,
)

internal fun banking2ViewModels(s: DaggerAppComponent.SingletonCImpl): Map<Class<*>, Provider<ViewModel>> = mapOf(
    TravelNoticeActivityViewModel::class.java to Provider { TravelNoticeActivityViewModel() },
    TravelNoticeValuePropViewModel::class.java to Provider {
        TravelNoticeValuePropViewModel(ToolbarModelFactory(), s.resources, s.mixpanelLogger)
    },
    TravelNoticeFlowViewModel::class.java to Provider {
        TravelNoticeFlowViewModel(TravelNoticeDestinations(s.appRouter, s.destinationRegistry, s.routerUrls))
    },
)

/**
 * The disputes screens of one DisputesActivity: its flow, shared by the activity's flow view and the screens'
 * presenters, and the repository over the checking and scribe clients.
 */
internal class DisputesActivityBindings(
    private val s: DaggerAppComponent.SingletonCImpl,
    private val activity: androidx.fragment.app.FragmentActivity,
    private val fragmentNavigator: com.velvomex.ui.activity.util.FragmentNavigator,
) {
    private val flow by lazy { com.velvomex.features.disputes.ui.mvp.flow.DisputeFlow() }

    private val repository: com.velvomex.features.disputes.domain.DisputesRepository by lazy {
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

    fun inject(activity: com.velvomex.features.disputes.ui.activity.DisputesActivity) {
        com.velvomex.features.disputes.ui.activity.DisputesActivityModule.setPresenter(
            activity, com.velvomex.features.disputes.ui.mvp.presenter.DisputeActivityPresenter(),
        )
        com.velvomex.features.disputes.ui.activity.DisputesActivityModule.setFlowView(
            activity, com.velvomex.features.disputes.ui.mvp.flowview.DisputeFlowView(fragmentNavigator, flow, activity, s.appRouter),
        )
    }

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
        com.velvomex.features.disputes.ui.fragment.DocumentUploadFragmentModule.setUtil(fragment, com.velvomex.ui.activity.util.SessionTimer())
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
    private val publisher by lazy {
        com.velvomex.features.checking.statements.ui.mvp.publisher.StatementsPublisherModule.createPublisher().also { it.logger = s.crashLogger }
    }

    private val flow by lazy {
        com.velvomex.features.checking.statements.ui.mvp.flow.StatementsFlowModule.createFlow().also {
            com.velvomex.features.checking.statements.ui.mvp.flow.StatementsFlowMembersInjector.injectContract(
                it, com.velvomex.features.checking.statements.injection.module.StatementsModule.provideContractView(
                    com.velvomex.features.checking.statements.injection.module.StatementsViewModule(), publisher,
                ),
            )
        }
    }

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

    fun inject(activity: com.velvomex.features.checking.statements.ui.activity.StatementsActivity) {
        val flowView = com.velvomex.features.checking.statements.ui.mvp.flowview.StatementsFlowViewModule.createFlowView()
        com.velvomex.features.checking.statements.ui.mvp.flowview.StatementsFlowViewMembersInjector.injectActivity(flowView, this.activity)
        com.velvomex.features.checking.statements.ui.mvp.flowview.StatementsFlowViewMembersInjector.injectFlow(flowView, flow)
        com.velvomex.features.checking.statements.ui.mvp.flowview.StatementsFlowViewMembersInjector.injectActivityUtil(flowView, fragmentNavigator)
        com.velvomex.features.checking.statements.ui.activity.StatementsActivityMembersInjector.injectPublisher(activity, publisher)
        com.velvomex.features.checking.statements.ui.activity.StatementsActivityMembersInjector.injectFlowView(activity, flowView)
        com.velvomex.features.checking.statements.ui.activity.StatementsActivityMembersInjector.injectPresenter(
            activity, com.velvomex.features.checking.statements.ui.mvp.presenter.StatementsPresenter(),
        )
    }

    fun inject(fragment: com.velvomex.features.checking.statements.ui.fragment.MonthlyStatementsFragment) {
        val presenter = com.velvomex.features.checking.statements.ui.mvp.presenter.MonthlyStatementsPresenterModule.createPresenter()
        com.velvomex.features.checking.statements.ui.mvp.presenter.MonthlyStatementsPresenterMembersInjector.injectToolbar(presenter, s.toolbarModelFactory())
        com.velvomex.features.checking.statements.ui.mvp.presenter.MonthlyStatementsPresenterMembersInjector.injectFlow(presenter, flow)
        com.velvomex.features.checking.statements.ui.mvp.presenter.MonthlyStatementsPresenterMembersInjector.injectTracker(presenter, s.mixpanelLogger)
        com.velvomex.features.checking.statements.ui.mvp.presenter.MonthlyStatementsPresenterMembersInjector.injectRepository(presenter, repository)
        com.velvomex.features.checking.statements.ui.mvp.presenter.MonthlyStatementsPresenterMembersInjector.injectCell(
            presenter,
            com.velvomex.features.checking.statements.ui.cell.StatementsCellModule.provideCell().also {
                it.textFormatUtils = com.velvomex.utils.TextFormatter(com.velvomex.utils.DateUtils())
            },
        )
        com.velvomex.features.checking.statements.ui.mvp.presenter.MonthlyStatementsPresenterMembersInjector.injectAlerts(presenter, com.velvomex.ui.core.alert.AlertModelFactory())
        com.velvomex.features.checking.statements.ui.fragment.MonthlyStatementsFragmentMembersInjector.injectPresenter(fragment, presenter)
        com.velvomex.features.checking.statements.ui.fragment.MonthlyStatementsFragmentMembersInjector.injectAdapter(fragment, com.velvomex.android.recyclerview.DiffAdapter())
        com.velvomex.features.checking.statements.ui.fragment.MonthlyStatementsFragmentMembersInjector.injectDecoration(
            fragment, com.velvomex.designcomponents.recyclerview.decoration.DividerDecorationFactory(s.context),
        )
    }
}
