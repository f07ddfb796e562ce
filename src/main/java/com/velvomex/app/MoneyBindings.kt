/*
 * Wires the money features' objects by hand on top of the app's singleton component.
 * MoneySingletons lazily builds the app-wide transfer router service, the two bank-link
 * repositories and other shared objects. The ViewModel maps hand out one Provider per class for
 * the bank-link entry and add-payment-method screens, merged with further maps.
 * MoneyActivityBindings keeps one set of flows, flow models, publishers and a bank-link result
 * relay for each bindings object, and its inject overloads push presenters into the transfer, bank
 * link, bank management and add money screens through their member injectors. Screens of one
 * activity share state only through these lazy per-activity objects, while each injection builds
 * fresh presenters, factories and formatters.
 */
package com.velvomex.app

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.factory.FilterFactory
import com.velvomex.base.factory.FilterFactoryMembersInjector
import com.velvomex.base.integration.error.InAppErrorFactory
import com.velvomex.base.integration.mapper.monolith.StashAccountIdMapper
import com.velvomex.base.util.HelpDialogLauncher
import com.velvomex.client.externalaccounts.ExternalAccountsClient
import com.velvomex.client.externalaccounts.mapper.AccountNumberMapper
import com.velvomex.client.externalaccounts.mapper.ActiveBankAccountMapper
import com.velvomex.client.externalaccounts.mapper.ActiveBankAccountResponseMapper
import com.velvomex.client.externalaccounts.mapper.ApprovalMethodMapper
import com.velvomex.client.externalaccounts.mapper.BankAccountMapper
import com.velvomex.client.externalaccounts.mapper.BankLinkAccountIdMapper
import com.velvomex.client.externalaccounts.mapper.BankLinkErrorMapper
import com.velvomex.client.externalaccounts.mapper.BankLinkErrorReportRequestMapper
import com.velvomex.client.externalaccounts.mapper.BankLinkResponseReasonMapper
import com.velvomex.client.externalaccounts.mapper.BankLinkResponseStatusMapper
import com.velvomex.client.externalaccounts.mapper.BankLinkStatusResponseLinkMapper
import com.velvomex.client.externalaccounts.mapper.BankLinkStatusResponseMapper
import com.velvomex.client.externalaccounts.mapper.ColorMapper
import com.velvomex.client.externalaccounts.mapper.ExternalAccountIdMapper
import com.velvomex.client.externalaccounts.mapper.ExternalAccountsErrorsMapper
import com.velvomex.client.externalaccounts.mapper.LinkIdMapper
import com.velvomex.client.externalaccounts.mapper.LinkTypeMapper
import com.velvomex.client.externalaccounts.mapper.ManageBankAccountPrimaryActionMapper
import com.velvomex.client.externalaccounts.mapper.ManageBankAccountSecondaryActionMapper
import com.velvomex.client.externalaccounts.mapper.ManageBankAccountStateMapper
import com.velvomex.client.externalaccounts.mapper.ManageExternalBankAccountMapper
import com.velvomex.client.externalaccounts.mapper.ManageExternalBankAccountResponseMapper
import com.velvomex.client.externalaccounts.mapper.PlaidLinkTokenResponseMapper
import com.velvomex.client.externalaccounts.mapper.PlaidRelinkTokenResponseMapper
import com.velvomex.client.externalaccounts.mapper.RoutingNumberMapper
import com.velvomex.client.externalaccounts.mapper.UpdateBankLinkRequestMapper
import com.velvomex.client.externalaccounts.mapper.UpdateBankLinkResponseLinkMapper
import com.velvomex.client.externalaccounts.mapper.UpdateBankLinkResponseMapper
import com.velvomex.client.externalaccounts.mapper.UpdateBankRelinkResponseLinkMapper
import com.velvomex.client.externalaccounts.mapper.UpdateBankRelinkResponseMapper
import com.velvomex.client.externalaccounts.service.BankLinkService
import com.velvomex.client.monolith.bankaccount.MonolithBankAccountClient
import com.velvomex.client.rosie.RosieClient
import com.velvomex.client.transferrouter.TransferRouterClient
import com.velvomex.designcomponents.bottomsheet.ui.mvp.presenter.DelegatingPresenter
import com.velvomex.designcomponents.bottomsheet.ui.mvp.view.BottomSheetCellView
import com.velvomex.designcomponents.cells.factory.CellListFactory
import com.velvomex.designcomponents.cells.factory.ListViewTwoModelFactory
import com.velvomex.designcomponents.dialogs.DialogShower
import com.velvomex.features.banklink.entry.BankLinkEntryFlow
import com.velvomex.features.banklink.entry.model.BankLinkOrigin
import com.velvomex.features.banklink.repo.BankLinkRepository
import com.velvomex.features.banklink.repo.mapper.AuthorizationScreenMapper
import com.velvomex.features.banklink.repo.mapper.AuthorizedTransfersMapper
import com.velvomex.features.banklink.repo.mapper.AutomaticTransferMapper
import com.velvomex.features.banklink.repo.mapper.AutomaticTransfersAuthorizationMapper
import com.velvomex.features.banklink.repo.mapper.AutomaticTransfersAuthorizationRequestMapper
import com.velvomex.features.banklink.repo.mapper.RosieErrorsMapper
import com.velvomex.features.banklink.repo.mapper.StrategyStatusMapper
import com.velvomex.features.banklink.repo.mapper.TransferAuthorizationMapper
import com.velvomex.features.bottomsheet.ui.factory.BottomSheetCellModelFactory
import com.velvomex.features.bottomsheet.ui.factory.BottomSheetContentFactory
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogView
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetPresenter
import com.velvomex.features.plastic.PlasticFlowStarter
import com.velvomex.features.plastic.model.PlasticFlowConfig
import com.velvomex.features.plastic.model.PlasticFlowOrigin
import com.velvomex.features.transfer.repo.mapper.AccountIdMapper
import com.velvomex.features.transfer.repo.mapper.AccountTypeMapper
import com.velvomex.features.transfer.repo.mapper.ActionRequiredMapper
import com.velvomex.features.transfer.repo.mapper.AddMoneyDestinationMapper
import com.velvomex.features.transfer.repo.mapper.AddMoneyDestinationsResponseMapper
import com.velvomex.features.transfer.repo.mapper.AddressMapper
import com.velvomex.features.transfer.repo.mapper.AmountEntryMapper
import com.velvomex.features.transfer.repo.mapper.AmountEntryRequestMapper
import com.velvomex.features.transfer.repo.mapper.AmountEntryResponseMapper
import com.velvomex.features.transfer.repo.mapper.AmountEntrySourceMapper
import com.velvomex.features.transfer.repo.mapper.AnimationTypeMapper
import com.velvomex.features.transfer.repo.mapper.AutomatedTransferMapper
import com.velvomex.features.transfer.repo.mapper.AutomatedTransferStatusMapper
import com.velvomex.features.transfer.repo.mapper.ConfirmationRequestMapper
import com.velvomex.features.transfer.repo.mapper.ConfirmationResponseMapper
import com.velvomex.features.transfer.repo.mapper.ContextualDestinationMapper
import com.velvomex.features.transfer.repo.mapper.DestinationMapper
import com.velvomex.features.transfer.repo.mapper.DestinationResponseMapper
import com.velvomex.features.transfer.repo.mapper.EffectiveLimitMapper
import com.velvomex.features.transfer.repo.mapper.EstimatedProcessingTimeMapper
import com.velvomex.features.transfer.repo.mapper.FirstFundExternalBankMapper
import com.velvomex.features.transfer.repo.mapper.FirstFundExternalBankStateMapper
import com.velvomex.features.transfer.repo.mapper.FirstFundStatusMapper
import com.velvomex.features.transfer.repo.mapper.FirstFundStatusResponseMapper
import com.velvomex.features.transfer.repo.mapper.FootnoteBodyMapper
import com.velvomex.features.transfer.repo.mapper.FootnoteTypeMapper
import com.velvomex.features.transfer.repo.mapper.FullWithdrawalDataMapper
import com.velvomex.features.transfer.repo.mapper.FundTypeMapper
import com.velvomex.features.transfer.repo.mapper.FundedStateMapper
import com.velvomex.features.transfer.repo.mapper.GetFullWithdrawalResponseMapper
import com.velvomex.features.transfer.repo.mapper.ImageTypeMapper
import com.velvomex.features.transfer.repo.mapper.InitialTransferMapperHolder
import com.velvomex.features.transfer.repo.mapper.InstantTransferFeeMapper
import com.velvomex.features.transfer.repo.mapper.LegacyMoneyMapper
import com.velvomex.features.transfer.repo.mapper.LimitDisclosureMapper
import com.velvomex.features.transfer.repo.mapper.LimitUrisMapper
import com.velvomex.features.transfer.repo.mapper.MakeTransferMapper
import com.velvomex.features.transfer.repo.mapper.MakeTransferNextStepMapper
import com.velvomex.features.transfer.repo.mapper.MakeTransferNextStepTypeMapper
import com.velvomex.features.transfer.repo.mapper.MakeTransferResponseMapper
import com.velvomex.features.transfer.repo.mapper.MismatchedAddressMapper
import com.velvomex.features.transfer.repo.mapper.MismatchedAddressTypeMapper
import com.velvomex.features.transfer.repo.mapper.MismatchedAddressesResponseMapper
import com.velvomex.features.transfer.repo.mapper.MoneyMapper
import com.velvomex.features.transfer.repo.mapper.PrefillAddMoneyMapper
import com.velvomex.features.transfer.repo.mapper.PrefillAddMoneyResponseMapper
import com.velvomex.features.transfer.repo.mapper.PrefillAddMoneyTypeMapper
import com.velvomex.features.transfer.repo.mapper.PrefillDestinationMapper
import com.velvomex.features.transfer.repo.mapper.PrefillLimitsMapper
import com.velvomex.features.transfer.repo.mapper.PrefillTransferMapper
import com.velvomex.features.transfer.repo.mapper.PrefillTransferResponseMapper
import com.velvomex.features.transfer.repo.mapper.PrefillTransferTypeMapper
import com.velvomex.features.transfer.repo.mapper.RecurringTransferRequestMapper
import com.velvomex.features.transfer.repo.mapper.RegistrationTransferFrequencyMapper
import com.velvomex.features.transfer.repo.mapper.RegistrationTransferRequestMapper
import com.velvomex.features.transfer.repo.mapper.ScreenTypeMapper
import com.velvomex.features.transfer.repo.mapper.SelectedSourceMapper
import com.velvomex.features.transfer.repo.mapper.SetScheduleRequestMapper
import com.velvomex.features.transfer.repo.mapper.SourceActionMapper
import com.velvomex.features.transfer.repo.mapper.SourceMapper
import com.velvomex.features.transfer.repo.mapper.SourceStateMapper
import com.velvomex.features.transfer.repo.mapper.SourcesResponseMapper
import com.velvomex.features.transfer.repo.mapper.StashAccountTypeMapper
import com.velvomex.features.transfer.repo.mapper.SuccessScreenImageDataMapper
import com.velvomex.features.transfer.repo.mapper.SuccessScreenImageMapper
import com.velvomex.features.transfer.repo.mapper.ToolTipMapper
import com.velvomex.features.transfer.repo.mapper.TransferConfirmationMapper
import com.velvomex.features.transfer.repo.mapper.TransferConfirmationNextStepMapper
import com.velvomex.features.transfer.repo.mapper.TransferConfirmationNextStepTypeMapper
import com.velvomex.features.transfer.repo.mapper.TransferFootnoteKeyMapper
import com.velvomex.features.transfer.repo.mapper.TransferFootnoteMapper
import com.velvomex.features.transfer.repo.mapper.TransferLimitMapper
import com.velvomex.features.transfer.repo.mapper.TransferLimitScreenMapper
import com.velvomex.features.transfer.repo.mapper.TransferLimitsMapper
import com.velvomex.features.transfer.repo.mapper.TransferMapper
import com.velvomex.features.transfer.repo.mapper.TransferNextStepRequestMapper
import com.velvomex.features.transfer.repo.mapper.TransferRepoMapper
import com.velvomex.features.transfer.repo.mapper.TransferRequestMapper
import com.velvomex.features.transfer.repo.mapper.TransferRouterErrorsMapper
import com.velvomex.features.transfer.repo.mapper.TransferSourceDestinationMapper
import com.velvomex.features.transfer.repo.mapper.TransferSourceMapper
import com.velvomex.features.transfer.repo.mapper.TransferSourcesResponseMapper
import com.velvomex.features.transfer.repo.mapper.TransferStatusMapper
import com.velvomex.features.transfer.repo.mapper.TransferSuccessScreenMapper
import com.velvomex.features.transfer.repo.mapper.UnavailableFundingAccountMapper
import com.velvomex.features.transfer.repo.mapper.UnavailableSourceMapper
import com.velvomex.features.transfer.repo.mapper.UpdateAddressRequestMapper
import com.velvomex.features.transfer.repo.mapper.UserIdMapper
import com.velvomex.features.transfer.repo.service.TransferRouterService
import com.velvomex.features.transfer.shared.ui.factory.TransferLimitFactory
import com.velvomex.flows.addmoney.injection.module.AddMoneyModule
import com.velvomex.flows.addmoney.injection.module.ValuePropContractProvider
import com.velvomex.flows.addmoney.ui.activity.AddMoneyActivity
import com.velvomex.flows.addmoney.ui.activity.AddMoneyActivity_MembersInjector
import com.velvomex.flows.addmoney.ui.fragment.AmountEntryFragment
import com.velvomex.flows.addmoney.ui.fragment.AmountEntryFragmentMembersInjector
import com.velvomex.flows.addmoney.ui.fragment.ConfirmationFragment
import com.velvomex.flows.addmoney.ui.fragment.ConfirmationFragmentMembersInjector
import com.velvomex.flows.addmoney.ui.fragment.DestinationFragment
import com.velvomex.flows.addmoney.ui.fragment.DestinationFragmentMembersInjector
import com.velvomex.flows.addmoney.ui.fragment.NextStepDirectDepositFragment
import com.velvomex.flows.addmoney.ui.fragment.NextStepDirectDepositFragmentMembersInjector
import com.velvomex.flows.addmoney.ui.fragment.NextStepFragment
import com.velvomex.flows.addmoney.ui.fragment.NextStepFragmentMembersInjector
import com.velvomex.flows.addmoney.ui.fragment.NextStepPersonalLendingFragment
import com.velvomex.flows.addmoney.ui.fragment.NextStepPersonalLendingFragmentMembersInjector
import com.velvomex.flows.addmoney.ui.fragment.ProcessingFragment
import com.velvomex.flows.addmoney.ui.fragment.ProcessingFragmentMembersInjector
import com.velvomex.flows.addmoney.ui.fragment.SuccessFragment
import com.velvomex.flows.addmoney.ui.fragment.SuccessFragmentMembersInjector
import com.velvomex.flows.addmoney.ui.mvp.factory.AddMoneyCtaFactory
import com.velvomex.flows.addmoney.ui.mvp.factory.AddMoneyDestinationCellFactory
import com.velvomex.flows.addmoney.ui.mvp.factory.AddMoneyFailureAlertFactory
import com.velvomex.flows.addmoney.ui.mvp.factory.AddMoneyFlowCellFactory
import com.velvomex.flows.addmoney.ui.mvp.factory.AddMoneySummaryCellFactory
import com.velvomex.flows.addmoney.ui.mvp.factory.TransferSuccessMapper
import com.velvomex.flows.addmoney.ui.mvp.flow.AddMoneyFlow
import com.velvomex.flows.addmoney.ui.mvp.flowview.AddMoneyFlowView
import com.velvomex.flows.addmoney.ui.mvp.presenter.AddMoneyActivityPresenter
import com.velvomex.flows.addmoney.ui.mvp.presenter.AmountEntryPresenter
import com.velvomex.flows.addmoney.ui.mvp.presenter.ConfirmationPresenter
import com.velvomex.flows.addmoney.ui.mvp.presenter.DestinationPresenter
import com.velvomex.flows.addmoney.ui.mvp.presenter.ImmediateRejectionPresenter
import com.velvomex.flows.addmoney.ui.mvp.presenter.NextStepDirectDepositPresenter
import com.velvomex.flows.addmoney.ui.mvp.presenter.NextStepPersonalLendingPresenter
import com.velvomex.flows.addmoney.ui.mvp.presenter.NextStepPresenter
import com.velvomex.flows.addmoney.ui.mvp.presenter.ProcessingPresenter
import com.velvomex.flows.addmoney.ui.mvp.presenter.SuccessPresenter
import com.velvomex.flows.addmoney.util.AddMoneyTextProvider
import com.velvomex.flows.addmoney.util.TooltipSpanFormatter
import com.velvomex.flows.addmoney.ui.mvp.model.AddMoneyFlowModel
import com.velvomex.features.checking.shared.util.LabelProvider
import com.velvomex.flows.banklink.analytics.BankLinkAnalytics
import com.velvomex.flows.banklink.integration.BanklinkRepositoryImpl
import com.velvomex.flows.banklink.integration.ExternalBankAccountDelegateImpl
import com.velvomex.flows.banklink.integration.mapper.ApprovalMethodMapper2
import com.velvomex.flows.banklink.integration.mapper.BankAccountAasmStateMapper
import com.velvomex.flows.banklink.integration.mapper.BankAccountRequestBodyMapper
import com.velvomex.flows.banklink.integration.mapper.BankAccountRequestDataMapper
import com.velvomex.flows.banklink.integration.mapper.BankAccountResponseMapper
import com.velvomex.flows.banklink.integration.mapper.BankAccountStateMapper
import com.velvomex.flows.banklink.integration.mapper.FundingSourceIdMapper
import com.velvomex.flows.banklink.state.ExperimentStateMapper
import com.velvomex.flows.banklink.state.OriginHolder
import com.velvomex.flows.banklink.ui.activity.BankLinkActivity
import com.velvomex.flows.banklink.ui.activity.BankLinkActivity_MembersInjector
import com.velvomex.flows.banklink.ui.factory.BankLinkAccountCellFactory
import com.velvomex.flows.banklink.ui.factory.BankLinkFlowFactory
import com.velvomex.flows.banklink.ui.factory.BankLinkHeaderProvider
import com.velvomex.flows.banklink.ui.fragment.MicroDepositAccountNumberFragment
import com.velvomex.flows.banklink.ui.fragment.MicroDepositAccountNumberFragment_MembersInjector
import com.velvomex.flows.banklink.ui.fragment.MicroDepositConfirmationPageFragment
import com.velvomex.flows.banklink.ui.fragment.MicroDepositConfirmationPageFragmentMembersInjector
import com.velvomex.flows.banklink.ui.fragment.MicroDepositInstructionFragment
import com.velvomex.flows.banklink.ui.fragment.MicroDepositInstructionFragmentMembersInjector
import com.velvomex.flows.banklink.ui.fragment.MicroDepositRoutingNumberFragment
import com.velvomex.flows.banklink.ui.fragment.MicroDepositRoutingNumberFragmentMembersInjector
import com.velvomex.flows.banklink.ui.mvp.flow.BankLinkFlowPresenter
import com.velvomex.flows.banklink.ui.mvp.flow.ConfirmAutoTransactionsFlowPresenter
import com.velvomex.flows.banklink.ui.mvp.flow.PlaidAccountSelectionFlowPresenter
import com.velvomex.flows.banklink.ui.mvp.flowview.BankLinkFlowView
import com.velvomex.flows.banklink.ui.mvp.flowview.ConfirmAutoTransactionsFlowView
import com.velvomex.flows.banklink.ui.mvp.flowview.PlaidAccountSelectionFlowView
import com.velvomex.flows.banklink.ui.mvp.model.BankLinkFlowModel
import com.velvomex.flows.banklink.ui.mvp.presenter.BankLinkPresenter
import com.velvomex.flows.banklink.ui.mvp.presenter.MicroDepositAccountNumberPresenter
import com.velvomex.flows.banklink.ui.mvp.presenter.MicroDepositConfirmationPresenter
import com.velvomex.flows.banklink.ui.mvp.presenter.MicroDepositFlowPresenter
import com.velvomex.flows.banklink.ui.mvp.presenter.MicroDepositRoutingNumberPresenter
import com.velvomex.flows.banklink.ui.mvp.publisher.PlaidAccountSelectionPublisher
import com.velvomex.flows.banklink.ui.mvp.publisher.PlaidAccountSelectionResultPublisher
import com.velvomex.flows.banklink.ui.mvvm.model.ExternalSavingsAccountFeatureFlag
import com.velvomex.flows.banklink.ui.mvvm.viewmodel.MicroIntroViewModel
import com.velvomex.flows.banklink.util.AccountDetailsFactory
import com.velvomex.flows.banklink.util.BankLinkResultRelay
import com.velvomex.flows.transfer.ui.activity.TransferActivity
import com.velvomex.flows.transfer.ui.activity.TransferActivityMembersInjector
import com.velvomex.flows.transfer.ui.cells.factory.DestinationListCellFactory
import com.velvomex.flows.transfer.ui.cells.factory.FirstFundExternalBankCellFactory
import com.velvomex.flows.transfer.ui.cells.factory.SourceSelectionCellFactory
import com.velvomex.flows.transfer.ui.cells.factory.SummaryCellFactory
import com.velvomex.flows.transfer.ui.cells.factory.TransferCellFactory
import com.velvomex.flows.transfer.ui.fragment.PrefillGatewayFragment
import com.velvomex.flows.transfer.ui.fragment.PrefillGatewayFragmentMembers
import com.velvomex.flows.transfer.ui.fragment.TransferConfirmFragment
import com.velvomex.flows.transfer.ui.fragment.TransferConfirmFragmentMembers
import com.velvomex.flows.transfer.ui.fragment.TransferFirstFundFragment
import com.velvomex.flows.transfer.ui.fragment.TransferFirstFundFragmentMembers
import com.velvomex.flows.transfer.ui.fragment.TransferFromFragment
import com.velvomex.flows.transfer.ui.fragment.TransferFromFragmentMembers
import com.velvomex.flows.transfer.ui.fragment.TransferProcessingFragment
import com.velvomex.flows.transfer.ui.fragment.TransferProcessingMembersInjector
import com.velvomex.flows.transfer.ui.fragment.TransferSetupFragment
import com.velvomex.flows.transfer.ui.fragment.TransferSetupMembersInjector
import com.velvomex.flows.transfer.ui.fragment.TransferSuccessFragment
import com.velvomex.flows.transfer.ui.fragment.TransferSuccessMembersInjector
import com.velvomex.flows.transfer.ui.fragment.TransferToFragment
import com.velvomex.flows.transfer.ui.fragment.TransferToMembersInjector
import com.velvomex.flows.transfer.ui.mvp.factory.SuccessScreenMapper
import com.velvomex.flows.transfer.ui.mvp.factory.TransferLimitsSheetFactory
import com.velvomex.flows.transfer.ui.mvp.flow.TransferFlow
import com.velvomex.flows.transfer.ui.mvp.flowview.TransferFlowView
import com.velvomex.flows.transfer.ui.mvp.model.TransferFlowModel
import com.velvomex.flows.transfer.ui.mvp.presenter.PrefillGatewayPresenter
import com.velvomex.flows.transfer.ui.mvp.presenter.PrefillGatewayPresenter_MembersInjector
import com.velvomex.flows.transfer.ui.mvp.presenter.TransferConfirmPresenter
import com.velvomex.flows.transfer.ui.mvp.presenter.TransferFirstFundPresenter
import com.velvomex.flows.transfer.ui.mvp.presenter.TransferFromPresenter
import com.velvomex.flows.transfer.ui.mvp.presenter.TransferProcessingPresenter
import com.velvomex.flows.transfer.ui.mvp.presenter.TransferSetupPresenter
import com.velvomex.flows.transfer.ui.mvp.presenter.TransferStartPresenter
import com.velvomex.flows.transfer.ui.mvp.presenter.TransferSuccessPresenter
import com.velvomex.flows.transfer.ui.mvp.presenter.TransferToPresenter
import com.velvomex.flows.transfer.ui.mvp.publisher.TransferResultPublisher
import com.velvomex.flows.transfer.util.SpannedTextFormatter
import com.velvomex.flows.transfer.util.TransferAmountValidator
import com.velvomex.flows.transfer.util.TransferStrings
import com.velvomex.mobile.shared.analytics.datadog.banklinking.BankLinkFlowEventFactory
import com.velvomex.mobile.shared.analytics.mixpanel.banklinking.BankLinkEventFactory
import com.velvomex.mobile.shared.analytics.mixpanel.transfer.TransferEventFactory
import com.velvomex.repo.shared.error.ErrorClassifier
import com.velvomex.repo.shared.error.ErrorFormatter
import com.velvomex.router.autostash.AutoStashIntentFactory
import com.velvomex.router.autostash.AutoStashNavigator
import com.velvomex.router.checking.CheckingIntentBuilder
import com.velvomex.router.checking.RouteLauncher
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.activity.util.FragmentNavigator
import com.velvomex.ui.core.alert.AlertDisplayer
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.ui.core.progress.InlineProgressController
import com.velvomex.ui.core.savedstate.createSavedStateHandle
import com.velvomex.utils.DateUtils
import com.velvomex.utils.KeyboardUtils
import com.velvomex.utils.MoneyFormatter
import com.velvomex.utils.PhoneNumberFormatter
import com.velvomex.utils.TextFormatter
import com.velvomex.utils.ValidatorGroup
import com.velvomex.utils.factory.PredicateFactory
import com.velvomex.utils.span.SpanTextFormatter
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import com.velvomex.designcomponents.bottomsheet.ui.mvp.presenter.BottomSheetCellPresenter
import com.velvomex.base.factory.DialogButtonFactory
import androidx.lifecycle.SavedStateHandle
import com.velvomex.flows.banklink.ui.fragment.ConfirmAutoTransactionsGatewayFragment
import com.velvomex.flows.banklink.ui.fragment.ConfirmAutoTransactionsGatewayFragment_MembersInjector
import com.velvomex.flows.banklink.ui.mvvm.viewmodel.ConfirmAutoTransactionsGatewayViewModel
import com.velvomex.base.integration.factory.RequestErrorFactory
import com.velvomex.base.integration.service.BankAccountService
import com.velvomex.features.bankmanage.injection.module.BankManageContractModule
import com.velvomex.features.bankmanage.injection.module.BankManageModule
import com.velvomex.features.bankmanage.injection.module.MicroDepositBankLinkModule
import com.velvomex.features.bankmanage.injection.module.MicroDepositConfirmModule
import com.velvomex.features.bankmanage.injection.module.MicroDepositFlowModule
import com.velvomex.features.bankmanage.injection.module.MicroDepositReissueModule
import com.velvomex.features.bankmanage.ui.activity.BankAccountManageActivity
import com.velvomex.features.bankmanage.ui.activity.BankAccountManageMembersInjector
import com.velvomex.features.bankmanage.ui.activity.MicroDepositConfirmActivity
import com.velvomex.features.bankmanage.ui.activity.MicroDepositConfirmMembersInjector
import com.velvomex.features.bankmanage.ui.factory.ManageBankAccountCellFactory
import com.velvomex.features.bankmanage.ui.fragment.BankAccountsListFragment
import com.velvomex.features.bankmanage.ui.fragment.BankAccountsListMembersInjector
import com.velvomex.features.bankmanage.ui.fragment.MicroDepositsConfirmFragment
import com.velvomex.features.bankmanage.ui.fragment.MicroDepositsConfirmMembersInjector
import com.velvomex.features.bankmanage.ui.fragment.MicrosReissueFragment
import com.velvomex.features.bankmanage.ui.fragment.MicrosReissueMembersInjector
import com.velvomex.features.bankmanage.ui.mvp.factory.BankAccountManageFormFactory
import com.velvomex.features.bankmanage.ui.mvp.factory.BankAccountManageHeaderFactory
import com.velvomex.features.bankmanage.ui.mvp.flow.BankAccountManageFlow
import com.velvomex.features.bankmanage.ui.mvp.flow.MicroDepositConfirmFlow
import com.velvomex.features.bankmanage.ui.mvp.flowview.BankAccountManageFlowView
import com.velvomex.features.bankmanage.ui.mvp.flowview.MicroDepositConfirmFlowView
import com.velvomex.features.bankmanage.ui.mvp.presenter.BankAccountManagePresenter
import com.velvomex.features.bankmanage.ui.mvp.presenter.BankAccountsListPresenter
import com.velvomex.features.bankmanage.ui.mvp.presenter.MicroDepositConfirmPresenter
import com.velvomex.features.bankmanage.ui.mvp.presenter.MicrosReissuePresenter
import com.velvomex.flows.banklink.logger.BankLinkSelectionLogger
import com.velvomex.flows.banklink.ui.factory.DateLabelFactory
import com.velvomex.flows.banklink.ui.factory.DialogModelFactory
import com.velvomex.flows.banklink.ui.mvp.model.BankManageStateMapper
import com.velvomex.mobile.shared.analytics.mixpanel.bankmanage.BankManageEventFactory
import com.velvomex.snackbar.ui.SnackbarView
import com.velvomex.utils.DateUtils2
import com.velvomex.utils.coroutine.DefaultDispatcherProvider
import com.velvomex.features.addpaymentmethod.ui.mvvm.flow.AddPaymentMethodFlowViewModel
import com.velvomex.features.addpaymentmethod.ui.mvvm.flow.AddPaymentMethodNavigator as AddPaymentMethodFlowNavigator
import com.velvomex.features.addpaymentmethod.ui.mvvm.viewmodel.AddPaymentMethodViewModel
import com.velvomex.flows.banklink.injection.entrypoint.FlowViewEntryPoint
import com.velvomex.ui.core.extensions.ActivityHolder

// money: the DI root's bindings for the transfer flow and the bank link it opens, in Dagger's generated style.

/** The application-wide objects of the money part, built once on the app's singletons. */
internal class MoneySingletons(private val s: DaggerAppComponent.SingletonCImpl) {
    private val m = this
    /**
     * Built once, on first read; Kotlin's default lazy is synchronized, so concurrent first reads
     * still yield one instance. The client's URL comes from java.net.URL, which throws
     * MalformedURLException on a malformed s.appConfig.baseUrl, so a bad value surfaces on first
     * use, not at startup. The mapper tree is passed by position and must follow the constructor's
     * parameter order. Leaf mappers such as MoneyMapper or SourceMapper are constructed afresh at
     * each position, so no mapper instance is shared between branches.
     */
    val transferRouterService by lazy {
        TransferRouterService(TransferRouterClient(java.net.URL(s.appConfig.baseUrl), s.clientEngine, s.errorLogger), s.userManager, TransferRouterErrorsMapper(s.resources), UserIdMapper(), SourcesResponseMapper(SourceMapper(AccountTypeMapper(), EstimatedProcessingTimeMapper(), ActionRequiredMapper(), FundTypeMapper()), UnavailableSourceMapper(ToolTipMapper(), SourceActionMapper(), LimitUrisMapper())), AccountIdMapper(), StashAccountTypeMapper(), TransferSourcesResponseMapper(TransferSourceMapper(PrefillTransferTypeMapper())), DestinationResponseMapper(DestinationMapper(AccountTypeMapper(), MoneyMapper(), EstimatedProcessingTimeMapper(), SourceMapper(AccountTypeMapper(), EstimatedProcessingTimeMapper(), ActionRequiredMapper(), FundTypeMapper()), ActionRequiredMapper())), TransferRequestMapper(TransferMapper(LegacyMoneyMapper())), MakeTransferResponseMapper(MakeTransferMapper(AccountIdMapper(), EstimatedProcessingTimeMapper(), TransferSuccessScreenMapper(SuccessScreenImageMapper(ImageTypeMapper(), SuccessScreenImageDataMapper(AnimationTypeMapper()))), TransferStatusMapper(), MakeTransferNextStepMapper(AccountIdMapper(), MakeTransferNextStepTypeMapper()))), ConfirmationRequestMapper(TransferMapper(LegacyMoneyMapper())), ConfirmationResponseMapper(TransferConfirmationMapper(TransferConfirmationNextStepMapper(TransferConfirmationNextStepTypeMapper()), EstimatedProcessingTimeMapper(), InstantTransferFeeMapper(ToolTipMapper(), MoneyMapper()), TransferFootnoteMapper(TransferFootnoteKeyMapper(), FootnoteBodyMapper(FootnoteTypeMapper())), MoneyMapper())), PrefillTransferTypeMapper(), PrefillTransferResponseMapper(PrefillTransferMapper(SourceMapper(AccountTypeMapper(), EstimatedProcessingTimeMapper(), ActionRequiredMapper(), FundTypeMapper()), DestinationMapper(AccountTypeMapper(), MoneyMapper(), EstimatedProcessingTimeMapper(), SourceMapper(AccountTypeMapper(), EstimatedProcessingTimeMapper(), ActionRequiredMapper(), FundTypeMapper()), ActionRequiredMapper()), MoneyMapper(), AutomatedTransferMapper(AutomatedTransferStatusMapper()), PrefillLimitsMapper(MoneyMapper()))), InitialTransferMapperHolder(RegistrationTransferRequestMapper(TransferRepoMapper(), RegistrationTransferFrequencyMapper(), LegacyMoneyMapper())), SetScheduleRequestMapper(TransferNextStepRequestMapper(LegacyMoneyMapper(), RegistrationTransferFrequencyMapper())), RecurringTransferRequestMapper(TransferNextStepRequestMapper(LegacyMoneyMapper(), RegistrationTransferFrequencyMapper())), FirstFundStatusResponseMapper(FirstFundStatusMapper(FundedStateMapper(), FirstFundExternalBankMapper(FirstFundExternalBankStateMapper(), SourceMapper(AccountTypeMapper(), EstimatedProcessingTimeMapper(), ActionRequiredMapper(), FundTypeMapper())))), MismatchedAddressesResponseMapper(MismatchedAddressMapper(MismatchedAddressTypeMapper(), AddressMapper())), UpdateAddressRequestMapper(MismatchedAddressTypeMapper(), AddressMapper()), AddMoneyDestinationsResponseMapper(AddMoneyDestinationMapper(ScreenTypeMapper(), SourceStateMapper(), SelectedSourceMapper(), ContextualDestinationMapper(EstimatedProcessingTimeMapper(), MoneyMapper()), UnavailableFundingAccountMapper(ToolTipMapper()))), PrefillAddMoneyTypeMapper(), PrefillAddMoneyResponseMapper(PrefillAddMoneyMapper(AmountEntrySourceMapper(MoneyMapper()), PrefillDestinationMapper(EstimatedProcessingTimeMapper(), MoneyMapper()), MoneyMapper())), AmountEntryRequestMapper(TransferSourceDestinationMapper()), AmountEntryResponseMapper(AmountEntryMapper(ScreenTypeMapper(), AmountEntrySourceMapper(MoneyMapper()), ContextualDestinationMapper(EstimatedProcessingTimeMapper(), MoneyMapper()))), GetFullWithdrawalResponseMapper(FullWithdrawalDataMapper(MoneyMapper())), TransferLimitsMapper(TransferLimitMapper(MoneyMapper()), EffectiveLimitMapper(MoneyMapper()), TransferLimitScreenMapper(LimitDisclosureMapper(), MoneyMapper())))
    }
    /**
     * One repository built from a BankLinkService on the external-accounts client, a RosieClient,
     * and the shared user manager, monolith error mapper and invest-accounts store. Both clients
     * take the same base URL, engine and error logger. UserIdMapper and AccountTypeMapper are
     * written with full package names because their simple names are imported from other packages,
     * and each constructor position needs the package shown.
     */
    val bankLinkRepository by lazy {
        BankLinkRepository(BankLinkService(ExternalAccountsClient(java.net.URL(s.appConfig.baseUrl), s.clientEngine, s.errorLogger), ExternalAccountsErrorsMapper(s.resources), com.velvomex.client.externalaccounts.mapper.UserIdMapper(), BankLinkAccountIdMapper(), ManageExternalBankAccountResponseMapper(ManageExternalBankAccountMapper(ManageBankAccountPrimaryActionMapper(), ManageBankAccountSecondaryActionMapper(), ColorMapper(), BankAccountMapper(ManageBankAccountStateMapper(), ExternalAccountIdMapper()), LinkIdMapper(), LinkTypeMapper())), LinkIdMapper(), PlaidRelinkTokenResponseMapper(), BankLinkStatusResponseMapper(BankLinkStatusResponseLinkMapper(BankLinkResponseStatusMapper(), BankLinkResponseReasonMapper())), UpdateBankLinkRequestMapper(), UpdateBankLinkResponseMapper(UpdateBankLinkResponseLinkMapper(BankLinkResponseStatusMapper(), LinkIdMapper())), UpdateBankRelinkResponseMapper(UpdateBankRelinkResponseLinkMapper(BankLinkResponseStatusMapper())), BankLinkErrorReportRequestMapper(BankLinkErrorMapper()), ActiveBankAccountResponseMapper(ActiveBankAccountMapper(ApprovalMethodMapper())), LinkTypeMapper(), PlaidLinkTokenResponseMapper()), s.userManager, s.monolithErrorMapper, s.investAccountsStore, AccountNumberMapper(), RoutingNumberMapper(), com.velvomex.client.externalaccounts.mapper.AccountTypeMapper(), RosieClient(java.net.URL(s.appConfig.baseUrl), s.clientEngine, s.errorLogger), RosieErrorsMapper(), com.velvomex.features.banklink.repo.mapper.UserIdMapper(), AutomaticTransfersAuthorizationMapper(AuthorizationScreenMapper(), AutomaticTransferMapper(StrategyStatusMapper(), com.velvomex.features.banklink.repo.mapper.AccountTypeMapper())), AutomaticTransfersAuthorizationRequestMapper(AuthorizedTransfersMapper(TransferAuthorizationMapper(com.velvomex.features.banklink.repo.mapper.AccountTypeMapper()))), InAppErrorFactory(s.resources))
    }
    /**
     * A second bank-link repository, built on the monolith bank-account client rather than the
     * external-accounts one, and given s.externalBankAccountStore and s.investAccountsStore. The
     * micro-deposit flow presenter takes both this repository and bankLinkRepository, so the two
     * live side by side.
     */
    val bankLinkRepository2 by lazy {
        BanklinkRepositoryImpl(MonolithBankAccountClient(java.net.URL(s.appConfig.baseUrl), s.clientEngine, s.errorLogger), s.userManager, s.monolithErrorMapper, s.externalBankAccountStore, s.investAccountsStore, com.velvomex.flows.banklink.integration.mapper.UserIdMapper(), StashAccountIdMapper(), BankAccountResponseMapper(com.velvomex.flows.banklink.integration.mapper.BankAccountMapper(ApprovalMethodMapper2(), BankAccountAasmStateMapper(), FundingSourceIdMapper())), BankAccountRequestBodyMapper(BankAccountRequestDataMapper()))
    }
    /** Money movement v2's repository (construction in MoneyMovementV2Bindings.kt) and its add-payment-method results. */
    val moneyMovementV2: com.velvomex.features.moneymovementv2.domain.repository.MoneyMovementRepository by lazy { moneyMovementV2Repository(s) }
    /**
     * One publisher per MoneySingletons, so every reader of this property gets the same instance
     * whichever activity reads it.
     */
    val paymentMethodResults by lazy { com.velvomex.features.moneymovementv2.ui.mvvm.publisher.PaymentMethodResultPublisher() }
    /**
     * Shared app-wide: the micro-deposit flow presenter and the micro-deposit confirm presenter
     * both receive this same delegate through m. Its banklink-integration mappers share simple
     * names with the external-accounts mappers and are therefore fully qualified.
     */
    val externalBankAccountDelegate by lazy { ExternalBankAccountDelegateImpl(s.externalBankAccountStore, com.velvomex.flows.banklink.integration.mapper.ManageExternalBankAccountMapper(com.velvomex.flows.banklink.integration.mapper.ApprovalMethodMapper(), com.velvomex.flows.banklink.integration.mapper.ExternalAccountIdMapper(), BankAccountStateMapper())) }
}

/** The bank-link entry sheet (BankLinkEntryFlowRouterImpl), shown on the activity that [activityHolder] holds. */
internal fun bankLinkEntryFlow(activityHolder: ActivityHolder): BankLinkEntryFlow =
    com.velvomex.features.banklink.entry.ui.mvvm.flow.BankLinkEntryFlowRouterImpl(activityHolder)

/** The same, on [activity]'s own holder (the one its retained component keeps). */
internal fun bankLinkEntryFlow(activity: android.app.Activity): BankLinkEntryFlow = bankLinkEntryFlow(
    dagger.hilt.android.EntryPointAccessors.fromActivity(activity, com.velvomex.ui.core.extensions.ActivityHolderProvider::class.java).getActivityHolder(),
)

/**
 * Maps the five money ViewModel classes that also get providers in moneyViewModels to true, then
 * appends the movement maps with Map.plus. Map.plus builds a new map, and on a repeated key the
 * right-hand map's value wins.
 */
internal val moneyViewModelKeys: Map<Class<*>, Boolean> = mapOf(
    MicroIntroViewModel::class.java to true,
    ConfirmAutoTransactionsGatewayViewModel::class.java to true,
    AddPaymentMethodViewModel::class.java to true,
    AddPaymentMethodFlowViewModel::class.java to true,
    com.velvomex.features.banklink.entry.ui.mvvm.flow.BankLinkEntryFlowViewModel::class.java to true,
) + moneyMovementV2ViewModelKeys + moneyMovementViewModelKeys

/**
 * Every entry is a Provider, so nothing is built until get() is called, and each get() constructs
 * a new ViewModel. The ViewModels that take a SavedStateHandle call requireNotNull(handle), which
 * throws IllegalArgumentException only when that provider runs with a null handle.
 * MicroIntroViewModel, the add-payment-method flow ViewModel and the entry-flow ViewModel are
 * built without the handle. The two appended maps override these entries on duplicate keys.
 */
internal fun moneyViewModels(s: DaggerAppComponent.SingletonCImpl, activityHolder: ActivityHolder, handle: SavedStateHandle?): Map<Class<*>, Provider<ViewModel>> = mapOf<Class<*>, Provider<ViewModel>>(
    MicroIntroViewModel::class.java to Provider { MicroIntroViewModel(s.mixpanelLogger, BankLinkEventFactory()) },
    ConfirmAutoTransactionsGatewayViewModel::class.java to Provider { ConfirmAutoTransactionsGatewayViewModel(requireNotNull(handle), s.money.bankLinkRepository, BankLinkFlowModel()) },
    // add a payment method: its screen, and its flow on the current activity, which links the bank through that activity's bank-link flow view
    AddPaymentMethodViewModel::class.java to Provider { AddPaymentMethodViewModel(requireNotNull(handle), s.mixpanelLogger, s.segment) },
    AddPaymentMethodFlowViewModel::class.java to Provider {
        // The navigator gets fresh bank-link entry and plastic flows on the same holder. The relay
        // comes from the activity that withActivity's block receives: the block casts the Hilt
        // entry point to DaggerAppComponent.ActivityCImpl, which throws ClassCastException if it
        // is another implementation, and reads that component's money.bankLinkResultRelay.
        AddPaymentMethodFlowViewModel(
            AddPaymentMethodFlowNavigator(activityHolder, plasticFlow(activityHolder), bankLinkEntryFlow(activityHolder)), BankLinkFlowFactory(),
            activityHolder.withActivity { (dagger.hilt.android.EntryPointAccessors.fromActivity(this, FlowViewEntryPoint::class.java) as DaggerAppComponent.ActivityCImpl).money.bankLinkResultRelay },
        )
    },
    // the bank-link entry sheet (BankLinkEntryFlowRouterImpl's flow), on the current activity
    com.velvomex.features.banklink.entry.ui.mvvm.flow.BankLinkEntryFlowViewModel::class.java to Provider {
        // This one event factory instance goes both to the entry sheet's event logger and to the
        // ViewModel itself, so both build events from the same object.
        val entryEvents = com.velvomex.features.banklink.entry.analytics.BankLinkEventFactory()
        // Each get() makes a new navigator with its own BottomSheetDialogView, a new sheet
        // factory, and saved state bound to activityHolder through SavedStateHostProvider. Only
        // the s.* objects and entryEvents are reused.
        com.velvomex.features.banklink.entry.ui.mvvm.flow.BankLinkEntryFlowViewModel(
            com.velvomex.features.banklink.entry.ui.mvvm.flow.destination.BankLinkFlowNavigator(s.intentRouter, com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogView()),
            com.velvomex.features.banklink.entry.ui.factory.BankLinkEntrySheetFactory(
                s.resources, SpanTextFormatter(s.context, s.themeManager),
                com.velvomex.features.banklink.entry.analytics.BankLinkEventLogger(s.mixpanelLogger, entryEvents),
                com.velvomex.features.banklink.entry.analytics.BankLinkFeatureFlags(s.launchDarkly),
            ),
            com.velvomex.features.banklink.entry.model.BankLinkEntrySavedState(com.velvomex.ui.core.savedstate.SavedStateHostProvider(activityHolder)),
            com.velvomex.features.banklink.entry.analytics.mappers.BankLinkOriginMapper(), s.segment, s.mixpanelLogger, entryEvents,
        )
    },
) + moneyMovementV2ViewModels(s, activityHolder, handle) + moneyMovementViewModels(activityHolder, handle)

/** The transfer activity's objects, one set per activity, shared with its fragments. */
internal class MoneyActivityBindings(
    private val s: DaggerAppComponent.SingletonCImpl,
    private val activity: FragmentActivity,
    private val fragmentNavigator: FragmentNavigator,
    private val inlineProgressController: InlineProgressController,
    private val alertDisplayer: AlertDisplayer,
) {
    // Read through a getter, so each use of m reads s.money again instead of keeping a copy in
    // this object.
    private val m get() = s.money
    // The transfer steps' shared model: transferFlow and the From, To, Setup, Confirm, Success and
    // Processing presenters all receive this one instance. It is created on first use, from a
    // handle made for this activity by createSavedStateHandle.
    val transferFlowModel by lazy { TransferFlowModel(activity.createSavedStateHandle()) }
    // The crash logger is set right after construction, before any other code can obtain the
    // instance. The same publisher goes to transferFlow and, through injectPublisher, to
    // TransferActivity.
    val transferResultPublisher by lazy { TransferResultPublisher().also { it.logger = s.crashLogger } }
    // The one relay for this bindings object. transferFlow, bankLinkFlowPresenter,
    // BankLinkActivity, bankAccountManageFlow, microDepositConfirmFlow and addMoneyFlow all
    // receive this same instance. Its crash logger is set before it is handed out.
    val bankLinkResultRelay by lazy { BankLinkResultRelay().also { it.logger = s.crashLogger } }
    // Built lazily on the shared model, publisher and relay. Whichever inject first reads it fixes
    // those instances for the life of this bindings object.
    val transferFlow by lazy {
        TransferFlow(transferFlowModel, s.mixpanelLogger, TransferEventFactory(), transferResultPublisher, BankLinkFlowFactory(), bankLinkResultRelay)
    }
    // One per bindings object; microDepositFlowPresenter and bankLinkFlowView both hold this
    // instance. BankLinkAnalytics gets its mixpanel logger by property assignment before it is
    // passed in.
    val bankLinkFlowPresenter by lazy { BankLinkFlowPresenter(bankLinkResultRelay, s.externalBankAccountStore, BankLinkAnalytics().also { it.mixpanelLogger = s.mixpanelLogger }, OriginHolder(), BankLinkFlowEventFactory(), s.datadogLogger) }
    // Shared by every manual-entry step. The instruction fragment gets it as its presenter, and
    // the routing-number, account-number and confirmation presenters take it as a constructor
    // argument. Reading it first builds bankLinkFlowPresenter if needed. It also takes both
    // bank-link repositories and the app-wide external bank account delegate.
    val microDepositFlowPresenter by lazy { MicroDepositFlowPresenter(s.mixpanelLogger, s.segment, AccountDetailsFactory(), m.bankLinkRepository2, s.resources, bankLinkFlowPresenter, AlertModelFactory(), BankLinkFlowEventFactory(), s.datadogLogger, m.bankLinkRepository, m.externalBankAccountDelegate, ExternalSavingsAccountFeatureFlag(s.launchDarkly)) }
    // One publisher per bindings object, handed to confirmAutoTransactionsFlowPresenter,
    // bankAccountManageFlow and microDepositConfirmFlow.
    private val plaidAccountSelectionPublisher by lazy { PlaidAccountSelectionPublisher() }
    // Also injected directly into ConfirmAutoTransactionsGatewayFragment, so that fragment and
    // confirmAutoTransactionsFlowView work through the same presenter.
    private val confirmAutoTransactionsFlowPresenter by lazy { ConfirmAutoTransactionsFlowPresenter(plaidAccountSelectionPublisher, BankLinkFlowModel()) }
    // Shared by bankLinkFlowView and the bank-account-manage flow view.
    private val confirmAutoTransactionsFlowView by lazy { ConfirmAutoTransactionsFlowView(fragmentNavigator, confirmAutoTransactionsFlowPresenter) }
    // The single bank-link flow view here, passed to the transfer, bank link, bank manage,
    // micro-deposit confirm and add money flow views. The Plaid account-selection view and its
    // presenter are built inline with their own result publisher, which nothing else here holds.
    // The AutoStashNavigator is also built inline, apart from the autoStashNavigator getter's
    // instances.
    val bankLinkFlowView by lazy {
        BankLinkFlowView(
            fragmentNavigator,
            bankLinkFlowPresenter,
            inlineProgressController,
            microDepositFlowPresenter,
            alertDisplayer,
            activity,
            PlaidAccountSelectionFlowView(fragmentNavigator, PlaidAccountSelectionFlowPresenter(PlaidAccountSelectionResultPublisher()), activity),
            confirmAutoTransactionsFlowView,
            AutoStashNavigator(AutoStashIntentFactory().also { it.uriBuilder = s.uriBuilder; it.intentUtils = s.intentUtils }),
            s.appRouter,
        )
    }

    fun inject(instance: TransferActivity) {
        // A new start presenter on each call.
        TransferActivityMembersInjector.injectPresenter(instance, TransferStartPresenter())
        // This PrefillTransferTypeMapper is the router package's one, not the transfer repo mapper
        // used inside transferRouterService.
        TransferActivityMembersInjector.injectRouteMapper(instance, com.velvomex.router.mapper.PrefillTransferTypeMapper())
        // Builds a new flow view on each call, but it wraps the lazy transferFlow and
        // bankLinkFlowView, so repeated calls on this bindings object reuse the same flow objects.
        // HelpDialogLauncher and its DialogButtonFactory are configured by property assignment
        // inside also, so they are complete before TransferFlowView receives them.
        // bankLinkEntryFlow(activity) builds a fresh router on the activity's holder.
        TransferActivityMembersInjector.injectFlowView(
            instance,
            TransferFlowView(
                fragmentNavigator, transferFlow, activity, bankLinkFlowView, HelpDialogLauncher().also { it.router = s.appRouter; it.helpViewModelsFactory = DialogButtonFactory().also { f -> f.resources = s.resources; f.webViewModels = s.destinationRegistry; f.contactUtil = s.profile.contactUtil } },
                RouteLauncher(CheckingIntentBuilder(s.uriBuilder, s.intentUtils)), s.appRouter, bankLinkEntryFlow(activity), plasticFlow(activity),
            ),
        )
        // The same publisher transferFlow was built with.
        TransferActivityMembersInjector.injectPublisher(instance, transferResultPublisher)
    }

    // Builds a new TransferFromPresenter on each call; only transferFlow, transferFlowModel, the
    // alert displayer and the app-wide router service are shared with other steps. Its cell
    // factory and limits sheet factory are constructed per call, each with its own
    // SpanTextFormatter.
    fun inject(fragment: TransferFromFragment) {
        TransferFromFragmentMembers.injectPresenter(fragment, TransferFromPresenter(s.resources, s.mixpanelLogger, SourceSelectionCellFactory(s.resources, ListViewTwoModelFactory(), SpanTextFormatter(s.context, s.themeManager), TransferStrings(s.resources)), ViewUtils(), m.transferRouterService, transferFlow, alertDisplayer, activity, s.toolbarModelFactory(), AlertModelFactory(), s.destinationRegistry, transferFlowModel, TransferEventFactory(), TransferLimitsSheetFactory(s.resources, TransferLimitFactory(s.resources, MoneyFormatter(), SpanTextFormatter(s.context, s.themeManager)))))
        // A fresh controller and dialog view for each fragment.
        TransferFromFragmentMembers.injectBottomSheet(fragment, BottomSheetDialogController(BottomSheetDialogView()))
        TransferFromFragmentMembers.injectDialog(fragment, DialogShower())
        TransferFromFragmentMembers.injectRouter(fragment, s.appRouter)
    }

    // The destination step follows the same pattern: a new presenter and cell factory per call,
    // with the shared flow, model and router service.
    fun inject(fragment: TransferToFragment) = TransferToMembersInjector.injectPresenter(fragment, TransferToPresenter(DestinationListCellFactory(ListViewTwoModelFactory(), SpannedTextFormatter(s.resources, SpanTextFormatter(s.context, s.themeManager)), TransferStrings(s.resources)), ViewUtils(), m.transferRouterService, transferFlow, transferFlowModel, s.mixpanelLogger, s.toolbarModelFactory(), AlertModelFactory(), TransferEventFactory()))

    fun inject(fragment: TransferSetupFragment) {
        // The setup presenter also gets its own amount validator, keyboard-independent cell
        // factory and limits sheet factory. The flow, model and router service are the shared
        // ones.
        TransferSetupMembersInjector.injectPresenter(fragment, TransferSetupPresenter(TransferCellFactory(s.resources, MoneyFormatter(), SpannedTextFormatter(s.resources, SpanTextFormatter(s.context, s.themeManager)), TextFormatter(DateUtils()), SpanTextFormatter(s.context, s.themeManager)), s.toolbarModelFactory(), transferFlowModel, transferFlow, m.transferRouterService, ViewUtils(), s.mixpanelLogger, ErrorClassifier(), ErrorFormatter(), AlertModelFactory(), TransferEventFactory(), m.transferRouterService, TransferLimitsSheetFactory(s.resources, TransferLimitFactory(s.resources, MoneyFormatter(), SpanTextFormatter(s.context, s.themeManager))), TransferAmountValidator()))
        TransferSetupMembersInjector.injectBottomSheetView(fragment, BottomSheetDialogController(BottomSheetDialogView()))
        TransferSetupMembersInjector.injectUtils(fragment, KeyboardUtils())
        TransferSetupMembersInjector.injectRouter(fragment, s.appRouter)
    }

    fun inject(fragment: TransferConfirmFragment) {
        // The confirm presenter gets the shared flow and model but no router service, unlike the
        // setup and processing steps.
        TransferConfirmFragmentMembers.injectPresenter(fragment, TransferConfirmPresenter(s.mixpanelLogger, s.segment, SummaryCellFactory(s.resources, TextFormatter(DateUtils()), MoneyFormatter(), ListViewTwoModelFactory(), SpannedTextFormatter(s.resources, SpanTextFormatter(s.context, s.themeManager)), SpanTextFormatter(s.context, s.themeManager)), transferFlow, transferFlowModel, s.toolbarModelFactory(), BottomSheetContentFactory(s.resources), TransferEventFactory()))
        TransferConfirmFragmentMembers.injectBottomSheet(fragment, BottomSheetDialogController(BottomSheetDialogView()))
        TransferConfirmFragmentMembers.injectRouter(fragment, s.appRouter)
    }

    // Built with an empty constructor and filled by property assignment. All six properties are
    // set inside also, before injectPresenter hands the presenter to the fragment.
    fun inject(fragment: TransferSuccessFragment) = TransferSuccessMembersInjector.injectPresenter(
        fragment,
        TransferSuccessPresenter().also {
            it.flow = transferFlow
            it.mixpanelLogger = s.mixpanelLogger
            it.toolbarBinderFactory = s.toolbarModelFactory()
            it.flowModel = transferFlowModel
            it.eventFactory = TransferEventFactory()
            it.viewModelFactory = SuccessScreenMapper(s.resources)
        },
    )

    // The presenter's members are set through its generated member-injector functions instead of a
    // constructor, again before the fragment receives it.
    fun inject(fragment: PrefillGatewayFragment) = PrefillGatewayFragmentMembers.injectPresenter(
        fragment,
        PrefillGatewayPresenter().also {
            PrefillGatewayPresenter_MembersInjector.injectTransferFlow(it, transferFlow)
            PrefillGatewayPresenter_MembersInjector.injectToolbar(it, s.toolbarModelFactory())
            PrefillGatewayPresenter_MembersInjector.injectRouterService(it, m.transferRouterService)
            PrefillGatewayPresenter_MembersInjector.injectViewUtils(it, ViewUtils())
        },
    )

    // The first-fund step also reads s.checkingAccountStore, which no other transfer step here
    // receives.
    fun inject(fragment: TransferFirstFundFragment) = TransferFirstFundFragmentMembers.injectPresenter(fragment, TransferFirstFundPresenter(s.toolbarModelFactory(), m.transferRouterService, ViewUtils(), AlertModelFactory(), FirstFundExternalBankCellFactory(s.resources, ListViewTwoModelFactory(), CellListFactory()), transferFlow, s.mixpanelLogger, TransferEventFactory(), s.checkingAccountStore))

    // The processing step works on the shared model and flow, sorts failures with ErrorClassifier
    // and is given s.segment.
    fun inject(fragment: TransferProcessingFragment) = TransferProcessingMembersInjector.injectPresenter(fragment, TransferProcessingPresenter(transferFlowModel, MoneyFormatter(), s.resources, s.toolbarModelFactory(), m.transferRouterService, transferFlow, AlertModelFactory(), ErrorClassifier(), s.segment))

    // the bank link's own screen and its manual entry (micro-deposit) steps
    fun inject(instance: BankLinkActivity) {
        // A new BankLinkPresenter on each injection, with its configuration factory set before it
        // is injected.
        BankLinkActivity_MembersInjector.injectPresenter(instance, BankLinkPresenter().also { it.configurationFactory = BankLinkFlowFactory() })
        // The lazy per-bindings view, so this activity and the other flow views built here share
        // it.
        BankLinkActivity_MembersInjector.injectFlowView(instance, bankLinkFlowView)
        // Gives the activity the same relay the flows here hold.
        BankLinkActivity_MembersInjector.injectUtil(instance, bankLinkResultRelay)
    }

    // A getter, not lazy: each read makes a new factory, so the routing-number, account-number and
    // confirmation presenters each get their own.
    private val accountCellFactory get() = BankLinkAccountCellFactory().also { it.resources = s.resources }
    // Also a getter: every read builds and fills a new FilterFactory, so the routing-number and
    // account-number presenters get separate ones.
    private val filterFactory get() = FilterFactory().also {
        // Members are set through the generated member injector: the context, a predicate factory
        // and the manifest manager.
        FilterFactoryMembersInjector.injectContext(it, s.context)
        FilterFactoryMembersInjector.injectStashFactory(it, PredicateFactory(com.velvomex.utils.DateUtils(), s.resources, PhoneNumberFormatter()))
        FilterFactoryMembersInjector.injectManifestManager(it, s.manifestManager)
    }

    fun inject(fragment: MicroDepositInstructionFragment) {
        // The shared micro-deposit flow presenter itself serves as this fragment's presenter.
        MicroDepositInstructionFragmentMembersInjector.injectPresenter(fragment, microDepositFlowPresenter)
        MicroDepositInstructionFragmentMembersInjector.injectRouter(fragment, s.appRouter)
    }

    fun inject(fragment: MicroDepositRoutingNumberFragment) {
        // A new routing-number presenter on each call, over a fresh cell factory and filter
        // factory but the shared micro-deposit flow presenter.
        MicroDepositRoutingNumberFragmentMembersInjector.injectPresenter(
            fragment,
            MicroDepositRoutingNumberPresenter(
                accountCellFactory, filterFactory, microDepositFlowPresenter, s.toolbarModelFactory(), s.resources, ValidatorGroup(),
                ExperimentStateMapper(), BankLinkEventFactory(), s.mixpanelLogger, s.segment,
            ),
        )
        // Each fragment gets its own adapter.
        MicroDepositRoutingNumberFragmentMembersInjector.injectAdapter(fragment, DiffAdapter())
        // The routing-number step gets a newly built BottomSheetDialogView.
        MicroDepositRoutingNumberFragmentMembersInjector.injectBottomSheet(fragment, BottomSheetDialogView())
        MicroDepositRoutingNumberFragmentMembersInjector.injectFormatter(fragment, KeyboardUtils())
    }

    fun inject(fragment: MicroDepositAccountNumberFragment) {
        MicroDepositAccountNumberFragment_MembersInjector.injectPresenter(
            fragment,
            MicroDepositAccountNumberPresenter(
                accountCellFactory, filterFactory, microDepositFlowPresenter, s.toolbarModelFactory(), s.resources, ValidatorGroup(),
                ExperimentStateMapper(), s.segment,
            ),
        )
        MicroDepositAccountNumberFragment_MembersInjector.injectAdapter(fragment, DiffAdapter())
        MicroDepositAccountNumberFragment_MembersInjector.injectUtils(fragment, KeyboardUtils())
        // Unlike the routing-number step, this step takes the presenter exposed by the activity's
        // BottomSheetEntryPoint, looked up through Hilt's EntryPointAccessors on each call.
        MicroDepositAccountNumberFragment_MembersInjector.injectBottomSheetView(
            fragment, dagger.hilt.android.EntryPointAccessors.fromActivity(activity, com.velvomex.features.bottomsheet.injection.entrypoint.BottomSheetEntryPoint::class.java).presenter,
        )
    }

    fun inject(fragment: MicroDepositConfirmationPageFragment) {
        // The confirmation presenter takes a header provider and the shared micro-deposit flow
        // presenter, but no filter factory.
        MicroDepositConfirmationPageFragmentMembersInjector.injectPresenter(
            fragment,
            MicroDepositConfirmationPresenter(
                accountCellFactory, s.toolbarModelFactory(), microDepositFlowPresenter, BankLinkHeaderProvider(s.resources), s.mixpanelLogger, BankLinkEventFactory(),
            ),
        )
        MicroDepositConfirmationPageFragmentMembersInjector.injectAdapter(fragment, DiffAdapter())
    }

    // bank management: the linked banks and the micro-deposit confirmation
    private val dialogButtonFactory get() = DialogButtonFactory().also { f -> f.resources = s.resources; f.webViewModels = s.destinationRegistry; f.contactUtil = s.profile.contactUtil }
    // A getter: each read builds a new navigator and intent factory, configured by property
    // assignment. Only the micro-deposit confirm flow view reads it.
    private val autoStashNavigator get() = AutoStashNavigator(AutoStashIntentFactory().also { it.uriBuilder = s.uriBuilder; it.intentUtils = s.intentUtils })
    // One per bindings object: BankAccountManageActivity is injected with this instance, and the
    // bank-manage contract inside bankAccountManageFlow is provided from the same instance, so the
    // activity and the flow share it.
    private val bankAccountManagePresenter by lazy { BankAccountManagePresenter() }
    // Built on the bank-manage contract, the shared relay and the Plaid publisher. The list
    // fragment's presenter and the manage flow view both take this one instance.
    private val bankAccountManageFlow by lazy {
        BankAccountManageFlow(BankManageContractModule.provideBankManageContract(BankManageModule(), bankAccountManagePresenter), BankLinkFlowFactory(), bankLinkResultRelay, plaidAccountSelectionPublisher)
    }
    // The micro-deposit confirm flow for this bindings object. The confirm activity's flow view
    // and the confirm and reissue fragments' contracts all come from this one instance.
    private val microDepositConfirmFlow by lazy {
        MicroDepositConfirmFlow(bankLinkResultRelay, m.bankLinkRepository, DialogModelFactory(s.resources), BankLinkSelectionLogger(s.mixpanelLogger, BankLinkEventFactory()), plaidAccountSelectionPublisher, BankLinkFlowFactory())
    }

    fun inject(instance: BankAccountManageActivity) {
        BankAccountManageMembersInjector.injectPresenter(instance, bankAccountManagePresenter)
        // A new flow view on each call, over the shared manage flow, bank-link flow view and
        // auto-transactions view. dialogButtonFactory is a getter, so a new button factory is
        // built here, and bankLinkEntryFlow(activity) makes a fresh router.
        BankAccountManageMembersInjector.injectFlowView(
            instance,
            BankAccountManageFlowView(
                DialogShower(), inlineProgressController, dialogButtonFactory, bankAccountManageFlow, fragmentNavigator, s.resources, SnackbarView(s.snackbarQueue),
                alertDisplayer, activity, bankLinkFlowView, s.appRouter, confirmAutoTransactionsFlowView, bankLinkEntryFlow(activity),
            ),
        )
    }

    // Hands the gateway fragment the same presenter confirmAutoTransactionsFlowView uses.
    fun inject(fragment: ConfirmAutoTransactionsGatewayFragment) = ConfirmAutoTransactionsGatewayFragment_MembersInjector.injectFlow(fragment, confirmAutoTransactionsFlowPresenter)

    // The confirm activity's flow view over the shared confirm flow and bank-link flow view, with
    // a fresh entry flow, dialog shower and auto-stash navigator.
    fun inject(instance: MicroDepositConfirmActivity) = MicroDepositConfirmMembersInjector.injectFlowView(
        instance,
        MicroDepositConfirmFlowView(fragmentNavigator, microDepositConfirmFlow, bankLinkEntryFlow(activity), bankLinkFlowView, activity, DialogShower(), autoStashNavigator),
    )

    fun inject(fragment: BankAccountsListFragment) {
        // The list presenter reads the app-wide external bank account store and
        // bankLinkRepository, and works through the shared bankAccountManageFlow. Its cell factory
        // builds date labels with DateUtils2.
        BankAccountsListMembersInjector.injectPresenter(
            fragment,
            BankAccountsListPresenter(
                s.externalBankAccountStore, m.bankLinkRepository, ViewUtils(), AlertModelFactory(),
                ManageBankAccountCellFactory(AlertModelFactory(), s.resources, SpanTextFormatter(s.context, s.themeManager), DateLabelFactory(s.resources, DateUtils2())),
                s.toolbarModelFactory(), bankAccountManageFlow, s.mixpanelLogger, BankManageEventFactory(), BankManageStateMapper(),
            ),
        )
        BankAccountsListMembersInjector.injectAdapter(fragment, DiffAdapter())
        BankAccountsListMembersInjector.injectBottomSheetView(fragment, BottomSheetDialogView())
        BankAccountsListMembersInjector.injectRouter(fragment, s.appRouter)
    }

    fun inject(fragment: MicroDepositsConfirmFragment) {
        // A new module object on each call. Both contracts below are provided from it and from the
        // same microDepositConfirmFlow.
        val flows = MicroDepositFlowModule()
        // Besides the repository, the presenter gets a BankAccountService built here with its own
        // MonolithBankAccountClient on the base URL. That client is separate from the one inside
        // bankLinkRepository2 and is made anew on every injection, and a malformed base URL throws
        // at this point.
        MicroDepositsConfirmMembersInjector.injectPresenter(
            fragment,
            MicroDepositConfirmPresenter(
                BankAccountManageFormFactory(s.resources), m.bankLinkRepository, s.resources, s.mixpanelLogger, s.segment, BankLinkEventFactory(),
                MicroDepositConfirmModule.provideConfirmContract(flows, microDepositConfirmFlow), MicroDepositReissueModule.provideReissueContract(flows, microDepositConfirmFlow),
                m.externalBankAccountDelegate,
                BankAccountService(MonolithBankAccountClient(java.net.URL(s.appConfig.baseUrl), s.clientEngine, s.errorLogger), s.userManager, s.appConfig, s.investAccountsStore, RequestErrorFactory(s.context), com.velvomex.base.integration.mapper.monolith.UserIdMapper(), StashAccountIdMapper()),
                s.investAccountsStore, s.appConfig, s.toolbarModelFactory(),
            ),
        )
        MicroDepositsConfirmMembersInjector.injectAdapter(fragment, DiffAdapter())
        MicroDepositsConfirmMembersInjector.injectBottomSheetView(fragment, BottomSheetDialogView())
    }

    fun inject(fragment: MicrosReissueFragment) {
        // The reissue step also makes its own module, and provides the bank-link and reissue
        // contracts from it and the shared confirm flow.
        val flows = MicroDepositFlowModule()
        // The reissue presenter is also given a DefaultDispatcherProvider and a header factory of
        // its own.
        MicrosReissueMembersInjector.injectPresenter(
            fragment,
            MicrosReissuePresenter(
                s.toolbarModelFactory(), m.bankLinkRepository, ViewUtils(), DefaultDispatcherProvider(), BankAccountManageHeaderFactory(s.resources),
                MicroDepositBankLinkModule.provideBankLinkContract(flows, microDepositConfirmFlow), MicroDepositReissueModule.provideReissueContract(flows, microDepositConfirmFlow),
                s.resources, s.mixpanelLogger, BankLinkEventFactory(),
            ),
        )
        MicrosReissueMembersInjector.injectAdapter(fragment, DiffAdapter())
    }

    // add money: one flow, flow model and result presenter per activity, shared with its steps
    private val addMoneyFlowModel by lazy { AddMoneyFlowModel(activity.createSavedStateHandle()) }
    // The same presenter is injected into AddMoneyActivity and passed twice into addMoneyFlow:
    // once directly and once inside its failure alert factory.
    private val addMoneyActivityPresenter by lazy { AddMoneyActivityPresenter() }
    // One add money flow per bindings object, over the shared add-money model, the relay and the
    // app-wide router service. Every add money step's presenter and the value prop presenter
    // receive it. Reading it first builds the activity presenter and the flow model if needed.
    private val addMoneyFlow by lazy {
        AddMoneyFlow(
            addMoneyActivityPresenter, AddMoneyFailureAlertFactory(AlertModelFactory(), addMoneyActivityPresenter), BankLinkFlowFactory(), s.externalBankAccountStore,
            addMoneyFlowModel, s.mixpanelLogger, TransferEventFactory(), m.transferRouterService, bankLinkResultRelay,
        )
    }
    // A getter: each read builds a new tooltip formatter, so the destination and confirmation cell
    // factories get separate ones.
    private val tooltipSpanFormatter get() = TooltipSpanFormatter(s.resources, SpanTextFormatter(s.context, s.themeManager))

    /** The value prop screen's presenters of add money, by their keys: its immediate rejection. */
    fun valuePropPresenters() = mapOf<Class<*>, javax.inject.Provider<*>>(
        ImmediateRejectionPresenter.Tag::class.java to javax.inject.Provider {
            // Each Provider.get() builds a new ImmediateRejectionPresenter on the shared
            // addMoneyFlow and wraps it through ValuePropContractProvider with a fresh
            // AddMoneyModule. The map has only this entry, keyed by the presenter's Tag class.
            ValuePropContractProvider.provideValuePropContract(
                AddMoneyModule(),
                ImmediateRejectionPresenter(s.resources, s.toolbarModelFactory(), addMoneyFlow, LabelProvider().also { it.resources = s.resources }),
            )
        },
    )

    fun inject(instance: AddMoneyActivity) {
        // The activity gets the shared add money presenter.
        AddMoneyActivity_MembersInjector.injectPresenter(instance, addMoneyActivityPresenter)
        // This PrefillAddMoneyTypeMapper is the router package's one, not the repo mapper of the
        // same name used in transferRouterService.
        AddMoneyActivity_MembersInjector.injectRouter(instance, com.velvomex.router.mapper.PrefillAddMoneyTypeMapper())
        // A new flow view on each call over the shared add money flow and bank-link flow view,
        // with a fresh entry flow and route launcher.
        AddMoneyActivity_MembersInjector.injectFlowView(
            instance,
            AddMoneyFlowView(addMoneyFlow, activity, alertDisplayer, bankLinkEntryFlow(activity), bankLinkFlowView, fragmentNavigator, RouteLauncher(CheckingIntentBuilder(s.uriBuilder, s.intentUtils)), s.appRouter),
        )
    }

    fun inject(fragment: DestinationFragment) {
        // The destination step gets a new presenter and cell factory on each call; the flow, model
        // and router service are the shared ones.
        DestinationFragmentMembersInjector.injectPresenter(
            fragment,
            DestinationPresenter(
                s.toolbarModelFactory(), AlertModelFactory(), ViewUtils(), m.transferRouterService, addMoneyFlow,
                AddMoneyDestinationCellFactory(s.resources, ListViewTwoModelFactory(), tooltipSpanFormatter, BottomSheetContentFactory(s.resources)),
                addMoneyFlowModel, s.mixpanelLogger, TransferEventFactory(),
            ),
        )
        // The bottom sheet is assembled inline: a DelegatingPresenter whose delegate is set to a
        // new BottomSheetCellPresenter, wrapped in a cell view and then a BottomSheetPresenter.
        // The next injection supplies a separate controller for the container.
        DestinationFragmentMembersInjector.injectBottomSheetView(fragment, BottomSheetPresenter(BottomSheetCellView(DelegatingPresenter().also { it.delegatePresenter = BottomSheetCellPresenter() }), BottomSheetCellModelFactory()))
        DestinationFragmentMembersInjector.injectBottomSheetContainer(fragment, BottomSheetDialogController(BottomSheetDialogView()))
        DestinationFragmentMembersInjector.injectRouter(fragment, s.appRouter)
    }

    // Amount entry shares addMoneyFlow, addMoneyFlowModel and the router service; the
    // MoneyFormatter is made per call.
    fun inject(fragment: AmountEntryFragment) = AmountEntryFragmentMembersInjector.injectPresenter(
        fragment,
        AmountEntryPresenter(s.toolbarModelFactory(), AlertModelFactory(), ViewUtils(), s.resources, MoneyFormatter(), m.transferRouterService, addMoneyFlow, addMoneyFlowModel, s.mixpanelLogger, TransferEventFactory()),
    )

    // The confirmation step's summary cells use a fresh tooltip formatter from the getter; the
    // model, flow and router service are shared.
    fun inject(fragment: ConfirmationFragment) = ConfirmationFragmentMembersInjector.injectPresenter(
        fragment,
        ConfirmationPresenter(
            AddMoneySummaryCellFactory(s.resources, MoneyFormatter(), ListViewTwoModelFactory(), tooltipSpanFormatter), addMoneyFlowModel, addMoneyFlow, s.toolbarModelFactory(),
            ViewUtils(), m.transferRouterService, AlertModelFactory(), s.mixpanelLogger, TransferEventFactory(),
        ),
    )

    // Mirrors the transfer processing step, but works on the add-money model and flow and receives
    // no segment.
    fun inject(fragment: ProcessingFragment) = ProcessingFragmentMembersInjector.injectPresenter(
        fragment,
        ProcessingPresenter(addMoneyFlowModel, MoneyFormatter(), s.resources, s.toolbarModelFactory(), m.transferRouterService, addMoneyFlow, AlertModelFactory(), ErrorClassifier()),
    )

    // The success step maps its screen through TransferSuccessMapper, over the shared flow and
    // model.
    fun inject(fragment: SuccessFragment) = SuccessFragmentMembersInjector.injectPresenter(
        fragment,
        SuccessPresenter(addMoneyFlow, s.toolbarModelFactory(), addMoneyFlowModel, TransferSuccessMapper(s.resources), s.mixpanelLogger, TransferEventFactory()),
    )

    // The generic next step calls the router service and takes its text from AddMoneyTextProvider.
    fun inject(fragment: NextStepFragment) = NextStepFragmentMembersInjector.injectPresenter(
        fragment,
        NextStepPresenter(m.transferRouterService, addMoneyFlow, s.toolbarModelFactory(), ViewUtils(), AlertModelFactory(), s.mixpanelLogger, TransferEventFactory(), AddMoneyTextProvider(s.resources)),
    )

    // The direct-deposit next step builds its cells with AddMoneyFlowCellFactory and receives no
    // router service.
    fun inject(fragment: NextStepDirectDepositFragment) = NextStepDirectDepositFragmentMembersInjector.injectPresenter(
        fragment,
        NextStepDirectDepositPresenter(
            s.toolbarModelFactory(), AddMoneyFlowCellFactory(s.resources, SpanTextFormatter(s.context, s.themeManager), AddMoneyTextProvider(s.resources)), addMoneyFlow, TransferEventFactory(), s.mixpanelLogger,
        ),
    )

    // The personal-lending next step reads s.userManager, the only add money presenter here that
    // is given it.
    fun inject(fragment: NextStepPersonalLendingFragment) = NextStepPersonalLendingFragmentMembersInjector.injectPresenter(
        fragment,
        NextStepPersonalLendingPresenter(s.resources, addMoneyFlow, s.toolbarModelFactory(), s.userManager, s.mixpanelLogger, TransferEventFactory(), AddMoneyCtaFactory()),
    )
}
