/*
 * Drives the PIN creation screen from a PinCreateModel. In onStart it subscribes to the model's
 * three subjects. A first entry refreshes the screen into confirm mode, a matching confirmation
 * saves the PIN and dismisses, and a mismatch shows a dialog. The view is supplied through
 * initialize or bindView before onStart uses it, and onDestroy clears the subscriptions.
 */
package com.velvomex.pin.ui.mvp.presenter

import android.content.res.Resources
import com.velvomex.base.common.RestrictionHandler
import com.velvomex.base.resources.StringResources2
import com.velvomex.datamanager.user.UserManager
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.mvp.PresenterArgs
import com.velvomex.pin.PinStringIds
import com.velvomex.pin.PinStyleIds
import com.velvomex.pin.ui.factory.PinDefaultModelFactory
import com.velvomex.pin.ui.mvp.contract.Dismissable
import com.velvomex.pin.ui.mvp.contract.PinConfirmView
import com.velvomex.pin.ui.mvp.contract.PinCreateContract
import com.velvomex.pin.ui.mvp.model.FailureResult
import com.velvomex.pin.ui.mvp.model.PinCreateModel
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.activity.util.SessionTimer
import io.reactivex.disposables.CompositeDisposable

/**
 * Presenter for creating a pin
 */
@Deprecated(message = "")
class PinCreatePresenter(
    private val pinCreateModelFactory: PinDefaultModelFactory,
    private val restrictionHandler: RestrictionHandler,
    private val userManager: UserManager,
    private val pinCheckStatus: SessionTimer,
    private val resources: Resources,
    private val completionListener: Dismissable,
    private val compositeDisposable: CompositeDisposable,
    private val toolbarBinderFactory: ToolbarModelFactory
) : PinCreateContract.Presenter {

    private val resettableHost = DelegateHolder()

    var view: PinConfirmView by LateInitProperty<PinConfirmView>(resettableHost)

    /**
     * Created once per presenter, so the stored first PIN and attempt count persist across onStop
     * and onStart until resetPinEntry calls reset.
     */
    val createPinModel: PinCreateModel by lazy {
        pinCreateModelFactory.createPinModel()
    }

    override fun onStart() {
        // The subscriptions must exist before the user enters anything, because the subjects do
        // not replay earlier emissions.
        compositeDisposable.add(createPinModel.getFirstPinSubject().subscribe { onPinUpdated(it) })
        compositeDisposable.add(createPinModel.getMatchSubject().subscribe { completeCreation(it) })
        compositeDisposable.add(createPinModel.getFailureSubject().subscribe { showFailure(it) })

        refreshScreen()
    }

    override fun onDestroy() {
        compositeDisposable.clear()
    }

    override fun onStop() {
        resettableHost.reset()
    }

    override fun initialize(args: PresenterArgs) {
        bindView(args as PinConfirmView)
    }

    fun bindView(view: PinConfirmView) {
        this.view = view
        // Reading createPinModel here forces its lazy creation, so the view is handed the same
        // instance the presenter later subscribes to.
        view.showPinDetails(createPinModel)
    }

    fun refreshScreen() {
        view.clearPin()

        // This is true once a first entry has been stored, which switches the title and toolbar to
        // the confirm state. After reset it is false again, which switches them back to the create
        // state.
        if (createPinModel.isFirstPinValid()) {
            view.showTitleRes(StringResources2.confirmPinTitle)
            view.onEvent(toolbarBinderFactory.makeFlatToolbarFromRes(PinStringIds.pinCreateTitle))
        } else {
            view.showTitleRes(StringResources2.createPinTitle)
            view.onEvent(toolbarBinderFactory.makeFlatToolbarFromRes(StringResources2.createPinToolbarTitle))
        }
    }

    fun resetPinEntry() {
        createPinModel.reset()
        refreshScreen()
    }

    /**
     * Will show failure dialog after error has occurred, depending on if the max attempts
     * have been reached. Once they have, the dialog action resets the PIN flow.
     */
    fun showFailure(failureResult: FailureResult) {
        view.clearPin()

        // Max attempts has been hit
        if (failureResult.maxAttempts - failureResult.attemptCount <= 0) {
            view.showConfirmDialog(
                resources.getQuantityString(
                    PinStyleIds.styleDefault,
                    createPinModel.getMaxAttempts(),
                    createPinModel.getMaxAttempts(),
                    createPinModel.getMaxAttempts()
                ),
                resources.getString(PinStringIds.pinConfirmHint),
                resources.getString(PinStringIds.pinCreateHint)
            ) {
                // Runs when the dialog action is taken. It clears the first PIN and the attempt
                // count so the next entry starts a fresh creation.
                resetPinEntry()
            }
        } else { // We still have attempts left
            // The format arguments are read from the model, which holds the same count that was
            // just emitted in failureResult, because both come from the same synchronous call.
            view.showInfoDialog(
                resources.getString(PinStringIds.pinConfirmTitle),
                resources.getQuantityString(
                    PinStyleIds.styleDefault,
                    createPinModel.getMaxAttempts(),
                    createPinModel.getAttemptCount(),
                    createPinModel.getMaxAttempts()
                ),
                resources.getString(PinStringIds.pinErrorMessage)
            )
        }
    }

    /**
     * Will complete the creation of a PIN and toggle the restriction handler
     */
    fun completeCreation(pin: String) {
        // The timer is started and the PIN is stored before dismiss runs, so whatever dismiss
        // triggers sees the new PIN in place.
        pinCheckStatus.start()
        userManager.setAppPin(pin)

        // Toggle restriction handler
        restrictionHandler.toggleUserChangeListening(true)
        completionListener.dismiss()
    }

    /**
     * Refreshes the screen once the first PIN has been entered.
     */
    fun onPinUpdated(pin: String) {
        // The entered PIN itself is not used here. Refreshing is enough because the model's state
        // now reports a valid first PIN.
        refreshScreen()
    }

    class Tag : PinCreateContract.PresenterKey
}
