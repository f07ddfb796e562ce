/*
 * Coordinates partition onboarding: init shows the onboarding screen for the configured partition,
 * and handleResult takes the outcome of creating a partition, storing it in the flow model and
 * showing the funding step named by its nextStep. launchFundingTransfer later reads that stored
 * partition, so handleCreatedPartition must have run first. Each ending (an error string,
 * onFlowSuccess, or a transfer completed while started) goes to flowCompleteListener as
 * Left(error) or Right(Unit). The lateinit dependencies must be set before the methods that use
 * them are called.
 */
package com.velvomex.features.checking.partitions.ui.mvp.flow

import arrow.core.Either
import arrow.core.left
import com.velvomex.api.transferrouter.model.request.PrefillTransferType
import com.velvomex.features.checking.integration.model.CreatedPartition
import com.velvomex.features.checking.integration.model.CreatedPartition.NextStep
import com.velvomex.features.checking.partitions.ui.mvp.contract.FlowCompleteListener
import com.velvomex.features.checking.partitions.ui.mvp.contract.PartitionOnboardingConfig
import com.velvomex.features.checking.partitions.ui.mvp.contract.PartitionOnboardingFlowContract
import com.velvomex.features.checking.partitions.ui.mvp.model.PartitionFlowModel
import com.velvomex.flows.transfer.ui.mvp.publisher.TransferFlowCompletePublisher
import com.velvomex.mvp.DisposableManager
import com.velvomex.mvp.FlowSimpleResult
import com.velvomex.mvp.MvpPresenter
import com.velvomex.mvp.ViewDelegate
import com.velvomex.utils.extension.exhaustive
import io.reactivex.disposables.Disposable

class PartitionOnboardingFlow :
    MvpPresenter,
    PartitionOnboardingFlowContract {
    /**
     * Held between onStart and unsubscribe; nulled so a second unsubscribe has nothing to dispose.
     */
    private var subscription: Disposable? = null

    private val disposables = DisposableManager()

    var view: PartitionOnboardingFlowContract.View by ViewDelegate(disposables)

    lateinit var flowCompleteListener: FlowCompleteListener

    lateinit var flowModel: PartitionFlowModel

    lateinit var transferFlowCompletePublisher: TransferFlowCompletePublisher

    lateinit var config: PartitionOnboardingConfig

    /**
     * Must run before launchFundingTransfer, which reads config.partitionId.
     */
    fun init(config: PartitionOnboardingConfig) {
        this.config = config
        view.showOnboarding(config.partitionId, false)
    }

    override fun onStart() {
        // Only transfers that complete while this subscription is live finish the onboarding flow.
        subscription = transferFlowCompletePublisher
            .subscribeFor(this::onTransferFlowComplete)
    }

    override fun unsubscribe() {
        subscription?.dispose()
        subscription = null
    }

    /**
     * Left carries an error message passed unchanged to the listener; Right carries the newly
     * created partition.
     */
    override fun handleResult(result: Either<String, CreatedPartition>) {
        when (result) {
            is Either.Right -> handleCreatedPartition(result.value)
            is Either.Left -> notifyError(result.value)
        }
    }

    /**
     * Same Right(Unit) outcome as a completed transfer, reported without any transfer.
     */
    fun onFlowSuccess() {
        flowCompleteListener.handleResult(Either.Right(Unit))
    }

    // A finished transfer completes the onboarding flow.
    internal fun onTransferFlowComplete(result: FlowSimpleResult) {
        flowCompleteListener.handleResult(Either.Right(Unit))
    }

    fun attachView(view: PartitionOnboardingFlowContract.View) {
        this.view = view
    }

    fun notifyError(error: String) {
        flowCompleteListener.handleResult(error.left())
    }

    fun handleCreatedPartition(partition: CreatedPartition) {
        // Stored before branching so that launchFundingTransfer later sees the same nextStep shown
        // here.
        flowModel.storeCreatedPartition(partition)
        when (partition.nextStep) {
            NextStep.FUND_PARTITION -> view.showFundPartition()

            NextStep.FUND_BANK_ACCOUNT -> view.showFundBankAccount()
        }.exhaustive
    }

    fun launchFundingTransfer() {
        // Depends on handleCreatedPartition having stored a partition; FUND_PARTITION prefills a
        // partitions-onboarding transfer, FUND_BANK_ACCOUNT a generic bank deposit, both for
        // config.partitionId.
        when (flowModel.createdPartition.nextStep) {
            NextStep.FUND_PARTITION -> view.launchTransfer(
                config.partitionId,
                PrefillTransferType.PARTITIONS_ONBOARDING
            )

            NextStep.FUND_BANK_ACCOUNT -> view.launchTransfer(
                config.partitionId,
                PrefillTransferType.GENERIC_BANK_DEPOSIT
            )
        }
    }

    override fun onDestroy() {
        // Clears the disposables shared with the view delegate; the transfer subscription is
        // released by unsubscribe instead.
        disposables.clear()
    }
}
