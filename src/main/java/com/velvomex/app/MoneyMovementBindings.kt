package com.velvomex.app

import com.velvomex.client.transferrouter.TransferRouterClient
import com.velvomex.features.transfer.repo.mapper.AccountIdMapper
import com.velvomex.features.transfer.repo.mapper.AccountTypeMapper
import com.velvomex.features.transfer.repo.mapper.ActionRequiredMapper
import com.velvomex.features.transfer.repo.mapper.AnimationTypeMapper
import com.velvomex.features.transfer.repo.mapper.AutomatedTransferMapper
import com.velvomex.features.transfer.repo.mapper.AutomatedTransferStatusMapper
import com.velvomex.features.transfer.repo.mapper.EffectiveLimitMapper
import com.velvomex.features.transfer.repo.mapper.EstimatedProcessingTimeMapper
import com.velvomex.features.transfer.repo.mapper.FundTypeMapper
import com.velvomex.features.transfer.repo.mapper.ImageTypeMapper
import com.velvomex.features.transfer.repo.mapper.LegacyMoneyMapper
import com.velvomex.features.transfer.repo.mapper.LimitDisclosureMapper
import com.velvomex.features.transfer.repo.mapper.MakeTransferMapper
import com.velvomex.features.transfer.repo.mapper.MakeTransferNextStepMapper
import com.velvomex.features.transfer.repo.mapper.MakeTransferNextStepTypeMapper
import com.velvomex.features.transfer.repo.mapper.MakeTransferResponseMapper
import com.velvomex.features.transfer.repo.mapper.MoneyMapper
import com.velvomex.features.transfer.repo.mapper.SuccessScreenImageDataMapper
import com.velvomex.features.transfer.repo.mapper.SuccessScreenImageMapper
import com.velvomex.features.transfer.repo.mapper.TransferLimitMapper
import com.velvomex.features.transfer.repo.mapper.TransferLimitScreenMapper
import com.velvomex.features.transfer.repo.mapper.TransferLimitsMapper
import com.velvomex.features.transfer.repo.mapper.TransferMapper
import com.velvomex.features.transfer.repo.mapper.TransferRequestMapper
import com.velvomex.features.transfer.repo.mapper.TransferRouterErrorsMapper
import com.velvomex.features.transfer.repo.mapper.TransferStatusMapper
import com.velvomex.features.transfer.repo.mapper.TransferSuccessScreenMapper
import com.velvomex.features.transfer.repo.mapper.UserIdMapper
import com.velvomex.flows.moneymovement.domain.integration.MoneyMovementRepositoryImpl
import com.velvomex.flows.moneymovement.domain.integration.mapper.CashFeeMapper
import com.velvomex.flows.moneymovement.domain.integration.mapper.DestinationMapper
import com.velvomex.flows.moneymovement.domain.integration.mapper.MoneyMovementMapper
import com.velvomex.flows.moneymovement.domain.integration.mapper.PathFeeMapper
import com.velvomex.flows.moneymovement.domain.integration.mapper.PathMapper
import com.velvomex.flows.moneymovement.domain.integration.mapper.SourceMapper
import com.velvomex.flows.moneymovement.domain.repo.MoneyMovementRepository

// moneymovement: the DI root's construction of money movement v1's repository (MoneyMovementRepositoryModule's
// binding), in Dagger's generated style.

/** Money movement v1's repository: the transfer router's path info, limits, transfers and schedules, mapped to its domain. */
internal fun moneyMovementRepository(s: DaggerAppComponent.SingletonCImpl): MoneyMovementRepository {
    val money = MoneyMapper()
    val fee = CashFeeMapper(money)
    return MoneyMovementRepositoryImpl(
        TransferRouterClient(java.net.URL(s.appConfig.baseUrl), s.clientEngine, s.errorLogger),
        s.money.transferRouterService, s.userManager, UserIdMapper(), TransferRouterErrorsMapper(s.resources),
        MoneyMovementMapper(
            SourceMapper(AccountTypeMapper(), ActionRequiredMapper(), fee, FundTypeMapper()),
            DestinationMapper(AccountTypeMapper(), ActionRequiredMapper(), fee, FundTypeMapper()),
            money, AutomatedTransferMapper(AutomatedTransferStatusMapper()), PathMapper(money, PathFeeMapper()),
        ),
        TransferRequestMapper(TransferMapper(LegacyMoneyMapper())),
        MakeTransferResponseMapper(
            MakeTransferMapper(
                AccountIdMapper(), EstimatedProcessingTimeMapper(),
                TransferSuccessScreenMapper(SuccessScreenImageMapper(ImageTypeMapper(), SuccessScreenImageDataMapper(AnimationTypeMapper()))),
                TransferStatusMapper(), MakeTransferNextStepMapper(AccountIdMapper(), MakeTransferNextStepTypeMapper()),
            ),
        ),
        TransferLimitsMapper(TransferLimitMapper(money), EffectiveLimitMapper(money), TransferLimitScreenMapper(LimitDisclosureMapper(), money)),
    )
}
