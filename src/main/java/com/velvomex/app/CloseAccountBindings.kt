/*
 * Builds what the close-account screens are injected with. CloseAccountSingletons keeps a lazily
 * built repository and ui model factory, and makes new saved-state wrappers and analytics helpers
 * over the holder's saved state on every call. closeAccountViewModels maps each of the seven
 * classes in closeAccountViewModelKeys to a provider that builds its view model on get. The
 * injectCloseAccount overloads fill each fragment's members. Only the step fragment's overload
 * needs the activity holder, because its screen factory reads the flow model.
 */
package com.velvomex.app

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.velvomex.base.integration.error.InAppErrorFactory
import com.velvomex.base.integration.factory.RequestErrorFactory
import com.velvomex.base.integration.mapper.account.IraDistributionMapper
import com.velvomex.base.integration.mapper.checking.AccountIdMapper as CheckingAccountIdMapper
import com.velvomex.base.integration.mapper.checking.CheckingErrorMapper
import com.velvomex.base.integration.mapper.checking.CheckingUserIdMapper
import com.velvomex.base.integration.mapper.monolith.StashAccountIdMapper
import com.velvomex.base.integration.mapper.monolith.UserIdMapper
import com.velvomex.base.integration.mapper.monolith.portfolio.ContributionMapper
import com.velvomex.base.integration.mapper.monolith.portfolio.PortfolioItemMapper
import com.velvomex.base.integration.mapper.monolith.portfolio.PortfolioMapper
import com.velvomex.base.integration.mapper.monolith.portfolio.PortfolioResponseMapper
import com.velvomex.base.integration.mapper.checking.AccountFeatureMapper
import com.velvomex.base.integration.mapper.checking.AccountMapper
import com.velvomex.base.integration.mapper.checking.AccountPartnerTypeMapper
import com.velvomex.base.integration.mapper.checking.AccountStatusMapper
import com.velvomex.base.integration.mapper.onboarding.CustomersErrorMapper
import com.velvomex.base.integration.mapper.subscriptionmanagement.SubscriptionErrorMapper
import com.velvomex.base.injection.module.MonolithPortfolioClientModule
import com.velvomex.base.injection.module.SubscriptionManagementClientModule
import com.velvomex.client.monolith.account.MonolithAccountClient
import com.velvomex.designcomponents.components.factory.NotificationDialogModelFactory
import com.velvomex.features.checking.integration.mapper.GetAccountsResponseMapper
import com.velvomex.features.settings.analytics.SprigCloseAccountEventFactory
import com.velvomex.features.settings.closeaccount.analytics.braze.CloseAccountBrazeEventFactory
import com.velvomex.features.settings.closeaccount.factory.AccountDetailsFactory
import com.velvomex.features.settings.closeaccount.factory.CloseAccountBottomSheetFactory
import com.velvomex.features.settings.closeaccount.factory.CloseAccountItemFactory
import com.velvomex.features.settings.closeaccount.factory.CloseAccountListFactory
import com.velvomex.features.settings.closeaccount.factory.CloseAccountScreenFactory
import com.velvomex.features.settings.closeaccount.factory.CloseAccountTierMapper
import com.velvomex.features.settings.closeaccount.factory.CloseAccountUiModelFactory
import com.velvomex.features.settings.closeaccount.factory.DisclosureTextFactory
import com.velvomex.features.settings.closeaccount.integration.CloseAccountRepositoryImpl
import com.velvomex.features.settings.closeaccount.integration.adapter.CloseAccountStatusMapper
import com.velvomex.features.settings.closeaccount.model.CloseAccountSavedState
import com.velvomex.features.settings.closeaccount.ui.fragment.CloseAccountConfirmationFragment
import com.velvomex.features.settings.closeaccount.ui.fragment.CloseAccountConfirmationFragmentInjector
import com.velvomex.features.settings.closeaccount.ui.fragment.CloseAccountIraTaxConfirmFragment
import com.velvomex.features.settings.closeaccount.ui.fragment.CloseAccountIraTaxConfirmFragmentInjector
import com.velvomex.features.settings.closeaccount.ui.fragment.CloseAccountIraTaxFormFragment
import com.velvomex.features.settings.closeaccount.ui.fragment.CloseAccountIraTaxFormFragmentInjector
import com.velvomex.features.settings.closeaccount.ui.fragment.CloseAccountProcessingFragment
import com.velvomex.features.settings.closeaccount.ui.fragment.CloseAccountProcessingFragmentInjector
import com.velvomex.features.settings.closeaccount.ui.fragment.CloseAccountStepFragment
import com.velvomex.features.settings.closeaccount.ui.fragment.CloseAccountStepFragmentInjector
import com.velvomex.features.settings.closeaccount.ui.mvvm.flow.CloseAccountFlowViewModel
import com.velvomex.features.settings.closeaccount.ui.mvvm.flow.destination.CloseAccountDestinations
import com.velvomex.features.settings.closeaccount.ui.mvvm.viewmodel.CloseAccountConfirmationViewModel
import com.velvomex.features.settings.closeaccount.ui.mvvm.viewmodel.CloseAccountGatewayViewModel
import com.velvomex.features.settings.closeaccount.ui.mvvm.viewmodel.CloseAccountIraTaxConfirmViewModel
import com.velvomex.features.settings.closeaccount.ui.mvvm.viewmodel.CloseAccountIraTaxFormViewModel
import com.velvomex.features.settings.closeaccount.ui.mvvm.viewmodel.CloseAccountProcessingViewModel
import com.velvomex.features.settings.closeaccount.ui.mvvm.viewmodel.CloseAccountStepViewModel
import com.velvomex.features.settings.closeaccount.util.CloseAccountAnalyticsHelper
import com.velvomex.features.settings.closeaccount.util.CloseAccountExperiments
import com.velvomex.features.settings.closeaccount.util.TaxTextUtils
import com.velvomex.features.settings.domain.mapper.UserIdMapper as CustomersUserIdMapper
import com.velvomex.features.settings.util.TierTypeChecker
import com.velvomex.mobile.shared.analytics.mixpanel.closeaccount.CloseAccountEventFactory
import com.velvomex.repo.monolith.utils.MonolithErrorMapper
import com.velvomex.router.autostash.AutoStashIntentFactory
import com.velvomex.router.autostash.AutoStashNavigator
import com.velvomex.router.mapper.InternalModelMapper
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ActivityHolder
import com.velvomex.ui.core.progress.ProgressViewModel
import com.velvomex.ui.core.savedstate.SavedStateHostProvider
import com.velvomex.utils.ContactUtil
import com.velvomex.utils.KeyboardUtils
import com.velvomex.utils.TextFormatUtils
import com.velvomex.utils.span.SpanTextFormatter
import javax.inject.Provider

/**
 * Closing the account: the close-account flow and its steps' view models, their repository and factories, as the
 * subscription management screen's flow view hosts them on its activity. The flow's saved state lives in the hosting
 * activity's saved-state handle, so every step reads the one flow model.
 */
internal class CloseAccountSingletons(private val s: DaggerAppComponent.SingletonCImpl) {
    /**
     * lazy builds this once, on first read, and returns the same instance afterwards. If the
     * initializer throws, lazy caches nothing and runs it again on the next read.
     */
    val repository by lazy {
        // Creates three network clients from module instances made just for this repository.
        // java.net.URL throws MalformedURLException if s.appConfig.baseUrl is not a valid URL, and
        // that surfaces at this first read.
        CloseAccountRepositoryImpl(
            s.userManager, s.checkingAccountStore, UserIdMapper(), StashAccountIdMapper(), CheckingAccountIdMapper(),
            RequestErrorFactory(s.context),
            PortfolioResponseMapper(PortfolioMapper(PortfolioItemMapper(), ContributionMapper())),
            MonolithPortfolioClientModule().createMonolithPortfolioClient(s.appConfig, s.clientEngine, s.errorLogger),
            s.checkingClient,
            SubscriptionManagementClientModule().provideSubscriptionManagementClient(s.appConfig, s.clientEngine, s.errorLogger),
            MonolithAccountClient(java.net.URL(s.appConfig.baseUrl), s.clientEngine, s.errorLogger),
            GetAccountsResponseMapper(AccountMapper(CheckingAccountIdMapper(), AccountStatusMapper(), AccountFeatureMapper(), AccountPartnerTypeMapper())),
            CheckingErrorMapper(s.resources),
            CloseAccountStatusMapper(InAppErrorFactory(s.resources), MonolithErrorMapper(s.resources)),
            IraDistributionMapper(), SubscriptionErrorMapper(s.resources),
            com.velvomex.base.integration.mapper.subscriptionmanagement.UserIdMapper(), CheckingUserIdMapper(),
            MonolithErrorMapper(s.resources), s.customersClient, CustomersErrorMapper(s.resources), CustomersUserIdMapper(),
        )
    }

    /** The config the subscription management flow starts closing the account with. */
    val uiModelFactory by lazy { CloseAccountUiModelFactory(s.investAccountsStore, s.checkingAccountStore, CloseAccountTierMapper(TierTypeChecker())) }

    /**
     * Not cached: each call wraps the holder's saved-state host in a new CloseAccountSavedState,
     * so callers get separate objects over the same stored state.
     */
    fun flowModel(activityHolder: ActivityHolder) = CloseAccountSavedState(SavedStateHostProvider(activityHolder))

    /**
     * Calls flowModel again, so the helper holds its own wrapper, and it also builds its own
     * CloseAccountExperiments.
     */
    fun analyticsHelper(activityHolder: ActivityHolder) = CloseAccountAnalyticsHelper(
        flowModel(activityHolder), CloseAccountEventFactory(), CloseAccountBrazeEventFactory(), s.onboardingLocationHolder,
        s.externalBankAccountStore, CloseAccountExperiments(s.launchDarkly),
    )
}

/**
 * Seven classes, each matched by a provider in closeAccountViewModels; adding a view model needs
 * an entry in both.
 */
internal val closeAccountViewModelKeys: Map<Class<*>, Boolean> = listOf(
    CloseAccountFlowViewModel::class.java, CloseAccountGatewayViewModel::class.java, CloseAccountStepViewModel::class.java,
    CloseAccountProcessingViewModel::class.java, CloseAccountConfirmationViewModel::class.java,
    CloseAccountIraTaxFormViewModel::class.java, CloseAccountIraTaxConfirmViewModel::class.java,
).associateWith { true }

/**
 * Returns providers only. View models, saved-state wrappers and helpers are built when a
 * provider's get runs, with activityHolder captured for those that read the flow model.
 */
internal fun closeAccountViewModels(s: DaggerAppComponent.SingletonCImpl, activityHolder: ActivityHolder): Map<Class<*>, Provider<ViewModel>> {
    // Read once here; every provider below takes its repository, flow model and analytics helper
    // from c.
    val c = s.closeAccount
    return mapOf(
        CloseAccountFlowViewModel::class.java to Provider {
            // Gets two saved-state wrappers over the holder's saved state, one passed directly and
            // one inside the analytics helper. Its destinations route through an
            // add-payment-method router for the same holder.
            CloseAccountFlowViewModel(
                c.flowModel(activityHolder), c.analyticsHelper(activityHolder),
                CloseAccountDestinations(com.velvomex.features.addpaymentmethod.ui.mvvm.flow.AddPaymentMethodFlowRouterImpl(activityHolder)),
                s.datadogLogger, SprigCloseAccountEventFactory(), s.sprig,
            )
        },
        CloseAccountGatewayViewModel::class.java to Provider {
            // The only provider that takes neither a flow model nor the holder; it gets a new
            // ProgressViewModel on each get.
            CloseAccountGatewayViewModel(c.repository, ProgressViewModel(), s.investAccountsStore, s.checkingAccountStore, AlertModelFactory())
        },
        CloseAccountStepViewModel::class.java to Provider {
            // Receives both the analytics helper and a CloseAccountExperiments of its own, so each
            // step view model comes with two experiment objects.
            CloseAccountStepViewModel(
                c.flowModel(activityHolder), c.analyticsHelper(activityHolder), s.toolbarModelFactory(), NotificationDialogModelFactory(),
                s.resources, InternalModelMapper(), s.mixpanelLogger, s.brazeTracker, CloseAccountEventFactory(), c.repository,
                CloseAccountExperiments(s.launchDarkly), CloseAccountBrazeEventFactory(), s.segment,
            )
        },
        CloseAccountProcessingViewModel::class.java to Provider {
            // Gets a new ProgressViewModel per get, alongside c.repository and
            // s.destinationRegistry.
            CloseAccountProcessingViewModel(
                c.flowModel(activityHolder), s.toolbarModelFactory(), NotificationDialogModelFactory(), s.resources, s.mixpanelLogger,
                CloseAccountEventFactory(), ProgressViewModel(), c.repository, s.destinationRegistry, s.brazeTracker, CloseAccountBrazeEventFactory(),
            )
        },
        CloseAccountConfirmationViewModel::class.java to Provider {
            // Reads the flow model and builds disclosure text, but is given no repository.
            CloseAccountConfirmationViewModel(
                c.flowModel(activityHolder), s.toolbarModelFactory(), s.resources, s.mixpanelLogger, CloseAccountEventFactory(),
                s.investAccountsStore, DisclosureTextFactory(s.resources),
            )
        },
        CloseAccountIraTaxFormViewModel::class.java to Provider {
            // A new bottom sheet factory, with its own span formatter, on each get.
            CloseAccountIraTaxFormViewModel(
                c.flowModel(activityHolder), s.toolbarModelFactory(), s.investAccountsStore,
                CloseAccountBottomSheetFactory(s.resources, SpanTextFormatter(s.context, s.themeManager)), s.routerUrls,
            )
        },
        CloseAccountIraTaxConfirmViewModel::class.java to Provider {
            // Also given no repository; a new span formatter and dialog factory are built per get.
            CloseAccountIraTaxConfirmViewModel(
                c.flowModel(activityHolder), s.toolbarModelFactory(), s.investAccountsStore, s.resources, SpanTextFormatter(s.context, s.themeManager),
                NotificationDialogModelFactory(),
            )
        },
    )
}

/**
 * The only overload that takes activityHolder, because its screen factory reads the flow model
 * through s.closeAccount.flowModel.
 */
internal fun injectCloseAccount(s: DaggerAppComponent.SingletonCImpl, activityHolder: ActivityHolder, fragment: CloseAccountStepFragment) {
    // The also block sets uriBuilder and intentUtils on the intent factory before the navigator
    // receives it.
    CloseAccountStepFragmentInjector.injectAutoStash(
        fragment, AutoStashNavigator(AutoStashIntentFactory().also { it.uriBuilder = s.uriBuilder; it.intentUtils = s.intentUtils }),
    )
    // The screen factory reads the account stores and its own flow model wrapper, separate from
    // those the step view model holds.
    CloseAccountStepFragmentInjector.injectFactory(
        fragment,
        CloseAccountScreenFactory(s.resources, SpanTextFormatter(s.context, s.themeManager), s.investAccountsStore, s.checkingAccountStore, s.closeAccount.flowModel(activityHolder)),
    )
    CloseAccountStepFragmentInjector.injectDeviceInfo(fragment, ContactUtil())
    CloseAccountStepFragmentInjector.injectConfiguration(fragment, s.appConfig)
    CloseAccountStepFragmentInjector.injectRouter(fragment, s.appRouter)
}

/**
 * Only the router is set for the processing fragment.
 */
internal fun injectCloseAccount(s: DaggerAppComponent.SingletonCImpl, fragment: CloseAccountProcessingFragment) =
    CloseAccountProcessingFragmentInjector.injectRouter(fragment, s.appRouter)

internal fun injectCloseAccount(s: DaggerAppComponent.SingletonCImpl, fragment: CloseAccountConfirmationFragment) =
    CloseAccountConfirmationFragmentInjector.injectFactory(fragment, CloseAccountListFactory(s.resources, DisclosureTextFactory(s.resources)))

/**
 * The account details factory gets s.userManager, new text utilities and resources.
 */
internal fun injectCloseAccount(s: DaggerAppComponent.SingletonCImpl, fragment: CloseAccountIraTaxConfirmFragment) =
    CloseAccountIraTaxConfirmFragmentInjector.injectFactory(fragment, AccountDetailsFactory(s.resources, TextFormatUtils(), s.userManager))

/**
 * taxTextUtils is built once so that the item factory and the fragment's util member share one
 * instance.
 */
internal fun injectCloseAccount(s: DaggerAppComponent.SingletonCImpl, fragment: CloseAccountIraTaxFormFragment) {
    val taxTextUtils = TaxTextUtils(s.context, s.themeManager, SpanTextFormatter(s.context, s.themeManager))
    CloseAccountIraTaxFormFragmentInjector.injectFactory(
        fragment, CloseAccountItemFactory(s.resources, TextFormatUtils(), SpanTextFormatter(s.context, s.themeManager), s.userManager, taxTextUtils),
    )
    CloseAccountIraTaxFormFragmentInjector.injectDeviceInfo(fragment, ContactUtil())
    CloseAccountIraTaxFormFragmentInjector.injectAnalytics(fragment, KeyboardUtils())
    CloseAccountIraTaxFormFragmentInjector.injectRouter(fragment, s.appRouter)
    // The same taxTextUtils instance that the item factory above received.
    CloseAccountIraTaxFormFragmentInjector.injectUtil(fragment, taxTextUtils)
}
