package com.velvomex.base.util.predicate

import com.velvomex.datamanager.account.externalbank.ExternalBankAccountStore as ExternalBankInfo
import com.velvomex.datamanager.user.UserManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * Keeps track of whether an exclamation symbol should be shown, based on the bank and the
 * phone and email alerts, and publishes changes of that state.
 */
class ExclamationStatus @Inject constructor(
    private val userManager: UserManager,
    private val bankInfo: ExternalBankInfo,
    private val phoneAndEmailAlertPredicate: PhoneAndEmailAlertPredicate,
    private val bankAlertPredicate: BankAlertPredicate,
) {

    private var userStatusDisposable: Disposable? = null
    private var bankStatusDisposable: Disposable? = null
    /**
     * PublishSubject replays nothing, so late subscribers should read shouldShowExclamation for
     * the current value.
     */
    private val statusSubject = PublishSubject.create<Boolean>()
    /**
     * Starts false, so a first result of false publishes nothing; only changes are ever emitted.
     */
    private var exclamationShown = false

    /**
     * Returns whether the exclamation symbol should be shown.
     */
    fun shouldShowExclamation(): Boolean {
        // Without a current user the symbol stays hidden whatever the bank or alert state.
        userManager.getCurrentUser() ?: return false
        val bankInput = BankAlertInput(bankInfo, userManager.userDetails)
        return bankAlertPredicate.test(bankInput) ||
                phoneAndEmailAlertPredicate.test(userManager.userDetails)
    }

    fun statusUpdates(): PublishSubject<Boolean> = statusSubject

    /**
     * Starts listening for updates to the [shouldShowExclamation] value, which will be passed
     * into the statusUpdates subject.
     */
    fun startListening() {
        // Repeated calls keep one subscription per stream; a disposed one is replaced.
        if (userStatusDisposable == null || userStatusDisposable?.isDisposed == true) {
            userStatusDisposable = userManager.userStatusUpdates
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { updateExclamationState() }
        }

        if (bankStatusDisposable == null || bankStatusDisposable?.isDisposed == true) {
            bankStatusDisposable = bankInfo.bankStatusUpdates
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { updateExclamationState() }
        }

        // Checks once now so the state is current before either stream emits.
        updateExclamationState()
    }

    /**
     * Stops listening for updates to the [shouldShowExclamation] value.
     */
    fun stopListening() {
        // exclamationShown is kept, so after listening restarts only a changed value is pushed.
        userStatusDisposable?.dispose()
        userStatusDisposable = null
        bankStatusDisposable?.dispose()
        bankStatusDisposable = null
    }

    /**
     * Checks if the exclamation value has changed, and if so, pushes it to the [statusSubject]
     */
    fun updateExclamationState() {
        val currentShouldNotify = shouldShowExclamation()
        if (exclamationShown != currentShouldNotify) {
            exclamationShown = currentShouldNotify
            statusSubject.onNext(currentShouldNotify)
        }
    }
}
