/*
 * Runs the card activation flow screen. onStart asks the factory for a contract built from
 * DefaultFlowConfig and origin and shows it in the view. It then subscribes to the completion
 * publisher under the same key. When the flow reports a FlowSimpleResult,
 * onCardActivationFlowComplete maps its status to a view message, or to no message, and every
 * branch then finishes the view. The lateinit fields, origin and the view must all be set before
 * onStart, because it reads each of them.
 */
package com.velvomex.features.checking.cardactivation.ui.mvp.presenter

import android.content.res.Resources
import com.velvomex.features.checking.cardactivation.CardActivationStringIds
import com.velvomex.features.checking.cardactivation.factory.CardActivationContractFactory
import com.velvomex.features.checking.cardactivation.ui.mvp.contract.CardActivationFlowContract.CardActivationFlowStatus
import com.velvomex.features.checking.cardactivation.ui.mvp.contract.CardActivationMarker
import com.velvomex.features.checking.cardactivation.ui.mvp.contract.CardActivationMessages
import com.velvomex.features.checking.cardactivation.ui.mvp.contract.CompletePublisher
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.FlowSimpleResult
import com.velvomex.mvp.LateInitProperty
import io.reactivex.disposables.Disposable

class CardActivationActivityPresenter : BasePresenter {

    // region variables
    /********************************************************************************************
     * Public Vars
     ********************************************************************************************/
    lateinit var resources: Resources
    /**
     * Completion source; onStart subscribes to it under DefaultFlowConfig and routes results to
     * onCardActivationFlowComplete.
     */
    lateinit var cardActivationFlowCompletePublisher: CompletePublisher
    lateinit var cardActivationFlowConfigurationFactory: CardActivationContractFactory

    /**
     * Set through provideOrigin; onStart reads it, so calling onStart first throws
     * UninitializedPropertyAccessException.
     */
    lateinit var origin: String

    /********************************************************************************************
     * Delegation Vars
     ********************************************************************************************/
    private val presenterScope = DelegateHolder()
    /**
     * Backed by a LateInitProperty bound to presenterScope, the same holder that onStop resets.
     */
    var view: CardActivationMessages by LateInitProperty(presenterScope)

    /********************************************************************************************
     * Private Vars
     ********************************************************************************************/
    private var disposable: Disposable? = null
    // endregion

    /**
     * Key identifying this flow to the configuration factory and the completion publisher.
     */
    object DefaultFlowConfig : CardActivationMarker

    /**
     * Pass the host view that is attached to the presenter. This gives us access to the public
     * methods defined in the [CardActivationMessages].
     *
     */
    fun attachView(view: CardActivationMessages) {
        this.view = view
    }

    /**
     * Initialize any UI after the Activity/Fragment has been initialized.
     */
    override fun onStart() {
        // The same DefaultFlowConfig key is used for the contract and for the subscription below,
        // which ties the shown flow to its completion events.
        view.showPolicy(
            cardActivationFlowConfigurationFactory.createContract(
                DefaultFlowConfig,
                origin
            )
        )
        // Disposing before resubscribing means a repeated onStart leaves only one live listener,
        // so each result is handled once.
        disposable?.dispose()
        disposable =
                cardActivationFlowCompletePublisher.subscribeTo(DefaultFlowConfig, this::onCardActivationFlowComplete)
    }

    /**
     * Listener called when activity should finish depending on the [FlowSimpleResult] received.
     */
    internal fun onCardActivationFlowComplete(result: FlowSimpleResult) {
        // The cast throws ClassCastException if the publisher delivers a status that is not a
        // CardActivationFlowStatus.
        when (result.status as CardActivationFlowStatus) {
            CardActivationFlowStatus.SUCCESS -> {
                view.finish()
            }
            // Each navigation success status sends its message with the "ActivateCard" argument
            // before finish, while the view is still open.
            CardActivationFlowStatus.SUCCESS_NAV_MONEY_TRANSFER -> {
                view.showIdError("ActivateCard")
                view.finish()
            }
            CardActivationFlowStatus.SUCCESS_NAV_RECURRING_TRANSFER -> {
                view.showBankError("ActivateCard")
                view.finish()
            }
            CardActivationFlowStatus.SUCCESS_NAV_DIRECT_DEPOSIT -> {
                view.showKeyError("ActivateCard")
                view.finish()
            }
            CardActivationFlowStatus.SUCCESS_NAV_CHOOSE_DEFAULT_STOCKBACK -> {
                view.showAccountError("ActivateCard")
                view.finish()
            }
            CardActivationFlowStatus.SUCCESS_NAV_STOCKBACK_HOME -> {
                view.showPinError("ActivateCard")
                view.finish()
            }
            // A plain failure finishes without showing any message, the same as plain SUCCESS.
            CardActivationFlowStatus.FAILURE -> {
                view.finish()
            }
            CardActivationFlowStatus.FAILURE_CALL_SUPPORT -> {
                // This is the only branch that reads resources. It resolves the support text from
                // CardActivationStringIds before showing it as the title.
                view.showTitle(resources.getString(CardActivationStringIds.callSupportMessage))
                view.finish()
            }
        }
    }

    /**
     * Release any references to prevent memory leaks
     *
     */
    override fun onDestroy() {
        // Nulling after dispose makes the dispose call in a later onStart a no-op.
        disposable?.dispose()
        disposable = null
    }

    /**
     * Clean up any resources
     */
    override fun onStop() {
        // Resets the holder behind the view delegate. Unlike onDestroy, it leaves the completion
        // subscription in place.
        presenterScope.reset()
    }

    /********************************************************************************************
     * Public Methods
     ********************************************************************************************/
    /**
     * Pass the origin which identifies the entry point into the flow.
     */
    fun provideOrigin(origin: String) {
        // Must be called before onStart, which passes origin to the contract factory.
        this.origin = origin
    }
}
