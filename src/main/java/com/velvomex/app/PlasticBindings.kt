/*
 * Wires the card-form feature by hand from the singleton component: it builds the card service,
 * the view models that use it, and the routers and dialog helpers for the card fragments. The view
 * models come back as providers keyed by class, so nothing is built until a provider's get runs.
 * The helper functions make new objects on every call, so no two view models share a service,
 * predicate factory or saved-state wrapper. Only SubmitCardViewModel needs a SavedStateHandle.
 */
package com.velvomex.app

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.velvomex.client.plastic.PlasticClient
import com.velvomex.features.plastic.PlasticFlowStarter
import com.velvomex.features.plastic.integration.mapper.AuthInfoMapper
import com.velvomex.features.plastic.integration.mapper.AuthRequestMapper
import com.velvomex.features.plastic.integration.mapper.BillingAddressMapper
import com.velvomex.features.plastic.integration.mapper.CardDetailsMapper
import com.velvomex.features.plastic.integration.mapper.CardMapper
import com.velvomex.features.plastic.integration.mapper.EncryptedCardMapper
import com.velvomex.features.plastic.integration.mapper.FundingSourceIdMapper
import com.velvomex.features.plastic.integration.mapper.FundingSourceMapper
import com.velvomex.features.plastic.integration.mapper.PlasticErrorMapper
import com.velvomex.features.plastic.integration.mapper.ProviderIdMapper
import com.velvomex.features.plastic.integration.mapper.ProviderTypeMapper
import com.velvomex.features.plastic.integration.mapper.PublicKeyMapper
import com.velvomex.features.plastic.integration.mapper.UserIdMapper
import com.velvomex.features.plastic.integration.service.PlasticService
import com.velvomex.features.plastic.security.RsaEncrypter
import com.velvomex.features.plastic.security.factory.AlgorithmParameterSpecFactory
import com.velvomex.features.plastic.security.factory.PlasticAuthorizationFactory
import com.velvomex.features.plastic.security.factory.PlasticCipherFactory
import com.velvomex.features.plastic.state.PlasticFullAddressExperimentProvider
import com.velvomex.features.plastic.ui.factory.PlasticModelFactory
import com.velvomex.features.plastic.ui.factory.PlasticValidatorFactory
import com.velvomex.features.plastic.ui.fragment.SubmitCardFragment
import com.velvomex.features.plastic.ui.fragment.SubmitCardFragmentMembersInjector
import com.velvomex.features.plastic.ui.mvvm.flow.PlasticFlowRouterImpl
import com.velvomex.features.plastic.ui.mvvm.flow.PlasticFlowViewModel
import com.velvomex.features.plastic.ui.mvvm.flow.destination.PlasticFlowDestinations
import com.velvomex.features.plastic.ui.mvvm.model.PlasticFlowSavedState
import com.velvomex.features.plastic.ui.mvvm.viewmodel.PlasticGatewayViewModel
import com.velvomex.features.plastic.ui.mvvm.viewmodel.SubmitCardViewModel
import com.velvomex.features.plastic.util.CardDataFormatter
import com.velvomex.features.plastic.util.CardEncryptor
import com.velvomex.features.plastic.util.PlasticCardMapper
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ActivityHolder
import com.velvomex.ui.core.savedstate.SavedStateHostProvider
import com.velvomex.utils.DateUtils
import com.velvomex.utils.ValidatorGroup
import javax.inject.Provider

// the card form (features/plastic): the DI root's bindings for the plastic flow, in Dagger's generated style.

/** The card form's flow (PlasticFlowRouterImpl), on the activity that [activityHolder] holds. */
internal fun plasticFlow(activityHolder: ActivityHolder): PlasticFlowStarter = PlasticFlowRouterImpl(activityHolder)

/** The same, on [activity]'s own holder (the one its retained component keeps). */
internal fun plasticFlow(activity: android.app.Activity): PlasticFlowStarter = plasticFlow(
    dagger.hilt.android.EntryPointAccessors.fromActivity(activity, com.velvomex.ui.core.extensions.ActivityHolderProvider::class.java).getActivityHolder(),
)

/** The card service: the encryption key, then the encrypted card posted. */
private fun plasticService(s: DaggerAppComponent.SingletonCImpl) = PlasticService(
    PlasticClient(java.net.URL(s.appConfig.baseUrl), s.clientEngine, s.errorLogger), s.userManager,
    PlasticAuthorizationFactory().also { f ->
        f.plasticEncrypter = CardEncryptor().also {
            // The three fields are set inside also, so the encryptor is fully configured before
            // the outer block stores it in plasticEncrypter. Leaving out one assignment still
            // compiles, and the gap only shows up when a card is encrypted.
            it.encryption = RsaEncrypter()
            // The cipher factory gets its parameter-spec factory by property assignment after
            // construction, the same way as the encryptor.
            it.securityFactory = PlasticCipherFactory().also { c -> c.algorithmParameterSpecFactory = AlgorithmParameterSpecFactory() }
            // Each plasticService call gets its own formatter and DateUtils, so the gateway and
            // submit view models never share these objects.
            it.cardDataFormatter = CardDataFormatter(DateUtils())
        }
    },
    PlasticErrorMapper(s.resources), PublicKeyMapper(), AuthRequestMapper(AuthInfoMapper(CardMapper(EncryptedCardMapper()), BillingAddressMapper())), UserIdMapper(),
    FundingSourceMapper(FundingSourceIdMapper(), ProviderTypeMapper(), ProviderIdMapper()), CardDetailsMapper(),
)

/**
 * Each view model provider calls this separately, so every view model gets its own wrapper over
 * the same activity holder.
 */
private fun plasticFlowSavedState(activityHolder: ActivityHolder) = PlasticFlowSavedState(SavedStateHostProvider(activityHolder))

/**
 * Both filterFactory and the validator factory in SubmitCardViewModel call this, so they get two
 * separate PredicateFactory instances.
 */
private fun predicateFactory(s: DaggerAppComponent.SingletonCImpl) =
    com.velvomex.utils.factory.PredicateFactory(DateUtils(), s.resources, com.velvomex.utils.PhoneNumberFormatter())

/**
 * FilterFactory is built with no arguments, and its dependencies are set in also, so the caller
 * only ever sees an injected instance.
 */
private fun filterFactory(s: DaggerAppComponent.SingletonCImpl) = com.velvomex.base.factory.FilterFactory().also {
    com.velvomex.base.factory.FilterFactoryMembersInjector.injectContext(it, s.context)
    // The stash factory is a fresh predicate factory, not the one given to
    // PlasticValidatorFactory.
    com.velvomex.base.factory.FilterFactoryMembersInjector.injectStashFactory(it, predicateFactory(s))
    com.velvomex.base.factory.FilterFactoryMembersInjector.injectManifestManager(it, s.manifestManager)
}

/**
 * This lists the same three classes as plasticViewModels, each marked true. If a view model is
 * added to one map and not the other, the two maps fall out of step.
 */
internal val plasticViewModelKeys: Map<Class<*>, Boolean> = mapOf(
    PlasticFlowViewModel::class.java to true,
    PlasticGatewayViewModel::class.java to true,
    SubmitCardViewModel::class.java to true,
)

/**
 * The map is built eagerly but its values are lazy: each provider's get builds a new view model
 * and new dependencies. handle may be null. Only SubmitCardViewModel's provider dereferences it,
 * so the flow and gateway view models can be built without one.
 */
internal fun plasticViewModels(s: DaggerAppComponent.SingletonCImpl, activityHolder: ActivityHolder, handle: SavedStateHandle?): Map<Class<*>, Provider<ViewModel>> = mapOf(
    PlasticFlowViewModel::class.java to Provider {
        // The analytics event factory here comes from the firebase onboarding package and goes
        // with firebaseAnalytics. SubmitCardViewModel takes a different PlasticEventFactory from
        // the mixpanel package. The experiment provider wraps launchDarkly.
        PlasticFlowViewModel(
            PlasticFlowDestinations(), plasticFlowSavedState(activityHolder), s.firebaseAnalytics,
            com.velvomex.mobile.shared.analytics.firebase.common.onboarding.PlasticEventFactory(), s.resources,
            PlasticFullAddressExperimentProvider(s.launchDarkly),
        )
    },
    PlasticGatewayViewModel::class.java to Provider { PlasticGatewayViewModel(plasticService(s), AlertModelFactory()) },
    SubmitCardViewModel::class.java to Provider {
        // requireNotNull runs when get is called, not when the map is made, so a null handle
        // throws IllegalArgumentException only when this view model is requested.
        SubmitCardViewModel(
            requireNotNull(handle), s.mixpanelLogger, s.toolbarModelFactory(), s.resources, AlertModelFactory(), s.routerUrls,
            ValidatorGroup(), filterFactory(s),
            PlasticValidatorFactory().also { it.predicateFactory = predicateFactory(s); it.resources = s.resources },
            PlasticModelFactory(
                s.context, s.resources, com.velvomex.utils.span.SpanUtils(s.context, s.themeManager), s.userManager,
                com.velvomex.designcomponents.components.factory.NotificationDialogModelFactory(),
            ),
            plasticService(s), plasticFlowSavedState(activityHolder), PlasticCardMapper(DateUtils()),
            com.velvomex.mobile.shared.analytics.mixpanel.onboarding.PlasticEventFactory(),
            com.velvomex.mobile.shared.analytics.mixpanel.plastic.AddPlasticEventFactory(), s.datadogLogger,
        )
    },
)

/** The card form's fragments: the app router the form opens its links through. */
internal fun injectPlastic(s: DaggerAppComponent.SingletonCImpl, fragment: SubmitCardFragment) =
    SubmitCardFragmentMembersInjector.injectRouter(fragment, s.appRouter)

/**
 * Unlike SubmitCardFragment, the billing-address variant also gets a dialog shower, which is a new
 * DialogShower on every injection.
 */
internal fun injectPlastic(s: DaggerAppComponent.SingletonCImpl, fragment: com.velvomex.features.plastic.ui.fragment.SubmitCardWithBillingAddressFragment) {
    com.velvomex.features.plastic.ui.fragment.SubmitCardWithBillingAddressFragmentMembersInjector.injectDialog(fragment, com.velvomex.designcomponents.dialogs.DialogShower())
    com.velvomex.features.plastic.ui.fragment.SubmitCardWithBillingAddressFragmentMembersInjector.injectRouter(fragment, s.appRouter)
}

/**
 * EditCardFragment needs only the app router, the same as SubmitCardFragment.
 */
internal fun injectPlastic(s: DaggerAppComponent.SingletonCImpl, fragment: com.velvomex.features.plastic.ui.fragment.EditCardFragment) =
    com.velvomex.features.plastic.ui.fragment.EditCardFragmentMembersInjector.injectRouter(fragment, s.appRouter)

/**
 * This mirrors the submit billing-address injection: a fresh DialogShower, then the shared app
 * router.
 */
internal fun injectPlastic(s: DaggerAppComponent.SingletonCImpl, fragment: com.velvomex.features.plastic.ui.fragment.EditCardWithBillingAddressFragment) {
    com.velvomex.features.plastic.ui.fragment.EditCardWithBillingAddressFragmentMembersInjector.injectDialog(fragment, com.velvomex.designcomponents.dialogs.DialogShower())
    com.velvomex.features.plastic.ui.fragment.EditCardWithBillingAddressFragmentMembersInjector.injectRouter(fragment, s.appRouter)
}
