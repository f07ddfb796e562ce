package com.velvomex.app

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

// profile: the DI root's bindings for the profile, settings and subscription screens, in Dagger's generated style.

/** The application-wide objects of the profile part, built once on the app's singletons. */
internal class ProfileSingletons(private val s: DaggerAppComponent.SingletonCImpl) {
    val imageFileManager by lazy { ImageFileManager(s.context, ThreadGuard(), s.appSettings) }
    val contactUtil get() = ContactUtil().also { it.context = s.context }
    private val openRequestClient by lazy { OpenRequestClientModule().createOpenRequestClient(s.appConfig, s.clientEngine, s.errorLogger) }
    val fileService by lazy { FileService(openRequestClient, OpenRequestErrorMapper(s.resources), imageFileManager, DefaultDispatcherProvider()) }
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
    ToolbarMembersInjector.injectContext(it, context)
    ToolbarMembersInjector.injectResources(it, resources)
}

/** The profile part's view models that activities and fragments get through Hilt's factory. */
internal val profileViewModelKeys: Map<Class<*>, Boolean> = mapOf(
    PdfViewViewModel::class.java to true,
)

internal fun profileViewModels(
    s: DaggerAppComponent.SingletonCImpl,
    handle: SavedStateHandle?,
): Map<Class<*>, Provider<ViewModel>> = mapOf(
    PdfViewViewModel::class.java to Provider {
        PdfViewViewModel(requireNotNull(handle), s.toolbarModelFactory(), s.profile.imageFileManager, MenuProviderFactory(), AlertModelFactory(), s.profile.fileService)
    },
)

internal fun injectTradeConfirmation(s: DaggerAppComponent.SingletonCImpl, activity: TradeConfirmationActivity, navigator: FragmentNavigator) {
    TradeConfirmationActivityMembersInjector.injectActivityUtil(activity, navigator)
    TradeConfirmationActivityMembersInjector.injectInlineFunctions(activity, Defaults())
    TradeConfirmationActivityMembersInjector.injectMapperRouter(activity, InternalModelMapper())
}

internal fun injectTradeConfirmation(s: DaggerAppComponent.SingletonCImpl, fragment: TradeConfirmationFragment) {
    TradeConfirmationFragmentMembersInjector.injectRouter(fragment, s.appRouter)
    TradeConfirmationFragmentMembersInjector.injectPresenter(
        fragment,
        TradeConfirmationPresenter(s.profile.clearingService, s.resources, s.toolbarBinderFactory(), ViewUtils(), AlertModelFactory(), TradeConfirmationCellFactory(s.resources)),
    )
}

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

internal fun injectChangePassword(s: DaggerAppComponent.SingletonCImpl, activity: ChangePasswordActivity) {
    ChangePasswordActivityMembersInjector.injectUtils(activity, Defaults())
    ChangePasswordActivityMembersInjector.injectPresenter(activity, ChangePasswordPresenter())
}

internal fun injectChangePassword(s: DaggerAppComponent.SingletonCImpl, fragment: ChangePasswordFragment) {
    fragment.presenter = ChangePasswordFragmentPresenter(
        AlertModelFactory(), PredicateFactory(DateUtils(), s.resources, PhoneNumberFormatter()), s.mixpanelLogger, s.resources,
        s.toolbarModelFactory(), UserProfileEventFactory(), s.profile.userService, ViewUtils(), s.tokenManager,
    )
    fragment.keyboardUtils = KeyboardUtils()
}

internal fun injectPdfView(s: DaggerAppComponent.SingletonCImpl, fragment: PdfViewFragment) {
    PdfViewFragmentMembersInjector.injectStashHelper(fragment, s.profile.contactUtil)
    PdfViewFragmentMembersInjector.injectFormatter(fragment, s.profile.imageFileManager)
}
