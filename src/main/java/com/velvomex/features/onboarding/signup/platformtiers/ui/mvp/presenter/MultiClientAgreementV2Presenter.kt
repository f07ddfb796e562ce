/*
 * Drives the agreement step of signup: it obtains the profile, then the platform tier, then
 * fetches the agreements and an enrollment confirmation together and turns them into list cells
 * for the view. Tapping the primary button creates the selected account types and an enrollment at
 * the same time, logs analytics and passes the returned next step to clientAgreementFlow. The
 * calls run in a fixed chain (profile, then tier, then agreements), and each step stores profile,
 * tierType or cells for the steps after it. The caller must set stashAccounts through
 * setAccountTypes, attach a view and assign the lateinit dependencies before onStart. Every
 * failure shows an alert whose retry action re-runs only the step that failed.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.presenter

import android.content.res.Resources
import arrow.core.Either
import com.velvomex.analytics.MixpanelUtils
import com.velvomex.analytics.logger.FirebaseLogger
import com.velvomex.api.alnozo.model.OnboardingNextStep
import com.velvomex.api.alnozo.model.platformtiers.PlatformTier
import com.velvomex.api.alnozo.model.platformtiers.PlatformTierType
import com.velvomex.api.alnozo.model.response.MultiClientAgreementResponse
import com.velvomex.appsflyer.AppsFlyerLogger
import com.velvomex.base.integration.service.AccountService
import com.velvomex.base.integration.service.ClientAgreementService
import com.velvomex.base.integration.service.PlatformTiersService
import com.velvomex.base.integration.service.ProfileService
import com.velvomex.base.resources.CommonStrings
import com.velvomex.base.util.StashAccountRequestFactory
import com.velvomex.datamanager.account.invest.StashAccountsManager
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.checking.integration.CheckingService
import com.velvomex.features.checking.integration.factory.CheckingAddressFactory
import com.velvomex.features.checking.integration.model.Address
import com.velvomex.features.onboarding.shared.OnboardingStrings
import com.velvomex.features.onboarding.shared.factory.EnrollmentFactory
import com.velvomex.features.onboarding.shared.factory.UniversalClientAgreementCellFactory
import com.velvomex.features.onboarding.shared.integration.service.ChaletService
import com.velvomex.features.onboarding.shared.model.PdfModel
import com.velvomex.features.onboarding.shared.utils.TierTypes
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.MultiClientAgreementV2Contract
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.flow.ClientAgreementFlow
import com.velvomex.flows.address.factory.AddressModelFactory as AddressFactory
import com.velvomex.internal.models.Profile
import com.velvomex.internal.models.StashAccountType
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.firebase.common.onboarding.MultiClientAgreementEventFactory as FirebaseMultiClientAgreementEventFactory
import com.velvomex.mobile.shared.analytics.mixpanel.onboarding.MultiClientAgreementEventFactory
import com.velvomex.mvp.MvpPresenter
import com.velvomex.mvp.ViewDelegate
import com.velvomex.mvp.ViewStore
import com.velvomex.router.model.WebViewModel
import com.velvomex.toolbar.ToolbarBinderFactory
import com.velvomex.uicore.alert.AlertModelFactory
import com.velvomex.uicore.extensions.ViewUtils
import io.reactivex.disposables.Disposable

/**
 * The class has no constructor, so the caller assigns every lateinit field; reading one before it
 * is set throws UninitializedPropertyAccessException.
 */
class MultiClientAgreementV2Presenter : MvpPresenter {

    private val subscriptions = ViewStore()
    /**
     * The view property delegates to viewProperty, which is built on the same subscriptions store
     * that onDestroy clears.
     */
    private val viewProperty = ViewDelegate<MultiClientAgreementV2Contract.View>(subscriptions)

    var view:
        MultiClientAgreementV2Contract.View by viewProperty

    /**
     * Assigned only after a successful agreements load, and onStart checks whether it is
     * initialized, so a restart after a successful load keeps the existing cells instead of
     * fetching them again.
     */
    lateinit var cells: List<MultiClientAgreementAdapterModel>
    lateinit var tierType: PlatformTierType

    /**
     * Each request kind keeps its own handle, which is passed back into viewUtils.subscribe on the
     * next request of that kind and then replaced by the returned handle.
     */
    private var profileDisposable: Disposable? = null
    private var agreementsDisposable: Disposable? = null
    private var accountsDisposable: Disposable? = null
    private var platformTierDisposable: Disposable? = null
    private var pendingDisposable: Disposable? = null

    lateinit var profileService: ProfileService
    lateinit var accountService: AccountService
    lateinit var clientAgreementService: ClientAgreementService
    lateinit var checkingService: CheckingService
    lateinit var platformTiersService: PlatformTiersService
    lateinit var chaletService: ChaletService
    lateinit var userManager: UserManager
    lateinit var cellFactory: UniversalClientAgreementCellFactory
    lateinit var toolbarBinderFactory: ToolbarBinderFactory
    lateinit var clientAgreementFlow: ClientAgreementFlow
    lateinit var viewUtils: ViewUtils
    lateinit var alertModelFactory: AlertModelFactory
    lateinit var stashAccountsManager: StashAccountsManager
    lateinit var addressFactory: AddressFactory
    lateinit var checkingAddressFactory: CheckingAddressFactory
    lateinit var appsFlyerLogger: AppsFlyerLogger
    lateinit var mixpanelLogger: MixpanelLogger
    lateinit var firebaseLogger: FirebaseLogger
    lateinit var eventFactory: MultiClientAgreementEventFactory
    lateinit var firebaseMultiClientAgreementEventFactory: FirebaseMultiClientAgreementEventFactory
    lateinit var mixpanelUtils: MixpanelUtils
    lateinit var resources: Resources
    lateinit var enrollmentFactory: EnrollmentFactory

    /**
     * Comes from userManager or from the profile service; loadAgreements and account creation both
     * read it, so it must be set by verifyOrRetrieveProfile first.
     */
    lateinit var profile: Profile
    /**
     * Set only by setAccountTypes; it drives both which agreements are requested and which
     * accounts are created.
     */
    lateinit var stashAccounts: List<StashAccountType>

    override fun onDestroy() {
        subscriptions.clear()
    }

    override fun onStart() {
        mixpanelLogger.trackEvent("VerifyIdentity", mapOf("ScreenName" to "ESigAgree"))
        // The button action is rebound on every start, but it is disabled only while cells have
        // not loaded yet.
        view.setupPrimaryButton(OnboardingStrings.agreeAndContinue) { createMultiAccountsCreateAndSubmitApexIfNeeded() }
        if (!this::cells.isInitialized) {
            view.disablePrimaryButton()
            // The button stays disabled until onMultiClientAgreementSuccess or a checked
            // bank-terms box enables it.
            verifyOrRetrieveProfile()
        }
    }

    internal fun verifyOrRetrieveProfile() {
        // With no cached profile, the service call continues in onProfileResponse; otherwise the
        // cached profile is used and the chain goes straight to the tier step. It is also the
        // retry action after a profile failure, so it checks the cache again each time.
        if (userManager.findProfile() == null) {
            profileDisposable = viewUtils.subscribe(
                profileDisposable,
                profileService.getProfile(),
                ::onProfileResponse,
                view
            )
        } else {
            profile = userManager.requireProfile()
            loadPlatformTier()
        }
    }

    fun setAccountTypes(stashAccountTypes: Set<StashAccountType>) {
        // Converting the set to a list keeps the set's iteration order and cannot produce
        // duplicate account types.
        stashAccounts = stashAccountTypes.toList()
    }

    fun onCloseClick() {
        mixpanelLogger.trackEvent(
            analyticEvent = "VerifyIdentity",
            props = mapOf(
                "ScreenName" to "ESigAgree",
                "Action" to "CXTooltip",
            ),
        )
        view.close()
    }

    /**
     * Nulling each handle after disposing it makes a second call a no-op and gives the next
     * subscribe call no handle.
     */
    override fun disposeSubscriptions() {
        profileDisposable?.dispose()
        profileDisposable = null

        agreementsDisposable?.dispose()
        agreementsDisposable = null

        accountsDisposable?.dispose()
        accountsDisposable = null

        platformTierDisposable?.dispose()
        platformTierDisposable = null

        pendingDisposable?.dispose()
        pendingDisposable = null
    }

    fun attachView(view: MultiClientAgreementV2Contract.View) {
        this.view = view
    }

    internal fun loadPlatformTier() {
        platformTierDisposable = viewUtils.subscribe(
            platformTierDisposable,
            platformTiersService.getPlatformTier(),
            ::onPlatformTierResponse,
            view
        )
    }

    internal fun loadAgreements() {
        // The enrollment confirmation needs an address built from the profile, so this requires
        // profile to be set.
        val address: Address = checkingAddressFactory.createAddress(
            addressModel = addressFactory.createAddressModel(profile),
        )

        val agreements = clientAgreementService.getMultiClientAgreements(stashAccounts)
        val confirmation = checkingService.getEnrollConfirmation(address = address)

        // Pairs the agreements response with the enrollment confirmation response
        val zipped = io.reactivex.Single.zip(agreements, confirmation) { a, b ->
            Pair(a, b)
        }

        // Both results reach onLoadAgreementsResponse together; if either request emits an error
        // instead of a value, the zipped Single fails as well.
        agreementsDisposable =
            viewUtils.subscribe(
                agreementsDisposable,
                zipped,
                ::onLoadAgreementsResponse,
                view,
            )
    }

    internal fun onLoadAgreementsResponse(
        responses: Pair<Either<List<ServiceError>, MultiClientAgreementResponse>, Either<List<ServiceError>, Boolean>>,
    ) {
        // A failed confirmation counts as not enrolled, so only an agreements error blocks the
        // screen. For example, (Right(response), Left(errors)) builds cells with isEnrolled =
        // false.
        handleMultiClientAgreementResponse(responses.first, responses.second.fold({ false }, { it }))
    }

    internal fun updateToolbarTitle() {
        // When tierType.type is not the exact name of a TierTypes constant, the default title is
        // used.
        val title = when (TierTypes.values().firstOrNull { it.name == tierType.type }) {
            // The match is on the exact constant name, so a tier type of "PREMIUM_NINE" gets the
            // premium title and "premium_nine" gets the default title.
            TierTypes.PREMIUM_NINE, TierTypes.PREMIUM_WITH_CONTENT -> OnboardingStrings.premiumAgreementTitle
            TierTypes.BASIC_THREE, TierTypes.GROWTH_WITH_CONTENT -> OnboardingStrings.growthAgreementTitle
            else -> OnboardingStrings.agreementTitle
        }
        view.setToolbar(toolbarBinderFactory.createTitleToolbar(title))
    }

    internal fun createMultiAccountsCreateAndSubmitApexIfNeeded() {
        mixpanelLogger.trackEvent(
            analyticEvent = "VerifyIdentity",
            props = mapOf(
                "ScreenName" to "ESigAgree",
                "Action" to "AgreeContinue",
            ),
        )

        // Each selected type gets its own request factory, paired with that type; an empty
        // stashAccounts produces an empty list.
        val list = stashAccounts.map {
            val request = StashAccountRequestFactory()
            request.setAccountType(it)
            request to it
        }

        val accounts = accountService.createStashAccounts(list)
        val enrollment = chaletService.createEnrollment(enrollmentFactory.createEnrollmentRequest(profile))
        // An enrollment error is passed on; otherwise the account creation response is
        val zipped = io.reactivex.Single.zip(
            accounts,
            enrollment,
        ) { it1, it2 -> it2.fold({ errors -> Either.Left(errors) }, { _ -> it1 }) }

        accountsDisposable =
            viewUtils.subscribe(
                previousDisposable = accountsDisposable,
                single = zipped,
                responseHandler = ::onCreateOrSubmitApexIfNeedResponse,
                view = view,
            )
    }

    /**
     * Reports errors from account creation or, when that succeeds, from the enrollment
     * request.
     */
    internal fun onCreateOrSubmitApexIfNeedResponseFailure(errors: List<ServiceError>) {
        // The retry action re-sends both the account creation and the enrollment request.
        view.showAlert(
            alertModelFactory.createErrorAlert(
                errors,
                ::createMultiAccountsCreateAndSubmitApexIfNeeded,
            ),
        )
    }

    internal fun onCreateOrSubmitApexIfNeedResponse(
        result: Either<List<ServiceError>, OnboardingNextStep>,
    ) {
        when (result) {
            is Either.Right ->
                onRegistrationComplete(result.value)

            is Either.Left ->
                onCreateOrSubmitApexIfNeedResponseFailure(result.value)
        }
    }

    /**
     * Analytics are logged before navigation; stashAccountsManager must already hold the accounts
     * for logAccountsAnalytics to report them.
     */
    internal fun onRegistrationComplete(nextStep: OnboardingNextStep) {
        appsFlyerLogger.logEvent("Reg Flow - Registration Complete")
        logAccountsAnalytics()
        logFirebaseAnalytics()
        clientAgreementFlow.goToNextStep(nextStep)
    }

    internal fun logAccountsAnalytics() {
        // Ids and names come from every account stashAccountsManager returns, while types come
        // from this screen's selection, so the three lists can differ in length.
        val ids = stashAccountsManager.getAccounts().map { it.id.toString() }
        val names = stashAccountsManager.getAccounts().map {
            "${it.name}"
        }
        val types = stashAccounts.map {
            mixpanelUtils.accountTypeName(it)
        }
        mixpanelLogger.logEvent(eventFactory.createAgreementEvent(ids, names, types))
    }

    internal fun logFirebaseAnalytics() {
        firebaseLogger.logEvent(firebaseMultiClientAgreementEventFactory.createAgreementEvent())
    }

    internal fun handleMultiClientAgreementResponse(
        response: Either<List<ServiceError>, MultiClientAgreementResponse>,
        isEnrolled: Boolean,
    ) {
        when (response) {
            is Either.Right -> onMultiClientAgreementSuccess(response.value, isEnrolled)
            is Either.Left -> onMultiClientAgreementFailure(response.value)
        }
    }

    internal fun onMultiClientAgreementSuccess(response: MultiClientAgreementResponse, isEnrolled: Boolean) {
        // tierType is always set before this runs, because onPlatformTierSuccess assigns it before
        // calling loadAgreements.
        cells = cellFactory.createCells(
            platformTierType = tierType,
            clientAgreements = response.agreements,
            isEnrolled = isEnrolled,
            onClickViewInvestingTerms = { onViewInvestingTermsClick() },
            onClickAgreement = ::onAgreementClick,
            onClickBankTerms = ::onBankTermsClick,
            onTermPdfClick = ::onTermPdfClick,
        )
        view.setCells(cells)
        // The button is enabled after loading whatever the bank-terms state is; later checkbox
        // taps in onBankTermsClick then switch it on or off.
        view.enablePrimaryButton()
    }

    internal fun onMultiClientAgreementFailure(errors: List<ServiceError>) {
        // The retry action rebuilds the address and re-sends both the agreements request and the
        // confirmation request.
        view.showAlert(
            alertModelFactory.createErrorAlert(
                errors,
                ::loadAgreements,
            ),
        )
    }

    internal fun onViewInvestingTermsClick() {
        mixpanelLogger.trackEvent("VerifyIdentity", mapOf("ScreenName" to "ESigAgree", "Action" to "ViewInvestingTerms"))
        view.showInvestingTerms()
    }

    internal fun onAgreementClick(webViewModel: WebViewModel) {
        view.openWebView(webViewModel)
    }

    internal fun onBankTermsClick(isChecked: Boolean) {
        mixpanelLogger.trackEvent("VerifyIdentity", mapOf("ScreenName" to "ESigAgree", "Action" to "CheckBankTerms"))
        // The button follows the latest checkbox state, so unchecking after agreeing disables it
        // again.
        if (isChecked) {
            view.enablePrimaryButton()
        } else {
            view.disablePrimaryButton()
        }
    }

    internal fun onTermPdfClick(pdfModel: PdfModel) {
        view.openPdf(pdfModel)
    }

    /**
     * A successful response may carry a null tier, which onPlatformTierSuccess handles separately
     * from service errors.
     */
    internal fun onPlatformTierResponse(result: Either<List<ServiceError>, PlatformTier?>) {
        when (result) {
            is Either.Right -> onPlatformTierSuccess(result.value)
            is Either.Left -> onPlatformTierFailure(result.value)
        }
    }

    internal fun onProfileResponse(result: Either<List<ServiceError>, Profile>) {
        when (result) {
            is Either.Right -> onProfileSuccess(result.value)
            is Either.Left -> onProfileFailure(result.value)
        }
    }

    internal fun onPlatformTierSuccess(tier: PlatformTier?) {
        // A null tier shows a generic message instead of service errors, and its retry action
        // fetches the tier again.
        if (tier == null) {
            val errorMessage = resources.getString(CommonStrings.genericErrorMessage)
            view.showAlert(
                alertModelFactory.createMessageAlert(
                    errorMessage,
                    ::loadPlatformTier,
                ),
            )
        } else {
            // tierType is set first because both updateToolbarTitle and the cell factory in
            // onMultiClientAgreementSuccess read it.
            tierType = tier.type
            updateToolbarTitle()
            loadAgreements()
        }
    }

    internal fun onProfileSuccess(profile: Profile) {
        // The profile is stored before the chain continues, because loadAgreements and account
        // creation read this.profile.
        this.profile = profile
        loadPlatformTier()
    }

    internal fun onProfileFailure(errors: List<ServiceError>) {
        view.showAlert(
            alertModelFactory.createErrorAlert(
                errors,
                ::verifyOrRetrieveProfile,
            ),
        )
    }

    internal fun onPlatformTierFailure(errors: List<ServiceError>) {
        view.showAlert(
            alertModelFactory.createErrorAlert(
                errors,
                ::loadPlatformTier,
            ),
        )
    }
}
