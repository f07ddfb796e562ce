/*
 * Builds and shows a two-cell date-of-birth step (a welcome cell made from the stored user name,
 * then a date input cell), checks the input on submit and hands a parsed date that passes the
 * predicate to the registration flow. onUsersName and attachView must both run before the first
 * onStart, because initCells reads the lateinit usersName and onStart writes to the view. The
 * cells are built once and reused on later starts. The keyboard's next action on the date cell
 * leads into submit through handleImeAction.
 */
package com.velvomex.features.custodian.registration.ui.mvp.presenter

import android.view.inputmethod.EditorInfo
import com.velvomex.base.factory.FilterFactory
import com.velvomex.designcomponents.cellslegacy.model.EditableTextModel
import com.velvomex.features.custodian.CustodianStringIds
import com.velvomex.features.custodian.registration.ui.factory.CustodianRegistrationCellFactory
import com.velvomex.features.custodian.registration.ui.mvp.contract.StepView
import com.velvomex.features.custodian.registration.ui.mvp.flow.CustodianBasicRegistrationFlow
import com.velvomex.features.custodian.registration.ui.util.predicate.MinorAgePredicate
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.utils.DateUtils
import com.velvomex.utils.FieldValidator

internal class CustodianDateOfBirthPresenter(
    private val registrationCellFactory: CustodianRegistrationCellFactory,
    private val flow: CustodianBasicRegistrationFlow,
    private val dateHelper: DateUtils,
    private val fieldValidatorFactory: FilterFactory,
    private val dateOfBirthPredicate: MinorAgePredicate,
) : BasePresenter {

    /**
     * Read only by initCells; if onUsersName has not set it before the first onStart, the lateinit
     * access throws.
     */
    lateinit var usersName: String

    private val delegateHolder = DelegateHolder()
    var view: StepView by LateInitProperty(delegateHolder)
    lateinit var dobViewModel: EditableTextModel
    lateinit var dobViewModelValidator: FieldValidator

    private val cells = mutableListOf<Any>()

    fun attachView(view: StepView) {
        this.view = view
    }

    override fun onStart() {
        // Cells are built only on the first start, so returning to the step shows the same cell
        // objects with whatever text they already hold.
        if (cells.isEmpty()) {
            initCells()
        }
        view.showItems(cells)
        view.showStep(CustodianStringIds.stringIdBlockE)
    }

    fun initCells() {
        val welcome = registrationCellFactory.createWelcomeViewModel(usersName)
        val date =
            registrationCellFactory.createDateInputCell(EditorInfo.IME_ACTION_NEXT) { _, actionId, _ ->
                this.handleImeAction(actionId)
            }

        // The date cell is passed as both arguments; submit depends on this validator being
        // assigned here.
        dobViewModelValidator = fieldValidatorFactory.createDefaultFilter(date, date)

        cells.apply {
            add(welcome)
            add(date)
        }

        // Kept so submit can read the entered text without searching the cell list.
        dobViewModel = date
    }

    fun submit() {
        view.showEmpty()
        view.refresh()
        // showEmpty and refresh run before validation and closeScreen runs after it, whatever the
        // outcome; only valid input goes on to parsing.
        val isValid = dobViewModelValidator.validate(true)
        view.closeScreen()
        if (!isValid) {
            return
        }
        // With DOB_FORMAT, input such as 03152010 is read as month 03, day 15, year 2010.
        dateHelper.parseDate(this.dobViewModel.value, DOB_FORMAT)
            .run {
                // A null parse result (no date) is routed to onAgeFailure, as is an adult's date.
                if (this != null && dateOfBirthPredicate.test(this)) flow.submitDateOfBirth(this) else flow.onAgeFailure()
            }
    }

    fun handleImeAction(actionId: Int): Boolean {
        // Only the next action submits and reports the event as handled; any other action returns
        // false so default handling applies.
        return if (actionId == EditorInfo.IME_ACTION_NEXT) {
            submit()

            true
        } else {
            false
        }
    }

    fun dismissErrors() {
        view.onContinue()
    }

    fun onUsersName(name: String) {
        this.usersName = name
    }

    override fun onStop() {
    }

    override fun onDestroy() {
        // Clears the holder behind view, so attachView must run again before the view is used.
        delegateHolder.reset()
    }

}

/**
 * Eight digits with no separators: month, day, then a four-digit year.
 */
private const val DOB_FORMAT = "MMdduuuu"
