/*
 * Wires the profile hub's object graph by hand. ProfileHubSingletons builds the network-backed
 * services once each, on first read. ProfileHubBindings takes one activity, its navigator, alert
 * displayer and progress controller, holds the flows and holders that its screens share, and fills
 * each screen's fields through that screen's members injector in an inject overload. Presenters
 * reach the services through s.profileHub and reach each other only through the shared lazy
 * members, so two screens are linked just when both take the same instance. Members declared with
 * get() make a new object on every read; members declared by lazy are built once and then reused.
 */
package com.velvomex.app

import com.velvomex.alnozo.aggregator.UserProfileSettingsAggregator
import com.velvomex.alnozo.settings.ui.mvp.flow.SettingsFlowPresenterFactory
import com.velvomex.alnozo.settings.ui.mvp.flow.SettingsFlowPresenterMembersInjector
import com.velvomex.alnozo.settings.ui.mvp.view.SettingsFlowRouter
import com.velvomex.alnozo.ui.activity.UserProfileActivity
import com.velvomex.alnozo.ui.activity.UserProfileActivityMembersInjector
import com.velvomex.alnozo.ui.factory.ContactUsSheetFactory
import com.velvomex.alnozo.ui.factory.InvestorDialogModelFactory
import com.velvomex.alnozo.ui.fragment.DataSharingFragment
import com.velvomex.alnozo.ui.fragment.DataSharingFragmentMembersInjector
import com.velvomex.alnozo.ui.fragment.UserProfileFragment
import com.velvomex.alnozo.ui.fragment.UserProfileFragmentMembersInjector
import com.velvomex.alnozo.ui.fragment.UserProfileSettingsFragment
import com.velvomex.alnozo.ui.fragment.UserProfileSettingsFragmentMembersInjector
import com.velvomex.alnozo.ui.mvp.flow.UserProfileFlow
import com.velvomex.alnozo.ui.mvp.flowview.UserProfileFlowView
import com.velvomex.alnozo.ui.mvp.presenter.DataSharingPresenter
import com.velvomex.alnozo.ui.mvp.presenter.UserProfilePresenter
import com.velvomex.alnozo.ui.mvp.presenter.UserProfilePresenter2
import com.velvomex.alnozo.ui.mvp.presenter.UserProfileSettingsPresenter
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.designcomponents.cells.factory.ListViewTwoModelFactory
import com.velvomex.designcomponents.cellslegacy.factory.SelectionOptionsFactory
import com.velvomex.designcomponents.recyclerview.decoration.DividerDecorationFactory
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogView
import com.velvomex.features.onboarding.shared.factory.OnboardingFieldFactory
import com.velvomex.features.profile.address.ui.model.PlaceDetailHolder
import com.velvomex.features.profile.address.ui.mvp.flow.CurrentAddressFlow
import com.velvomex.features.profile.address.ui.mvp.flowview.CurrentAddressFlowView
import com.velvomex.mobile.shared.analytics.mixpanel.userprofile.UserProfileEventFactory
import com.velvomex.mvp.AvatarBottomSheetFactory
import com.velvomex.mvp.AvatarBottomSheetPresenter
import com.velvomex.mvp.AvatarBottomSheetView
import com.velvomex.router.checking.CheckingIntentBuilder
import com.velvomex.router.checking.RouteLauncher
import com.velvomex.snackbar.ui.SnackbarView
import com.velvomex.ui.activity.util.FragmentNavigator
import com.velvomex.ui.core.alert.AlertDisplayer
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.ui.core.progress.InlineProgressController
import com.velvomex.utils.AvatarCache
import com.velvomex.utils.FileUriHelper
import com.velvomex.utils.UriParser
import com.velvomex.utils.extension.UrlUtils
import com.velvomex.utils.permission.PermissionRequestFactory
import com.velvomex.utils.view.ViewCache

// profile: the DI root's bindings for the profile hub (UserProfileActivity, its flow and fragments), in Dagger's generated style.

/** The profile hub's application-wide objects: the navigator that opens it, and the services its list loads from. */
internal class ProfileHubSingletons(private val s: DaggerAppComponent.SingletonCImpl) {
    /** The profile navigator with the intent factory its members injector sets (the home toolbar's avatar, the settings routes). */
    val userProfileNavigator by lazy {
        // Built on first read and reused after that. The route object gets its router set inside
        // also, before lazy returns it, so no reader ever gets it without one. The factory handed
        // over is itself given s.context, s.intentUtils and s.uriBuilder first.
        com.velvomex.router.userprofile.UserProfileRouteFactory.create().also {
            com.velvomex.router.userprofile.UserProfileRouteInjector.setRouter(
                it,
                com.velvomex.router.userprofile.UserProfileFactory.create().also { f ->
                    com.velvomex.router.userprofile.UserProfileInjector.setContext(f, s.context)
                    com.velvomex.router.userprofile.UserProfileInjector.setLogger(f, s.intentUtils)
                    com.velvomex.router.userprofile.UserProfileInjector.setConfig(f, s.uriBuilder)
                },
            )
        }
    }

    /**
     * A getter, so each read parses s.appConfig.baseUrl into a new URL. settingsAggregator reads
     * it twice, once for the CoachClient and once for the StashWorksClient. A malformed base URL
     * throws MalformedURLException at that read, so the error shows up when settingsAggregator is
     * first read.
     */
    private val baseUrl get() = java.net.URL(s.appConfig.baseUrl)

    /**
     * Every mapper here is a new instance built for this aggregator alone. s.userManager goes both
     * into the CoachService and into the aggregator itself. Each UserProfilePresenter made in
     * inject(UserProfileFragment) takes this one instance.
     */
    val settingsAggregator by lazy {
        UserProfileSettingsAggregator(
            com.velvomex.base.integration.service.CoachService(
                com.velvomex.client.coach.CoachClient(baseUrl, s.clientEngine, s.errorLogger), s.userManager,
                com.velvomex.base.integration.mapper.coach.CoachErrorMapper(s.resources),
                com.velvomex.base.integration.mapper.coach.CoachUserIdMapper(),
                com.velvomex.base.integration.mapper.coach.RecommendationsResponseMapper(
                    com.velvomex.base.integration.mapper.coach.RecommendationMapper(),
                ),
            ),
            s.money.bankLinkRepository,
            subscriberContentService(s),
            s.checkingService,
            s.customersClient,
            com.velvomex.features.settings.domain.mapper.UserIdMapper(),
            s.userManager,
            com.velvomex.features.settings.integration.SettingsAssembler(
                com.velvomex.features.settings.domain.mapper.PaymentSettingsMapper(
                    com.velvomex.features.settings.domain.mapper.ManageBankAccountPrimaryActionMapper(),
                    com.velvomex.features.settings.domain.mapper.RecommendationMapper(),
                    com.velvomex.features.settings.domain.mapper.PaymentCapabilityChecker(),
                ),
            ),
            com.velvomex.client.stashworks.StashWorksClient(baseUrl, s.clientEngine, s.errorLogger),
        )
    }

    /**
     * Its client comes from ContactVerificationClientModule with the same app config, client
     * engine and error logger as the other clients here. Four presenters take this one instance:
     * the email code, email verify, phone auth-method and phone code presenters.
     */
    val contactVerificationService by lazy {
        com.velvomex.base.integration.service.ContactVerificationService(
            com.velvomex.base.injection.module.ContactVerificationClientModule().provideContactVerificationClient(s.appConfig, s.clientEngine, s.errorLogger),
            s.userManager, s.monolithErrorMapper, com.velvomex.base.integration.mapper.monolith.UserIdMapper(),
            com.velvomex.base.integration.mapper.monolith.contactverification.EmailVerificationResponseMapper(com.velvomex.base.integration.mapper.monolith.contactverification.EmailVerificationMapper()),
            com.velvomex.base.integration.mapper.monolith.contactverification.PhoneVerificationSendCodeBodyMapper(),
            com.velvomex.base.integration.mapper.monolith.contactverification.PhoneNumberVerificationResponseMapper(com.velvomex.base.integration.mapper.monolith.PhoneNumberVerificationMapper()),
            com.velvomex.base.integration.mapper.monolith.contactverification.PhoneVerificationCodeBodyMapper(),
        )
    }

    /**
     * Errors go through a ThrowableErrorMapper built from the crash logger, an InAppErrorFactory
     * and four specific mappers, with a FallbackErrorMapper beside it. Each of the two holds its
     * own InAppErrorFactory over the same resources. The current address and new address entry
     * presenters share this instance.
     */
    val placesService by lazy {
        com.velvomex.base.address.service.PlaceDataServiceImpl(
            com.velvomex.base.integration.error.ThrowableErrorMapper(
                s.crashLogger, com.velvomex.base.integration.error.InAppErrorFactory(s.resources), com.velvomex.base.integration.error.mapper.StashErrorMapper(),
                com.velvomex.base.integration.error.mapper.LoggingErrorMapper(), com.velvomex.base.integration.error.mapper.SslErrorMapper(),
                com.velvomex.base.integration.error.mapper.HttpErrorMapper(),
            ),
            com.velvomex.base.address.mapper.PlaceDetailMapper(com.velvomex.base.address.builder.PlaceDetailBuilder()),
            com.velvomex.base.integration.error.mapper.FallbackErrorMapper(com.velvomex.base.integration.error.InAppErrorFactory(s.resources)),
            com.velvomex.utils.coroutine.DefaultDispatcherProvider(),
        )
    }

    /**
     * The client comes from AddressClientModule. The manual entry and map confirmation presenters
     * take this one instance.
     */
    val addressService by lazy {
        // This one AddressMapper goes to the change body mapper, the change response mapper and
        // the service itself, so all three hold the same object. The two UserIdMapper objects
        // below are separate instances.
        val addresses = com.velvomex.base.integration.mapper.monolith.AddressMapper()
        com.velvomex.base.integration.service.AddressService(
            com.velvomex.base.injection.module.AddressClientModule().provideAddressClient(s.appConfig, s.clientEngine, s.errorLogger),
            s.userManager, s.monolithErrorMapper, com.velvomex.base.integration.mapper.monolith.UserIdMapper(),
            com.velvomex.base.integration.mapper.monolith.AddressVerificationResponseMapper(
                com.velvomex.base.integration.mapper.monolith.VerificationAddressMapper(),
                com.velvomex.base.integration.mapper.monolith.ModifiedVerificationAddressMapper(),
            ),
            com.velvomex.base.integration.mapper.monolith.VerifyAddressRequestMapper(com.velvomex.base.integration.mapper.monolith.UserIdMapper()),
            com.velvomex.base.integration.mapper.monolith.AddressChangeBodyMapper(addresses),
            com.velvomex.base.integration.mapper.monolith.AddressChangeResponseMapper(
                addresses, com.velvomex.base.integration.mapper.monolith.AddressErrorMapper(), com.velvomex.base.integration.mapper.monolith.AddressFieldMapper(),
            ),
            addresses,
        )
    }

    /**
     * Taken by three consumers: the avatar sheet's presenter, the phone auth-method presenter and
     * the current address presenter.
     */
    val profileService by lazy {
        // Used only by UpdateUserResponseMapper, which pairs it with the shared profiles mapper.
        val userMapper = com.velvomex.base.integration.mapper.monolith.UserMapper(
            com.velvomex.base.integration.mapper.monolith.UserIdMapper(),
            com.velvomex.base.integration.mapper.monolith.RestrictedReasonMapper(),
            com.velvomex.base.integration.mapper.monolith.EmailVerificationMapper(),
            com.velvomex.base.integration.mapper.monolith.PhoneNumberVerificationMapper(),
            com.velvomex.base.integration.mapper.monolith.BrazeIdMapper(),
        )
        // This one ProfileMapper goes both to the service and to the update response mapper.
        val profiles = com.velvomex.base.integration.mapper.profile.ProfileMapper(com.velvomex.base.integration.mapper.profile.PermanentResidentStatusMapper())
        // Shared by the update request mapper and the reopen request mapper. It holds its own
        // PermanentResidentStatusMapper, separate from the one inside profiles.
        val requestData = com.velvomex.base.integration.mapper.profile.ProfileRequestDataMapper(
            com.velvomex.base.integration.mapper.profile.PermanentResidentStatusMapper(),
            com.velvomex.base.integration.mapper.profile.UsaVisaTypeMapper(),
            com.velvomex.base.integration.mapper.profile.PhoneNumberAuthMethodMapper(),
        )
        // The client comes from MonolithProfileClientModule. A separate UserIdMapper instance goes
        // to the service.
        com.velvomex.base.integration.service.ProfileService(
            com.velvomex.base.injection.module.MonolithProfileClientModule().createMonolithProfileClient(s.appConfig, s.clientEngine, s.errorLogger),
            s.userManager, s.monolithErrorMapper, com.velvomex.base.integration.mapper.monolith.UserIdMapper(), profiles,
            com.velvomex.base.integration.mapper.profile.ProfileUpdateRequestMapper(requestData),
            com.velvomex.base.integration.mapper.profile.ProfileReopenRequestMapper(requestData),
            com.velvomex.base.integration.mapper.profile.UpdateUserResponseMapper(userMapper, profiles),
        )
    }
}

/** The profile hub's per-activity objects: the hub's flow, the settings flow and the change-of-address flow it holds. */
internal class ProfileHubBindings(
    private val s: DaggerAppComponent.SingletonCImpl,
    private val activity: androidx.fragment.app.FragmentActivity,
    private val navigator: FragmentNavigator,
    private val alertDisplayer: AlertDisplayer,
    private val progress: InlineProgressController,
    /** The activity's bottom sheet (BottomSheetEntryPoint), whose cell presenter the sheet's fragment shows. */
    private val bottomSheet: () -> com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetPresenter,
) {
    /**
     * A getter, so every use reads s.profileHub again. The presenters below take profileService,
     * settingsAggregator, contactVerificationService, placesService and addressService from it.
     */
    private val hub get() = s.profileHub
    /**
     * One instance per bindings object. UserProfileFlow holds it and inject(UserProfileActivity)
     * hands the same object to the activity, so the flow and the activity work with one presenter.
     */
    val presenter by lazy { UserProfilePresenter2() }
    /**
     * Shared by the activity's UserProfileFlowView and by every UserProfilePresenter made for
     * UserProfileFragment. It is built with the constructor's activity, never with an activity
     * passed to an inject overload.
     */
    val flow by lazy { UserProfileFlow(s.deepLinkRouter, activity, presenter) }
    /**
     * The factory builds an empty settings flow presenter, and members injection then fills it.
     * Six consumers take this one instance: the settings router, the settings screen's presenter,
     * and the phone show, email show and email code presenters, so their steps all drive the same
     * flow.
     */
    val settingsFlow by lazy {
        SettingsFlowPresenterFactory.newInstance().also {
            SettingsFlowPresenterMembersInjector.injectUserManager(it, s.userManager)
            SettingsFlowPresenterMembersInjector.injectVerificationModelFactory(it, com.velvomex.alnozo.settings.ui.factory.VerificationModeFactory())
        }
    }
    /**
     * Built on the first read of settingsFlowRouter, its only reader. The permission helper gets
     * the activity as its fragment manager, plus the alert displayer, s.appSettings, a
     * PermissionUtils and an IntentLauncher. The avatar presenter gets a second PermissionUtils
     * over the same activity.
     */
    private val avatarSheet by lazy {
        val permissions = com.velvomex.ui.activity.permission.PermissionFactory.newInstance().also {
            com.velvomex.ui.activity.permission.PermissionMembersInjector.injectFragmentManager(it, activity)
            com.velvomex.ui.activity.permission.PermissionMembersInjector.injectAlertDialog(it, alertDisplayer)
            com.velvomex.ui.activity.permission.PermissionMembersInjector.injectUtils(it, s.appSettings)
            com.velvomex.ui.activity.permission.PermissionMembersInjector.injectCallbacks(it, com.velvomex.ui.activity.permission.PermissionUtils(activity))
            com.velvomex.ui.activity.permission.PermissionMembersInjector.injectSettings(it, com.velvomex.utils.IntentLauncher())
        }
        // The presenter receives s.profile.imageFileManager twice, once directly and once inside
        // FileUriHelper. Its AvatarCache and FileUriHelper are both built over the app context,
        // not the activity.
        AvatarBottomSheetView(
            BottomSheetDialogController(BottomSheetDialogView()),
            AvatarBottomSheetPresenter(
                permissions, com.velvomex.ui.activity.permission.PermissionUtils(activity), s.sessionTimer, s.resources, activity,
                hub.profileService, s.profile.imageFileManager, AvatarCache(s.context), ViewUtils(),
                FileUriHelper(s.context, s.profile.imageFileManager), PermissionRequestFactory(),
                AvatarBottomSheetFactory(s.resources, ListViewTwoModelFactory()), AlertModelFactory(),
            ),
            alertDisplayer, progress, activity,
        )
    }
    /**
     * Reading this forces settingsFlow and avatarSheet to be built. Its SnackbarView is a new view
     * over s.snackbarQueue, as is every SnackbarView made in this class.
     */
    val settingsFlowRouter by lazy { SettingsFlowRouter(settingsFlow, navigator, activity, avatarSheet, SnackbarView(s.snackbarQueue)) }
    /** The address the user picks in the change-of-address flow, which its screens hand on. */
    private val placeDetail by lazy { PlaceDetailHolder() }
    /**
     * Holds the same placeDetail that the manual entry and map presenters take, so this flow and
     * those presenters share one PlaceDetailHolder. Four address presenters and addressFlowView
     * take this one flow.
     */
    val addressFlow by lazy { CurrentAddressFlow(placeDetail) }
    /**
     * Built on the first inject(UserProfileActivity). Its RouteLauncher wraps a
     * CheckingIntentBuilder over s.uriBuilder and s.intentUtils.
     */
    private val addressFlowView by lazy {
        CurrentAddressFlowView(navigator, addressFlow, SnackbarView(s.snackbarQueue), RouteLauncher(CheckingIntentBuilder(s.uriBuilder, s.intentUtils)), activity)
    }

    /**
     * Inside this method, activity names the parameter, but the injected objects come from lazies
     * built with the constructor's activity. The first call builds presenter, flow, settingsFlow,
     * avatarSheet, settingsFlowRouter, placeDetail, addressFlow and addressFlowView. Later calls
     * reuse all of these and make only a new UserProfileFlowView.
     */
    fun inject(activity: UserProfileActivity) {
        UserProfileActivityMembersInjector.injectUserProfilePresenter(activity, presenter)
        UserProfileActivityMembersInjector.injectUserProfileFlowView(activity, UserProfileFlowView(flow, navigator, settingsFlowRouter, addressFlowView))
    }

    /**
     * Each call makes a new UserProfilePresenter, DiffAdapter, bottom sheet controller and
     * ViewCache. The presenter still gets the shared flow and hub.settingsAggregator, so every
     * fragment instance works with the one hub flow.
     */
    fun inject(fragment: UserProfileFragment) {
        // The logout handler is a new SessionRedirector over s.intentRouter for each fragment.
        UserProfileFragmentMembersInjector.injectLogoutHandler(fragment, com.velvomex.ui.activity.session.SessionRedirector(s.intentRouter))
        UserProfileFragmentMembersInjector.injectRouter(fragment, s.appRouter)
        UserProfileFragmentMembersInjector.injectDiffAdapter(fragment, DiffAdapter())
        UserProfileFragmentMembersInjector.injectBottomSheetMenu(fragment, BottomSheetDialogController(BottomSheetDialogView()))
        UserProfileFragmentMembersInjector.injectViewHelper(fragment, ViewCache(activity))
        // UrlUtils is passed as an object, not constructed. This SettingsCellFactory is the
        // alnozo.ui one that takes resources, the user manager, a predicate and app settings; the
        // settings screen uses a different one. s.toolbarModelFactory() is called once per
        // injection.
        UserProfileFragmentMembersInjector.injectPresenter(fragment, UserProfilePresenter(
            s.userManager, s.resources, s.toolbarModelFactory(),
            com.velvomex.alnozo.ui.factory.SettingsCellFactory(s.resources, s.userManager, com.velvomex.base.util.predicate.PhoneAndEmailAlertPredicate(), s.appSettings),
            s.destinationRegistry, AlertModelFactory(), s.appsFlyer, flow, s.profile.contactUtil, UserProfileEventFactory(), s.mixpanelLogger,
            s.brazeTracker, com.velvomex.mobile.shared.analytics.braze.profile.ProfileEventFactory(), UrlUtils, UriParser(),
            com.velvomex.features.ai.chat.util.AiChatExperimentChecker(s.launchDarkly, s.mixpanelLogger, com.velvomex.features.ai.chat.util.analytics.AiChatExperimentEventFactory()),
            hub.settingsAggregator, s.onboardingLocationHolder, s.segment, ContactUsSheetFactory(s.resources, ListViewTwoModelFactory()),
        ))
    }

    /**
     * This local fields hides the fields getter below. As a result, the presenter and its
     * SettingsCellFactory share one OnboardingFieldFactory, which the cell factory receives,
     * together with resources, by property assignment after construction.
     */
    fun inject(fragment: UserProfileSettingsFragment) {
        val fields = OnboardingFieldFactory(s.resources, SelectionOptionsFactory())
        UserProfileSettingsFragmentMembersInjector.injectAdapter(fragment, DiffAdapter())
        // Resources are assigned after construction inside also, so the fragment never receives a
        // factory without them.
        UserProfileSettingsFragmentMembersInjector.injectDecorationFactory(fragment, DividerDecorationFactory(s.context).also { it.resources = s.resources })
        UserProfileSettingsFragmentMembersInjector.injectPresenter(fragment, UserProfileSettingsPresenter(
            fields, s.resources,
            com.velvomex.alnozo.settings.ui.factory.SettingsCellFactory().also { it.cellFactory = fields; it.resources = s.resources },
            settingsFlow, s.userManager, s.appConfig,
            com.velvomex.base.pin.ui.util.PinUtilsModule.provideBiometricUtil().also {
                // BiometricManager.from is given the app context. The biometric util receives it
                // through members injection before the presenter is built.
                com.velvomex.base.pin.ui.util.PinUtilsMembersInjector.injectBiometricManager(it, androidx.biometric.BiometricManager.from(s.context))
            },
            s.toolbarModelFactory(),
            UserProfileEventFactory(), s.mixpanelLogger, UrlUtils,
        ))
    }

    /**
     * Each call builds a new HelpDialogLauncher, the same way as in
     * inject(NewAddressEntryFragment): its router and a DialogButtonFactory are assigned as
     * properties after construction, and the button factory in turn gets resources, the
     * destination registry and the contact util.
     */
    fun inject(fragment: DataSharingFragment) {
        DataSharingFragmentMembersInjector.injectRouter(fragment, s.appRouter)
        DataSharingFragmentMembersInjector.injectSnackbarView(fragment, SnackbarView(s.snackbarQueue))
        DataSharingFragmentMembersInjector.injectDialogLauncher(fragment, com.velvomex.designcomponents.dialogs.DialogShower())
        DataSharingFragmentMembersInjector.injectHelpDialogLauncher(fragment, com.velvomex.base.util.HelpDialogLauncher().also {
            it.router = s.appRouter
            it.helpViewModelsFactory = com.velvomex.base.factory.DialogButtonFactory().also { f -> f.resources = s.resources; f.webViewModels = s.destinationRegistry; f.contactUtil = s.profile.contactUtil }
        })
        DataSharingFragmentMembersInjector.injectBankLinkEntryFlowRouter(fragment, bankLinkEntryFlow(activity))
        // Takes s.money.bankLinkRepository, which the settings aggregator also takes, plus a
        // DefaultDispatcherProvider of its own.
        DataSharingFragmentMembersInjector.injectPresenter(fragment, DataSharingPresenter(
            s.resources, s.money.bankLinkRepository, ViewUtils(), com.velvomex.utils.coroutine.DefaultDispatcherProvider(),
            com.velvomex.snackbar.factory.SnackbarFactory(), InvestorDialogModelFactory(s.resources), s.mixpanelLogger, UserProfileEventFactory(),
            s.toolbarModelFactory(),
        ))
    }

    // the email and phone screens of the settings flow, and the contact verification activity's steps.
    private val fields get() = OnboardingFieldFactory(s.resources, SelectionOptionsFactory())
    /**
     * Each read gives a new PhoneNumberFormatter. The filters getter also reads it, so a method
     * that uses both filters and phoneNumbers holds two different formatters.
     */
    private val phoneNumbers get() = com.velvomex.utils.PhoneNumberFormatter()
    /**
     * A new divider factory on each read, with resources assigned after construction.
     */
    private val decoration get() = DividerDecorationFactory(s.context).also { it.resources = s.resources }
    /**
     * A new FilterFactory on each read. Members injection gives it the context, the manifest
     * manager and a PredicateFactory whose formatter is another new phoneNumbers.
     */
    private val filters get() = com.velvomex.base.factory.FilterFactory().also {
        com.velvomex.base.factory.FilterFactoryMembersInjector.injectContext(it, s.context)
        com.velvomex.base.factory.FilterFactoryMembersInjector.injectManifestManager(it, s.manifestManager)
        com.velvomex.base.factory.FilterFactoryMembersInjector.injectStashFactory(it, com.velvomex.utils.factory.PredicateFactory(com.velvomex.utils.DateUtils(), s.resources, phoneNumbers))
    }
    /** The contact verification activity's presenter, which its step fragments report to. */
    val verification by lazy {
        // Built once and taken by the contact verification activity and by five presenters: email
        // edit, email verify, phone edit, phone auth-method and phone code. All of them hold the
        // same delegate.
        com.velvomex.alnozo.settings.ui.mvp.presenter.PhoneNumberEditDelegateFactory.create().also {
            com.velvomex.alnozo.settings.ui.mvp.presenter.PhoneNumberEditDelegateMembersInjector.injectUserDataManager(it, s.userManager)
        }
    }

    /**
     * The activity's presenter is the shared verification delegate, the same object that its step
     * fragments' presenters hold. Defaults is new on each call.
     */
    fun inject(activity: com.velvomex.alnozo.settings.ui.activity.ContactVerificationActivity) {
        com.velvomex.alnozo.settings.ui.activity.ContactVerificationActivityMembersInjector.injectUtils(activity, com.velvomex.utils.Defaults())
        com.velvomex.alnozo.settings.ui.activity.ContactVerificationActivityMembersInjector.injectPresenter(activity, verification)
    }

    /**
     * fields is read twice here, so the presenter and the summary factory hold separate
     * OnboardingFieldFactory objects. settingsFlow is the shared instance, and decoration is a new
     * factory.
     */
    fun inject(fragment: com.velvomex.alnozo.settings.ui.fragment.PhoneNumberShowFragment) {
        com.velvomex.alnozo.settings.ui.fragment.PhoneNumberShowFragmentMembersInjector.injectAdapter(fragment, DiffAdapter())
        com.velvomex.alnozo.settings.ui.fragment.PhoneNumberShowFragmentMembersInjector.injectRecyclerDecorationFactory(fragment, decoration)
        com.velvomex.alnozo.settings.ui.fragment.PhoneNumberShowFragmentMembersInjector.injectNumberShowPresenter(fragment, com.velvomex.alnozo.settings.ui.mvp.presenter.PhoneNumberShowPresenter(
            fields, settingsFlow, s.userManager, phoneNumbers,
            com.velvomex.alnozo.settings.ui.factory.SummaryFactoryModule.provideSummaryFactory().also {
                com.velvomex.alnozo.settings.ui.factory.SummaryFactoryMembersInjector.injectOnboardingFactory(it, fields)
            },
            s.toolbarModelFactory(), s.mixpanelLogger, UserProfileEventFactory(), s.profile.userService,
        ))
    }

    /**
     * The factory creates the presenter empty, and members injection inside also sets all its
     * dependencies before injectShowPresenter runs. fields is read twice, so the presenter and its
     * data factory hold separate field factories.
     */
    fun inject(fragment: com.velvomex.alnozo.settings.ui.fragment.EmailShowFragment) {
        com.velvomex.alnozo.settings.ui.fragment.EmailShowFragmentMembersInjector.injectAdapter(fragment, DiffAdapter())
        com.velvomex.alnozo.settings.ui.fragment.EmailShowFragmentMembersInjector.injectRecyclerDecorationFactory(fragment, decoration)
        com.velvomex.alnozo.settings.ui.fragment.EmailShowFragmentMembersInjector.injectShowPresenter(fragment, com.velvomex.alnozo.settings.ui.mvp.presenter.EmailShowPresenterFactory.create().also {
            com.velvomex.alnozo.settings.ui.mvp.presenter.EmailShowPresenterMembersInjector.injectOnboardingFactory(it, fields)
            com.velvomex.alnozo.settings.ui.mvp.presenter.EmailShowPresenterMembersInjector.injectSettingsFactory(it, com.velvomex.alnozo.settings.ui.factory.DataFactoryModule.provideDataFactory().also { f ->
                com.velvomex.alnozo.settings.ui.factory.DataFactoryMembersInjector.injectOnboardingFactory(f, fields)
            })
            com.velvomex.alnozo.settings.ui.mvp.presenter.EmailShowPresenterMembersInjector.injectMixpanel(it, s.mixpanelLogger)
            com.velvomex.alnozo.settings.ui.mvp.presenter.EmailShowPresenterMembersInjector.injectFlow(it, settingsFlow)
            com.velvomex.alnozo.settings.ui.mvp.presenter.EmailShowPresenterMembersInjector.injectToolbar(it, s.toolbarModelFactory())
            com.velvomex.alnozo.settings.ui.mvp.presenter.EmailShowPresenterMembersInjector.injectUserDataManager(it, s.userManager)
            com.velvomex.alnozo.settings.ui.mvp.presenter.EmailShowPresenterMembersInjector.injectUserProfileEventFactory(it, UserProfileEventFactory())
        })
    }

    /**
     * The presenter takes the shared contact verification service and the shared settingsFlow. Its
     * event logger wraps s.datadogLogger.
     */
    fun inject(fragment: com.velvomex.alnozo.settings.ui.fragment.EmailVerifyCodeFragment) {
        com.velvomex.alnozo.settings.ui.fragment.EmailVerifyCodeFragmentMembersInjector.injectSnackbarView(fragment, SnackbarView(s.snackbarQueue))
        com.velvomex.alnozo.settings.ui.fragment.EmailVerifyCodeFragmentMembersInjector.injectPresenter(fragment, com.velvomex.alnozo.settings.ui.mvp.presenter.EmailVerifyCodePresenter(
            hub.contactVerificationService, ViewUtils(), com.velvomex.core.integration.alnozo.factory.CodeRequestFactory(), settingsFlow,
            com.velvomex.snackbar.factory.SnackbarFactory(), s.resources, com.velvomex.alnozo.settings.analytics.SettingsAndSecurityEventLogger(s.datadogLogger),
        ))
    }

    /**
     * The presenter gets the shared verification delegate and a new filters with its own
     * PhoneNumberFormatter. Its email cell factory is given resources and a
     * SelectionOptionsFactory before the presenter receives it.
     */
    fun inject(fragment: com.velvomex.alnozo.settings.ui.fragment.EmailEditFragment) {
        com.velvomex.alnozo.settings.ui.fragment.EmailEditFragmentMembersInjector.injectAdapter(fragment, DiffAdapter())
        com.velvomex.alnozo.settings.ui.fragment.EmailEditFragmentMembersInjector.injectKeyboardUtils(fragment, com.velvomex.utils.KeyboardUtils())
        com.velvomex.alnozo.settings.ui.fragment.EmailEditFragmentMembersInjector.injectPresenter(fragment, com.velvomex.alnozo.settings.ui.mvp.presenter.EmailEditPresenterFactory.create().also {
            com.velvomex.alnozo.settings.ui.mvp.presenter.EmailEditPresenterMembersInjector.injectAlertManager(it, AlertModelFactory())
            com.velvomex.alnozo.settings.ui.mvp.presenter.EmailEditPresenterMembersInjector.injectEmailCellFactory(it, com.velvomex.alnozo.settings.ui.factory.ResourceFactoryModule.provideResourceFactory().also { f ->
                com.velvomex.alnozo.settings.ui.factory.ResourceFactoryMembersInjector.injectResources(f, s.resources)
                com.velvomex.alnozo.settings.ui.factory.ResourceFactoryMembersInjector.injectCellsFactory(f, SelectionOptionsFactory())
            })
            com.velvomex.alnozo.settings.ui.mvp.presenter.EmailEditPresenterMembersInjector.injectBaseFactory(it, filters)
            com.velvomex.alnozo.settings.ui.mvp.presenter.EmailEditPresenterMembersInjector.injectSettingsUtils(it, com.velvomex.alnozo.settings.ui.utils.FieldValidationUtils())
            com.velvomex.alnozo.settings.ui.mvp.presenter.EmailEditPresenterMembersInjector.injectInlineFunctions(it, com.velvomex.utils.Defaults())
            com.velvomex.alnozo.settings.ui.mvp.presenter.EmailEditPresenterMembersInjector.injectMixpanel(it, s.mixpanelLogger)
            com.velvomex.alnozo.settings.ui.mvp.presenter.EmailEditPresenterMembersInjector.injectUserDataManager(it, s.userManager)
            com.velvomex.alnozo.settings.ui.mvp.presenter.EmailEditPresenterMembersInjector.injectIntegrationFactory(it, com.velvomex.core.integration.alnozo.factory.EmailRequestFactory())
            com.velvomex.alnozo.settings.ui.mvp.presenter.EmailEditPresenterMembersInjector.injectUserProfileEventFactory(it, UserProfileEventFactory())
            com.velvomex.alnozo.settings.ui.mvp.presenter.EmailEditPresenterMembersInjector.injectUserService(it, s.profile.userService)
            com.velvomex.alnozo.settings.ui.mvp.presenter.EmailEditPresenterMembersInjector.injectPhoneNumberEditDelegate(it, verification)
            com.velvomex.alnozo.settings.ui.mvp.presenter.EmailEditPresenterMembersInjector.injectViewUtils(it, ViewUtils())
        })
    }

    /**
     * Members injection completes the presenter before the fragment gets it. Like the phone
     * auth-method presenter, it takes both the shared verification delegate and the shared contact
     * verification service.
     */
    fun inject(fragment: com.velvomex.alnozo.settings.ui.fragment.EmailVerifyFragment) {
        com.velvomex.alnozo.settings.ui.fragment.EmailVerifyFragmentMembersInjector.injectSpanUtils(fragment, com.velvomex.utils.span.SpanTextFormatter(s.context, s.themeManager))
        com.velvomex.alnozo.settings.ui.fragment.EmailVerifyFragmentMembersInjector.injectPresenter(fragment, com.velvomex.alnozo.settings.ui.mvp.presenter.EmailVerifyPresenterFactory.create().also {
            com.velvomex.alnozo.settings.ui.mvp.presenter.EmailVerifyPresenterMembersInjector.injectAlertManager(it, AlertModelFactory())
            com.velvomex.alnozo.settings.ui.mvp.presenter.EmailVerifyPresenterMembersInjector.injectMixpanel(it, s.mixpanelLogger)
            com.velvomex.alnozo.settings.ui.mvp.presenter.EmailVerifyPresenterMembersInjector.injectResources(it, s.resources)
            com.velvomex.alnozo.settings.ui.mvp.presenter.EmailVerifyPresenterMembersInjector.injectToolbar(it, s.toolbarModelFactory())
            com.velvomex.alnozo.settings.ui.mvp.presenter.EmailVerifyPresenterMembersInjector.injectUserDataManager(it, s.userManager)
            com.velvomex.alnozo.settings.ui.mvp.presenter.EmailVerifyPresenterMembersInjector.injectUserProfileEventFactory(it, UserProfileEventFactory())
            com.velvomex.alnozo.settings.ui.mvp.presenter.EmailVerifyPresenterMembersInjector.injectPhoneNumberEditDelegate(it, verification)
            com.velvomex.alnozo.settings.ui.mvp.presenter.EmailVerifyPresenterMembersInjector.injectContactVerificationService(it, hub.contactVerificationService)
            com.velvomex.alnozo.settings.ui.mvp.presenter.EmailVerifyPresenterMembersInjector.injectViewUtils(it, ViewUtils())
        })
    }

    /**
     * filters and phoneNumbers are each read once. The presenter therefore gets one formatter
     * directly and a different one inside the filter factory's PredicateFactory.
     */
    fun inject(fragment: com.velvomex.alnozo.settings.ui.fragment.PhoneNumberEditFragment) {
        com.velvomex.alnozo.settings.ui.fragment.PhoneNumberEditFragmentMembersInjector.injectAdapter(fragment, DiffAdapter())
        com.velvomex.alnozo.settings.ui.fragment.PhoneNumberEditFragmentMembersInjector.injectKeyboardUtils(fragment, com.velvomex.utils.KeyboardUtils())
        com.velvomex.alnozo.settings.ui.fragment.PhoneNumberEditFragmentMembersInjector.injectPresenter(fragment, com.velvomex.alnozo.settings.ui.mvp.presenter.PhoneNumberEditPresenterFactory.create().also {
            com.velvomex.alnozo.settings.ui.mvp.presenter.PhoneNumberEditPresenterMembersInjector.injectAlertManager(it, AlertModelFactory())
            com.velvomex.alnozo.settings.ui.mvp.presenter.PhoneNumberEditPresenterMembersInjector.injectSettingsFactory(it, com.velvomex.alnozo.settings.ui.factory.ModelFactoryModule.provideModelFactory().also { f ->
                com.velvomex.alnozo.settings.ui.factory.ModelFactoryMembersInjector.injectResources(f, s.resources)
                com.velvomex.alnozo.settings.ui.factory.ModelFactoryMembersInjector.injectCellsFactory(f, SelectionOptionsFactory())
            })
            com.velvomex.alnozo.settings.ui.mvp.presenter.PhoneNumberEditPresenterMembersInjector.injectBaseFactory(it, filters)
            com.velvomex.alnozo.settings.ui.mvp.presenter.PhoneNumberEditPresenterMembersInjector.injectInlineFunctions(it, com.velvomex.utils.Defaults())
            com.velvomex.alnozo.settings.ui.mvp.presenter.PhoneNumberEditPresenterMembersInjector.injectMixpanel(it, s.mixpanelLogger)
            com.velvomex.alnozo.settings.ui.mvp.presenter.PhoneNumberEditPresenterMembersInjector.injectPhoneNumberUtils(it, phoneNumbers)
            com.velvomex.alnozo.settings.ui.mvp.presenter.PhoneNumberEditPresenterMembersInjector.injectUserDataManager(it, s.userManager)
            com.velvomex.alnozo.settings.ui.mvp.presenter.PhoneNumberEditPresenterMembersInjector.injectUserProfileEventFactory(it, UserProfileEventFactory())
            com.velvomex.alnozo.settings.ui.mvp.presenter.PhoneNumberEditPresenterMembersInjector.injectPhoneNumberEditDelegate(it, verification)
            com.velvomex.alnozo.settings.ui.mvp.presenter.PhoneNumberEditPresenterMembersInjector.injectSettingsUtils(it, com.velvomex.alnozo.settings.ui.utils.FieldValidationUtils())
        })
    }

    /**
     * Among the settings presenters here, only this one takes both hub.profileService and
     * hub.contactVerificationService. Its SingleSelectionGroup is new on each injection.
     */
    fun inject(fragment: com.velvomex.alnozo.settings.ui.fragment.PhoneNumberAuthMethodFragment) {
        com.velvomex.alnozo.settings.ui.fragment.PhoneNumberAuthMethodFragmentMembersInjector.injectAdapter(fragment, DiffAdapter())
        com.velvomex.alnozo.settings.ui.fragment.PhoneNumberAuthMethodFragmentMembersInjector.injectDecorationFactory(fragment, decoration)
        com.velvomex.alnozo.settings.ui.fragment.PhoneNumberAuthMethodFragmentMembersInjector.injectPresenter(fragment, com.velvomex.alnozo.settings.ui.mvp.presenter.PhoneNumberAuthMethodPresenterFactory.create().also {
            com.velvomex.alnozo.settings.ui.mvp.presenter.PhoneNumberAuthMethodPresenterMembersInjector.injectAlertManager(it, AlertModelFactory())
            com.velvomex.alnozo.settings.ui.mvp.presenter.PhoneNumberAuthMethodPresenterMembersInjector.injectSettingsFactory(it, com.velvomex.alnozo.settings.ui.factory.ViewStateFactoryModule.provideViewStateFactory().also { f ->
                com.velvomex.alnozo.settings.ui.factory.ViewStateFactoryMembersInjector.injectResources(f, s.resources)
            })
            com.velvomex.alnozo.settings.ui.mvp.presenter.PhoneNumberAuthMethodPresenterMembersInjector.injectCellUtils(it, com.velvomex.designcomponents.cells.utils.SingleSelectionGroup())
            com.velvomex.alnozo.settings.ui.mvp.presenter.PhoneNumberAuthMethodPresenterMembersInjector.injectMixpanel(it, s.mixpanelLogger)
            com.velvomex.alnozo.settings.ui.mvp.presenter.PhoneNumberAuthMethodPresenterMembersInjector.injectPhoneNumberUtils(it, phoneNumbers)
            com.velvomex.alnozo.settings.ui.mvp.presenter.PhoneNumberAuthMethodPresenterMembersInjector.injectOnboardingFactory(it, com.velvomex.features.onboarding.shared.factory.PhoneNumberRequestFactory())
            com.velvomex.alnozo.settings.ui.mvp.presenter.PhoneNumberAuthMethodPresenterMembersInjector.injectProfileService(it, hub.profileService)
            com.velvomex.alnozo.settings.ui.mvp.presenter.PhoneNumberAuthMethodPresenterMembersInjector.injectToolbar(it, s.toolbarModelFactory())
            com.velvomex.alnozo.settings.ui.mvp.presenter.PhoneNumberAuthMethodPresenterMembersInjector.injectUserDataManager(it, s.userManager)
            com.velvomex.alnozo.settings.ui.mvp.presenter.PhoneNumberAuthMethodPresenterMembersInjector.injectUserProfileEventFactory(it, UserProfileEventFactory())
            com.velvomex.alnozo.settings.ui.mvp.presenter.PhoneNumberAuthMethodPresenterMembersInjector.injectUserService(it, s.profile.userService)
            com.velvomex.alnozo.settings.ui.mvp.presenter.PhoneNumberAuthMethodPresenterMembersInjector.injectPhoneNumberEditDelegate(it, verification)
            com.velvomex.alnozo.settings.ui.mvp.presenter.PhoneNumberAuthMethodPresenterMembersInjector.injectContactVerificationService(it, hub.contactVerificationService)
            com.velvomex.alnozo.settings.ui.mvp.presenter.PhoneNumberAuthMethodPresenterMembersInjector.injectViewUtils(it, ViewUtils())
        })
    }

    /**
     * Built through its constructor rather than through members injection. fields, filters and
     * phoneNumbers are each read once, so each is a new object, and verification is the shared
     * delegate.
     */
    fun inject(fragment: com.velvomex.alnozo.settings.ui.fragment.PhoneNumberVerifyCodeFragment) {
        com.velvomex.alnozo.settings.ui.fragment.PhoneNumberVerifyCodeFragmentMembersInjector.injectAdapter(fragment, DiffAdapter())
        com.velvomex.alnozo.settings.ui.fragment.PhoneNumberVerifyCodeFragmentMembersInjector.injectKeyboardUtils(fragment, com.velvomex.utils.KeyboardUtils())
        com.velvomex.alnozo.settings.ui.fragment.PhoneNumberVerifyCodeFragmentMembersInjector.injectPresenter(fragment, com.velvomex.alnozo.settings.ui.mvp.presenter.PhoneNumberVerifyCodePresenter(
            com.velvomex.alnozo.settings.ui.factory.HeaderCellFactory(), fields, verification, s.userManager, filters, ViewUtils(),
            com.velvomex.alnozo.settings.ui.utils.FieldValidationUtils(), phoneNumbers, s.mixpanelLogger, s.resources,
            com.velvomex.utils.span.SpanTextFormatter(s.context, s.themeManager), hub.contactVerificationService, UserProfileEventFactory(), AlertModelFactory(),
            com.velvomex.alnozo.settings.analytics.SettingsAndSecurityEventLogger(s.datadogLogger),
        ))
    }

    // the change-of-address screens (the current address, the Places search, the manual form, the map confirmation).
    private val addressTexts get() = com.velvomex.features.profile.address.util.AddressTextUtils(s.context, com.velvomex.utils.span.SpanTextFormatter(s.context, s.themeManager))
    /**
     * New on each read, and each read builds its own addressTexts. The current address presenter
     * therefore holds two AddressTextUtils: one inside addressCells and one passed directly.
     */
    private val addressCells get() = com.velvomex.features.profile.address.ui.factory.AddressProfileCellFactory(s.resources, addressTexts)

    /**
     * The presenter takes hub.profileService, hub.placesService and the shared addressFlow, and
     * both its cell factory and its text utils are new.
     */
    fun inject(fragment: com.velvomex.features.profile.address.ui.fragment.CurrentAddressFragment) {
        com.velvomex.features.profile.address.ui.fragment.CurrentAddressFragment_MembersInjector.injectAdapter(fragment, DiffAdapter())
        com.velvomex.features.profile.address.ui.fragment.CurrentAddressFragment_MembersInjector.injectTheme(fragment, s.themeManager)
        com.velvomex.features.profile.address.ui.fragment.CurrentAddressFragment_MembersInjector.injectPresenter(fragment, com.velvomex.features.profile.address.ui.mvp.presenter.CurrentAddressPresenter(
            s.resources, addressCells, hub.profileService, s.context, ViewUtils(), hub.placesService, AlertModelFactory(), addressTexts, addressFlow, s.toolbarModelFactory(),
        ))
    }

    /**
     * The adapter and the list adapter are two separate DiffAdapter instances. The help dialog
     * launcher is put together as in inject(DataSharingFragment).
     */
    fun inject(fragment: com.velvomex.features.profile.address.ui.fragment.NewAddressEntryFragment) {
        com.velvomex.features.profile.address.ui.fragment.NewAddressEntryFragment_MembersInjector.injectAdapter(fragment, DiffAdapter())
        com.velvomex.features.profile.address.ui.fragment.NewAddressEntryFragment_MembersInjector.injectListAdapter(fragment, DiffAdapter())
        com.velvomex.features.profile.address.ui.fragment.NewAddressEntryFragment_MembersInjector.injectUtils(fragment, com.velvomex.utils.KeyboardUtils())
        com.velvomex.features.profile.address.ui.fragment.NewAddressEntryFragment_MembersInjector.injectBaseUtility(fragment, com.velvomex.base.util.HelpDialogLauncher().also {
            it.router = s.appRouter
            it.helpViewModelsFactory = com.velvomex.base.factory.DialogButtonFactory().also { f -> f.resources = s.resources; f.webViewModels = s.destinationRegistry; f.contactUtil = s.profile.contactUtil }
        })
        com.velvomex.features.profile.address.ui.fragment.NewAddressEntryFragment_MembersInjector.injectPresenter(fragment, com.velvomex.features.profile.address.ui.mvp.presenter.NewAddressEntryPresenter(
            s.context, hub.placesService, addressCells, addressFlow, s.toolbarModelFactory(),
        ))
    }

    /**
     * The presenter takes the shared placeDetail, hub.addressService and the shared addressFlow,
     * with a cell factory made for the address form.
     */
    fun inject(fragment: com.velvomex.features.profile.address.ui.fragment.NewAddressManualEntryFragment) {
        com.velvomex.features.profile.address.ui.fragment.NewAddressManualEntryFragment_MembersInjector.injectAdapter(fragment, DiffAdapter())
        com.velvomex.features.profile.address.ui.fragment.NewAddressManualEntryFragment_MembersInjector.injectDialogManager(fragment, com.velvomex.designcomponents.dialogs.DialogShower())
        com.velvomex.features.profile.address.ui.fragment.NewAddressManualEntryFragment_MembersInjector.injectUtils(fragment, com.velvomex.utils.KeyboardUtils())
        com.velvomex.features.profile.address.ui.fragment.NewAddressManualEntryFragment_MembersInjector.injectRouter(fragment, s.appRouter)
        com.velvomex.features.profile.address.ui.fragment.NewAddressManualEntryFragment_MembersInjector.injectPresenter(fragment, com.velvomex.features.profile.address.ui.mvp.presenter.NewAddressManualEntryPresenter(
            com.velvomex.features.profile.address.ui.factory.AddressFormCellFactory(s.resources), placeDetail, hub.addressService, s.resources,
            com.velvomex.snackbar.factory.SnackbarFactory(), addressTexts, addressFlow, ViewUtils(), s.toolbarModelFactory(),
        ))
    }

    /**
     * Uses s.toolbarBinderFactory(), unlike the other address presenters, which use
     * s.toolbarModelFactory(). Like the manual entry presenter, it takes placeDetail and
     * hub.addressService.
     */
    fun inject(fragment: com.velvomex.features.profile.address.ui.fragment.NewAddressMapFragment) {
        com.velvomex.features.profile.address.ui.fragment.NewAddressMapFragment_MembersInjector.injectAdapter(fragment, DiffAdapter())
        com.velvomex.features.profile.address.ui.fragment.NewAddressMapFragment_MembersInjector.injectUtils(fragment, com.velvomex.utils.KeyboardUtils())
        com.velvomex.features.profile.address.ui.fragment.NewAddressMapFragment_MembersInjector.injectTheme(fragment, s.themeManager)
        com.velvomex.features.profile.address.ui.fragment.NewAddressMapFragment_MembersInjector.injectPresenter(fragment, com.velvomex.features.profile.address.ui.mvp.presenter.NewAddressMapPresenter(
            s.context, ViewUtils(), s.resources, hub.addressService, s.toolbarBinderFactory(), addressTexts, addressFlow, AlertModelFactory(), placeDetail, addressCells,
            com.velvomex.snackbar.factory.SnackbarFactory(),
        ))
    }

    // the financial profile and the investor profile (suitability) questions with the risk-level update sheet.
    private val suitabilityPresenter by lazy { com.velvomex.alnozo.ui.mvp.presenter.EditSuitabilityQuestionsPresenter2() }
    /**
     * One SubjectPublisher goes to suitabilityFlow and to every EditSuitabilityQuestionsPresenter,
     * which links the fragment's presenter to the activity's flow.
     */
    private val riskLevelResults by lazy { com.velvomex.alnozo.ui.mvp.publisher.SubjectPublisher() }
    /**
     * One FlagPublisher, built with the crash logger, is shared by suitabilityFlow and by every
     * RetirementProfileQuestionsFlow built in inject(EditSuitabilityQuestionsActivity).
     */
    private val retirementQuestionsComplete by lazy { com.velvomex.features.onboarding.signup.platformtiers.publisher.FlagPublisher(s.crashLogger) }
    /**
     * Holds both publishers and suitabilityPresenter, which the activity also receives. The
     * activity's flow view, each risk-level flow and each fragment presenter share this one flow.
     */
    private val suitabilityFlow by lazy {
        com.velvomex.alnozo.ui.mvp.flow.EditSuitabilityQuestionsFlow(retirementQuestionsComplete, riskLevelResults, suitabilityPresenter)
    }

    /**
     * Everything here is new on each injection except the singletons taken from s, so this screen
     * shares no state with the hub's flows.
     */
    fun inject(fragment: com.velvomex.alnozo.ui.fragment.UserProfileFinancialProfileFragment) {
        com.velvomex.alnozo.ui.fragment.UserProfileFinancialProfileFragmentMembersInjector.injectAdapter(fragment, DiffAdapter())
        com.velvomex.alnozo.ui.fragment.UserProfileFinancialProfileFragmentMembersInjector.injectPresenter(fragment, com.velvomex.alnozo.ui.mvp.presenter.UserProfileFinancialProfilePresenter(
            s.resources, s.toolbarModelFactory(),
            com.velvomex.alnozo.ui.factory.SettingsCellFactory(s.resources, s.userManager, com.velvomex.base.util.predicate.PhoneAndEmailAlertPredicate(), s.appSettings),
            UserProfileEventFactory(), s.mixpanelLogger,
        ))
    }

    /**
     * Inside this method, activity names the parameter, not the constructor's activity. The
     * retirement flow view, the risk-level flow view and EditSuitabilityQuestionsFlowView
     * therefore get the activity being injected, while navigator, progress and alertDisplayer
     * still come from the constructor. Each call builds a new retirement flow, questionnaire
     * repository and risk-level flow.
     */
    fun inject(activity: com.velvomex.alnozo.ui.activity.EditSuitabilityQuestionsActivity) {
        // Filled by property assignment. Its questions flow takes the shared
        // retirementQuestionsComplete publisher together with s.investorApplicationsService.
        val retirement = com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.flowview.RetirementProfileFlowView().also {
            it.retirementProfileQuestionsFlow = com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.flow.RetirementProfileQuestionsFlow(
                retirementQuestionsComplete, ViewUtils(), s.investorApplicationsService, AlertModelFactory(),
                com.velvomex.features.onboarding.shared.utils.BrokerageQuestionsMapper(),
                com.velvomex.features.onboarding.signup.platformtiers.util.HouseholdIncomePredicate(), s.userManager,
            )
            it.fragmentTransactionManager = navigator
            it.loaderView = progress
            it.alertUtils = alertDisplayer
            it.activity = activity
        }
        // The client comes from MonolithInvestorApplicationClientModule. Updates go through one
        // request mapper that wraps the brokerage, Finra and Ira question mappers.
        val questionnaire = com.velvomex.features.profile.questionnaire.integration.QuestionnaireRepositoryImpl(
            com.velvomex.base.injection.module.MonolithInvestorApplicationClientModule().createMonolithInvestorApplicationClient(s.appConfig, s.clientEngine, s.errorLogger),
            s.userManager, s.mixpanelLogger, s.monolithErrorMapper, com.velvomex.base.integration.mapper.monolith.UserIdMapper(),
            com.velvomex.features.profile.questionnaire.integration.mapper.investorapplication.InvestorProfileUpdateRequestMapper(
                com.velvomex.features.profile.questionnaire.integration.mapper.investorapplication.InvestorProfileUpdateMapper(
                    com.velvomex.features.profile.questionnaire.integration.mapper.investorapplication.InvestorProfileUpdateBrokerageQuestionsMapper(),
                    com.velvomex.features.profile.questionnaire.integration.mapper.investorapplication.InvestorProfileUpdateFinraQuestionsMapper(),
                    com.velvomex.features.profile.questionnaire.integration.mapper.investorapplication.InvestorProfileUpdateIraQuestionsMapper(),
                ),
            ),
            com.velvomex.features.profile.questionnaire.integration.mapper.investorapplication.InvestorApplicationResponseMapper(
                com.velvomex.features.profile.questionnaire.integration.mapper.investorapplication.InvestorApplicationMapper(),
            ),
        )
        // bottomSheet() is invoked here once per call, so the bottom sheet presenter is fetched
        // when the activity is injected, not when this class is constructed.
        val riskLevel = com.velvomex.features.profile.questionnaire.ui.mvp.flowview.RiskLevelConfirmUpdateFlowView(
            com.velvomex.features.profile.questionnaire.ui.mvp.flow.RiskLevelConfirmUpdateFlow(
                questionnaire, suitabilityFlow, com.velvomex.features.profile.questionnaire.ui.factory.RiskLevelConfirmUpdateBottomSheetFactory(s.resources),
                ViewUtils(), s.investAccountsStore,
            ),
            bottomSheet(), progress, alertDisplayer, activity,
        )
        // Injects the same suitabilityPresenter that suitabilityFlow holds.
        com.velvomex.alnozo.ui.activity.EditSuitabilityQuestionsActivityMembersInjector.injectPresenter(activity, suitabilityPresenter)
        com.velvomex.alnozo.ui.activity.EditSuitabilityQuestionsActivityMembersInjector.injectFlowView(activity,
            com.velvomex.alnozo.ui.mvp.flowview.EditSuitabilityQuestionsFlowView(activity, suitabilityFlow, retirement, riskLevel))
    }

    /**
     * Each injection makes a new presenter, linked to the activity's objects through
     * suitabilityFlow and riskLevelResults.
     */
    fun inject(fragment: com.velvomex.alnozo.ui.fragment.EditSuitabilityQuestionsFragment) {
        com.velvomex.alnozo.ui.fragment.EditSuitabilityQuestionsFragmentMembersInjector.injectAdapter(fragment, DiffAdapter())
        com.velvomex.alnozo.ui.fragment.EditSuitabilityQuestionsFragmentMembersInjector.injectSnackbarView(fragment, SnackbarView(s.snackbarQueue))
        com.velvomex.alnozo.ui.fragment.EditSuitabilityQuestionsFragmentMembersInjector.injectPresenter(fragment, com.velvomex.alnozo.ui.mvp.presenter.EditSuitabilityQuestionsPresenter(
            s.investorApplicationsService, suitabilityFlow, com.velvomex.snackbar.factory.SnackbarFactory(), s.toolbarModelFactory(), AlertModelFactory(), s.resources,
            ViewUtils(), com.velvomex.alnozo.ui.factory.InvestorQuestionCellFactory(s.resources), riskLevelResults,
        ))
    }
}
