/*
 * Runs the screen for editing the user's phone number. onStart logs a screen event, sets the title
 * and builds two cells: an editable phone cell prefilled from the profile, which gets a field
 * validator, and a description cell. Pressing the keyboard's done action calls onDoneClicked. That
 * clears the view, logs a submit event and runs field validation with onPhoneNumberValidated as
 * the callback. The callback either shows an "unchanged" alert or passes the number to the
 * verification presenter. The view lives in a holder tied to mvpHelper: attachView sets it, and
 * onStop resets it.
 */
package com.velvomex.alnozo.settings.ui.mvp.presenter

import android.view.inputmethod.EditorInfo
import com.velvomex.applegacy.StyleIds
import com.velvomex.base.factory.FilterFactory
import com.velvomex.datamanager.user.UserManager
import com.velvomex.designcomponents.cells.holder.TextViewHolder
import com.velvomex.designcomponents.cellslegacy.model.EditableTextModel
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.userprofile.UserProfileEventFactory
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.alnozo.settings.ui.factory.PhoneNumberCellFactory
import com.velvomex.alnozo.settings.ui.model.PhoneNumberModel
import com.velvomex.alnozo.settings.ui.mvp.contract.PhoneNumberEditView
import com.velvomex.alnozo.settings.ui.utils.FieldValidationUtils
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.utils.Defaults
import com.velvomex.utils.FieldValidator
import com.velvomex.utils.PhoneNumberFormatter
import javax.inject.Inject

class PhoneNumberEditPresenter : BasePresenter {
    private val mvpHelper = DelegateHolder()
    /**
     * Backs the view property below; mvpHelper.reset() in onStop clears what this delegate holds.
     */
    private val delegatedProperties = LateInitProperty<PhoneNumberEditView>(mvpHelper)

    @Inject
    lateinit var cellFactory: PhoneNumberCellFactory

    @Inject
    lateinit var fieldValidatorFactory: FilterFactory

    @Inject
    lateinit var verificationPresenter: ContactVerificationPresenter

    @Inject
    lateinit var inlineFunctions: Defaults

    @Inject
    lateinit var viewUtils: FieldValidationUtils

    @Inject
    lateinit var phoneNumberUtils: PhoneNumberFormatter

    @Inject
    lateinit var alertModelFactory: AlertModelFactory

    @Inject
    lateinit var userProfileEventFactory: UserProfileEventFactory

    @Inject
    lateinit var mixpanelLogger: MixpanelLogger

    @Inject
    lateinit var userManager: UserManager

    lateinit var phoneValidator: FieldValidator

    lateinit var phoneViewModel: EditableTextModel

    /**
     * Built on first use, after injection has run, and then reused for every later alert.
     */
    val alertView: AlertModel by lazy {
        alertModelFactory.messageAlert(StyleIds.phoneNumberUnchangedMessage)
    }

    var view: PhoneNumberEditView by delegatedProperties

    fun bindPhoneCells() {
        val items = mutableListOf<Any>()
        // Must be assigned before phoneValidator, which is built from it; reading either lateinit
        // before bindPhoneCells runs throws UninitializedPropertyAccessException.
        phoneViewModel = cellFactory.createPhoneNumberCell(
                phoneNumberUtils.getNationalNumberOrNull(userManager.requireProfile().phoneNumber ?: ""),
                EditorInfo.IME_ACTION_DONE
        ) { _, _, _ ->
            inlineFunctions // read only; fails fast if not injected
            onDoneClicked()
            true
        }

        // The same cell model is passed as both arguments.
        phoneValidator = fieldValidatorFactory.createRatingFilter(phoneViewModel, phoneViewModel)

        items.add(phoneViewModel)

        items.add(cellFactory.createButtonCell(
                TextViewHolder.ThemedLayouts.Body,
                StyleIds.editPhoneNumberDescription, null))
        view.showItems(items)
    }

    fun logStartEvent() {
        mixpanelLogger.trackAnalyticsEvent(userProfileEventFactory.changePhoneNumberScreenEvent())
    }

    fun logEndEvent() {
        mixpanelLogger.trackAnalyticsEvent(userProfileEventFactory.submitChangePhoneNumberEvent())
    }

    /**
     * The alert needs both an untouched field and a verified number. If verification is null,
     * `?.isVerified() == true` is false, so an unedited number is still forwarded.
     */
    internal fun onPhoneNumberValidated(phoneNumber: String) {
        if (!phoneValidator.isDirty() &&
                userManager.requireUser().phoneNumberVerification?.isVerified() == true) {
            view.showAlert(alertView)
        } else {
            verificationPresenter.onPhoneNumberEntered(PhoneNumberModel(phoneNumber))
        }
    }

    /**
     * Listener for when the user is done entering their phone number.
     */
    fun onDoneClicked()
    {
        // Clears the view first, so the submit event and validation run against an emptied screen.
        view.showEmpty()

        logEndEvent()
        submitPhoneNumberIfChanged()
    }

    fun submitPhoneNumberIfChanged() {
        viewUtils.validateField(view, phoneValidator, this::onPhoneNumberValidated)
    }

    /**
     * Holds no subscriptions, so there is nothing to dispose here.
     */
    override fun onDestroy() { }

    fun attachView(view: PhoneNumberEditView) {
        this.view = view
    }

    override fun onStart() {
        logStartEvent()
        view.showTitle(StyleIds.editPhoneNumberTitle)

        bindPhoneCells()
    }

    override fun onStop() {
        mvpHelper.reset()
    }
}
