/*
 * Recomputes whether an alert is needed from the current user and the external bank store, and
 * pushes the result to alertSubject only when it flips. subscribe feeds the user update stream and
 * the account observable, both delivered on the Android main thread, into updateAlertState.
 * unsubscribe disposes both subscriptions and clears the fields, so a later subscribe builds them
 * again.
 */
package com.velvomex.base.util.predicate

import com.velvomex.datamanager.account.externalbank.ExternalBankAccountStore
import com.velvomex.datamanager.user.UserManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

/**
 * Tracks whether the user or bank state requires an alert and publishes changes of that state.
 */
class AlertStateManager(
    private val userManager: UserManager,
    private val bankInfo: ExternalBankAccountStore,
    private val phoneAndEmailAlertPredicate: PhoneAndEmailAlertPredicate,
    private val bankAlertPredicate: BankAlertPredicate
) {
    private var userSubscription: Disposable? = null
    private var bankSubscription: Disposable? = null


    val alertSubject: PublishSubject<Boolean> = PublishSubject.create<Boolean>()

    private var alertActive = false

    /**
     * Returns false when there is no user; otherwise the bank check runs first, and the phone and
     * email check runs only if the bank check fails.
     */
    fun isAlertRequired(): Boolean =
        userManager.getUser()?.let {
            (bankAlertPredicate.test(BankInfoAndUser(bankInfo, userManager.requireUser()))
                    || phoneAndEmailAlertPredicate.test(userManager.requireUser()))
        } ?: false

    /**
     * A repeat call keeps live subscriptions and replaces only null or disposed ones, then
     * recomputes at once so listeners get the current state.
     */
    fun subscribe() {
        if (userSubscription == null || userSubscription?.isDisposed == true) {
            userSubscription = userManager.userUpdates
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { updateAlertState() }
        }

        if (bankSubscription == null || bankSubscription?.isDisposed == true) {
            bankSubscription = bankInfo.getAccountObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { updateAlertState() }
        }

        updateAlertState()
    }

    fun unsubscribe() {
        userSubscription?.dispose()
        userSubscription = null

        bankSubscription?.dispose()
        bankSubscription = null

    }

    fun updateAlertState() {
        val isAlert = isAlertRequired()

        // alertActive starts false, so nothing is emitted until an alert is first required, and a
        // PublishSubject gives late subscribers no earlier value.
        if (alertActive != isAlert) {
            alertActive = isAlert
            alertSubject.onNext(isAlert)
        }
    }
}
