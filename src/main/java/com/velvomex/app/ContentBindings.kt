/*
 * Builds the objects behind the content part's screens, the bank balance widget job and several
 * view models by hand from the app-wide DaggerAppComponent.SingletonCImpl, then hands them to each
 * target through generated MembersInjector calls or by setting fields directly. Free functions
 * serve targets that need nothing beyond the component and the target itself.
 * SubscriberContentScreens, ReferralScreens, SolutionsScreens and HomeInsuranceScreens take the
 * host activity in their constructors and build their flow presenter and navigator or coordinator
 * once. Each of their inject overloads then builds fresh presenters and adapters and passes that
 * shared flow in. So the screens object has to be constructed before any fragment of its flow is
 * injected. The view-model maps pair each view model class with a javax.inject.Provider that
 * builds a new instance on every get(), reading the SavedStateHandle through the supplied lambda
 * at that moment.
 */
package com.velvomex.app

import android.app.Activity
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.testing.FakeReviewManager
import com.velvomex.features.fullscreenvideo.ui.activity.FullscreenVideoActivity
import com.velvomex.features.fullscreenvideo.ui.activity.FullscreenVideoActivityMembersInjector
import com.velvomex.features.fullscreenvideo.ui.mvp.factory.FullscreenVideoFactoryMembersInjector
import com.velvomex.features.fullscreenvideo.ui.mvp.factory.FullscreenVideoFactoryProvider
import com.velvomex.features.fullscreenvideo.ui.mvp.factory.MediaSourceFactory
import com.velvomex.features.fullscreenvideo.ui.mvp.presenter.FullscreenVideoPresenterMembersInjector
import com.velvomex.features.fullscreenvideo.ui.mvp.presenter.FullscreenVideoPresenterProvider
import com.velvomex.features.inappreview.InAppReviewHelper
import com.velvomex.features.inappreview.analytics.InAppReviewEventLogger
import com.velvomex.features.inappreview.ui.activity.InAppReviewActivityMembersInjector
import com.velvomex.features.inappreview.ui.mvvm.viewmodel.InAppReviewActivityViewModel
import com.velvomex.features.webview.ui.fragment.WebViewFragment
import com.velvomex.features.webview.ui.fragment.WebViewFragmentMembersInjector
import com.velvomex.features.webview.ui.mvp.presenter.WebViewPresenter
import com.velvomex.features.webview.util.CookieSyncHelper
import com.velvomex.features.webview.util.UrlRewriter
import com.velvomex.features.webview.util.WebViewUrlHandler
import com.velvomex.features.webview.util.WebViewUtilsMembersInjector
import com.velvomex.router.util.UrlUtil
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.utils.ContactUtil

// content: the DI root's bindings for the content part's screens, in Dagger's generated style.

/**
 * Play's in-app review API. The host has no Play Store for the review service to bind to, so the review library's
 * own offline manager stands in for ReviewManagerFactory.create (ReviewManagerModule) here.
 */
internal fun DaggerAppComponent.SingletonCImpl.reviewManager(): ReviewManager = FakeReviewManager(context)

/**
 * Builds a new ContactUtil and sets its context after construction, so every caller gets a
 * separate instance bound to the activity it passes in; callers here pass an activity rather than
 * the component context.
 */
internal fun contactUtil(activity: Activity) = ContactUtil().also { it.context = activity }

/**
 * Wires a WebViewFragment: a cookie helper, a presenter built around it, then router, theme
 * manager and toolbar factory. It calls fragment.requireActivity(), which throws
 * IllegalStateException when the fragment is not attached, so it must run after attach.
 */
internal fun injectWebView(singletonC: DaggerAppComponent.SingletonCImpl, fragment: WebViewFragment) = with(singletonC) {
    // The cookie helper is filled by field injection rather than through a constructor. Both
    // inject calls run inside also, so the helper is complete before this same instance is handed
    // to the presenter below.
    val cookies = CookieSyncHelper().also {
        WebViewUtilsMembersInjector.injectUserManager(it, userManager)
        WebViewUtilsMembersInjector.injectCrashLogger(it, crashLogger)
    }
    // The presenter gets a URL handler built from an activity-bound ContactUtil and a UrlUtil over
    // appConfig, plus the cookie helper above. AlertModelFactory and UrlRewriter are built new;
    // the rest are objects held by the component.
    WebViewFragmentMembersInjector.injectPresenter(
        fragment,
        WebViewPresenter(
            WebViewUrlHandler(contactUtil(fragment.requireActivity()), UrlUtil(appConfig)),
            cookies,
            AlertModelFactory(),
            resources,
            crashReporter,
            deepLinkResolver,
            UrlRewriter(),
        ),
    )
    // The fragment's own fields are set after its presenter and come straight from the component.
    WebViewFragmentMembersInjector.injectRouter(fragment, appRouter)
    WebViewFragmentMembersInjector.injectThemeManager(fragment, themeManager)
    // toolbarModelFactory() is a component method, so each injection asks the component again
    // instead of reusing a local instance.
    WebViewFragmentMembersInjector.injectToolbarModelFactory(fragment, toolbarModelFactory())
}

/**
 * Wires FullscreenVideoActivity: it builds the presenter with no arguments, fills its two fields
 * and only then hands it to the activity.
 */
internal fun injectFullscreenVideo(singletonC: DaggerAppComponent.SingletonCImpl, activity: FullscreenVideoActivity) {
    // newInstance() yields a presenter with unset dependencies; it is not ready until the media
    // helper and factory below have been injected.
    val presenter = FullscreenVideoPresenterProvider.newInstance()
    // The media source factory is built from the component's userAgentProvider, a new one per
    // injection.
    FullscreenVideoPresenterMembersInjector.injectHelper(presenter, MediaSourceFactory(singletonC.userAgentProvider))
    // The screen factory is also built empty and gets the activity by field injection. It
    // therefore holds this activity and is rebuilt on each injection.
    FullscreenVideoPresenterMembersInjector.injectFactory(
        presenter,
        FullscreenVideoFactoryProvider.newInstance().also { FullscreenVideoFactoryMembersInjector.injectActivity(it, activity) },
    )
    // Injected last so the activity receives a presenter whose helper and factory are both already
    // set.
    FullscreenVideoActivityMembersInjector.injectPresenter(activity, presenter)
}

/**
 * Gives the in-app review activity a helper over reviewManager(). In this component that returns a
 * new FakeReviewManager on every call, so each injection gets its own manager.
 */
internal fun injectInAppReview(singletonC: DaggerAppComponent.SingletonCImpl, activity: com.velvomex.features.inappreview.ui.activity.InAppReviewActivity) =
    InAppReviewActivityMembersInjector.injectHelper(activity, InAppReviewHelper(singletonC.reviewManager()))

/**
 * Builds a new review view model from an event logger wrapping datadogLogger and the component's
 * launchDarkly. Each call constructs a new view model and logger.
 */
internal fun DaggerAppComponent.SingletonCImpl.inAppReviewViewModel() =
    InAppReviewActivityViewModel(InAppReviewEventLogger(datadogLogger), launchDarkly)

/** The bank balance widget's repository, drawing factory and token check, as its update job is injected with them. */
internal fun injectBankBalanceJob(singletonC: DaggerAppComponent.SingletonCImpl, job: com.velvomex.widgets.bank.bankBalance.BankBalanceUpdateJobService) =
    with(singletonC) {
        // The repository combines userManager and checkingClient with three mappers.
        // CheckingErrorMapper and InAppErrorFactory build errors from resources. The widget mapper
        // nests AccountBalanceMapper over CheckingInternalAmountMapper to turn account balances
        // into widget data.
        com.velvomex.widgets.bank.bankBalance.BankBalanceUpdateJob_MembersInjector.injectRepository(
            job,
            com.velvomex.widgets.bank.bankBalance.repository.BankBalanceWidgetRepositoryImpl(
                userManager,
                checkingClient,
                com.velvomex.base.integration.mapper.checking.CheckingErrorMapper(resources),
                com.velvomex.widgets.bank.bankBalance.mapper.BankBalanceWidgetMapper(
                    com.velvomex.widgets.bank.bankBalance.mapper.AccountBalanceMapper(com.velvomex.base.integration.mapper.checking.CheckingInternalAmountMapper()),
                ),
                com.velvomex.base.integration.error.InAppErrorFactory(resources),
            ),
        )
        // The remote views factory renders the widget from resources, a new MoneyFormatter and a
        // new DateUtils2.
        com.velvomex.widgets.bank.bankBalance.BankBalanceUpdateJob_MembersInjector.injectFactory(
            job,
            com.velvomex.widgets.bank.bankBalance.factory.BankBalanceRemoteViewsFactory(resources, com.velvomex.utils.MoneyFormatter(), com.velvomex.utils.DateUtils2()),
        )
        // The job also takes userManager directly; it is the same component object already handed
        // to the repository above.
        com.velvomex.widgets.bank.bankBalance.BankBalanceUpdateJob_MembersInjector.injectUserManager(job, userManager)
        // WidgetOAuthTokenUtil wraps the component's oauthTokens and is the job's token check.
        com.velvomex.widgets.bank.bankBalance.BankBalanceUpdateJob_MembersInjector.injectTokenUtil(
            job,
            com.velvomex.widgets.common.WidgetOAuthTokenUtil(oauthTokens),
        )
    }

/** The appetizer page: its presenter with the header, URL and action helpers, and the native actions' delegates. */
internal fun injectAppetizer(singletonC: DaggerAppComponent.SingletonCImpl, fragment: com.velvomex.features.appetizer.ui.fragment.AppetizerFragment) = with(singletonC) {
    // Read once and used twice: the dismiss delegate and the refer delegate's ContactUtil are both
    // tied to this activity. The fragment must be attached before injection, or requireActivity
    // throws IllegalStateException.
    val activity = fragment.requireActivity()
    // One BearerTokenFormatter over userManager is passed both to the appetizer factory and as the
    // presenter's last argument, so both format tokens through the same object.
    val tokenFormatter = com.velvomex.features.appetizer.utils.BearerTokenFormatter(userManager)
    // DismissActionDelegate is built empty and gets the activity through the ActivityDelegate
    // injector. It is the first delegate the dispatcher receives.
    val delegates = com.velvomex.features.appetizer.utils.delegates.DismissActionDelegate().also {
        com.velvomex.features.appetizer.utils.delegates.ActivityDelegate_MembersInjector.injectActivity(it, activity)
    }
    // AppetizerPresenter takes its arguments positionally: alert factory, resources, an error
    // predicate, the page factory, an action parser, a helper, a URL builder, the action
    // dispatcher, a token refresh job and the shared token formatter. Keep this order in step with
    // its constructor.
    com.velvomex.features.appetizer.ui.fragment.AppetizerFragment_MembersInjector.injectPresenter(
        fragment,
        com.velvomex.features.appetizer.ui.mvp.presenter.AppetizerPresenter(
            com.velvomex.ui.core.alert.AlertModelFactory(),
            resources,
            com.velvomex.features.appetizer.utils.NonCacheMissErrorPredicate(),
            com.velvomex.features.appetizer.factory.AppetizerFactoryModule.provideAppetizerFactory(tokenFormatter).also {
                // The factory from AppetizerFactoryModule takes the token formatter at creation
                // and gets userManager afterwards by field injection inside also.
                com.velvomex.features.appetizer.factory.AppetizerMembersInjector.injectUser(it, userManager)
            },
            com.velvomex.features.appetizer.factory.AppetizerActionParser(),
            com.velvomex.features.appetizer.utils.AppetizerHelperFactory.create().also {
                // The helper comes from AppetizerHelperFactory.create() and then gets the
                // component's toolbar model factory before the presenter receives it.
                com.velvomex.features.appetizer.utils.AppetizerHelper_MembersInjector.injectToolbarHelper(it, toolbarModelFactory())
            },
            com.velvomex.features.appetizer.factory.AppetizerUrlBuilder(appConfig, appSettings, themeManager),
            com.velvomex.features.appetizer.utils.AppetizerActionDispatcher(
                delegates,
                com.velvomex.features.appetizer.utils.delegates.MixPanelActionDelegate().also {
                    // Each tracking delegate is built empty and gets its tracker by field
                    // injection: this one mixpanelLogger, the next appsFlyer, then brazeTracker.
                    // DevUserCreatedActionDelegate needs nothing.
                    com.velvomex.features.appetizer.utils.delegates.MixpanelDelegate_MembersInjector.injectMixpanel(it, mixpanelLogger)
                },
                com.velvomex.features.appetizer.utils.delegates.AppsFlyerActionDelegate().also {
                    com.velvomex.features.appetizer.utils.delegates.AppsFlyerDelegate_MembersInjector.injectAppsFlyer(it, appsFlyer)
                },
                com.velvomex.features.appetizer.utils.delegates.BrazeActionDelegate().also {
                    com.velvomex.features.appetizer.utils.delegates.BrazeDelegate_MembersInjector.injectBraze(it, brazeTracker)
                },
                com.velvomex.features.appetizer.utils.delegates.DevUserCreatedActionDelegate(),
                com.velvomex.features.appetizer.utils.delegates.ReferActionDelegate().also {
                    // The refer delegate gets its own ContactUtil from contactUtil(activity),
                    // bound to the same activity as the dismiss delegate but not shared with it.
                    com.velvomex.features.appetizer.utils.delegates.UtilsDelegate_MembersInjector.injectUtils(it, contactUtil(activity))
                },
            ),
            com.velvomex.features.appetizer.utils.TokenRefreshJob(datadogLogger, oauthTokens, com.velvomex.utils.coroutine.DefaultDispatcherProvider()),
            tokenFormatter,
        ),
    )
    // After the presenter, the fragment gets appRouter, userAgentProvider, a new Defaults and
    // appSettings as its device info, each through its own injector call.
    com.velvomex.features.appetizer.ui.fragment.AppetizerFragment_MembersInjector.injectRouter(fragment, appRouter)
    com.velvomex.features.appetizer.ui.fragment.AppetizerFragment_MembersInjector.injectUserAgentUtil(fragment, userAgentProvider)
    com.velvomex.features.appetizer.ui.fragment.AppetizerFragment_MembersInjector.injectInlineFunctions(fragment, com.velvomex.utils.Defaults())
    com.velvomex.features.appetizer.ui.fragment.AppetizerFragment_MembersInjector.injectDeviceInfo(fragment, appSettings)
}

/**
 * AppetizerActivity gets a separate presenter, AppetizerPresenter2, built only from resources and
 * crashReporter. It shares no object with the fragment's presenter.
 */
internal fun injectAppetizerActivity(singletonC: DaggerAppComponent.SingletonCImpl, activity: com.velvomex.features.appetizer.ui.activity.AppetizerActivity) =
    com.velvomex.features.appetizer.ui.activity.AppetizerActivityMembersInjector.injectPresenter(
        activity,
        com.velvomex.features.appetizer.ui.mvp.presenter.AppetizerPresenter2(singletonC.resources, singletonC.crashReporter),
    )

/** The subscriber content service, with the mappers its feed, guide and video lists go through. */
internal fun subscriberContentService(singletonC: DaggerAppComponent.SingletonCImpl) = with(singletonC) {
    // One SubscriptionErrorMapper is built and reused. It goes to the service directly and again
    // into SubscriptionAgreementAdapter at the end.
    val subscriptions = com.velvomex.base.integration.mapper.subscriptionmanagement.SubscriptionErrorMapper(resources)
    // Brokerage agreements nest AgreementMapper over a detail mapper with tooltips and a
    // ClientAgreementMapper. The same instance goes to the service and to the adapter.
    val brokerageAgreements = com.velvomex.base.integration.mapper.subscriptionmanagement.BrokerageClientAgreementResponseMapper(
        com.velvomex.base.integration.mapper.subscriptionmanagement.AgreementMapper(
            com.velvomex.base.integration.mapper.subscriptionmanagement.AgreementDetailMapper(
                com.velvomex.base.integration.mapper.subscriptionmanagement.TooltipContentMapper(),
            ),
            com.velvomex.base.integration.mapper.subscriptionmanagement.ClientAgreementMapper(),
        ),
    )
    // Advisory agreements nest their mapper over a separate ClientAgreementMapper and a paragraph
    // mapper with interpolation. This instance is also shared between the service and the adapter.
    val advisoryAgreements = com.velvomex.features.onboarding.shared.integration.mapper.agreement.AdvisoryAgreementResponseMapper(
        com.velvomex.features.onboarding.shared.integration.mapper.agreement.AdvisoryAgreementMapper(
            com.velvomex.base.integration.mapper.subscriptionmanagement.ClientAgreementMapper(),
            com.velvomex.features.onboarding.shared.integration.mapper.ParagraphMapper(
                com.velvomex.features.onboarding.shared.integration.mapper.InterpolationMapper(),
            ),
        ),
    )
    // contents is shared by the guide, video and feed mappers below. ContentSlugMapper, by
    // contrast, is built anew at each place it appears, four times in this function.
    val contents = com.velvomex.features.integration.mappers.SubscriberContentMapper(com.velvomex.features.integration.mappers.ContentSlugMapper())
    // ctaActions is shared by the guide and video list mappers. The feed's section and secondary
    // action mappers each build their own CtaMapper instead.
    val ctaActions = com.velvomex.features.integration.mappers.SubscriberCtaActionMapper(com.velvomex.features.integration.mappers.CtaMapper())
    // The service takes its arguments positionally: the subscription management client from its
    // module, onboardingClient and its error mapper, userManager, then the mappers and the
    // adapter. Several are mappers of similar kinds, so keep the order in step with its
    // constructor.
    com.velvomex.features.integration.service.SubscriberContentService(
        com.velvomex.base.injection.module.SubscriptionManagementClientModule().provideSubscriptionManagementClient(appConfig, clientEngine, errorLogger),
        onboardingClient,
        com.velvomex.features.integration.mappers.OnboardingErrorMapper(resources),
        userManager,
        subscriptions,
        com.velvomex.base.integration.mapper.subscriptionmanagement.UserIdMapper(),
        com.velvomex.base.integration.mapper.subscriptionmanagement.LatestUserESignaturesResponseMapper(
            com.velvomex.base.integration.mapper.subscriptionmanagement.UserEsignatureMapper(),
        ),
        com.velvomex.base.integration.mapper.subscriptionmanagement.StashAccountTypeMapper(),
        brokerageAgreements,
        advisoryAgreements,
        com.velvomex.features.integration.mappers.SubscriberGuideListDataMapper(
            com.velvomex.features.integration.mappers.SubscriberArticleSectionsMapper(com.velvomex.features.integration.mappers.ContentSlugMapper(), contents),
            ctaActions,
        ),
        com.velvomex.features.integration.mappers.SubscriberVideoListResponseMapper(
            com.velvomex.features.integration.mappers.SubscriberVideoListDataMapper(
                com.velvomex.features.integration.mappers.SubscriberVideosMapper(com.velvomex.features.integration.mappers.ContentSlugMapper(), contents),
                ctaActions,
            ),
        ),
        com.velvomex.features.integration.mappers.SubscriberContentFeedMapper(
            com.velvomex.features.integration.mappers.SubscriberSectionMapper(
                com.velvomex.features.integration.mappers.SubscriberContentStyleMapper(),
                com.velvomex.features.integration.mappers.CtaMapper(),
                contents,
            ),
            com.velvomex.features.integration.mappers.SubscriberSecondaryActionMapper(com.velvomex.features.integration.mappers.CtaMapper()),
        ),
        com.velvomex.features.integration.adapter.SubscriptionAgreementAdapter(subscriptions, brokerageAgreements, advisoryAgreements),
    )
}

/**
 * The subscriber content flow's activity-wide objects: one activity presenter (also the flow's completion listener,
 * as SubscriberContentPresenterModule binds it), one flow presenter that the screens report to, and its flow view.
 */
internal class SubscriberContentScreens(
    private val singletonC: DaggerAppComponent.SingletonCImpl,
    activity: Activity,
    fragmentNavigator: com.velvomex.ui.activity.util.FragmentNavigator,
) {
    /**
     * The activity presenter is built first because the flow presenter below takes it, through
     * providePresenterContract, as its contract.
     */
    val presenter = com.velvomex.features.subscribercontent.ui.mvp.presenter.SubscriberContentActivityPresenter()
    /**
     * flow is the class's single flow presenter. Every inject overload passes this same instance
     * into its fragment's presenter, so all three screens report to one flow.
     */
    val flow = com.velvomex.features.subscribercontent.ui.mvp.flow.SubscriberContentFlowPresenter(
        com.velvomex.features.subscribercontent.ui.factory.SubscriberContentSlugFactory(),
        com.velvomex.features.subscribercontent.ui.mvp.flow.SubscriberContentFlowStateModel(),
        com.velvomex.features.subscribercontent.injection.module.SubscriberContentPresenterModule().providePresenterContract(presenter),
    )
    /**
     * The flow view holds the flow, the fragment navigator, appRouter and the activity given to
     * the constructor, and is exposed for the host.
     */
    val flowView = com.velvomex.features.subscribercontent.ui.mvp.flowview.SubscriberContentFlowView(flow, fragmentNavigator, singletonC.appRouter, activity)
    /**
     * lazy builds the service on the first inject that reads it and reuses it for every later
     * fragment of this object. Kotlin's default lazy is synchronized, so a concurrent first access
     * still yields one instance. Example: injecting the feed builds it; a later video list
     * injection reuses it.
     */
    private val service by lazy { subscriberContentService(singletonC) }
    /**
     * This is a getter, not a stored value, so each read builds a new SubscriberContentFactory
     * over resources and onboardingLocationHolder. Each presenter gets its own factory.
     */
    private val factory get() = com.velvomex.features.subscribercontent.ui.factory.SubscriberContentFactory(singletonC.resources, singletonC.onboardingLocationHolder)
    /**
     * Also a getter: each read creates a new SubscriberContentModule and asks it for a fresh event
     * factory.
     */
    private val events get() = com.velvomex.features.subscribercontent.injection.module.SubscriberContentModule().provideEventFactory()

    /**
     * The feed fragment gets a new DiffAdapter, a presenter, appRouter, a dialog shower and the
     * shared flow on the fragment itself.
     */
    fun inject(fragment: com.velvomex.features.subscribercontent.ui.fragment.SubscriberContentFeedFragment) = with(singletonC) {
        com.velvomex.features.subscribercontent.ui.fragment.SubscriberContentFeedMembersInjector.injectAdapter(fragment, com.velvomex.android.recyclerview.DiffAdapter())
        // The feed presenter receives the shared service and flow, plus a fresh factory and event
        // factory from the getters, and a router CtaMapper distinct from the integration one.
        com.velvomex.features.subscribercontent.ui.fragment.SubscriberContentFeedMembersInjector.injectPresenter(
            fragment,
            com.velvomex.features.subscribercontent.ui.mvp.presenter.SubscriberContentFeedPresenter(
                factory, mixpanelLogger, com.velvomex.ui.core.extensions.ViewUtils(), service, AlertModelFactory(),
                toolbarModelFactory(), events, datadogLogger, flow, com.velvomex.router.mapper.CtaMapper(),
            ),
        )
        com.velvomex.features.subscribercontent.ui.fragment.SubscriberContentFeedMembersInjector.injectRouter(fragment, appRouter)
        com.velvomex.features.subscribercontent.ui.fragment.SubscriberContentFeedMembersInjector.injectDialog(fragment, com.velvomex.designcomponents.dialogs.DialogShower())
        // Unlike the other two screens, the feed fragment also holds flow directly. It is the same
        // instance its presenter got.
        com.velvomex.features.subscribercontent.ui.fragment.SubscriberContentFeedMembersInjector.injectFlow(fragment, flow)
    }

    /**
     * The article sections fragment gets an adapter, a presenter and appRouter, but no dialog
     * shower.
     */
    fun inject(fragment: com.velvomex.features.subscribercontent.ui.fragment.SubscriberContentArticleSectionsFragment) = with(singletonC) {
        com.velvomex.features.subscribercontent.ui.fragment.SubscriberContentArticleSectionsMembersInjector.injectAdapter(fragment, com.velvomex.android.recyclerview.DiffAdapter())
        // flow is passed twice, filling two separate presenter parameters with the same object.
        com.velvomex.features.subscribercontent.ui.fragment.SubscriberContentArticleSectionsMembersInjector.injectPresenter(
            fragment,
            com.velvomex.features.subscribercontent.ui.mvp.presenter.SubscriberContentArticleSectionsPresenter(
                toolbarModelFactory(), factory, service, com.velvomex.ui.core.extensions.ViewUtils(), AlertModelFactory(),
                events, mixpanelLogger, flow, flow,
            ),
        )
        com.velvomex.features.subscribercontent.ui.fragment.SubscriberContentArticleSectionsMembersInjector.injectRouter(fragment, appRouter)
    }

    /**
     * The video list fragment gets an adapter, a presenter with flow passed once, appRouter and a
     * dialog shower.
     */
    fun inject(fragment: com.velvomex.features.subscribercontent.ui.fragment.SubscriberContentVideoListFragment) = with(singletonC) {
        com.velvomex.features.subscribercontent.ui.fragment.SubscriberContentVideoListMembersInjector.injectAdapter(fragment, com.velvomex.android.recyclerview.DiffAdapter())
        com.velvomex.features.subscribercontent.ui.fragment.SubscriberContentVideoListMembersInjector.injectPresenter(
            fragment,
            com.velvomex.features.subscribercontent.ui.mvp.presenter.SubscriberContentVideoListPresenter(
                toolbarModelFactory(), factory, service, com.velvomex.ui.core.extensions.ViewUtils(), AlertModelFactory(),
                events, mixpanelLogger, flow,
            ),
        )
        com.velvomex.features.subscribercontent.ui.fragment.SubscriberContentVideoListMembersInjector.injectRouter(fragment, appRouter)
        com.velvomex.features.subscribercontent.ui.fragment.SubscriberContentVideoListMembersInjector.injectDialog(fragment, com.velvomex.designcomponents.dialogs.DialogShower())
    }
}

/**
 * The AI chat's entry from the home rail and other screens (AiChatLauncher): the flow-engine router that opens the
 * chat in the host activity's container.
 */
internal fun aiChatLauncher(): com.velvomex.features.ai.chat.AiChatLauncher = com.velvomex.features.ai.chat.router.AiFlowRouterImpl()

/** The AI chat screens' view models: the chat, its flow and the chat activity's. */
internal fun aiChatViewModels(singletonC: DaggerAppComponent.SingletonCImpl, handle: () -> androidx.lifecycle.SavedStateHandle) =
    mapOf<Class<*>, javax.inject.Provider<androidx.lifecycle.ViewModel>>(
        com.velvomex.features.ai.chat.ui.mvvm.viewmodel.AiChatViewModel::class.java to javax.inject.Provider {
            // The whole provider body runs on each get(), so every AiChatViewModel gets a new chat
            // client and a new repository.
            with(singletonC) {
                // Two separate AiChatClientModule instances are created here. One is passed to the
                // client provider; the other only builds the OAuth token provider over
                // tokenManager.
                val client = com.velvomex.base.injection.module.AiChatClientProvider.provideAiChatClient(
                    com.velvomex.base.injection.module.AiChatClientModule(), appConfig, clientEngine,
                    com.velvomex.base.injection.module.AiChatClientModule().provideOAuthTokenProvider(tokenManager), errorLogger,
                )
                // handle() is called here, at get() time rather than when the map is built, so the
                // SavedStateHandle comes from whatever the lambda returns when the view model is
                // requested.
                com.velvomex.features.ai.chat.ui.mvvm.viewmodel.AiChatViewModel(
                    handle(),
                    com.velvomex.features.ai.chat.injection.module.AiChatRepositoryModule.provideAiChatRepository(
                        com.velvomex.features.ai.chat.injection.module.AiChatModule(), client,
                        com.velvomex.features.ai.chat.integration.mapper.AiChatResponseMapper(),
                    ),
                    mixpanelLogger,
                    com.velvomex.features.ai.chat.analytics.AiChatEventFactory(),
                    resources,
                )
            }
        },
        com.velvomex.features.ai.chat.ui.mvvm.flow.ChatFlowViewModel::class.java to javax.inject.Provider {
            // The flow view model takes the handle and a new ChatDestinations; like the others, it
            // is rebuilt on each get().
            com.velvomex.features.ai.chat.ui.mvvm.flow.ChatFlowViewModel(handle(), com.velvomex.features.ai.chat.ui.mvvm.flow.destination.ChatDestinations())
        },
        com.velvomex.features.ai.chat.ui.mvvm.viewmodel.AiChatActivityViewModel::class.java to javax.inject.Provider {
            // The activity view model has no dependencies.
            com.velvomex.features.ai.chat.ui.mvvm.viewmodel.AiChatActivityViewModel()
        },
    )

/**
 * AiChatFragment gets appRouter as its router and deepLinkRouter as its navigator. Both are held
 * by the component, so nothing here is built per fragment.
 */
internal fun injectAiChat(singletonC: DaggerAppComponent.SingletonCImpl, fragment: com.velvomex.features.ai.chat.ui.fragment.AiChatFragment) {
    com.velvomex.features.ai.chat.ui.fragment.AiChatFragmentMembersInjector.injectRouter(fragment, singletonC.appRouter)
    com.velvomex.features.ai.chat.ui.fragment.AiChatFragmentMembersInjector.injectNavigator(fragment, singletonC.deepLinkRouter)
}

/**
 * The referral screens' activity-wide objects: the activity presenter, the flow presenter the screens report to and
 * its navigator (which opens the referral home, how invites work and the invites' tracking in the host's container).
 */
internal class ReferralScreens(
    private val singletonC: DaggerAppComponent.SingletonCImpl,
    activity: Activity,
    fragmentNavigator: com.velvomex.ui.activity.util.FragmentNavigator,
) {
    /**
     * One ReferralFlowModule is kept, so every inject overload asks the same module for event
     * factories and, on the agreement screen, for the flow callback.
     */
    private val module = com.velvomex.referral.injection.module.ReferralFlowModule()
    /**
     * Built without arguments and exposed for the host activity; nothing in this class passes it
     * on.
     */
    val presenter = com.velvomex.referral.ui.mvp.presenter.ReferralActivityPresenter()
    /**
     * flow is shared. The home, how-invites-work and management presenters take it directly, and
     * the agreement presenter receives it wrapped by module.provideReferralFlow.
     */
    val flow = com.velvomex.referral.ui.mvp.flow.ReferralFlowPresenter()
    /**
     * The navigator receives flow, the fragment navigator, an activity-bound ContactUtil,
     * appRouter and the activity.
     */
    val navigator = com.velvomex.referral.ui.mvp.flowview.ReferralFlowNavigator(flow, fragmentNavigator, contactUtil(activity), singletonC.appRouter, activity)
    /**
     * One SnackbarFactory is shared by every presenter this class builds.
     */
    private val snackbars = com.velvomex.snackbar.factory.SnackbarFactory()

    /**
     * clipboard() is a function, so each call builds and fills a new ClipboardHelper. The home,
     * how-invites-work and management presenters each get their own.
     */
    private fun clipboard() = com.velvomex.utils.ClipboardHelper().also {
        com.velvomex.utils.ClipboardInjector.injectResources(it, singletonC.resources)
        // The ClipboardManager is looked up from the component context on each call and passed
        // through as getSystemService returns it.
        com.velvomex.utils.ClipboardInjector.injectClipboardManager(it, singletonC.context.getSystemService(android.content.ClipboardManager::class.java))
    }

    /**
     * Referral home gets a presenter over profile.referralService, two DiffAdapters for body and
     * header, a bottom sheet controller and a snackbar view over the component's snackbarQueue.
     */
    fun inject(fragment: com.velvomex.referral.ui.v2.fragment.ReferralHomeFragment) = with(singletonC) {
        // Arguments are positional. ReferralHomeFactory gets a SpanTextFormatter over the
        // component context and themeManager for its styled text.
        com.velvomex.referral.ui.v2.fragment.ReferralHomeFragmentMembersInjector.injectPresenter(
            fragment,
            com.velvomex.referral.ui.v2.presenter.ReferralHomePresenter(
                profile.referralService, AlertModelFactory(), com.velvomex.ui.core.extensions.ViewUtils(), toolbarModelFactory(),
                clipboard(), snackbars, resources, flow, module.provideReferralEventFactory(), mixpanelLogger,
                com.velvomex.features.bottomsheet.ui.factory.BottomSheetContentFactory(resources),
                com.velvomex.referral.ui.v2.factory.ReferralHomeFactory(resources, com.velvomex.utils.span.SpanTextFormatter(context, themeManager)),
            ),
        )
        // Body and header get separate DiffAdapter instances, so their item lists are diffed
        // independently.
        com.velvomex.referral.ui.v2.fragment.ReferralHomeFragmentMembersInjector.injectAdapter(fragment, com.velvomex.android.recyclerview.DiffAdapter())
        com.velvomex.referral.ui.v2.fragment.ReferralHomeFragmentMembersInjector.injectHeaderAdapter(fragment, com.velvomex.android.recyclerview.DiffAdapter())
        com.velvomex.referral.ui.v2.fragment.ReferralHomeFragmentMembersInjector.injectBottomSheetView(
            fragment, com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController(com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogView()),
        )
        // Every SnackbarView built here wraps the component's snackbarQueue, so these screens all
        // post into one queue object.
        com.velvomex.referral.ui.v2.fragment.ReferralHomeFragmentMembersInjector.injectSnackbarView(fragment, com.velvomex.snackbar.ui.SnackbarView(snackbarQueue))
    }

    /**
     * The how-invites-work screen gets a presenter, two adapters and a snackbar view, but no
     * bottom sheet controller.
     */
    fun inject(fragment: com.velvomex.referral.ui.v2.fragment.HowInviteWorksFragment) = with(singletonC) {
        // The cell factory here is ReferralCellFactory, not the home screen's ReferralHomeFactory;
        // flow and snackbars are the class's shared ones.
        com.velvomex.referral.ui.v2.fragment.HowInviteWorksFragmentMembersInjector.injectPresenter(
            fragment,
            com.velvomex.referral.ui.v2.presenter.HowInviteWorksPresenter(
                com.velvomex.referral.ui.v2.factory.ReferralCellFactory(resources), snackbars, resources, flow,
                module.provideReferralEventFactory(), mixpanelLogger, toolbarModelFactory(), clipboard(),
            ),
        )
        com.velvomex.referral.ui.v2.fragment.HowInviteWorksFragmentMembersInjector.injectAdapter(fragment, com.velvomex.android.recyclerview.DiffAdapter())
        com.velvomex.referral.ui.v2.fragment.HowInviteWorksFragmentMembersInjector.injectHeaderAdapter(fragment, com.velvomex.android.recyclerview.DiffAdapter())
        com.velvomex.referral.ui.v2.fragment.HowInviteWorksFragmentMembersInjector.injectSnackbarView(fragment, com.velvomex.snackbar.ui.SnackbarView(snackbarQueue))
    }

    /**
     * Referral management builds the most: a phone formatter and preferences store shared by the
     * contact data source and the presenter, a referral service with contact access, the mapper
     * tree for the repository, and finally the presenter.
     */
    fun inject(fragment: com.velvomex.referral.ui.v2.fragment.ReferralManagementFragment) = with(singletonC) {
        // phoneNumbers goes to ContactDao, the cell factory and the presenter, so all three format
        // numbers with one instance.
        val phoneNumbers = com.velvomex.utils.PhoneNumberFormatter()
        // preferences is built over the component context and shared by ContactDao and the
        // presenter.
        val preferences = com.velvomex.referral.integration.ReferralPreferences(context)
        // The referral service comes from its factory and then gets a ContactDao by field
        // injection. This instance is the presenter's first argument.
        val contacts = com.velvomex.referral.integration.service.ReferralServiceFactory.createReferralService().also {
            com.velvomex.referral.integration.service.ReferralServiceMembersInjector.injectContactDao(
                it, com.velvomex.referral.integration.ContactDao(context, preferences, phoneNumbers, com.velvomex.utils.coroutine.DefaultDispatcherProvider()),
            )
        }
        // The data mapper nests status, social copy and money mappers. ReferredUserStatusMapper,
        // SocialCopyMapper, ReferredDetailStatusMapper and MoneyMapper are built anew at each
        // position rather than shared.
        val mappers = com.velvomex.referral.integration.mapper.ReferralManagementDataMapper(
            com.velvomex.referral.integration.mapper.SourceReferralMapper2(
                com.velvomex.referral.integration.mapper.ReferredUserStatusMapper(),
                com.velvomex.referral.integration.mapper.SocialCopyMapper(),
                com.velvomex.referral.integration.mapper.ReferredDetailStatusMapper(),
            ),
            com.velvomex.referral.integration.mapper.ReferredUserMapper(
                com.velvomex.referral.integration.mapper.ReferredUserStatusMapper(),
                com.velvomex.referral.integration.mapper.SocialCopyMapper(),
                com.velvomex.referral.integration.mapper.ReferredDetailStatusMapper(),
            ),
            com.velvomex.referral.integration.mapper.SocialGroupsMapper(
                com.velvomex.referral.integration.mapper.TooltipContentMapper(), com.velvomex.referral.integration.mapper.ReferralSocialMediaGroupMapper(),
            ),
            com.velvomex.referral.integration.mapper.SocialProfilesMapper(com.velvomex.referral.integration.mapper.SocialMediaProfileMapper()),
            com.velvomex.referral.integration.mapper.SolicitorAgreementMapper(),
            com.velvomex.referral.integration.mapper.SocialCopyMapper(),
            com.velvomex.referral.integration.mapper.ReferralInviteTileMapper(),
            com.velvomex.referral.integration.mapper.ReferralTrackerMapper(com.velvomex.referral.integration.mapper.MoneyMapper()),
            com.velvomex.referral.integration.mapper.MoneyMapper(),
        )
        // The cast throws ClassCastException unless the host is a BaseActivity. The activity is
        // needed for its permissionRequester and also goes to PermissionUtils and the cell
        // factory.
        val activity = fragment.requireActivity() as com.velvomex.ui.activity.BaseActivity
        // The repository builds its own referral client from ReferralClientModule over appConfig,
        // clientEngine and errorLogger, apart from the profile.referralService used by the home
        // and agreement screens.
        com.velvomex.referral.ui.v2.fragment.ReferralManagementFragmentMembersInjector.injectPresenter(
            fragment,
            com.velvomex.referral.ui.v2.presenter.ReferralManagementPresenter(
                contacts,
                com.velvomex.referral.ui.v2.factory.ReferralHomeCellFactory(
                    resources, com.velvomex.utils.MoneyFormatter(), com.velvomex.utils.span.SpanTextFormatter(context, themeManager), phoneNumbers,
                    com.velvomex.referral.integration.utils.ReferralUtilsFactory.provideReferralUtils().also {
                        // ReferralUtils come from their factory and get resources by field
                        // injection before the cell factory takes them.
                        com.velvomex.referral.integration.utils.ReferralUtilsMembersInjector.injectResources(it, resources)
                    },
                    com.velvomex.designcomponents.cells.factory.CellListFactory(), activity,
                ),
                toolbarModelFactory(),
                com.velvomex.ui.activity.permission.PermissionUtils(activity),
                com.velvomex.referral.integration.service.ReferralRepositoryImp(
                    com.velvomex.base.injection.module.ReferralClientModule().createReferralClient(appConfig, clientEngine, errorLogger),
                    com.velvomex.referral.integration.mapper.ReferralErrorsMapper(resources),
                    mappers, userManager, com.velvomex.referral.integration.mapper.UserIdMapper(),
                ),
                flow, phoneNumbers, activity.permissionRequester, com.velvomex.utils.permission.PermissionRequestFactory(), preferences,
                clipboard(), com.velvomex.ui.core.extensions.ViewUtils(), AlertModelFactory(), snackbars, resources,
                module.provideReferralEventFactory(), mixpanelLogger, brazeTracker, module.provideReferralBrazeEventFactory(),
                com.velvomex.utils.coroutine.DefaultDispatcherProvider(), com.velvomex.features.bottomsheet.ui.factory.BottomSheetContentFactory(resources),
            ),
        )
        // Besides the DiffAdapter, this fragment also gets a PagingEntryAdapter as its recycler
        // adapter.
        com.velvomex.referral.ui.v2.fragment.ReferralManagementFragmentMembersInjector.injectAdapter(fragment, com.velvomex.android.recyclerview.DiffAdapter())
        com.velvomex.referral.ui.v2.fragment.ReferralManagementFragmentMembersInjector.injectRecyclerAdapter(fragment, com.velvomex.designcomponents.recyclerview.PagingEntryAdapter())
        com.velvomex.referral.ui.v2.fragment.ReferralManagementFragmentMembersInjector.injectBottomSheetView(
            fragment, com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController(com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogView()),
        )
        // A new KeyboardUtils is injected as the fragment's utils.
        com.velvomex.referral.ui.v2.fragment.ReferralManagementFragmentMembersInjector.injectUtils(fragment, com.velvomex.utils.KeyboardUtils())
        com.velvomex.referral.ui.v2.fragment.ReferralManagementFragmentMembersInjector.injectSnackbarView(fragment, com.velvomex.snackbar.ui.SnackbarView(snackbarQueue))
    }

    /**
     * The agreement presenter is built empty by ReferralAgreementPresenterModule and filled by six
     * field injections inside also before the fragment receives it.
     */
    fun inject(fragment: com.velvomex.referral.ui.fragment.ReferralAgreementFragment) = with(singletonC) {
        com.velvomex.referral.ui.fragment.ReferralAgreementFragmentMembersInjector.injectPresenter(
            fragment,
            com.velvomex.referral.ui.mvp.presenter.ReferralAgreementPresenterModule.providePresenter().also {
                com.velvomex.referral.ui.mvp.presenter.ReferralAgreementPresenterMembersInjector.injectReferralService(it, profile.referralService)
                // The agreement callback is flow adapted by module.provideReferralFlow, not the
                // flow instance itself.
                com.velvomex.referral.ui.mvp.presenter.ReferralAgreementPresenterMembersInjector.injectAgreementCallback(it, module.provideReferralFlow(flow))
                com.velvomex.referral.ui.mvp.presenter.ReferralAgreementPresenterMembersInjector.injectAlert(it, AlertModelFactory())
                com.velvomex.referral.ui.mvp.presenter.ReferralAgreementPresenterMembersInjector.injectViewUtils(it, com.velvomex.ui.core.extensions.ViewUtils())
                com.velvomex.referral.ui.mvp.presenter.ReferralAgreementPresenterMembersInjector.injectEventFactory(it, module.provideReferralEventFactory())
                com.velvomex.referral.ui.mvp.presenter.ReferralAgreementPresenterMembersInjector.injectMixpanel(it, mixpanelLogger)
            },
        )
        com.velvomex.referral.ui.fragment.ReferralAgreementFragmentMembersInjector.injectHttpClient(fragment, userAgentProvider)
    }
}

/**
 * The solutions feed's activity-wide objects: the flow its tabs report to (offer explanations in a bottom sheet) and
 * the flow's coordinator, which opens the feed in the host activity's container (SolutionsEntryPoint: SolutionsRouter2
 * reaches it from home).
 */
internal class SolutionsScreens(
    private val singletonC: DaggerAppComponent.SingletonCImpl,
    activity: androidx.fragment.app.FragmentActivity,
    progress: com.velvomex.ui.core.progress.InlineProgressController,
    alerts: com.velvomex.ui.core.alert.AlertDisplayer,
) {
    /**
     * One SolutionsModule is kept and handed to SolutionsBrazeModule and SolutionsMixpanelModule
     * whenever either overload needs an event factory.
     */
    private val module = com.velvomex.features.solutions.injection.module.SolutionsModule()
    /**
     * One span formatter over the component context and themeManager is shared by the flow's link
     * formatter and every tab's cell factory.
     */
    private val spans = com.velvomex.utils.span.SpanTextFormatter(singletonC.context, singletonC.themeManager)
    /**
     * flow formats link text with the shared spans and builds bottom sheet content from resources.
     * Every tab presenter gets this same flow.
     */
    val flow = com.velvomex.features.solutions.ui.mvp.flow.SolutionsFlow(
        com.velvomex.features.solutions.ui.factory.LinkTextFormatter(spans),
        com.velvomex.features.bottomsheet.ui.factory.BottomSheetContentFactory(singletonC.resources),
    )
    /**
     * The coordinator takes flow, a new bottom sheet controller, appRouter, and the progress,
     * alert and activity objects passed into this class.
     */
    val coordinator = com.velvomex.features.solutions.ui.mvp.flowview.SolutionsFlowCoordinator(
        flow,
        com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController(com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogView()),
        singletonC.appRouter, progress, alerts, activity,
    )

    /** The feed's service: the solutions client and the mappers from its tiles to the screens' tiles. */
    private val service by lazy {
        // The receiver is one BottomSheetInfoMapper over a LinkContentMapper. Inside this block
        // this refers to it, so HighlightReasonMapper and GroupLabelTileMapper share that
        // instance.
        with(com.velvomex.features.solutions.repo.mapper.BottomSheetInfoMapper(com.velvomex.features.solutions.repo.mapper.LinkContentMapper())) {
            // ctas is shared by the promo tile mapper and the offer mapper.
            val ctas = com.velvomex.features.solutions.repo.mapper.CtaMapper()
            // Built on first read and reused. Of the two inject overloads, only the feed presenter
            // reads service.
            com.velvomex.features.solutions.repo.service.SolutionsService(
                com.velvomex.base.injection.module.SolutionsClientModule().provideSolutionsClient(singletonC.appConfig, singletonC.clientEngine, singletonC.errorLogger),
                singletonC.userManager,
                com.velvomex.features.solutions.repo.mapper.SolutionsErrorMapper(singletonC.resources),
                com.velvomex.features.solutions.repo.mapper.UserIdMapper(),
                com.velvomex.features.solutions.repo.mapper.SolutionsFeedResponseMapper(
                    com.velvomex.features.solutions.repo.mapper.SolutionsPartnerMapper(
                        com.velvomex.features.solutions.repo.mapper.SolutionsFeedTileMapper(
                            com.velvomex.features.solutions.repo.mapper.PartnerPromoTileMapper(com.velvomex.features.solutions.repo.mapper.HighlightReasonMapper(this), ctas),
                            com.velvomex.features.solutions.repo.mapper.PartnerOffersTileMapper(com.velvomex.features.solutions.repo.mapper.PartnerOfferMapper(ctas)),
                            com.velvomex.features.solutions.repo.mapper.PartnerHeaderTileMapper(),
                            com.velvomex.features.solutions.repo.mapper.PartnerDisclosureTileMapper(),
                            com.velvomex.features.solutions.repo.mapper.GroupLabelTileMapper(this),
                        ),
                    ),
                ),
                com.velvomex.features.solutions.repo.mapper.BestowQuoteTermsMapper(
                    com.velvomex.features.solutions.repo.mapper.SolutionsResponseMapper(),
                    com.velvomex.features.solutions.repo.mapper.QuoteTermsMapper(com.velvomex.features.solutions.repo.mapper.SolutionsModelMapper()),
                ),
            )
        }
    }

    /**
     * The feed presenter gets service, a tab factory, the event factories from module, and a
     * progress factory.
     */
    fun inject(fragment: com.velvomex.features.solutions.ui.fragment.SolutionsFeedFragment) = with(singletonC) {
        // Inside apply, a bare resources names the ProgressFactory's own property, which shadows
        // the component's. So the right side is written singletonC.resources to copy the
        // component's value into it.
        com.velvomex.features.solutions.ui.fragment.SolutionsFeedFragmentMembersInjector.injectPresenter(
            fragment,
            com.velvomex.features.solutions.ui.mvp.presenter.SolutionsFeedPresenter(
                toolbarModelFactory(), resources, com.velvomex.features.solutions.ui.factory.SolutionsTabFactory(), brazeTracker,
                com.velvomex.ui.core.extensions.ViewUtils(), service, AlertModelFactory(), com.velvomex.features.solutions.injection.module.SolutionsBrazeModule.provideBrazeEventFactory(module), mixpanelLogger,
                com.velvomex.ui.core.progress.ProgressFactory().apply { resources = singletonC.resources }, com.velvomex.features.solutions.injection.module.SolutionsMixpanelModule.provideMixpanelEventFactory(module),
            ),
        )
    }

    /**
     * A tab gets a new cell factory, presenter, adapter, appRouter and bottom sheet view. Only
     * flow, spans and the component's objects are shared between tabs.
     */
    fun inject(fragment: com.velvomex.features.solutions.ui.fragment.SolutionsTabFragment) = with(singletonC) {
        // The cell factory from SolutionsFactoryModule gets resources and the shared spans by
        // field injection.
        val cells = com.velvomex.features.solutions.ui.factory.SolutionsFactoryModule.provideFactory().also {
            com.velvomex.features.solutions.ui.factory.SolutionsFactoryMembersInjector.injectResources(it, resources)
            com.velvomex.features.solutions.ui.factory.SolutionsFactoryMembersInjector.injectSpanFormatter(it, spans)
        }
        com.velvomex.features.solutions.ui.fragment.SolutionsTabFragmentMembersInjector.injectPresenter(
            fragment,
            com.velvomex.features.solutions.ui.mvp.presenter.SolutionsTabPresenter(
                cells, mixpanelLogger, com.velvomex.features.solutions.injection.module.SolutionsMixpanelModule.provideMixpanelEventFactory(module), deepLinkResolver, com.velvomex.features.solutions.injection.module.SolutionsBrazeModule.provideBrazeEventFactory(module),
                brazeTracker, flow, resources,
            ),
        )
        com.velvomex.features.solutions.ui.fragment.SolutionsTabFragmentMembersInjector.injectAdapter(fragment, com.velvomex.android.recyclerview.DiffAdapter())
        com.velvomex.features.solutions.ui.fragment.SolutionsTabFragmentMembersInjector.injectRouter(fragment, appRouter)
        // The bottom sheet view nests a cell view over a DelegatingPresenter, whose
        // delegatePresenter is set to a new BottomSheetCellPresenter, plus a cell model factory.
        com.velvomex.features.solutions.ui.fragment.SolutionsTabFragmentMembersInjector.injectBottomSheetView(
            fragment,
            com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetPresenter(
                com.velvomex.designcomponents.bottomsheet.ui.mvp.view.BottomSheetCellView(
                    com.velvomex.designcomponents.bottomsheet.ui.mvp.presenter.DelegatingPresenter().also {
                        it.delegatePresenter = com.velvomex.designcomponents.bottomsheet.ui.mvp.presenter.BottomSheetCellPresenter()
                    },
                ),
                com.velvomex.features.bottomsheet.ui.factory.BottomSheetCellModelFactory(),
            ),
        )
    }
}

/**
 * The home insurance sign-up's objects for one activity: the registration flow (the insurer's questions from the
 * service, the answers it collects, the quote it asks for), the user, renter and owner page sets with the views that
 * open their pages, and the coordinator the activity drives; each page's presenter is picked by the type its fragment
 * is given (HomeInsuranceRegistrationActivity on its route).
 */
internal class HomeInsuranceScreens(
    private val singletonC: DaggerAppComponent.SingletonCImpl,
    activity: androidx.fragment.app.FragmentActivity,
    fragmentNavigator: com.velvomex.ui.activity.util.FragmentNavigator,
    progress: com.velvomex.ui.core.progress.InlineProgressController,
    alerts: com.velvomex.ui.core.alert.AlertDisplayer,
) {
    /**
     * answers() is a function, so each call constructs a separate HomeInsuranceAnswerMap over
     * manifestManager and a new DateUtils. Constructing this class calls it four times (flow and
     * the three page sets), and each question() or fields presenter call adds one more.
     */
    private fun answers() = com.velvomex.features.homeinsurance.integration.HomeInsuranceAnswerMap(singletonC.manifestManager, com.velvomex.utils.DateUtils())
    /**
     * One ScreenNameFactory is shared by the question helper and the fields presenters.
     */
    private val screenNames = com.velvomex.features.homeinsurance.ui.factory.ScreenNameFactory(singletonC.appSettings, singletonC.crashReporter)
    /**
     * The receiver is one InsurancePageKeyMapper, which HomeInsurancePageMapper receives as this.
     */
    private val service = with(com.velvomex.base.integration.mapper.monolith.homeinsurance.InsurancePageKeyMapper()) {
        // Unlike the lazy services elsewhere here, this one is built eagerly with the class. It is
        // shared by flow and the purchase presenter.
        com.velvomex.features.homeinsurance.integration.service.HomeInsuranceService(
            com.velvomex.base.injection.module.MonolithHomeInsuranceClientModule().createMonolithHomeInsuranceClient(
                singletonC.appConfig, singletonC.clientEngine, singletonC.errorLogger,
            ),
            singletonC.userManager, singletonC.monolithErrorMapper, com.velvomex.base.integration.mapper.monolith.UserIdMapper(),
            com.velvomex.base.integration.mapper.monolith.homeinsurance.HomeInsuranceApplicationResponseMapper(
                com.velvomex.base.integration.mapper.monolith.homeinsurance.HomeInsurancePageMapper(this, com.velvomex.base.integration.mapper.monolith.homeinsurance.InsuranceFieldMapper()),
            ),
            com.velvomex.base.integration.mapper.monolith.homeinsurance.HomeInsuranceQuoteResponseMapper(
                com.velvomex.base.integration.mapper.monolith.homeinsurance.HomeInsuranceQuoteMapper(
                    com.velvomex.base.integration.mapper.monolith.homeinsurance.InsuranceCoverageMapper(
                        com.velvomex.base.integration.mapper.monolith.MoneyLegacyMapper(),
                        com.velvomex.base.integration.mapper.monolith.homeinsurance.HomeInsuranceCoverageTypeMapper(),
                    ),
                    com.velvomex.base.integration.mapper.monolith.MoneyLegacyMapper(),
                ),
            ),
            com.velvomex.features.homeinsurance.integration.HomeInsuranceRequestBodyFactory(),
        )
    }
    /**
     * flow gets the service, an answer map, a HomeInsuranceAnswers and an alert factory. It is
     * passed to the three page sets, the coordinator and the quote and purchase presenters.
     */
    val flow = com.velvomex.features.homeinsurance.ui.mvp.flow.HomeInsuranceRegistrationFlowPresenter(
        service, answers(), com.velvomex.features.homeinsurance.ui.util.HomeInsuranceAnswers(), com.velvomex.ui.core.alert.AlertModelFactory(),
    )
    /**
     * Built without arguments and exposed for the host activity; nothing in this class passes it
     * on.
     */
    val presenter = com.velvomex.features.homeinsurance.ui.mvp.presenter.HomeInsuranceRegistrationPresenter()
    /**
     * The user, renter and owner page sets take the same kinds of arguments, each with its own
     * PageNavigator, PageFieldHelper and answer map. The owner set also takes crashReporter.
     */
    private val userPages = com.velvomex.features.homeinsurance.ui.mvp.flow.HomeInsuranceUserPageSetFlow(
        flow, com.velvomex.features.homeinsurance.ui.util.PageNavigator(), answers(), singletonC.resources,
        com.velvomex.features.homeinsurance.ui.util.PageFieldHelper(), singletonC.appSettings,
    )
    private val renterPages = com.velvomex.features.homeinsurance.ui.mvp.flow.HomeInsuranceRenterPageSetFlow(
        flow, com.velvomex.features.homeinsurance.ui.util.PageNavigator(), answers(), singletonC.resources,
        com.velvomex.features.homeinsurance.ui.util.PageFieldHelper(), singletonC.appSettings,
    )
    private val ownerPages = com.velvomex.features.homeinsurance.ui.mvp.flow.HomeInsuranceOwnerPageSetPresenter(
        flow, com.velvomex.features.homeinsurance.ui.util.PageNavigator(), answers(), singletonC.resources,
        com.velvomex.features.homeinsurance.ui.util.PageFieldHelper(), singletonC.appSettings, singletonC.crashReporter,
    )
    /**
     * The coordinator takes the fragment navigator, one view per page set (user, renter, owner),
     * the progress and alert controllers, the activity and flow.
     */
    val coordinator = com.velvomex.features.homeinsurance.ui.mvp.view.HomeInsuranceFlowCoordinator(
        fragmentNavigator,
        com.velvomex.features.homeinsurance.ui.mvp.view.UserInsuranceView(userPages, fragmentNavigator),
        com.velvomex.features.homeinsurance.ui.mvp.view.RenterInsuranceView(renterPages, fragmentNavigator),
        com.velvomex.features.homeinsurance.ui.mvp.view.HomeInsuranceNavigator(ownerPages, fragmentNavigator),
        progress, alerts, activity, flow,
    )

    /** A question page's answers: its header and options, the one tapped recorded under the page's field. */
    private fun question() = com.velvomex.features.homeinsurance.ui.util.HomeInsuranceSelectionPresenter(
        com.velvomex.features.homeinsurance.ui.factory.InsuranceQuestionCellFactory(singletonC.appSettings, singletonC.resources),
        answers(), singletonC.mixpanelLogger, screenNames,
    )

    /** A fields page's form: a cell for each of the insurer's fields, each with the checks its key needs. */
    private fun form() = com.velvomex.features.homeinsurance.ui.util.HomeInsuranceFormBuilder().also { builder ->
        builder.fieldsValidatorProvider = javax.inject.Provider { com.velvomex.utils.ValidatorGroup() }
        // The validator factory gets a FilterFactory filled by five field injections: context, a
        // PredicateFactory, manifestManager and two date predicates. fieldsValidatorProvider above
        // yields a new ValidatorGroup on every get().
        builder.fieldValidatorFactory = com.velvomex.features.homeinsurance.ui.util.FieldValidatorFactory().also {
            it.validatorFactory = com.velvomex.base.factory.FilterFactory().also { filters ->
                com.velvomex.base.factory.FilterFactoryMembersInjector.injectContext(filters, singletonC.context)
                com.velvomex.base.factory.FilterFactoryMembersInjector.injectStashFactory(
                    filters, com.velvomex.utils.factory.PredicateFactory(com.velvomex.utils.DateUtils(), singletonC.resources, com.velvomex.utils.PhoneNumberFormatter()),
                )
                com.velvomex.base.factory.FilterFactoryMembersInjector.injectManifestManager(filters, singletonC.manifestManager)
                // PastDatePredicate is injected as the default predicate and
                // EighteenOrOlderPredicate as the optional one, each over its own DateUtils.
                com.velvomex.base.factory.FilterFactoryMembersInjector.injectDefaultPredicate(filters, com.velvomex.base.util.predicate.PastDatePredicate(com.velvomex.utils.DateUtils()))
                com.velvomex.base.factory.FilterFactoryMembersInjector.injectOptionalPredicate(filters, com.velvomex.base.util.predicate.EighteenOrOlderPredicate(com.velvomex.utils.DateUtils()))
            }
        }
        // Field cells are built from appSettings, resources, a new DateUtils and manifestManager.
        builder.cellFactory = com.velvomex.features.homeinsurance.ui.factory.RegistrationFieldFactory(
            singletonC.appSettings, singletonC.resources, com.velvomex.utils.DateUtils(), singletonC.manifestManager,
        )
    }

    /**
     * Selection pages: the fragment gets a toolbar factory, an adapter and a map from
     * PresenterType to provider. Each get() builds a new presenter and a new question helper.
     */
    fun inject(fragment: com.velvomex.features.homeinsurance.ui.fragment.HomeInsuranceSelectionFragment) = with(singletonC) {
        fragment.toolbarBinderFactory = toolbarModelFactory()
        fragment.adapter = com.velvomex.android.recyclerview.DiffAdapter()
        // USER maps to HomeInsuranceDelegatingPresenter over userPages, RENTER to
        // HomeInsurancePagePresenter over renterPages, and OWNER to PageFieldsPresenter over
        // ownerPages.
        fragment.presenterProvider = mapOf(
            com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsuranceSelectionContract.PresenterType.USER to javax.inject.Provider {
                com.velvomex.features.homeinsurance.ui.mvp.presenter.HomeInsuranceDelegatingPresenter(userPages, question())
            },
            com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsuranceSelectionContract.PresenterType.RENTER to javax.inject.Provider {
                com.velvomex.features.homeinsurance.ui.mvp.presenter.HomeInsurancePagePresenter(renterPages, question())
            },
            com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsuranceSelectionContract.PresenterType.OWNER to javax.inject.Provider {
                com.velvomex.features.homeinsurance.ui.mvp.presenter.PageFieldsPresenter(ownerPages, question())
            },
        )
    }

    /**
     * Edit-fields pages register USER and OWNER. The USER presenter additionally takes
     * brazeTracker, a glossary link factory and an event factory; both take a new answer map and
     * form builder per get().
     */
    fun inject(fragment: com.velvomex.features.homeinsurance.ui.fragment.HomeInsuranceEditFieldsFragment) = with(singletonC) {
        fragment.presenterProvider = mapOf(
            com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsuranceEditFieldsContract.PresenterType.USER to javax.inject.Provider {
                // GlossaryLinkFactory wraps a DialogFactory over the component context and
                // manifestManager.
                com.velvomex.features.homeinsurance.ui.mvp.presenter.HomeInsuranceEditFieldsPresenter2(
                    answers(), userPages, form(), mixpanelLogger, brazeTracker, screenNames,
                    com.velvomex.features.homeinsurance.ui.factory.GlossaryLinkFactory(com.velvomex.base.factory.DialogFactory(context, manifestManager), resources),
                    com.velvomex.mobile.shared.analytics.braze.homeinsurance.HomeInsuranceEventFactory(),
                )
            },
            com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsuranceEditFieldsContract.PresenterType.OWNER to javax.inject.Provider {
                com.velvomex.features.homeinsurance.ui.mvp.presenter.HomeInsuranceEditFieldsPresenter(answers(), ownerPages, form(), mixpanelLogger, screenNames)
            },
        )
        fragment.adapter = com.velvomex.android.recyclerview.DiffAdapter()
        fragment.dialogLauncher = com.velvomex.features.valueprop.util.ValuePropSheetLauncher()
        fragment.keyboardUtils = com.velvomex.utils.KeyboardUtils()
        // The glossary controller combines resources, manifestManager, a new bottom sheet dialog
        // controller and a content factory.
        fragment.glossaryViewController = com.velvomex.base.ui.controller.GlossaryBottomSheetController(
            resources, manifestManager,
            com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController(com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogView()),
            com.velvomex.features.bottomsheet.ui.factory.BottomSheetContentFactory(resources),
        )
        fragment.toolbarBinderFactory = toolbarModelFactory()
    }

    /**
     * Switch-fields pages register RENTER and OWNER. Both presenters take the same arguments apart
     * from their page set, and the fragment also gets appRouter and a divider factory.
     */
    fun inject(fragment: com.velvomex.features.homeinsurance.ui.fragment.HomeInsuranceSwitchFieldsFragment) = with(singletonC) {
        fragment.router = appRouter
        fragment.toolbarBinderFactory = toolbarModelFactory()
        fragment.adapter = com.velvomex.android.recyclerview.DiffAdapter()
        fragment.presenterProvider = mapOf(
            com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsuranceSwitchFieldsContract.PresenterType.RENTER to javax.inject.Provider {
                com.velvomex.features.homeinsurance.ui.mvp.presenter.HomeInsuranceSwitchFieldsPresenter2(
                    answers(), renterPages, form(), mixpanelLogger, screenNames, com.velvomex.ui.core.alert.AlertModelFactory(), resources,
                )
            },
            com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsuranceSwitchFieldsContract.PresenterType.OWNER to javax.inject.Provider {
                com.velvomex.features.homeinsurance.ui.mvp.presenter.HomeInsuranceSwitchFieldsPresenter(
                    answers(), ownerPages, form(), mixpanelLogger, screenNames, com.velvomex.ui.core.alert.AlertModelFactory(), resources,
                )
            },
        )
        fragment.recyclerDecorationFactory = com.velvomex.designcomponents.recyclerview.decoration.DividerDecorationFactory(context)
    }

    /**
     * The quote screen's presenter reads from flow. Its IntentLauncher gets intentUtils and the
     * component context set inside also before use.
     */
    fun inject(fragment: com.velvomex.features.homeinsurance.ui.fragment.HomeInsuranceQuoteFragment) = with(singletonC) {
        fragment.presenter = com.velvomex.features.homeinsurance.ui.mvp.presenter.HomeInsuranceQuotePresenter(
            flow, resources, com.velvomex.features.homeinsurance.ui.factory.HomeInsuranceCellFactory(resources, appSettings),
            com.velvomex.utils.IntentLauncher().also { it.intentUtils = intentUtils; it.context = context }, mixpanelLogger,
        )
        fragment.toolbarBinderFactory = toolbarModelFactory()
        fragment.cellAdapter = com.velvomex.android.recyclerview.DiffAdapter()
        fragment.recyclerDecorationFactory = com.velvomex.designcomponents.recyclerview.decoration.DividerDecorationFactory(context)
    }

    /**
     * The confirmation presenter takes flow and the same service instance flow holds. Its
     * ProgressFactory sets resources from singletonC explicitly, because inside apply a bare
     * resources names the factory's own property.
     */
    fun inject(fragment: com.velvomex.features.homeinsurance.ui.fragment.HomeInsurancePurchaseFragment) = with(singletonC) {
        fragment.presenter = com.velvomex.features.homeinsurance.ui.mvp.presenter.HomeInsuranceConfirmationPresenter(
            flow, com.velvomex.features.homeinsurance.ui.factory.SummaryCellFactory(resources), service, resources, mixpanelLogger,
            com.velvomex.ui.core.alert.AlertModelFactory(), com.velvomex.ui.core.extensions.ViewUtils(),
            com.velvomex.ui.core.progress.ProgressFactory().apply { resources = singletonC.resources },
        )
        fragment.toolbarBinderFactory = toolbarModelFactory()
        fragment.adapter = com.velvomex.android.recyclerview.DiffAdapter()
    }
}

/** Learn's tab on the home rail: the flow-engine router that opens learn in the host activity's container. */
internal fun learnRouter(): com.velvomex.features.learn.router.LearnRouter = com.velvomex.features.learn.router.LearnFlowRouterImpl()

/** Learn's posts (the list, a search, a post's content, a post read) over the learn client, as LearnRepositoryModule2 provides them. */
private fun DaggerAppComponent.SingletonCImpl.learnRepository(): com.velvomex.features.learn.domain.repository.LearnRepository {
    // One slug mapper is passed both directly to the repository and into LearnContentMapper.
    val slugs = com.velvomex.features.learn.integration.mapper.LearnPostSlugMapper()
    // Each call builds a new learn client and repository. Each learn view model provider calls
    // this, so those view models do not share a repository.
    return com.velvomex.features.learn.injection.module.LearnRepositoryModule2.provideLearnRepository(
        com.velvomex.features.learn.injection.module.LearnRepositoryModule(), userManager,
        com.velvomex.base.injection.module.MonolithLearnClientModule().createMonolithLearnClient(appConfig, clientEngine, errorLogger),
        com.velvomex.features.learn.integration.mapper.UserIdMapper(), monolithErrorMapper,
        com.velvomex.features.learn.integration.mapper.LearnPostMapper(), slugs,
        com.velvomex.features.learn.integration.mapper.LearnPostIdMapper(),
        com.velvomex.features.learn.integration.mapper.LearnContentMapper(slugs),
    )
}

internal val learnViewModelKeys: Map<Class<*>, Boolean> = mapOf(
    com.velvomex.features.learn.ui.mvvm.flow.LearnFlowViewModel::class.java to true,
    com.velvomex.features.learn.ui.mvvm.viewmodel.LearnViewModel::class.java to true,
    com.velvomex.features.learn.ui.mvvm.viewmodel.LearnSearchViewModel::class.java to true,
    com.velvomex.features.learn.ui.mvvm.viewmodel.EducationalPostViewModel::class.java to true,
)

/** Learn's view models: its flow (the post, search and referral destinations), the posts list, the search and a post. */
internal fun learnViewModels(s: DaggerAppComponent.SingletonCImpl, handle: () -> androidx.lifecycle.SavedStateHandle) =
    mapOf<Class<*>, javax.inject.Provider<androidx.lifecycle.ViewModel>>(
        com.velvomex.features.learn.ui.mvvm.flow.LearnFlowViewModel::class.java to javax.inject.Provider {
            // LearnDestinations gets the component's intentRouter; this view model takes no
            // SavedStateHandle.
            com.velvomex.features.learn.ui.mvvm.flow.LearnFlowViewModel(com.velvomex.features.learn.ui.mvvm.flow.destination.LearnDestinations(s.intentRouter))
        },
        com.velvomex.features.learn.ui.mvvm.viewmodel.LearnViewModel::class.java to javax.inject.Provider {
            // handle() and learnRepository() run on each get(). The two event factories share a
            // simple name and differ only by package, one for each tracker.
            com.velvomex.features.learn.ui.mvvm.viewmodel.LearnViewModel(
                s.mixpanelLogger, com.velvomex.mobile.shared.analytics.mixpanel.learn.LearnEventFactory(), s.learnRepository(), s.brazeTracker,
                com.velvomex.mobile.shared.analytics.braze.learn.LearnEventFactory(), handle(),
            )
        },
        com.velvomex.features.learn.ui.mvvm.viewmodel.LearnSearchViewModel::class.java to javax.inject.Provider {
            // Search builds its own ToolbarModelFactory directly rather than using the component's
            // toolbarModelFactory(), and gets a LearnFactory filled with resources and a Defaults.
            com.velvomex.features.learn.ui.mvvm.viewmodel.LearnSearchViewModel(
                handle(), s.learnRepository(),
                com.velvomex.features.learn.ui.factory.LearnFactoryProvider.provideFactory().also {
                    com.velvomex.features.learn.ui.factory.LearnFactory_MembersInjector.injectResources(it, s.resources)
                    com.velvomex.features.learn.ui.factory.LearnFactory_MembersInjector.injectUtils(it, com.velvomex.utils.Defaults())
                },
                AlertModelFactory(), s.mixpanelLogger, com.velvomex.mobile.shared.analytics.mixpanel.learn.LearnEventFactory(),
                com.velvomex.toolbar.ToolbarModelFactory(),
            )
        },
        com.velvomex.features.learn.ui.mvvm.viewmodel.EducationalPostViewModel::class.java to javax.inject.Provider {
            // A post's view model gets the packageManager, a ContactUtil on the component context
            // rather than an activity, a LearnFactoryHelper with resources, and a ProgressFactory
            // whose resources are set in also.
            com.velvomex.features.learn.ui.mvvm.viewmodel.EducationalPostViewModel(
                handle(), s.context.packageManager, s.learnRepository(), s.mixpanelLogger, ContactUtil().also { it.context = s.context },
                com.velvomex.features.learn.util.LearnFactoryHelper.create().also {
                    com.velvomex.features.learn.util.LearnResourcesInjector.injectResources(it, s.resources)
                },
                AlertModelFactory(), s.deepLinkResolver, com.velvomex.ui.core.progress.ProgressFactory().also { it.resources = s.resources },
                s.resources, s.crashReporter, s.userAgentProvider,
            )
        },
    )

/** Learn's screens: the learn tab's toolbar (the user's avatar and its alert badge), a post's routers, the search's keyboard. */
internal fun injectLearn(s: DaggerAppComponent.SingletonCImpl, fragment: com.velvomex.features.learn.ui.fragment.LearnFragment, activityHolder: com.velvomex.ui.core.extensions.ActivityHolder) {
    // The toolbar state reads userManager, the profile navigator from profileHub and the activity
    // holder passed in.
    com.velvomex.features.learn.ui.fragment.LearnFragment_MembersInjector.injectToolbar(
        fragment, com.velvomex.base.ui.appbar.ToolbarStateProvider(s.userManager, s.profileHub.userProfileNavigator, activityHolder),
    )
    // The badge presenter uses the attached activity and an AlertStateManager. That manager checks
    // the phone-and-email and bank alert predicates against userManager and
    // externalBankAccountStore.
    com.velvomex.features.learn.ui.fragment.LearnFragment_MembersInjector.injectToolbarController(
        fragment,
        com.velvomex.base.ui.appbar.ExclamationBadgePresenter(
            fragment.requireActivity(),
            com.velvomex.base.util.predicate.AlertStateManager(
                s.userManager, s.externalBankAccountStore, com.velvomex.base.util.predicate.PhoneAndEmailAlertPredicate(),
                com.velvomex.base.util.predicate.BankAlertPredicate(),
            ),
        ),
    )
}

/**
 * A post fragment gets intentRouter as its router and appRouter as its navigator.
 */
internal fun injectLearn(s: DaggerAppComponent.SingletonCImpl, fragment: com.velvomex.features.learn.ui.fragment.EducationalPostFragment) {
    com.velvomex.features.learn.ui.fragment.EducationalPostFragment_MembersInjector.injectRouter(fragment, s.intentRouter)
    com.velvomex.features.learn.ui.fragment.EducationalPostFragment_MembersInjector.injectNavigator(fragment, s.appRouter)
}

internal fun injectLearn(fragment: com.velvomex.features.learn.ui.fragment.LearnSearchFragment) =
    com.velvomex.features.learn.ui.fragment.LearnSearchFragment_MembersInjector.injectRouter(fragment, com.velvomex.utils.KeyboardUtils())
