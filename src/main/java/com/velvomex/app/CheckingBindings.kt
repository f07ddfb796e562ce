/*
 * Builds a CheckingService from the singleton component's checking client, user manager, resources
 * and checking tile mapper, plus a tree of mapper objects made inside the call. A few leaf mappers
 * are created once and passed into several parents, so those parents share one instance and map a
 * value the same way. Other mappers, even of the same class, are created again at each use. Each
 * call returns a new service with its own mapper tree.
 */
package com.velvomex.app

import com.velvomex.base.integration.mapper.checking.AccountFeatureMapper
import com.velvomex.base.integration.mapper.checking.AccountIdMapper
import com.velvomex.base.integration.mapper.checking.AccountMapper
import com.velvomex.base.integration.mapper.checking.AccountPartnerTypeMapper
import com.velvomex.base.integration.mapper.checking.AccountStatusMapper
import com.velvomex.base.integration.mapper.checking.CheckingDomainErrorMapper
import com.velvomex.base.integration.mapper.checking.CheckingUserIdMapper
import com.velvomex.features.checking.integration.CheckingService
import com.velvomex.features.checking.integration.mapper.*

/*
 * The checking screens' service as the DI root builds it: the checking client
 * and the signed-in user, with the mappers each call goes through.
 */
internal fun DaggerAppComponent.SingletonCImpl.createCheckingService(): CheckingService {
    // One AddressMapper is given to the service directly and to the enrollment, create-address and
    // card replacement mappers, so those parents share it.
    val addressMapper = AddressMapper()
    // This MoneyMapper is reused by the recurring transfer, enrollment, deposit, direct deposit,
    // transaction, transaction details, stock-back and spending insights mappers below. A change
    // to how money is mapped here reaches every one of those through this single instance.
    val moneyMapper = MoneyMapper()
    // The frequency mapper is shared by the enrollment, recurring transfer, confirmation and
    // update-transfer mappers.
    val frequencyMapper = RecurringTransferFrequencyMapper()
    // One enrollment mapper serves both the create and the confirmation request mappers, so both
    // requests carry the enrollment as built by the same instance.
    val enrollmentMapper = RecurringTransferEnrollmentMapper(moneyMapper, frequencyMapper)
    // The recurring transfer status mapper here is its own instance; the update status mapper
    // below is given a separate RecurringTransferStatusMapper.
    val recurringTransferMapper = RecurringTransferMapper(moneyMapper, frequencyMapper, RecurringTransferStatusMapper())
    // This category mapper wraps a type mapper with seven per-category mappers. It is shared by
    // the transaction, transaction details, update transaction and spending breakdown mappers, so
    // categories are read from responses and written into update requests through one object.
    val categoryMapper = TransactionCategoryMapper(
        TransactionCategoryTypeMapper(
            FoodCategoryMapper(), GroceriesCategoryMapper(), BillsCategoryMapper(), ShoppingCategoryMapper(),
            TransportationCategoryMapper(), EntertainmentCategoryMapper(), TransactionCategoryMiscellaneousMapper(),
        ),
    )
    // The transaction mapper takes the TransactionIdMapper from the transactions.shared package.
    // It is wrapped twice, in separate AccountTransactionsMapper instances: once for the
    // transactions list and once for the spending insights. Both therefore see transactions mapped
    // by the same object.
    val transactionMapper = TransactionMapper(com.velvomex.features.checking.transactions.shared.mapper.TransactionIdMapper(), TransactionStatusTypeMapper(), moneyMapper, categoryMapper)
    // Account ids go through two AccountIdMapper instances, one passed as accountIdMapper and one
    // inside accountMapper. TransactionStatusTypeMapper is likewise built once inside the
    // transaction mapper and again for the details status. checkingTileMapper is read from the
    // component twice, once for the bank home mapper and once for tileMapper.
    return CheckingService(
        client = checkingClient,
        userManager = userManager,
        userIdMapper = CheckingUserIdMapper(),
        accountIdMapper = AccountIdMapper(),
        errorMapper = CheckingDomainErrorMapper(resources),
        accountMapper = AccountMapper(AccountIdMapper(), AccountStatusMapper(), AccountFeatureMapper(), AccountPartnerTypeMapper()),
        eligibilityMapper = EligibilityMapper(EligibilityStatusMapper()),
        confirmationDataMapper = ConfirmationDataMapper(),
        createAccountRequestMapper = CreateAccountRequestMapper(EnrollmentMapper(addressMapper)),
        accountAddressMapper = AccountAddressMapper(),
        addressMapper = addressMapper,
        createAddressRequestMapper = CreateAddressRequestMapper(addressMapper),
        paymentInstrumentMapper = PaymentInstrumentMapper(
            PaymentInstrumentIdMapper(), PaymentInstrumentTypeMapper(), PaymentInstrumentStatusMapper(), ActivationPolicyMapper(),
        ),
        activateRequestMapper = PaymentInstrumentActivateRequestMapper(PaymentInstrumentActivationMapper()),
        setPinRequestMapper = PaymentInstrumentSetPinRequestMapper(PaymentInstrumentSetPinRequestPaymentInstrumentMapper()),
        replacementRequestMapper = PaymentInstrumentReplacementRequestMapper(
            PaymentInstrumentReplacementMapper(PaymentInstrumentReplacementReasonMapper(), addressMapper),
        ),
        pushProvisionRequestMapper = PushProvisionDataRequestMapper(PushProvisionDeviceDataMapper(WalletProviderMapper(), DeviceDataMapper())),
        pushProvisionDataMapper = GooglePushProvisionDataMapper(BillingAddressMapper(), WalletPhoneNumberMapper(), PaymentNetworkOperatorMapper()),
        recurringTransferMapper = recurringTransferMapper,
        createRecurringTransferRequestMapper = CreateRecurringTransferRequestMapper(enrollmentMapper),
        confirmationRequestMapper = RecurringTransferConfirmationRequestMapper(enrollmentMapper),
        confirmationMapper = RecurringTransferConfirmationMapper(
            RecurringTransferSourceMapper(), RecurringTransferDestinationMapper(), moneyMapper, frequencyMapper,
        ),
        updateRequestMapper = RecurringTransferUpdateRequestMapper(
            RecurringTransferUpdateMapper(
                RecurringTransferUpdateTransferMapper(moneyMapper, frequencyMapper),
                RecurringTransferUpdateStatusMapper(RecurringTransferStatusMapper()),
            ),
        ),
        directDepositStatusMapper = DirectDepositStatusMapper(DirectDepositTransactionMapper(moneyMapper)),
        directDepositHomeMapper = DirectDepositHomeResponseMapper(DirectDepositAtomicVariantMapper()),
        atomicStatusMapper = AtomicStatusResponseMapper(
            AtomicStatusMapper(), AtomicCompanyMapper(AtomicBrandingMapper(AtomicLogoMapper())), AtomicDistributionTypeMapper(),
        ),
        atomicTokenMapper = AtomicTokenMapper(),
        mrdcEligibilityMapper = MrdcEligibilityMapper(MrdcEligibilityStatusMapper()),
        depositSetupMapper = DepositSetupMapper(moneyMapper),
        createDepositRequestMapper = CreateDepositRequestMapper(CreateDepositMapper(moneyMapper)),
        depositMapper = DepositMapper(DepositIdMapper(), DepositStatusMapper()),
        // the bank home and its tiles
        bankHomeMapper = createBankHomeMapper(checkingTileMapper),
        tileMapper = checkingTileMapper,
        // the ATM finder
        atmLocationResponseMapper = com.velvomex.features.checking.integration.mapper.AtmLocationResponseMapper(
            com.velvomex.features.checking.integration.mapper.AtmLocationMapper(
                com.velvomex.features.checking.integration.mapper.LocationMapper(),
                com.velvomex.features.checking.integration.mapper.DistanceMapper(),
            ),
        ),
        // the transactions and a transaction's details
        transactionsResponseMapper = TransactionsResponseMapper(AccountTransactionsMapper(transactionMapper)),
        transactionDetailsViewResponseMapper = TransactionDetailsViewResponseMapper(
            TransactionDetailsViewMapper(
                moneyMapper, TransactionDetailsStatusMapper(TransactionStatusTypeMapper()),
                TransactionDetailsTileMapper(
                    StockBackRewardMapper(StockBackRewardContentMapper(moneyMapper, StockBackRewardStatusMapper())),
                    TwoImageTileMapper(TwoImageTileContentMapper(TwoImageMapper())),
                ),
                categoryMapper, DisputeInfoMapper(),
            ),
        ),
        updateTransactionRequestMapper = UpdateTransactionRequestMapper(UpdateTransactionMapper(categoryMapper)),
        // the spending insights
        spendingInsightsTimeFrameMapper = SpendingInsightsTimeFrameMapper(),
        spendingInsightsResponseMapper = SpendingInsightsResponseMapper(
            SpendingInsightsMapper(
                SpendingBreakdownMapper(categoryMapper, moneyMapper), moneyMapper, GraphDataMapper(DataPointsItemMapper()),
                AccountTransactionsMapper(transactionMapper),
            ),
        ),
    )
}
