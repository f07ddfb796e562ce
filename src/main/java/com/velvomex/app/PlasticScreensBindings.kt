/*
 * Wires the two card screens' view models, each from a fresh object graph rooted in the app
 * singletons passed as s. plasticCardService assembles the card service. It takes an encryptor
 * whose formatter, RSA and cipher parts are injected first, and hands it to the authorization
 * factory, beside a nest of request and response mappers. Private helpers build the field filters,
 * validators and cell factory. plasticScreensViewModels returns one lazy Provider per view model,
 * listed in plasticScreensViewModelKeys. Nothing is cached here, so each provider call builds its
 * own service, HTTP client and helpers.
 */
package com.velvomex.app

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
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
import com.velvomex.features.plastic.ui.factory.PlasticCellFactory
import com.velvomex.features.plastic.ui.factory.PlasticFactoryMembersInjector
import com.velvomex.features.plastic.ui.factory.PlasticValidatorFactory
import com.velvomex.features.plastic.ui.factory.RemovePlasticMenuProviderFactory
import com.velvomex.features.plastic.ui.mvvm.model.PlasticFlowSavedState
import com.velvomex.features.plastic.ui.mvvm.viewmodel.EditCardViewModel
import com.velvomex.features.plastic.ui.mvvm.viewmodel.PlasticEnterInfoAndValidateViewModel
import com.velvomex.features.plastic.util.CardDataFormatter
import com.velvomex.features.plastic.util.CardEncryptor
import com.velvomex.features.plastic.util.PlasticCardMapper
import com.velvomex.features.plastic.util.PlasticMembersInjector
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ActivityHolder
import com.velvomex.utils.DateUtils
import javax.inject.Provider

/**
 * The card screens of features/plastic that edit the card on file and take a new one (EditCardFragment,
 * PlasticEnterInfoAndValidateFragment): their view models, on the card service the stand-in answers.
 */
internal fun plasticCardService(s: DaggerAppComponent.SingletonCImpl): PlasticService {
    // The encryptor gets all three collaborators through the members injector before it is shared.
    // The cipher factory's algorithm-parameter factory is set inside apply, so the cipher factory
    // never reaches the encryptor half-built.
    val encryptor = CardEncryptor().also {
        PlasticMembersInjector.injectCardDataFormatter(it, CardDataFormatter(DateUtils()))
        PlasticMembersInjector.injectRsaEncryption(it, RsaEncrypter())
        PlasticMembersInjector.injectPlasticCipherFactory(
            it, PlasticCipherFactory().apply { algorithmParameterSpecFactory = AlgorithmParameterSpecFactory() },
        )
    }
    // A new client and service come out of every call. The authorization factory gets the
    // encryptor above as its plasticEncrypter. AuthRequestMapper nests card, encrypted-card and
    // billing-address mapping, so one request mapper covers the whole authorization payload.
    return PlasticService(
        com.velvomex.base.injection.module.PlasticClientModule().createPlasticClient(s.appConfig, s.clientEngine, s.errorLogger),
        s.userManager,
        PlasticAuthorizationFactory().apply { plasticEncrypter = encryptor },
        PlasticErrorMapper(s.resources),
        PublicKeyMapper(),
        AuthRequestMapper(AuthInfoMapper(CardMapper(EncryptedCardMapper()), BillingAddressMapper())),
        UserIdMapper(),
        FundingSourceMapper(FundingSourceIdMapper(), ProviderTypeMapper(), ProviderIdMapper()),
        CardDetailsMapper(),
    )
}

/**
 * Validators for the card form. The predicate factory is built here and not shared, so each
 * validator factory holds its own instance.
 */
private fun plasticValidators(s: DaggerAppComponent.SingletonCImpl) = PlasticValidatorFactory().also {
    PlasticFactoryMembersInjector.injectFactoryDependency(
        it, com.velvomex.utils.factory.PredicateFactory(DateUtils(), s.resources, com.velvomex.utils.PhoneNumberFormatter()),
    )
    PlasticFactoryMembersInjector.injectResources(it, s.resources)
}

/**
 * Field filters with context, manifest manager and a predicate factory of their own. This
 * predicate factory is separate from the one inside plasticValidators, even when both serve the
 * same view model.
 */
private fun plasticFilters(s: DaggerAppComponent.SingletonCImpl) = com.velvomex.base.factory.FilterFactory().also {
    com.velvomex.base.factory.FilterFactoryMembersInjector.injectContext(it, s.context)
    com.velvomex.base.factory.FilterFactoryMembersInjector.injectStashFactory(
        it, com.velvomex.utils.factory.PredicateFactory(DateUtils(), s.resources, com.velvomex.utils.PhoneNumberFormatter()),
    )
    com.velvomex.base.factory.FilterFactoryMembersInjector.injectManifestManager(it, s.manifestManager)
}

/**
 * Cell factory for the card screens' rows, with its own span formatter and dialog-model factory on
 * each call.
 */
private fun plasticCells(s: DaggerAppComponent.SingletonCImpl) = PlasticCellFactory(
    s.context, s.resources, com.velvomex.utils.span.SpanTextFormatter(s.context, s.themeManager), s.userManager,
    com.velvomex.designcomponents.components.factory.NotificationDialogModelFactory(),
)

/**
 * Marks the classes plasticScreensViewModels can build. Keep its key set equal to that map's keys
 * when adding or removing a screen.
 */
internal val plasticScreensViewModelKeys: Map<Class<*>, Boolean> = mapOf(
    EditCardViewModel::class.java to true,
    PlasticEnterInfoAndValidateViewModel::class.java to true,
)

/**
 * The Providers are only lambdas, so nothing is built and handle is not checked until a provider's
 * get runs. handle may be null for screens that do not read it.
 */
internal fun plasticScreensViewModels(
    s: DaggerAppComponent.SingletonCImpl,
    activityHolder: ActivityHolder,
    handle: SavedStateHandle?,
): Map<Class<*>, Provider<ViewModel>> = mapOf(
    EditCardViewModel::class.java to Provider {
        // EditCardViewModel takes no SavedStateHandle, so this provider works with a null handle.
        // Its flow state comes through activityHolder instead.
        EditCardViewModel(
            s.toolbarModelFactory(), RemovePlasticMenuProviderFactory(), s.resources,
            com.velvomex.utils.ValidatorGroup(), plasticFilters(s), plasticValidators(s), AlertModelFactory(), plasticCells(s),
            plasticCardService(s), PlasticCardMapper(DateUtils()),
            com.velvomex.mobile.shared.analytics.mixpanel.plastic.EditPlasticEventFactory(), s.mixpanelLogger,
            PlasticFlowSavedState(com.velvomex.ui.core.savedstate.SavedStateHostProvider(activityHolder)),
        )
    },
    PlasticEnterInfoAndValidateViewModel::class.java to Provider {
        // requireNotNull throws IllegalArgumentException at this provider's get when handle is
        // null, so this screen must be built with a SavedStateHandle. Two event factories are
        // passed, one from the onboarding package and one for adding a card.
        PlasticEnterInfoAndValidateViewModel(
            requireNotNull(handle), s.toolbarModelFactory(), s.mixpanelLogger, s.segment, s.resources,
            AlertModelFactory(), com.velvomex.utils.ValidatorGroup(), plasticFilters(s), plasticValidators(s), plasticCells(s),
            plasticCardService(s),
            com.velvomex.mobile.shared.analytics.mixpanel.onboarding.PlasticEventFactory(),
            com.velvomex.mobile.shared.analytics.mixpanel.plastic.AddPlasticEventFactory(),
            PlasticCardMapper(DateUtils()),
            PlasticFlowSavedState(com.velvomex.ui.core.savedstate.SavedStateHostProvider(activityHolder)),
        )
    },
)
