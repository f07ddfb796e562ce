/*
 * Wires money movement v2: a repository over a response cache, a transfer router client and an
 * orders client; providers for the four view models of the v2 activity, its flow and its entry and
 * success screens; and the bottom sheet for the entry fragment. Within one repository build,
 * mapper objects are shared only where the code passes the same local value. Every provider builds
 * a fresh view model on each get. Each view model that needs the flow's origin gets its own
 * MoneyMovementOriginSavedState over the same activity holder.
 */
package com.velvomex.app

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.velvomex.client.orders.OrdersClient
import com.velvomex.client.transferrouter.TransferRouterClient
import com.velvomex.datapolicy.cache.ResponseCacheImpl
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogView
import com.velvomex.features.moneymovementv2.analytics.productevent.MoneyMovementProductEvents
import com.velvomex.features.moneymovementv2.domain.integration.MoneyMovementRepositoryImpl
import com.velvomex.features.moneymovementv2.domain.repository.MoneyMovementRepository
import com.velvomex.features.moneymovementv2.domain.integration.mapper.AccountIdMapper
import com.velvomex.features.moneymovementv2.domain.integration.mapper.AccountTypeMapper
import com.velvomex.features.moneymovementv2.domain.integration.mapper.ActionRequiredMapper
import com.velvomex.features.moneymovementv2.domain.integration.mapper.AutomationFrequencyTypeMapper
import com.velvomex.features.moneymovementv2.domain.integration.mapper.AutomationMapper
import com.velvomex.features.moneymovementv2.domain.integration.mapper.AutomationPathMapper
import com.velvomex.features.moneymovementv2.domain.integration.mapper.ClientMoneyMapper
import com.velvomex.features.moneymovementv2.domain.integration.mapper.CreateAutomationScheduleRequestMapper
import com.velvomex.features.moneymovementv2.domain.integration.mapper.EffectiveLimitMapper
import com.velvomex.features.moneymovementv2.domain.integration.mapper.EstimatedProcessingTimeMapper
import com.velvomex.features.moneymovementv2.domain.integration.mapper.FootnoteMapper
import com.velvomex.features.moneymovementv2.domain.integration.mapper.FootnoteTypeMapper
import com.velvomex.features.moneymovementv2.domain.integration.mapper.FullWithdrawalMapper
import com.velvomex.features.moneymovementv2.domain.integration.mapper.FundTypeMapper
import com.velvomex.features.moneymovementv2.domain.integration.mapper.InstantTransferFeeMapper
import com.velvomex.features.moneymovementv2.domain.integration.mapper.LimitDisclosureMapper
import com.velvomex.features.moneymovementv2.domain.integration.mapper.MakeTransferMapper
import com.velvomex.features.moneymovementv2.domain.integration.mapper.MakeTransferNextStepMapper
import com.velvomex.features.moneymovementv2.domain.integration.mapper.MakeTransferNextStepTypeMapper
import com.velvomex.features.moneymovementv2.domain.integration.mapper.MakeTransferStatusMapper
import com.velvomex.features.moneymovementv2.domain.integration.mapper.MoneyMapper
import com.velvomex.features.moneymovementv2.domain.integration.mapper.PathIdMapper
import com.velvomex.features.moneymovementv2.domain.integration.mapper.PathMapper
import com.velvomex.features.moneymovementv2.domain.integration.mapper.PathTypeMapper
import com.velvomex.features.moneymovementv2.domain.integration.mapper.ToolTipMapper
import com.velvomex.features.moneymovementv2.domain.integration.mapper.TransferConfirmationMapper
import com.velvomex.features.moneymovementv2.domain.integration.mapper.TransferConfirmationNextStepMapper
import com.velvomex.features.moneymovementv2.domain.integration.mapper.TransferConfirmationNextStepTypeMapper
import com.velvomex.features.moneymovementv2.domain.integration.mapper.TransferDetailMapper
import com.velvomex.features.moneymovementv2.domain.integration.mapper.TransferErrorMapper
import com.velvomex.features.moneymovementv2.domain.integration.mapper.TransferFootnoteKeyMapper
import com.velvomex.features.moneymovementv2.domain.integration.mapper.TransferFootnoteMapper
import com.velvomex.features.moneymovementv2.domain.integration.mapper.TransferLimitMapper
import com.velvomex.features.moneymovementv2.domain.integration.mapper.TransferLimitScreenMapper
import com.velvomex.features.moneymovementv2.domain.integration.mapper.TransferLimitsResponseMapper
import com.velvomex.features.moneymovementv2.domain.integration.mapper.TransferSourceMapper
import com.velvomex.features.moneymovementv2.domain.integration.mapper.TransferSuccessScreenMapper
import com.velvomex.features.moneymovementv2.domain.integration.mapper.UserIdMapper
import com.velvomex.features.moneymovementv2.ui.factory.MoneyMovementLimitsFactory
import com.velvomex.features.moneymovementv2.ui.fragment.MoneyMovementFragment
import com.velvomex.features.moneymovementv2.ui.fragment.MoneyMovementFragmentMembersInjector
import com.velvomex.features.moneymovementv2.ui.mvvm.flow.MoneyMovementFlowViewModel
import com.velvomex.features.moneymovementv2.ui.mvvm.flow.destination.MoneyMovementDestinations
import com.velvomex.features.moneymovementv2.ui.mvvm.model.MoneyMovementOriginSavedState
import com.velvomex.features.moneymovementv2.ui.mvvm.publisher.PaymentMethodResultPublisher
import com.velvomex.features.moneymovementv2.ui.mvvm.viewmodel.MoneyMovementSuccessViewModel
import com.velvomex.features.moneymovementv2.ui.mvvm.viewmodel.MoneyMovementV2ActivityViewModel
import com.velvomex.features.moneymovementv2.ui.mvvm.viewmodel.MoneyMovementViewModel
import com.velvomex.features.moneymovementv2.ui.utils.AutoStashEnablementImpl
import com.velvomex.ui.core.extensions.ActivityHolder
import com.velvomex.ui.core.savedstate.SavedStateHostProvider
import com.velvomex.utils.span.SpanTextFormatter
import com.velvomex.ui.core.alert.AlertModelFactory
import javax.inject.Provider

/**
 * Money movement v2: its repository, read through the response cache over the app's object cache and the
 * events of the network's resource changes, and the transfer router and orders clients.
 */
internal fun moneyMovementV2Repository(s: DaggerAppComponent.SingletonCImpl): MoneyMovementRepository {
    // money is one object passed to nine mapper constructors, among them the full withdrawal,
    // confirmation, instant fee, limit, source and automation mappers; ClientMoneyMapper is a
    // different class and does not use it.
    val money = MoneyMapper()
    // The same processingTime mapper goes to TransferConfirmationMapper, MakeTransferMapper,
    // TransferSourceMapper and TransferDetailMapper.
    val processingTime = EstimatedProcessingTimeMapper()
    // paths is shared by AutomationPathMapper, CreateAutomationScheduleRequestMapper and
    // AutomationMapper, so all three map path ids and types through one object.
    val paths = PathMapper(PathIdMapper(), PathTypeMapper())
    // Both clients parse appConfig.baseUrl separately; if it is not a valid URL, java.net.URL
    // throws MalformedURLException and no repository is returned. AccountTypeMapper,
    // ActionRequiredMapper, FundTypeMapper, AccountIdMapper, UserIdMapper and
    // AutomationFrequencyTypeMapper are each built twice, not shared.
    return MoneyMovementRepositoryImpl(
        ResponseCacheImpl(s.eventJet, s.objectCache, s.scope), s.userManager,
        FullWithdrawalMapper(money),
        TransferConfirmationMapper(
            TransferConfirmationNextStepMapper(TransferConfirmationNextStepTypeMapper()), processingTime, money,
            InstantTransferFeeMapper(money, ToolTipMapper()), TransferFootnoteMapper(TransferFootnoteKeyMapper(), FootnoteMapper(FootnoteTypeMapper())),
        ),
        TransferLimitsResponseMapper(TransferLimitMapper(money), EffectiveLimitMapper(money), TransferLimitScreenMapper(LimitDisclosureMapper(), money)),
        TransferRouterClient(java.net.URL(s.appConfig.baseUrl), s.clientEngine, s.errorLogger),
        OrdersClient(java.net.URL(s.appConfig.baseUrl), s.clientEngine, s.errorLogger),
        TransferErrorMapper(s.resources), UserIdMapper(),
        MakeTransferMapper(AccountIdMapper(), processingTime, TransferSuccessScreenMapper(), MakeTransferStatusMapper(), MakeTransferNextStepMapper(AccountIdMapper(), MakeTransferNextStepTypeMapper())),
        ClientMoneyMapper(),
        TransferSourceMapper(AccountTypeMapper(), ActionRequiredMapper(), processingTime, FundTypeMapper(), money),
        TransferDetailMapper(AccountTypeMapper(), processingTime, ActionRequiredMapper(), FundTypeMapper()),
        AutomationPathMapper(paths),
        CreateAutomationScheduleRequestMapper(AutomationFrequencyTypeMapper(), money, paths, UserIdMapper()),
        AutomationMapper(AutomationFrequencyTypeMapper(), money, paths),
    )
}

/**
 * These are the same four classes that key moneyMovementV2ViewModels; adding a v2 view model means
 * adding it to both maps.
 */
internal val moneyMovementV2ViewModelKeys: Map<Class<*>, Boolean> = mapOf(
    MoneyMovementV2ActivityViewModel::class.java to true,
    MoneyMovementFlowViewModel::class.java to true,
    MoneyMovementViewModel::class.java to true,
    MoneyMovementSuccessViewModel::class.java to true,
)

/** Its activity's, flow's and screens' view models; the flow's origin is kept in the activity's saved state. */
internal fun moneyMovementV2ViewModels(s: DaggerAppComponent.SingletonCImpl, activityHolder: ActivityHolder, handle: SavedStateHandle?): Map<Class<*>, Provider<ViewModel>> {
    // origin is a factory, not a value: every call builds a new MoneyMovementOriginSavedState and
    // a new SavedStateHostProvider over activityHolder. The entry view model's provider calls it
    // twice, for MoneyMovementProductEvents and for the view model itself, so those two hold
    // separate objects over the same holder.
    val origin = { MoneyMovementOriginSavedState(SavedStateHostProvider(activityHolder)) }
    // Providers run nothing until asked. requireNotNull(handle) in the activity, entry and success
    // providers throws IllegalArgumentException only when one of those is requested without a
    // handle, and the flow view model never reads handle.
    return mapOf<Class<*>, Provider<ViewModel>>(
        MoneyMovementV2ActivityViewModel::class.java to Provider { MoneyMovementV2ActivityViewModel(requireNotNull(handle)) },
        MoneyMovementFlowViewModel::class.java to Provider {
            // MoneyMovementDestinations and plasticFlow(activityHolder) are built anew for each
            // flow view model; the flow and entry view models both take
            // s.money.paymentMethodResults.
            MoneyMovementFlowViewModel(MoneyMovementDestinations(s.appRouter, plasticFlow(activityHolder)), s.money.paymentMethodResults, origin())
        },
        MoneyMovementViewModel::class.java to Provider {
            // This provider does not call moneyMovementV2Repository; it reads
            // s.money.moneyMovementV2. It also gets its own PathTypeMapper, limits factory and
            // AutoStashEnablementImpl each time it is built.
            MoneyMovementViewModel(
                requireNotNull(handle), AlertModelFactory(), MoneyMovementLimitsFactory(s.resources, SpanTextFormatter(s.context, s.themeManager)),
                MoneyMovementProductEvents(origin()), s.money.moneyMovementV2, s.money.paymentMethodResults, origin(), s.destinationRegistry, s.segment,
                AutoStashEnablementImpl(s.launchDarkly, s.appConfig), PathTypeMapper(),
            )
        },
        MoneyMovementSuccessViewModel::class.java to Provider { MoneyMovementSuccessViewModel(requireNotNull(handle), origin(), s.segment) },
    )
}

/** The transfer screen's bottom sheets. */
internal fun injectMoneyMovementV2(fragment: MoneyMovementFragment) =
    MoneyMovementFragmentMembersInjector.injectBottomSheet(fragment, BottomSheetDialogController(BottomSheetDialogView()))
