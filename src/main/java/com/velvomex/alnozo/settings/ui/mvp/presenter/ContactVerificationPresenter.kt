/*
 * Drives the contact verification screen: onStart picks the first step from the bound verification
 * model's mode, and every later step is a single call on the attached view. Phone verification
 * goes from submitPhoneNumber to showPhoneAuthMethod, then from sendVerificationCode to
 * showPhoneVerifyCode. The email path ends in finishIfVerified, which either finishes or asks for
 * the required email step. bindVerificationModel and attachView must run before onStart, and
 * setIgnoreEvents(true) makes onStart do nothing.
 */
package com.velvomex.alnozo.settings.ui.mvp.presenter

import com.velvomex.api.alnozo.model.verification.PhoneNumberAuthMethod
import com.velvomex.datamanager.user.UserManager
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.alnozo.settings.ui.mvp.contract.ContactVerificationContract
import com.velvomex.alnozo.settings.ui.model.PhoneNumberModel
import com.velvomex.alnozo.settings.ui.model.VerificationMode
import com.velvomex.alnozo.settings.ui.model.VerificationModel
import javax.inject.Inject

class ContactVerificationPresenter : BasePresenter {

    @Inject lateinit var userManager: UserManager
    /**
     * Read in onStart; because it is lateinit, reading it before bindVerificationModel throws
     * UninitializedPropertyAccessException.
     */
    lateinit var verificationModel: VerificationModel
    private val delegateHolder = DelegateHolder()
    /**
     * Delegated through delegateHolder, the same holder that onStop resets.
     */
    var view: ContactVerificationContract by LateInitProperty(delegateHolder)
    /**
     * When true, onStart returns before any routing, so no step is shown on that start.
     */
    private var ignoreEvents = false

    override fun onStart() {
        if (ignoreEvents) return

        when (verificationModel.verificationMode) {
            VerificationMode.EMAIL_VERIFY -> openEmailVerify()
            VerificationMode.EMAIL_EDIT_AND_VERIFY -> openEmailEditAndVerify()
            VerificationMode.PHONE_VERIFY -> {
                // A profile with a null phone number yields an empty string, so the auth method
                // step still opens, with an empty number.
                val phoneNumber = userManager.requireProfile().phoneNumber.orEmpty()
                submitPhoneNumber(PhoneNumberModel(phoneNumber))
            }
            VerificationMode.PHONE_EDIT_AND_VERIFY -> openPhoneEditAndVerify()
        }
    }

    fun openEmailEditAndVerify() {
        view.showEmailEdit()
    }

    fun openEmailVerify() {
        view.showEmailVerifyOptional()
    }

    fun openPhoneEditAndVerify() {
        view.showPhoneEdit()
    }

    override fun onStop() {
        delegateHolder.reset()
    }

    override fun onDestroy() {

    }

    fun sendVerificationCode(phoneNumber: PhoneNumberModel, authMethod: PhoneNumberAuthMethod) {
        view.showPhoneVerifyCode(
            phoneNumber,
            authMethod
        )
    }

    fun showNextStep() {
        view.showEmailVerifyRequired()
    }

    fun close() {
        view.finish()
    }

    /**
     * Same effect as close: both only finish the view.
     */
    fun cancel() {
        view.finish()
    }

    fun finishIfVerified() {
        val user = userManager.requireUser()
        // A null emailVerification counts as unverified, so the user gets the required email step
        // instead of finishing.
        val isVerified = user.emailVerification?.isVerified ?: false

        if (isVerified) {
            view.finish()
        } else {
            showNextStep()
        }
    }

    fun setIgnoreEvents(ignoreEvents: Boolean) {
        this.ignoreEvents = ignoreEvents
    }

    fun attachView(view: ContactVerificationContract) {
        this.view = view
    }

    fun bindVerificationModel(verificationModel: VerificationModel) {
        this.verificationModel = verificationModel
    }

    fun onPhoneNumberEntered(phoneNumber: PhoneNumberModel) {
        // An entered number takes the same path as the profile number in PHONE_VERIFY mode.
        submitPhoneNumber(phoneNumber)
    }

    fun submitPhoneNumber(phoneNumber: PhoneNumberModel) {
        view.showPhoneAuthMethod(phoneNumber)
    }
}
