/*
 * Supplies the profile, settings, subscription and account-statement screens with their
 * collaborators. ProfileSingletons holds lazily built services on the app singletons s; one
 * private subscription client is shared by the subscription, billing-period and plan-change code.
 * profileViewModels maps view-model classes to Providers, matching profileViewModelKeys. The
 * inject functions fill activities and fragments through their members injectors, building
 * presenters, cell factories and adapters per call. Several screens come in pairs: the caller
 * passes one navigator, activity presenter or flow presenter to both the activity and fragment
 * functions, and that shared instance links the two.
 */
package com.velvomex.app

import com.velvomex.common.reactivate.ui.activity.AccountReActivateActivity
import com.velvomex.common.reactivate.ui.activity.AccountReActivateActivityMembersInjector
import com.velvomex.common.reactivate.ui.factory.AccountReActivateCellFactory
import com.velvomex.common.reactivate.ui.fragment.AccountReActivateAgreementFragment
import com.velvomex.common.reactivate.ui.fragment.AccountReActivateAgreementFragmentMembersInjector
import com.velvomex.common.reactivate.ui.fragment.AccountReActivateSuccessFragment
import com.velvomex.common.reactivate.ui.fragment.AccountReActivateSuccessFragmentMembersInjector
import com.velvomex.common.reactivate.ui.mvp.flow.AccountReActivateFlowPresenter
import com.velvomex.common.reactivate.ui.mvp.flowview.AccountReActivateFlowViewFactory
import com.velvomex.common.reactivate.ui.mvp.flowview.AccountReActivateFlowViewMembersInjector
import com.velvomex.common.reactivate.ui.mvp.presenter.AccountReActivateActivityPresenter
import com.velvomex.common.reactivate.ui.mvp.presenter.AccountReActivatePresenterFactory
import com.velvomex.common.reactivate.ui.mvp.presenter.AccountReActivatePresenterMembersInjector
import com.velvomex.common.reactivate.ui.mvp.presenter.AccountReSuccessPresenterFactory
import com.velvomex.common.reactivate.ui.mvp.presenter.AccountReSuccessPresenterMembersInjector
import com.velvomex.alnozo.ui.activity.PromotionRedemptionActivity
import com.velvomex.alnozo.ui.activity.PromotionRedemptionActivityMembersInjector
import com.velvomex.alnozo.ui.factory.DiscountCellFactory
import com.velvomex.alnozo.ui.fragment.PromotionRedemptionFragment
import com.velvomex.alnozo.ui.fragment.PromotionRedemptionFragmentMembersInjector
import com.velvomex.alnozo.ui.mvp.presenter.PromotionRedemptionPresenter
import com.velvomex.alnozo.ui.mvp.presenter.PromotionRedemptionPresenter2
import com.velvomex.snackbar.factory.SnackbarFactory
import com.velvomex.snackbar.ui.SnackbarView
import com.velvomex.utils.TextFormatter
import com.velvomex.utils.factory.MovementMethodFactory
import com.velvomex.utils.span.SpanTextFormatter
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.velvomex.base.injection.module.OpenRequestClientModule
import com.velvomex.base.integration.mapper.openrequest.OpenRequestErrorMapper
import com.velvomex.features.pdf.integration.FileService
import com.velvomex.features.pdf.ui.factory.MenuProviderFactory
import com.velvomex.features.pdf.ui.fragment.PdfViewFragment
import com.velvomex.features.pdf.ui.fragment.PdfViewFragmentMembersInjector
import com.velvomex.features.pdf.ui.mvvm.viewmodel.PdfViewViewModel
import com.velvomex.toolbar.ToolbarMembersInjector
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.utils.ContactUtil
import com.velvomex.utils.ImageFileManager
import com.velvomex.utils.ThreadGuard
import com.velvomex.utils.coroutine.DefaultDispatcherProvider
import javax.inject.Provider
import com.velvomex.base.factory.FilterFactory
import com.velvomex.base.factory.FilterFactoryMembersInjector
import com.velvomex.common.account.injection.module.AccountPresenterModule
import com.velvomex.common.account.ui.activity.ResetPasswordActivity
import com.velvomex.common.account.ui.activity.ResetPasswordActivityMembersInjector
import com.velvomex.common.account.ui.factory.PasswordFactoryMembersInjector
import com.velvomex.common.account.ui.factory.PasswordFactoryProvider
import com.velvomex.common.account.ui.fragment.ResetPasswordFragment
import com.velvomex.common.account.ui.fragment.ResetPasswordFragmentMembersInjector
import com.velvomex.common.account.ui.mvp.presenter.ResetPasswordPresenter2
import com.velvomex.common.account.ui.mvp.presenter.ResetPasswordPresenterFactory
import com.velvomex.common.account.ui.mvp.presenter.ResetPasswordPresenterMembersInjector
import com.velvomex.designcomponents.cellslegacy.factory.SelectionOptionsFactory
import com.velvomex.features.onboarding.shared.factory.OnboardingFieldFactory
import com.velvomex.utils.ValidatorGroup
import com.velvomex.alnozo.settings.ui.activity.ChangePasswordActivity
import com.velvomex.alnozo.settings.ui.activity.ChangePasswordActivityMembersInjector
import com.velvomex.alnozo.settings.ui.fragment.ChangePasswordFragment
import com.velvomex.alnozo.settings.ui.mvp.presenter.ChangePasswordFragmentPresenter
import com.velvomex.alnozo.settings.ui.mvp.presenter.ChangePasswordPresenter
import com.velvomex.mobile.shared.analytics.mixpanel.userprofile.UserProfileEventFactory
import com.velvomex.utils.DateUtils
import com.velvomex.utils.KeyboardUtils
import com.velvomex.utils.PhoneNumberFormatter
import com.velvomex.utils.factory.PredicateFactory
import com.velvomex.alnozo.ui.activity.TradeConfirmationActivity
import com.velvomex.alnozo.ui.activity.TradeConfirmationActivityMembersInjector
import com.velvomex.alnozo.ui.factory.TradeConfirmationCellFactory
import com.velvomex.alnozo.ui.fragment.TradeConfirmationFragment
import com.velvomex.alnozo.ui.fragment.TradeConfirmationFragmentMembersInjector
import com.velvomex.alnozo.ui.mvp.presenter.TradeConfirmationPresenter
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.injection.module.ClearingClientModule
import com.velvomex.base.integration.factory.RequestErrorFactory
import com.velvomex.base.integration.mapper.monolith.StashAccountIdMapper
import com.velvomex.base.integration.mapper.monolith.UserIdMapper
import com.velvomex.base.integration.mapper.monolith.clearing.ClearingResponseMapper
import com.velvomex.base.integration.mapper.monolith.clearing.ClearingStatementMapper
import com.velvomex.base.integration.mapper.monolith.clearing.ClearingStatementResponseMapper
import com.velvomex.base.integration.mapper.monolith.clearing.TaxDocumentMapper
import com.velvomex.base.integration.mapper.monolith.clearing.TradeConfirmationMapper
import com.velvomex.base.integration.service.ClearingService
import com.velvomex.base.util.RequestErrorMessageResolver
import com.velvomex.common.account.ui.factory.ClearingStatementCellFactory
import com.velvomex.common.account.ui.fragment.AccountStatementsFragment
import com.velvomex.common.account.ui.fragment.AccountStatementsFragmentMembersInjector
import com.velvomex.common.account.ui.mvp.presenter.AccountStatementsPresenter
import com.velvomex.router.mapper.InternalModelMapper
import com.velvomex.toolbar.ToolbarBinderFactory
import com.velvomex.ui.activity.util.FragmentNavigator
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.utils.Defaults
import com.velvomex.designcomponents.cells.factory.ChoicePadCellFactory
import com.velvomex.designcomponents.recyclerview.decoration.DividerDecorationFactory
import com.velvomex.features.billingperiod.integration.service.BillingPeriodService
import com.velvomex.features.billingperiod.ui.activity.BillingPeriodActivity
import com.velvomex.features.billingperiod.ui.activity.BillingPeriodActivity_MembersInjector
import com.velvomex.features.billingperiod.ui.factory.BillingPeriodCellFactoryProvider
import com.velvomex.features.billingperiod.ui.factory.BillingPeriodCellFactory_MembersInjector
import com.velvomex.features.billingperiod.ui.fragment.BillingPeriodManagementFragment
import com.velvomex.features.billingperiod.ui.fragment.BillingPeriodManagementFragment_MembersInjector
import com.velvomex.features.billingperiod.ui.mvp.flow.BillingPeriodFlow
import com.velvomex.features.billingperiod.ui.mvp.flowview.BillingPeriodFlowView
import com.velvomex.features.billingperiod.ui.mvp.presenter.BillingPeriodActivityPresenter
import com.velvomex.features.billingperiod.ui.mvp.presenter.BillingPeriodManagementPresenter
import com.velvomex.router.mapper.BillingPeriodUnitKeyMapper
import com.velvomex.features.settings.factory.SettingsCellFactory
import com.velvomex.features.settings.ui.activity.SettingsSecuritiesActivity
import com.velvomex.features.settings.ui.activity.SettingsSecuritiesActivityMembersInjector
import com.velvomex.features.settings.ui.fragment.SettingsSecuritiesLendFragment
import com.velvomex.features.settings.ui.fragment.SettingsSecuritiesLendFragmentMembersInjector
import com.velvomex.features.settings.ui.mvp.presenter.SettingsSecuritiesLendPresenter
import com.velvomex.features.settings.ui.mvp.presenter.SettingsSecuritiesPresenter

// profile: the DI root's bindings for the profile, settings and subscription screens, in Dagger's generated style.

/** The application-wide objects of the profile part, built once on the app's singletons. */
internal class ProfileSingletons(private val s: DaggerAppComponent.SingletonCImpl) {
    /**
     * Built once on first read and shared by fileService, the PDF view model and injectPdfView, so
     * all of them use one file manager.
     */
    val imageFileManager by lazy { ImageFileManager(s.context, ThreadGuard(), s.appSettings) }
    /**
     * A getter, not lazy: each read makes a new ContactUtil and sets its context, so injectPdfView
     * and injectSettingsSecurities each get their own.
     */
    val contactUtil get() = ContactUtil().also { it.context = s.context }
    /**
     * Private and lazy, read only by fileService below. The client is created when fileService is
     * first built.
     */
    private val openRequestClient by lazy { OpenRequestClientModule().createOpenRequestClient(s.appConfig, s.clientEngine, s.errorLogger) }
    /**
     * Reads imageFileManager, so building the file service also builds the shared file manager if
     * it is not built yet.
     */
    val fileService by lazy { FileService(openRequestClient, OpenRequestErrorMapper(s.resources), imageFileManager, DefaultDispatcherProvider()) }
    /**
     * Built on first read, then reused by injectChangePassword and injectResetPassword.
     * java.net.URL throws MalformedURLException for an unparsable baseUrl. A Kotlin lazy whose
     * initializer throws stays uninitialized and runs again on the next read. The user and account
     * clients each get their own URL instance for the same base URL. The user and profile mappers
     * are built twice, once for reading a user and once for the update response, so those two
     * paths share no mapper instances.
     */
    val userService by lazy {
        com.velvomex.base.integration.service.UserServiceNew(
            com.velvomex.client.monolith.user.MonolithUserClient(
                java.net.URL(s.appConfig.baseUrl),
                s.clientEngine,
                s.errorLogger,
            ),
            com.velvomex.client.monolith.account.MonolithAccountClient(
                java.net.URL(s.appConfig.baseUrl),
                s.clientEngine,
                s.errorLogger,
            ),
            s.userManager,
            s.investAccountsStore,
            s.monolithErrorMapper,
            com.velvomex.base.integration.mapper.monolith.UserIdMapper(),
            com.velvomex.base.integration.mapper.account.EligibleAccountTypesMapper(
                com.velvomex.base.integration.mapper.monolith.StashAccountTypeMapper(),
            ),
            com.velvomex.base.integration.mapper.monolith.user.UserResponseMapper(
                com.velvomex.base.integration.mapper.monolith.UserMapper(
                    com.velvomex.base.integration.mapper.monolith.UserIdMapper(),
                    com.velvomex.base.integration.mapper.monolith.RestrictedReasonMapper(),
                    com.velvomex.base.integration.mapper.monolith.EmailVerificationMapper(),
                    com.velvomex.base.integration.mapper.monolith.PhoneNumberVerificationMapper(),
                    com.velvomex.base.integration.mapper.monolith.BrazeIdMapper(),
                ),
                com.velvomex.base.integration.mapper.profile.ProfileMapper(
                    com.velvomex.base.integration.mapper.profile.PermanentResidentStatusMapper(),
                ),
                com.velvomex.base.integration.mapper.monolith.StashAccountMapper(
                    com.velvomex.base.integration.mapper.monolith.StashAccountIdMapper(),
                    com.velvomex.base.integration.mapper.monolith.StashAccountTypeMapper(),
                    com.velvomex.base.integration.mapper.monolith.StashAccountStateMapper(),
                    com.velvomex.base.integration.mapper.account.IdentityMapper(),
                ),
            ),
            com.velvomex.base.integration.mapper.monolith.user.ChangePasswordRequestMapper(),
            com.velvomex.base.integration.mapper.monolith.user.ChangePasswordResponseMapper(
                com.velvomex.base.integration.mapper.monolith.ApiKeyModelMapper(
                    com.velvomex.base.integration.mapper.monolith.TwoFactorAuthViaMethodMapper(),
                    com.velvomex.base.integration.mapper.monolith.UserIdMapper(),
                    com.velvomex.base.integration.mapper.monolith.MessageMapper(),
                ),
            ),
            com.velvomex.base.integration.mapper.monolith.platformtiers.ResetPasswordRequestMapper(
                com.velvomex.base.integration.mapper.monolith.platformtiers.UserPasswordWithTokenMapper(
                    com.velvomex.base.integration.mapper.monolith.platformtiers.PasswordResetTokenMapper(),
                ),
                com.velvomex.base.integration.mapper.monolith.platformtiers.NudataHashMapper(
                    com.velvomex.base.integration.mapper.monolith.platformtiers.NudataPasswordResetPlacementMapper(),
                    com.velvomex.base.integration.mapper.monolith.platformtiers.NudataSessionMapper(),
                ),
            ),
            com.velvomex.base.integration.mapper.monolith.user.UserRequestMapper(),
            com.velvomex.base.integration.mapper.monolith.user.UpdateUserResponseMapper(
                com.velvomex.base.integration.mapper.monolith.UserMapper(
                    com.velvomex.base.integration.mapper.monolith.UserIdMapper(),
                    com.velvomex.base.integration.mapper.monolith.RestrictedReasonMapper(),
                    com.velvomex.base.integration.mapper.monolith.EmailVerificationMapper(),
                    com.velvomex.base.integration.mapper.monolith.PhoneNumberVerificationMapper(),
                    com.velvomex.base.integration.mapper.monolith.BrazeIdMapper(),
                ),
                com.velvomex.base.integration.mapper.profile.ProfileMapper(
                    com.velvomex.base.integration.mapper.profile.PermanentResidentStatusMapper(),
                ),
            ),
        )
    }
    /**
     * Lazy account service used only by the reactivation agreement presenter here. It builds its
     * own account client, separate from the one inside userService. The JSON body factory wraps
     * the base Moshi instance from MoshiModule.
     */
    val accountService by lazy {
        com.velvomex.base.integration.service.AccountService(
            com.velvomex.client.monolith.account.MonolithAccountClient(java.net.URL(s.appConfig.baseUrl), s.clientEngine, s.errorLogger),
            s.userManager, s.investAccountsStore,
            com.velvomex.api.alnozo.util.JsonBodyFactory(com.velvomex.base.injection.module.MoshiModule().provideBaseMoshi()),
            s.investAccountsStore, UserIdMapper(), s.monolithErrorMapper,
            com.velvomex.base.integration.mapper.monolith.StashAccountResponseMapper(
                com.velvomex.base.integration.mapper.monolith.StashAccountMapper(
                    StashAccountIdMapper(),
                    com.velvomex.base.integration.mapper.monolith.StashAccountTypeMapper(),
                    com.velvomex.base.integration.mapper.monolith.StashAccountStateMapper(),
                    com.velvomex.base.integration.mapper.account.IdentityMapper(),
                ),
                com.velvomex.base.integration.mapper.account.OnboardingNextStepMapper(),
            ),
            StashAccountIdMapper(), com.velvomex.base.integration.mapper.monolith.StashAccountTypeMapper(),
            com.velvomex.base.integration.mapper.account.CustodianScheduleMapper(),
        )
    }
    /**
     * Lazy referral service with its own client and social-copy cache. Because the service is
     * built once, that cache lives as long as this ProfileSingletons. Only
     * injectPromotionRedemption reads it in this file.
     */
    val referralService by lazy {
        com.velvomex.referral.integration.service.ReferralService(
            com.velvomex.base.injection.module.ReferralClientModule().createReferralClient(s.appConfig, s.clientEngine, s.errorLogger),
            s.userManager,
            com.velvomex.referral.integration.mapper.UserIdMapper(),
            com.velvomex.referral.integration.mapper.ReferralHomeDataV2Mapper(
                com.velvomex.referral.integration.mapper.MoneyMapper(),
                com.velvomex.referral.integration.mapper.DisclosureMapper(),
                com.velvomex.referral.integration.mapper.TooltipContentV2Mapper(),
                com.velvomex.referral.integration.mapper.HeaderTooltipV2Mapper(
                    com.velvomex.referral.integration.mapper.TooltipContentV2Mapper(),
                ),
                com.velvomex.referral.integration.mapper.SourceReferralMapper(),
            ),
            com.velvomex.referral.integration.mapper.ReferralRegistrationResponseMapper(
                com.velvomex.referral.integration.mapper.ReferralRegistrationDataMapper(
                    com.velvomex.referral.integration.mapper.HeaderTooltipMapper(
                        com.velvomex.referral.integration.mapper.TooltipContentMapper(),
                    ),
                    com.velvomex.referral.integration.mapper.SocialCopyMapper(),
                    com.velvomex.referral.integration.mapper.SolicitorAgreementMapper(),
                    com.velvomex.referral.integration.mapper.DisclosureRegistrationMapper(),
                    com.velvomex.referral.integration.mapper.CtaCopyMapper(),
                    com.velvomex.referral.integration.mapper.SourceReferralMapper2(
                        com.velvomex.referral.integration.mapper.ReferredUserStatusMapper(),
                        com.velvomex.referral.integration.mapper.SocialCopyMapper(),
                        com.velvomex.referral.integration.mapper.ReferredDetailStatusMapper(),
                    ),
                ),
            ),
            com.velvomex.referral.integration.mapper.PromotionCodeMapper(),
            com.velvomex.referral.integration.mapper.ReferralCustomLandingResponseMapper(
                com.velvomex.referral.integration.mapper.DisclosureLinkMapper(),
            ),
            com.velvomex.referral.integration.mapper.SolicitorAgreementMapper(),
            com.velvomex.referral.integration.mapper.SocialCopyMapper(),
            com.velvomex.referral.integration.mapper.ReferralErrorsMapper(
                s.resources,
            ),
            com.velvomex.referral.integration.ReferralSocialCopyCache(),
        )
    }
    /**
     * One subscription-management client, built on first need and shared by subscriptionService,
     * billingPeriodService and every repository from subscriptionSettings.
     */
    private val subscriptionClient by lazy {
        com.velvomex.base.injection.module.SubscriptionManagementClientModule().provideSubscriptionManagementClient(s.appConfig, s.clientEngine, s.errorLogger)
    }
    /**
     * Lazy service for current discounts and plan tiers on the shared client. The promotion
     * redemption presenter is its reader here. ToolTipMapper and MoneyMapper are built several
     * times, one per nesting level.
     */
    val subscriptionService by lazy {
        com.velvomex.features.settings.integration.SubscriptionService(
            subscriptionClient,
            s.userManager,
            com.velvomex.base.integration.mapper.subscriptionmanagement.SubscriptionErrorMapper(
                s.resources,
            ),
            com.velvomex.base.integration.mapper.subscriptionmanagement.UserIdMapper(),
            com.velvomex.base.integration.mapper.subscriptionmanagement.GetCurrentDiscountsResponseMapper(
                com.velvomex.base.integration.mapper.subscriptionmanagement.DiscountMapper2(),
            ),
            com.velvomex.features.settings.integration.mapper.ManagePlatformTiersResponseMapper(
                com.velvomex.features.settings.integration.mapper.FootNotesMapper(
                    com.velvomex.features.settings.integration.mapper.ParagraphMapper(),
                ),
                com.velvomex.features.settings.integration.mapper.PlatformTierMapper(
                    com.velvomex.base.integration.mapper.subscriptionmanagement.PlatformTierTypeMapper(),
                    com.velvomex.base.integration.mapper.subscriptionmanagement.SubtitleMapper(
                        com.velvomex.base.integration.mapper.subscriptionmanagement.ToolTipMapper(),
                    ),
                    com.velvomex.base.integration.mapper.subscriptionmanagement.PriceMapper(
                        com.velvomex.base.integration.mapper.subscriptionmanagement.MoneyMapper(),
                        com.velvomex.base.integration.mapper.subscriptionmanagement.ToolTipMapper(),
                        com.velvomex.base.integration.mapper.subscriptionmanagement.DiscountMapper(
                            com.velvomex.base.integration.mapper.subscriptionmanagement.MoneyMapper(),
                        ),
                    ),
                    com.velvomex.base.integration.mapper.subscriptionmanagement.ProductTypesMapper(
                        com.velvomex.base.integration.mapper.subscriptionmanagement.FundedAccountMapper(),
                    ),
                    com.velvomex.base.integration.mapper.subscriptionmanagement.ToolTipMapper(),
                    com.velvomex.base.integration.mapper.subscriptionmanagement.SectionMapper(
                        com.velvomex.base.integration.mapper.subscriptionmanagement.FeatureMapper(
                            com.velvomex.base.integration.mapper.subscriptionmanagement.ToolTipMapper(),
                        ),
                    ),
                    com.velvomex.base.integration.mapper.subscriptionmanagement.ConfirmationMapper(),
                    com.velvomex.base.integration.mapper.subscriptionmanagement.PlanIdMapper(),
                ),
            ),
        )
    }
    /**
     * Lazy billing-period service on the shared subscription client, read by the billing period
     * management presenter.
     */
    val billingPeriodService by lazy {
        // One BillingPeriodMapper instance serves both the update response and the list response,
        // so both decode periods the same way.
        val billingPeriods = com.velvomex.base.integration.mapper.subscriptionmanagement.BillingPeriodMapper(
            com.velvomex.base.integration.mapper.subscriptionmanagement.BillingPeriodIdMapper(),
            com.velvomex.base.integration.mapper.subscriptionmanagement.MoneyMapper(),
            com.velvomex.base.integration.mapper.subscriptionmanagement.BillingPeriodUnitMapper(
                com.velvomex.base.integration.mapper.subscriptionmanagement.BillingPeriodUnitKeyMapper(),
            ),
        )
        // The request side maps only the billing-period id, through its own BillingPeriodIdMapper.
        // The response mappers share billingPeriods.
        BillingPeriodService(
            subscriptionClient,
            s.userManager,
            com.velvomex.base.integration.mapper.subscriptionmanagement.SubscriptionErrorMapper(s.resources),
            com.velvomex.base.integration.mapper.subscriptionmanagement.UserIdMapper(),
            com.velvomex.base.integration.mapper.subscriptionmanagement.UpdateBillingPeriodRequestMapper(
                com.velvomex.base.integration.mapper.subscriptionmanagement.BillingPeriodRequestMapper(
                    com.velvomex.base.integration.mapper.subscriptionmanagement.BillingPeriodIdMapper(),
                ),
            ),
            com.velvomex.base.integration.mapper.subscriptionmanagement.UpdateBillingPeriodResponseMapper(billingPeriods),
            com.velvomex.base.integration.mapper.subscriptionmanagement.GetBillingPeriodsResponseMapper(billingPeriods),
        )
    }
    /** The subscription management data (billing summary, frequencies, status, pending actions) and the change of plan. */
    fun subscriptionSettings(handle: SavedStateHandle): com.velvomex.features.settings.domain.SettingsRepository {
        // The money mapper m is shared by the billing-frequency, discount and savings mappers
        // below.
        val m = com.velvomex.features.settings.domain.mapper.MoneyMapper()
        // dates feeds both the discount mapper and the billing summary mapper.
        val dates = com.velvomex.features.settings.domain.mapper.OptionalDateMapper()
        val frequencies = com.velvomex.features.settings.domain.mapper.FrequencyMapper(com.velvomex.features.settings.domain.mapper.FrequencyUnitMapper())
        // billingFrequencies is handed to the billing-period mapper inside the summary and also
        // straight to the repository. frequencies is likewise passed both nested and directly.
        val billingFrequencies = com.velvomex.features.settings.domain.mapper.BillingFrequencyMapper(
            frequencies, m, com.velvomex.features.settings.domain.mapper.DiscountMapper(m, dates), com.velvomex.features.settings.domain.mapper.SavingsMapper(m),
        )
        // Error mapper for the subscription client's plan-change calls, kept apart from the
        // customers-client ErrorMapper given earlier.
        val sm = com.velvomex.base.integration.mapper.subscriptionmanagement.SubscriptionErrorMapper(s.resources)
        // Not lazy and not cached: every call builds a new repository.
        // SubscriptionManagementViewModel and SubscriptionTierChangeViewModel therefore never
        // share one. The state object wraps the given handle in an already-computed lazy, so the
        // repository's saved state is that screen's SavedStateHandle. The response cache is built
        // on s's event bus, object cache and coroutine scope.
        return com.velvomex.features.settings.domain.SubscriptionManagementRepositoryNewImpl(
            s.userManager, com.velvomex.features.settings.domain.mapper.UserIdMapper(), s.customersClient,
            com.velvomex.features.settings.domain.mapper.ErrorMapper(s.resources),
            com.velvomex.features.settings.domain.mapper.BillingSummaryMapper(
                com.velvomex.features.settings.domain.mapper.PaymentMethodMapper(
                    com.velvomex.features.settings.domain.mapper.PaymentMethodTypeMapper(), com.velvomex.features.settings.domain.mapper.OptionalStringMapper(),
                ),
                com.velvomex.features.settings.domain.mapper.BillingPeriodMapper(billingFrequencies), dates,
                com.velvomex.features.settings.domain.mapper.SubscriptionTypeMapper(),
            ),
            billingFrequencies, frequencies, com.velvomex.base.integration.error.InAppErrorFactory(s.resources),
            com.velvomex.features.settings.domain.factory.SubscriptionManagementDataFactory(
                com.velvomex.features.settings.domain.factory.AvailableDiscountFactory(),
                com.velvomex.features.settings.closeaccount.factory.CloseAccountTierMapper(com.velvomex.features.settings.util.TierTypeChecker()),
                com.velvomex.features.settings.domain.factory.YearlySavingsFactory(),
            ),
            s.investAccountsStore, s.checkingAccountStore,
            com.velvomex.base.integration.mapper.subscriptionmanagement.UserPlatformTierRequestMapper(
                com.velvomex.base.integration.mapper.subscriptionmanagement.PlatformTierTypeMapper(),
            ),
            subscriptionClient, com.velvomex.base.integration.mapper.subscriptionmanagement.UserIdMapper(), sm,
            com.velvomex.base.integration.mapper.subscriptionmanagement.TierChangeResponseMapper(
                com.velvomex.base.integration.mapper.subscriptionmanagement.PlatformTierChangeMapper(),
            ),
            com.velvomex.features.settings.models.SubscriptionManagementState(com.velvomex.ui.core.savedstate.LazyStateProvider { lazyOf(handle) }),
            com.velvomex.features.settings.domain.factory.SubscriptionManagementUiFactory(),
            com.velvomex.features.settings.domain.mapper.paymentmethods.PaymentMethodDetailMapper(
                com.velvomex.features.settings.domain.mapper.paymentmethods.PaymentMethodsTypeMapper(),
            ),
            com.velvomex.features.settings.util.FeatureToggles(s.launchDarkly),
            com.velvomex.datapolicy.cache.ResponseCacheImpl(s.eventJet, s.objectCache, s.scope),
            com.velvomex.features.settings.domain.mapper.SubscriptionActionsMapper(),
            com.velvomex.features.settings.domain.mapper.SubscriptionStatusMapper(),
        )
    }
    /**
     * Lazy securities-lending service with its own client on baseUrl. It decodes eligibility and
     * agreement responses keyed by account id. Only the lend settings presenter reads it here.
     */
    val secLendService by lazy {
        com.velvomex.features.settings.integration.SecLendService(
            com.velvomex.client.monolith.seclend.MonolithSecLendClient(java.net.URL(s.appConfig.baseUrl), s.clientEngine, s.errorLogger),
            s.userManager, s.investAccountsStore, com.velvomex.base.integration.error.StashErrorFactory(), UserIdMapper(), StashAccountIdMapper(),
            com.velvomex.base.integration.error.InAppErrorFactory(s.resources),
            com.velvomex.base.integration.mapper.monolith.seclend.SecLendEligibilityResponseMapper(
                StashAccountIdMapper(), com.velvomex.base.integration.mapper.monolith.seclend.SecLendEligibilityStateMapper(),
            ),
            com.velvomex.base.integration.mapper.monolith.seclend.SecLendAgreementResponseMapper(StashAccountIdMapper()),
        )
    }
    /**
     * Lazy clearing service, shared by the trade confirmation and account statements presenters.
     * The response mapper handles both trade confirmations and tax documents.
     */
    val clearingService by lazy {
        ClearingService(
            ClearingClientModule().provideClearingClient(s.appConfig, s.clientEngine, s.errorLogger), s.userManager, RequestErrorFactory(s.context),
            UserIdMapper(), StashAccountIdMapper(), ClearingResponseMapper(TradeConfirmationMapper(), TaxDocumentMapper()),
            ClearingStatementResponseMapper(ClearingStatementMapper()),
        )
    }
}

/** The toolbar models' factory under the name presenters take it by, with what its members injector writes. */
internal fun DaggerAppComponent.SingletonCImpl.toolbarBinderFactory() = ToolbarBinderFactory().also {
    // A new factory on each call. The members injector sets context and resources right after
    // construction, before the factory is returned.
    ToolbarMembersInjector.injectContext(it, context)
    ToolbarMembersInjector.injectResources(it, resources)
}

/** The profile part's view models that activities and fragments get through Hilt's factory. */
internal val profileViewModelKeys: Map<Class<*>, Boolean> = mapOf(
    PdfViewViewModel::class.java to true,
    com.velvomex.features.settings.ui.mvvm.viewmodel.SubscriptionManagementViewModel::class.java to true,
    com.velvomex.features.settings.ui.mvvm.viewmodel.SubscriptionTierChangeViewModel::class.java to true,
    com.velvomex.features.subscription.refundpolicy.ui.mvvm.viewmodel.RefundPolicyViewModel::class.java to true,
    com.velvomex.features.subscription.refundpolicy.ui.mvvm.flow.RefundPolicyFlowViewModel::class.java to true,
    com.velvomex.features.subscription.billing.ui.mvvm.viewmodel.BillingFrequencyViewModel::class.java to true,
    com.velvomex.features.subscription.billing.ui.mvvm.viewmodel.BillingFrequencyChangeViewModel::class.java to true,
    com.velvomex.features.subscription.billing.ui.mvvm.flow.BillingFrequencyFlowViewModel::class.java to true,
    com.velvomex.features.settings.ui.mvvm.viewmodel.SubscriptionPaymentMethodViewModel::class.java to true,
)

/** The billing frequency screens' repository on the customers client, with its mappers. */
private fun billingRepository(s: DaggerAppComponent.SingletonCImpl): com.velvomex.features.subscription.billing.domain.repository.BillingRepository {
    // money is shared by the frequency, discount and savings mappers of this repository.
    val money = com.velvomex.features.subscription.billing.domain.integration.mapper.MoneyMapper()
    // frequencies goes both into BillingFrequencyMapper and directly into the repository.
    val frequencies = com.velvomex.features.subscription.billing.domain.integration.mapper.FrequencyMapper(
        com.velvomex.features.subscription.billing.domain.integration.mapper.FrequencyUnitMapper(),
    )
    // Each call builds a new repository on the customers client. BillingFrequencyViewModel and
    // BillingFrequencyChangeViewModel each get their own instance.
    return com.velvomex.features.subscription.billing.domain.integration.BillingRepositoryImpl(
        s.userManager, com.velvomex.features.subscription.billing.domain.integration.mapper.UserIdMapper(), s.customersClient,
        com.velvomex.features.subscription.billing.domain.integration.mapper.ErrorMapper(s.resources),
        com.velvomex.features.subscription.billing.domain.integration.mapper.BillingFrequencyMapper(
            frequencies, money,
            com.velvomex.features.subscription.billing.domain.integration.mapper.DiscountMapper(
                money, com.velvomex.features.subscription.billing.domain.integration.mapper.OptionalDateMapper(),
            ),
            com.velvomex.features.subscription.billing.domain.integration.mapper.SavingsMapper(money),
        ),
        frequencies,
    )
}

/**
 * As in the card screens, each entry is a lazy Provider. handle is checked only inside the
 * providers that need it, so the view models without one can be built with a null handle.
 */
internal fun profileViewModels(
    s: DaggerAppComponent.SingletonCImpl,
    handle: SavedStateHandle?,
): Map<Class<*>, Provider<ViewModel>> = mapOf(
    PdfViewViewModel::class.java to Provider {
        // Uses the shared imageFileManager and fileService from the profile singletons. It throws
        // at get when handle is null.
        PdfViewViewModel(requireNotNull(handle), s.toolbarModelFactory(), s.profile.imageFileManager, MenuProviderFactory(), AlertModelFactory(), s.profile.fileService)
    },
    com.velvomex.features.settings.ui.mvvm.viewmodel.SubscriptionManagementViewModel::class.java to Provider {
        // requireNotNull runs twice on the same handle, once for the view model and once for its
        // new repository. Both therefore see the same SavedStateHandle, and a null handle fails at
        // the first check.
        com.velvomex.features.settings.ui.mvvm.viewmodel.SubscriptionManagementViewModel(
            requireNotNull(handle), s.profile.subscriptionSettings(requireNotNull(handle)), AlertModelFactory(),
            com.velvomex.features.settings.domain.mapper.PaymentMethodListMapper(),
        )
    },
    com.velvomex.features.settings.ui.mvvm.viewmodel.SubscriptionTierChangeViewModel::class.java to Provider {
        // Gets its own subscriptionSettings repository on the same handle. It shares nothing with
        // the management view model except the profile singletons' subscription client.
        com.velvomex.features.settings.ui.mvvm.viewmodel.SubscriptionTierChangeViewModel(
            requireNotNull(handle), AlertModelFactory(), s.profile.subscriptionSettings(requireNotNull(handle)), s.externalBankAccountStore, s.segment,
        )
    },
    com.velvomex.features.subscription.refundpolicy.ui.mvvm.viewmodel.RefundPolicyViewModel::class.java to Provider {
        // The refund-policy repository is built inline for each provider call, on the customers
        // client with its own error and section mappers.
        com.velvomex.features.subscription.refundpolicy.ui.mvvm.viewmodel.RefundPolicyViewModel(
            requireNotNull(handle), s.mixpanelLogger, AlertModelFactory(),
            com.velvomex.features.subscription.refundpolicy.domain.integration.RefundPolicyRepositoryImpl(
                s.userManager, com.velvomex.features.subscription.refundpolicy.domain.mapper.UserIdMapper(), s.customersClient,
                com.velvomex.features.subscription.refundpolicy.domain.mapper.CustomersErrorMapper(s.resources),
                com.velvomex.features.subscription.refundpolicy.domain.mapper.RefundPolicyMapper(
                    com.velvomex.features.subscription.refundpolicy.domain.mapper.RefundPolicySectionMapper(),
                ),
            ),
            com.velvomex.features.subscription.refundpolicy.analytics.RefundPolicyAnalyticsEvents(), s.segment,
        )
    },
    com.velvomex.features.subscription.refundpolicy.ui.mvvm.flow.RefundPolicyFlowViewModel::class.java to Provider {
        // Takes no handle, so it is built even when handle is null.
        com.velvomex.features.subscription.refundpolicy.ui.mvvm.flow.RefundPolicyFlowViewModel(
            com.velvomex.features.subscription.refundpolicy.ui.mvvm.flow.destination.RefundPolicyDestinations(),
        )
    },
    com.velvomex.features.subscription.billing.ui.mvvm.viewmodel.BillingFrequencyViewModel::class.java to Provider {
        // No SavedStateHandle is read here. The repository comes fresh from billingRepository.
        com.velvomex.features.subscription.billing.ui.mvvm.viewmodel.BillingFrequencyViewModel(
            s.mixpanelLogger, s.segment, AlertModelFactory(), billingRepository(s),
            com.velvomex.features.subscription.billing.analytics.AnalyticsHolder(),
        )
    },
    com.velvomex.features.subscription.billing.ui.mvvm.viewmodel.BillingFrequencyChangeViewModel::class.java to Provider {
        // Needs the handle and a repository of its own from billingRepository.
        com.velvomex.features.subscription.billing.ui.mvvm.viewmodel.BillingFrequencyChangeViewModel(
            requireNotNull(handle), AlertModelFactory(), billingRepository(s), s.segment,
        )
    },
    com.velvomex.features.subscription.billing.ui.mvvm.flow.BillingFrequencyFlowViewModel::class.java to Provider {
        // The null check sits inside the state provider's lambda. It runs only when that lambda is
        // called, not when this view model is constructed.
        com.velvomex.features.subscription.billing.ui.mvvm.flow.BillingFrequencyFlowViewModel(
            com.velvomex.features.subscription.billing.ui.mvvm.model.SavedBillingFrequencyChangeState(
                com.velvomex.ui.core.savedstate.LazyStateProvider { lazyOf(requireNotNull(handle)) },
            ),
            com.velvomex.features.subscription.billing.ui.mvvm.flow.destination.BillingFrequencyFlowDestinations(),
        )
    },
    com.velvomex.features.settings.ui.mvvm.viewmodel.SubscriptionPaymentMethodViewModel::class.java to Provider {
        // Needs the handle and builds a new payment-link event factory for each instance.
        com.velvomex.features.settings.ui.mvvm.viewmodel.SubscriptionPaymentMethodViewModel(
            requireNotNull(handle), com.velvomex.features.settings.analytics.PaymentLinkEvents(), s.mixpanelLogger,
        )
    },
)

/**
 * Fills the trade confirmation activity with the caller's navigator, fresh defaults and a new
 * internal model mapper. The fragment overload below sets up its presenter.
 */
internal fun injectTradeConfirmation(s: DaggerAppComponent.SingletonCImpl, activity: TradeConfirmationActivity, navigator: FragmentNavigator) {
    TradeConfirmationActivityMembersInjector.injectActivityUtil(activity, navigator)
    TradeConfirmationActivityMembersInjector.injectInlineFunctions(activity, Defaults())
    TradeConfirmationActivityMembersInjector.injectMapperRouter(activity, InternalModelMapper())
}

/**
 * The presenter reads the shared clearingService. It takes the toolbar factory from the
 * toolbarBinderFactory extension above, not from toolbarModelFactory.
 */
internal fun injectTradeConfirmation(s: DaggerAppComponent.SingletonCImpl, fragment: TradeConfirmationFragment) {
    TradeConfirmationFragmentMembersInjector.injectRouter(fragment, s.appRouter)
    TradeConfirmationFragmentMembersInjector.injectPresenter(
        fragment,
        TradeConfirmationPresenter(s.profile.clearingService, s.resources, s.toolbarBinderFactory(), ViewUtils(), AlertModelFactory(), TradeConfirmationCellFactory(s.resources)),
    )
}

/**
 * Account statements read the same lazily built clearingService as trade confirmation, and get a
 * fresh DiffAdapter and presenter per call.
 */
internal fun injectAccountStatements(s: DaggerAppComponent.SingletonCImpl, fragment: AccountStatementsFragment) {
    AccountStatementsFragmentMembersInjector.injectRouter(fragment, s.appRouter)
    AccountStatementsFragmentMembersInjector.injectAdapter(fragment, DiffAdapter())
    AccountStatementsFragmentMembersInjector.injectPresenter(
        fragment,
        AccountStatementsPresenter(
            s.profile.clearingService, ViewUtils(), ClearingStatementCellFactory(), s.toolbarModelFactory(),
            RequestErrorMessageResolver(s.resources), AlertModelFactory(),
        ),
    )
}

/**
 * Only sets defaults and a new activity presenter. The fragment overload wires the password-change
 * presenter.
 */
internal fun injectChangePassword(s: DaggerAppComponent.SingletonCImpl, activity: ChangePasswordActivity) {
    ChangePasswordActivityMembersInjector.injectUtils(activity, Defaults())
    ChangePasswordActivityMembersInjector.injectPresenter(activity, ChangePasswordPresenter())
}

/**
 * Assigns the presenter through a property, not a members injector. It reads the shared
 * userService, whose first read builds the whole user mapper tree.
 */
internal fun injectChangePassword(s: DaggerAppComponent.SingletonCImpl, fragment: ChangePasswordFragment) {
    fragment.presenter = ChangePasswordFragmentPresenter(
        AlertModelFactory(), PredicateFactory(DateUtils(), s.resources, PhoneNumberFormatter()), s.mixpanelLogger, s.resources,
        s.toolbarModelFactory(), UserProfileEventFactory(), s.profile.userService, ViewUtils(), s.tokenManager,
    )
    // Each fragment injection gets its own KeyboardUtils.
    fragment.keyboardUtils = KeyboardUtils()
}

/**
 * The activity presenter is passed in, not built. injectResetPassword for the fragment must get
 * the same instance for the completion link.
 */
internal fun injectResetPassword(
    s: DaggerAppComponent.SingletonCImpl,
    activity: ResetPasswordActivity,
    presenter: ResetPasswordPresenter2,
    navigator: FragmentNavigator,
) {
    ResetPasswordActivityMembersInjector.injectUtil(activity, navigator)
    ResetPasswordActivityMembersInjector.injectPresenter(activity, presenter)
    ResetPasswordActivityMembersInjector.injectRouter(activity, s.appRouter)
}

/**
 * Builds the reset-password fragment's graph: a password cell factory, field filters and a
 * presenter. Each collaborator is filled in by its members injector before the presenter is handed
 * to the fragment.
 */
internal fun injectResetPassword(s: DaggerAppComponent.SingletonCImpl, fragment: ResetPasswordFragment, activityPresenter: ResetPasswordPresenter2) {
    ResetPasswordFragmentMembersInjector.injectNavigator(fragment, KeyboardUtils())
    ResetPasswordFragmentMembersInjector.injectAdapter(fragment, DiffAdapter())
    // Cell factory from its provider, with the onboarding field factory and resources set before
    // the presenter receives it.
    val cells = PasswordFactoryProvider.create().also {
        PasswordFactoryMembersInjector.injectCellFactory(it, OnboardingFieldFactory(s.resources, SelectionOptionsFactory()))
        PasswordFactoryMembersInjector.injectResources(it, s.resources)
    }
    // Filters built like plasticFilters, with their own predicate factory and s's manifest
    // manager.
    val filters = FilterFactory().also {
        FilterFactoryMembersInjector.injectContext(it, s.context)
        FilterFactoryMembersInjector.injectManifestManager(it, s.manifestManager)
        FilterFactoryMembersInjector.injectStashFactory(it, PredicateFactory(DateUtils(), s.resources, PhoneNumberFormatter()))
    }
    // The presenter is created empty and filled field by field. All eleven injections finish
    // inside also, before injectPresenter, so the fragment never holds a half-set presenter.
    val presenter = ResetPasswordPresenterFactory.create().also {
        ResetPasswordPresenterMembersInjector.injectCellFactory(it, cells)
        ResetPasswordPresenterMembersInjector.injectResources(it, s.resources)
        ResetPasswordPresenterMembersInjector.injectNudataSessionManager(it, s.nudataSessionHolder)
        ResetPasswordPresenterMembersInjector.injectFieldValidatorFactory(it, filters)
        ResetPasswordPresenterMembersInjector.injectFieldsValidator(it, ValidatorGroup())
        ResetPasswordPresenterMembersInjector.injectAlertModelFactory(it, AlertModelFactory())
        ResetPasswordPresenterMembersInjector.injectToolbarBinderFactory(it, s.toolbarModelFactory())
        // The complete listener is derived from activityPresenter, which ties the fragment
        // presenter's completion to the activity presenter given to the activity overload.
        ResetPasswordPresenterMembersInjector.injectCompleteListener(it, AccountPresenterModule().provideContract(activityPresenter))
        ResetPasswordPresenterMembersInjector.injectNudataSessionService(it, s.nudataSessionService)
        ResetPasswordPresenterMembersInjector.injectUserService(it, s.profile.userService)
        ResetPasswordPresenterMembersInjector.injectViewUtils(it, ViewUtils())
    }
    // Only now does the fully injected presenter reach the fragment.
    ResetPasswordFragmentMembersInjector.injectPresenter(fragment, presenter)
}

/**
 * The contact helper is a new instance per call. The file manager is the shared lazy
 * imageFileManager.
 */
internal fun injectPdfView(s: DaggerAppComponent.SingletonCImpl, fragment: PdfViewFragment) {
    PdfViewFragmentMembersInjector.injectStashHelper(fragment, s.profile.contactUtil)
    PdfViewFragmentMembersInjector.injectFormatter(fragment, s.profile.imageFileManager)
}

/**
 * Needs no singletons: a new activity presenter and the caller's navigator.
 */
internal fun injectPromotionRedemption(activity: PromotionRedemptionActivity, navigator: FragmentNavigator) {
    PromotionRedemptionActivityMembersInjector.injectRedemptionPresenter(activity, PromotionRedemptionPresenter2())
    PromotionRedemptionActivityMembersInjector.injectActivityUtil(activity, navigator)
}

/**
 * Builds the promotion redemption fragment's discount cells and presenter, then its adapter and
 * snackbar view.
 */
internal fun injectPromotionRedemption(s: DaggerAppComponent.SingletonCImpl, fragment: PromotionRedemptionFragment) {
    // Discount cells get their span formatter, resources and date-based text formatter set as
    // properties before use.
    val discounts = DiscountCellFactory().also {
        it.spanUtils = SpanTextFormatter(s.context, s.themeManager)
        it.resources = s.resources
        it.textFormatUtils = TextFormatter(DateUtils())
    }
    // The presenter uses both the lazy referralService and subscriptionService. Its first
    // injection may build either of them, with its client.
    PromotionRedemptionFragmentMembersInjector.injectPresenter(fragment, PromotionRedemptionPresenter(
        s.profile.referralService, s.resources, AlertModelFactory(), ViewUtils(), s.toolbarModelFactory(), MovementMethodFactory(),
        discounts, SnackbarFactory(), s.profile.subscriptionService,
    ))
    // A new DiffAdapter for each fragment instance.
    PromotionRedemptionFragmentMembersInjector.injectAdapter(fragment, DiffAdapter())
    // The snackbar view is bound to s's shared snackbar queue, so messages queued there reach this
    // fragment.
    PromotionRedemptionFragmentMembersInjector.injectSnackbarView(fragment, SnackbarView(s.snackbarQueue))
}

/**
 * Fills the billing period activity with a new presenter, unit key mapper and flow view.
 */
internal fun injectBillingPeriod(activity: BillingPeriodActivity, navigator: FragmentNavigator) {
    BillingPeriodActivity_MembersInjector.injectPresenter(activity, BillingPeriodActivityPresenter())
    BillingPeriodActivity_MembersInjector.injectRouter(activity, BillingPeriodUnitKeyMapper())
    // The flow view joins a new flow to the caller's navigator. Each activity injection gets its
    // own flow.
    BillingPeriodActivity_MembersInjector.injectFlowView(activity, BillingPeriodFlowView(BillingPeriodFlow(), navigator))
}

/**
 * Builds the billing period screen's cells, adapter, presenter and snackbar view.
 */
internal fun injectBillingPeriod(s: DaggerAppComponent.SingletonCImpl, fragment: BillingPeriodManagementFragment) {
    // The cell factory comes from its provider, then gets choice-pad cells and a divider
    // decoration whose resources are set right after it is built.
    val cells = BillingPeriodCellFactoryProvider.provideCellFactory().also {
        BillingPeriodCellFactory_MembersInjector.injectCellFactory(it, ChoicePadCellFactory())
        BillingPeriodCellFactory_MembersInjector.injectDecoration(it, DividerDecorationFactory(s.context).also { d -> d.resources = s.resources })
    }
    BillingPeriodManagementFragment_MembersInjector.injectAdapter(fragment, DiffAdapter())
    // The presenter reads the lazy billingPeriodService. It gets two separate event factories with
    // the same simple name from two analytics packages, each with its own tracker.
    BillingPeriodManagementFragment_MembersInjector.injectPresenter(fragment, BillingPeriodManagementPresenter(
        s.toolbarModelFactory(), ViewUtils(), s.profile.billingPeriodService, AlertModelFactory(), cells, s.resources, SnackbarFactory(),
        com.velvomex.mobile.shared.analytics.mixpanel.billingperiod.BillingPeriodManagementEventFactory(),
        com.velvomex.mobile.shared.analytics.braze.billingperiod.BillingPeriodManagementEventFactory(),
        s.mixpanelLogger, s.brazeTracker,
    ))
    // Like the promotion screen, the snackbar view shares s's snackbar queue.
    BillingPeriodManagementFragment_MembersInjector.injectSnackbarView(fragment, SnackbarView(s.snackbarQueue))
}

/**
 * New settings-securities activity presenter, plus the caller's navigator.
 */
internal fun injectSettingsSecurities(activity: SettingsSecuritiesActivity, navigator: FragmentNavigator) {
    SettingsSecuritiesActivityMembersInjector.injectUtil(activity, navigator)
    SettingsSecuritiesActivityMembersInjector.injectPresenter(activity, SettingsSecuritiesPresenter())
}

/**
 * The lend presenter reads the lazy secLendService and a new ContactUtil from the profile
 * singletons' getter.
 */
internal fun injectSettingsSecurities(s: DaggerAppComponent.SingletonCImpl, fragment: SettingsSecuritiesLendFragment) {
    SettingsSecuritiesLendFragmentMembersInjector.injectRouter(fragment, s.appRouter)
    SettingsSecuritiesLendFragmentMembersInjector.injectPresenter(fragment, SettingsSecuritiesLendPresenter(
        SettingsCellFactory(s.resources, SpanTextFormatter(s.context, s.themeManager), s.routerUrls), s.resources, s.profile.secLendService,
        ViewUtils(), s.toolbarModelFactory(), s.mixpanelLogger, s.profile.contactUtil, AlertModelFactory(),
    ))
}

/**
 * flow is the flow presenter shared with both reactivation fragments. The caller must pass the
 * same instance to all three overloads so the activity's flow view and the fragment presenters
 * drive one flow.
 */
internal fun injectReActivate(
    s: DaggerAppComponent.SingletonCImpl,
    activity: AccountReActivateActivity,
    flow: AccountReActivateFlowPresenter,
    navigator: FragmentNavigator,
) {
    AccountReActivateActivityMembersInjector.injectPresenter(activity, AccountReActivateActivityPresenter())
    // The flow view gets the activity itself, the shared flow, the navigator and s's home route
    // factory, all set before injectFlowView.
    AccountReActivateActivityMembersInjector.injectFlowView(activity, AccountReActivateFlowViewFactory.create().also {
        AccountReActivateFlowViewMembersInjector.injectActivity(it, activity)
        AccountReActivateFlowViewMembersInjector.injectFlow(it, flow)
        AccountReActivateFlowViewMembersInjector.injectActivityUtils(it, navigator)
        AccountReActivateFlowViewMembersInjector.injectRouter(it, s.homeRouteFactory)
    })
}

/**
 * Agreement step: reads the lazy accountService and s's invest accounts store. Its presenter is
 * filled by eight injections before the fragment gets it.
 */
internal fun injectReActivate(s: DaggerAppComponent.SingletonCImpl, fragment: AccountReActivateAgreementFragment, flow: AccountReActivateFlowPresenter) {
    AccountReActivateAgreementFragmentMembersInjector.injectAdapter(fragment, DiffAdapter())
    AccountReActivateAgreementFragmentMembersInjector.injectRouter(fragment, s.appRouter)
    // injectFlow hands the shared flow presenter to this presenter, so agreement events reach the
    // same flow the activity's flow view holds.
    AccountReActivateAgreementFragmentMembersInjector.injectPresenter(fragment, AccountReActivatePresenterFactory.create().also {
        AccountReActivatePresenterMembersInjector.injectAccountService(it, s.profile.accountService)
        AccountReActivatePresenterMembersInjector.injectInvestService(it, s.investAccountsStore)
        AccountReActivatePresenterMembersInjector.injectAlertHelper(it, AlertModelFactory())
        AccountReActivatePresenterMembersInjector.injectFactory(it, AccountReActivateCellFactory())
        AccountReActivatePresenterMembersInjector.injectFlow(it, flow)
        AccountReActivatePresenterMembersInjector.injectResources(it, s.resources)
        AccountReActivatePresenterMembersInjector.injectViewUtils(it, ViewUtils())
        AccountReActivatePresenterMembersInjector.injectRouterUtils(it, s.destinationRegistry)
    })
}

/**
 * Success step: its presenter shares the same flow and needs no service.
 */
internal fun injectReActivate(s: DaggerAppComponent.SingletonCImpl, fragment: AccountReActivateSuccessFragment, flow: AccountReActivateFlowPresenter) {
    AccountReActivateSuccessFragmentMembersInjector.injectAdapter(fragment, DiffAdapter())
    // The presenter gets only flow, resources and a toolbar factory, all injected before
    // injectPresenter.
    AccountReActivateSuccessFragmentMembersInjector.injectPresenter(fragment, AccountReSuccessPresenterFactory.create().also {
        AccountReSuccessPresenterMembersInjector.injectFlow(it, flow)
        AccountReSuccessPresenterMembersInjector.injectResources(it, s.resources)
        AccountReSuccessPresenterMembersInjector.injectToolbarHelper(it, s.toolbarModelFactory())
    })
}
