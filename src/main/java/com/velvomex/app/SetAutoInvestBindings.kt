/*
 * Builds the recurring-investment view models on demand as a map from view-model class to a
 * Provider that constructs that model from the singleton component, an optional SavedStateHandle
 * and the ActivityHolder. Nothing is created until a provider is invoked. Each call then makes
 * fresh repositories, mappers and formatters, while singleton fields and the activity component's
 * relays are reused as they are. The flow, amount-entry, confirmation and success providers need a
 * non-null handle. A second function sets the members of two of the feature's fragments.
 */
package com.velvomex.app

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.velvomex.features.invest.setschedule.analytics.SetAutoInvestEventFactory
import com.velvomex.features.invest.setschedule.domain.integration.SetAutoInvestRepositoryImpl
import com.velvomex.features.invest.setschedule.domain.mapper.AllocationMapper
import com.velvomex.features.invest.setschedule.domain.mapper.CardIdMapper
import com.velvomex.features.invest.setschedule.domain.mapper.SetScheduleFrequencyMapper
import com.velvomex.features.invest.setschedule.domain.mapper.SetScheduleFundingSourceTypeMapper
import com.velvomex.features.invest.setschedule.domain.mapper.SetScheduleMapper
import com.velvomex.features.invest.setschedule.domain.mapper.SourceTypeMapper
import com.velvomex.features.invest.setschedule.ui.factory.SetScheduleCellFactory
import com.velvomex.features.invest.setschedule.ui.factory.SetScheduleUiFactory
import com.velvomex.features.invest.setschedule.ui.factory.SetScheduleViewModelFactory
import com.velvomex.features.invest.setschedule.ui.mvvm.flow.SetAutoInvestFlowViewModel
import com.velvomex.features.invest.setschedule.ui.mvvm.flow.destination.SetScheduleNavigator
import com.velvomex.features.invest.setschedule.ui.mvvm.model.ScheduleSelection
import com.velvomex.features.invest.setschedule.ui.mvvm.model.SetAutoInvestSavedState
import com.velvomex.features.invest.setschedule.ui.mvvm.publisher.CompletePublisher
import com.velvomex.features.invest.setschedule.ui.mvvm.viewmodel.SetAutoInvestActivityViewModel
import com.velvomex.features.invest.setschedule.ui.mvvm.viewmodel.SetAutoInvestAmountEntryViewModel
import com.velvomex.features.invest.setschedule.ui.mvvm.viewmodel.SetAutoInvestConfirmationViewModel
import com.velvomex.features.invest.setschedule.ui.mvvm.viewmodel.SetAutoInvestSuccessViewModel
import com.velvomex.features.invest.setschedule.ui.mvvm.viewmodel.SetScheduleSelfManagedViewModel
import com.velvomex.features.invest.setschedule.utils.InvestFeatureFlagGate
import com.velvomex.features.invest.setschedule.utils.ResumeAutoInvestEligibility
import com.velvomex.features.invest.setschedule.utils.ViewedTodayTracker
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ActivityHolder
import com.velvomex.utils.DateUtils2
import com.velvomex.utils.MoneyFormatter
import javax.inject.Provider

// what the DI root builds for the recurring investment (features/invest/setschedule: SetAutoInvestActivity,
// its flow and its screens), in Dagger's generated style.

/** The view models the recurring investment's screens ask the Hilt factory for. */
internal val setAutoInvestViewModelKeys: Map<Class<*>, Boolean> = listOf(
    SetAutoInvestActivityViewModel::class.java, SetAutoInvestFlowViewModel::class.java, SetAutoInvestAmountEntryViewModel::class.java,
    SetAutoInvestConfirmationViewModel::class.java, SetAutoInvestSuccessViewModel::class.java, SetScheduleSelfManagedViewModel::class.java,
).associateWith { true }

/** The activity's own objects (its bank-link and purchase relays), which the flow shares with the flow views it opens. */
private fun activityC(activityHolder: ActivityHolder): DaggerAppComponent.ActivityCImpl = activityHolder.withActivity {
    // The entry point is cast to the activity component so that its investTrading and money
    // members can be reached; if the activity's component is of another type, the Kotlin cast
    // throws ClassCastException.
    dagger.hilt.android.EntryPointAccessors.fromActivity(this, com.velvomex.flows.banklink.injection.entrypoint.FlowViewEntryPoint::class.java)
        as DaggerAppComponent.ActivityCImpl
}

/**
 * Only the flow, amount-entry, confirmation and success providers call requireNotNull(handle), so
 * a null handle fails with IllegalArgumentException only when one of those four is requested. The
 * activity and self-managed view models build without it.
 */
internal fun setAutoInvestViewModels(
    s: DaggerAppComponent.SingletonCImpl,
    handle: SavedStateHandle?,
    activityHolder: ActivityHolder,
): Map<Class<*>, Provider<ViewModel>> {
    // The amount, the schedule and the flow's steps are kept in the activity's saved state, so every screen of one flow reads the same.
    val flowModel = { SetAutoInvestSavedState(com.velvomex.ui.core.savedstate.SavedStateHostProvider(activityHolder)) }
    // This is a factory rather than a shared value, so each call makes a new mapper. One
    // repository build alone takes two: one inside SetScheduleMapper and one passed directly.
    val frequencies = { SetScheduleFrequencyMapper() }
    // Each invocation parses s.appConfig.baseUrl with java.net.URL, which throws
    // MalformedURLException on an invalid string. It then wires a new autostash client and
    // repository, so the amount-entry and confirmation view models never share one.
    val repository = {
        SetAutoInvestRepositoryImpl(
            com.velvomex.client.monolith.autostash.MonolithAutoStashClient(java.net.URL(s.appConfig.baseUrl), s.clientEngine, s.errorLogger),
            s.userManager, com.velvomex.base.integration.mapper.monolith.UserIdMapper(), com.velvomex.base.integration.mapper.monolith.StashAccountIdMapper(),
            CardIdMapper(), s.monolithErrorMapper,
            SetScheduleMapper(AllocationMapper(CardIdMapper()), frequencies(), SetScheduleFundingSourceTypeMapper()), frequencies(),
            s.customersClient, com.velvomex.base.integration.mapper.onboarding.CustomersErrorMapper(s.resources),
        )
    }
    // The resources field is set inside also before the helper is returned, so no caller sees it
    // unset. Each call yields a separate helper.
    val displayHelper = { com.velvomex.features.autostash.shared.utils.AutoStashDisplayHelper().also { it.resources = s.resources } }
    // The keys here are the same six classes as setAutoInvestViewModelKeys; adding a view model to
    // one without the other leaves the two out of step.
    return mapOf(
        SetAutoInvestActivityViewModel::class.java to Provider { SetAutoInvestActivityViewModel() },
        SetAutoInvestFlowViewModel::class.java to Provider {
            // The activity component is looked up when the provider runs, not when the map is
            // built. The relays therefore belong to whichever activity the holder has at that
            // moment.
            val activity = activityC(activityHolder)
            // The purchase results and the bank-link result relay come from the activity
            // component, so this view model shares them with the flow views that activity opens.
            // ScheduleSelection and CompletePublisher are created new for each flow view model.
            SetAutoInvestFlowViewModel(
                requireNotNull(handle),
                SetScheduleNavigator(
                    s.intentRouter, s.homeRouteFactory,
                    com.velvomex.features.invest.accountselector.ui.mvvm.flow.AccountSelectorFlowRouterImpl(activityHolder),
                    bankLinkEntryFlow(activityHolder), activityHolder,
                ),
                com.velvomex.flows.banklink.ui.factory.BankLinkFlowFactory(), CompletePublisher(), s.externalBankAccountStore,
                com.velvomex.router.mapper.TransactionCardMapper(
                    com.velvomex.router.mapper.CardIdMapper(), com.velvomex.router.mapper.CardUuidMapper(), com.velvomex.router.mapper.InvestmentTypeMapper(),
                ),
                activity.investTrading.purchaseResults, ScheduleSelection(), activity.money.bankLinkResultRelay, s.sharedFeatureFlags,
            )
        },
        SetAutoInvestAmountEntryViewModel::class.java to Provider {
            // The invest limit repository is taken from the activity component, while the
            // autostash repository is newly built by repository(). The same s.investAccountsStore
            // fills two constructor slots.
            SetAutoInvestAmountEntryViewModel(
                requireNotNull(handle), s.resources, s.toolbarModelFactory(), AlertModelFactory(), SetScheduleViewModelFactory(s.resources),
                s.manifestManager, repository(), activityC(activityHolder).investTrading.investLimitRepository, SetAutoInvestEventFactory(),
                s.mixpanelLogger, s.segment, s.externalBankAccountStore, s.investAccountsStore, s.sharedFeatureFlags, SourceTypeMapper(),
                s.investAccountsStore, com.velvomex.features.invest.common.domain.integration.mapper.StashAccountTypeMapper(),
            )
        },
        SetAutoInvestConfirmationViewModel::class.java to Provider {
            // flowModel() reads the activity's saved state, so this screen sees the amount and
            // schedule entered on earlier screens of the same flow. It also gets its own
            // repository and frequency mapper.
            SetAutoInvestConfirmationViewModel(
                requireNotNull(handle), s.toolbarModelFactory(), s.resources, AlertModelFactory(),
                SetScheduleCellFactory(
                    s.resources, com.velvomex.features.bottomsheet.ui.factory.BottomSheetContentFactory(s.resources), MoneyFormatter(), DateUtils2(),
                    InvestFeatureFlagGate(s.sharedFeatureFlags),
                ),
                repository(), DateUtils2(), s.investAccountsStore, SetAutoInvestEventFactory(), s.mixpanelLogger, s.segment, flowModel(),
                frequencies(), s.sharedFeatureFlags,
            )
        },
        SetAutoInvestSuccessViewModel::class.java to Provider {
            // Unlike amount entry and confirmation, this view model takes its schedule repository
            // from scheduleRepository(s) rather than the local repository factory. Its
            // resume-auto-invest check combines the feature-flag client with a viewed-today
            // tracker backed by user preferences.
            SetAutoInvestSuccessViewModel(
                requireNotNull(handle), s.toolbarModelFactory(), s.investAccountsStore,
                SetScheduleUiFactory(s.resources, DateUtils2(), MoneyFormatter()), SetAutoInvestEventFactory(), s.mixpanelLogger, s.segment,
                ResumeAutoInvestEligibility(s.launchDarkly, ViewedTodayTracker(s.userPreferences)), flowModel(), s.resources, AlertModelFactory(),
                scheduleRepository(s),
                MoneyFormatter(), DateUtils2(),
                com.velvomex.features.autostash.setschedule.ui.factory.SetScheduleSnackbarFactory(
                    s.resources, com.velvomex.utils.TextFormatter(com.velvomex.utils.DateUtils()), MoneyFormatter(), displayHelper(),
                    com.velvomex.features.autostash.setschedule.utils.SetScheduleMapper(s.resources), com.velvomex.snackbar.factory.SnackbarFactory(),
                ),
            )
        },
        SetScheduleSelfManagedViewModel::class.java to Provider {
            // One calculator is handed to the data-set factory, the chart factory and the styler,
            // so all chart parts compute growth with the same instance.
            val growth = com.velvomex.designcomponents.interestgrowthchart.utils.GrowthCalculator()
            // The same data-set factory reaches both the ChartFactory and the styler.
            val dataSets = com.velvomex.designcomponents.interestgrowthchart.ui.factory.DataSetFactory(growth)
            // The formatter factory is likewise shared between the ChartFactory and the styler.
            val formatters = com.velvomex.designcomponents.interestgrowthchart.ui.factory.ChartFormatterFactory()
            // This is the only one of the four feature screens here, apart from the activity, that
            // is built without the SavedStateHandle.
            SetScheduleSelfManagedViewModel(
                s.toolbarModelFactory(), s.resources, displayHelper(),
                com.velvomex.features.autostash.shared.utils.InterestGrowthChartStyler(
                    s.resources,
                    com.velvomex.features.autostash.shared.setschedule.ui.factory.SetScheduleInfoFactory(
                        s.resources, com.velvomex.designcomponents.interestgrowthchart.ui.factory.ChartFactory(dataSets, formatters, growth), displayHelper(),
                        com.velvomex.features.autostash.shared.integration.mapper.FrequencyMapper(),
                    ),
                    dataSets, formatters, growth,
                ),
            )
        },
    )
}

/** The recurring investment's fragments: their members, which Hilt would set. */
internal fun injectSetAutoInvestFragment(s: DaggerAppComponent.SingletonCImpl, fragment: androidx.fragment.app.Fragment) {
    // The when has no else branch, so fragments of any other type return without any member being
    // set.
    when (fragment) {
        is com.velvomex.features.invest.setschedule.ui.fragment.SetAutoInvestConfirmationFragment ->
            com.velvomex.features.invest.setschedule.ui.fragment.SetAutoInvestConfirmationFragmentMembersInjector.injectFactory(
                fragment,
                SetScheduleCellFactory(
                    s.resources, com.velvomex.features.bottomsheet.ui.factory.BottomSheetContentFactory(s.resources), MoneyFormatter(), DateUtils2(),
                    InvestFeatureFlagGate(s.sharedFeatureFlags),
                ),
            )
        is com.velvomex.features.invest.setschedule.ui.fragment.SetAutoInvestSuccessFragment -> {
            // The router is the singleton's, so it is shared across the app rather than scoped to
            // this fragment.
            com.velvomex.features.invest.setschedule.ui.fragment.SetAutoInvestSuccessFragmentMembersInjector.injectRouter(fragment, s.appRouter)
            // Each injection creates a new SnackbarView over the singleton snackbar queue.
            com.velvomex.features.invest.setschedule.ui.fragment.SetAutoInvestSuccessFragmentMembersInjector.injectSnackbarView(
                fragment, com.velvomex.snackbar.ui.SnackbarView(s.snackbarQueue),
            )
        }
    }
}
