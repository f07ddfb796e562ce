/*
 * Builds the name step: a placeholder, a registration cell whose callback opens a glossary dialog,
 * and first- and last-name edit cells, each registered with a filter in the injected
 * ValidatorGroup. The done action on the last-name field runs submitName, which validates every
 * field and, on success, trims both names and passes them to the flow. The first-name field's
 * editor action is left unhandled. Cells are built on the first onStart, so the group gets its two
 * filters once unless initCells is called again. attachView must run before onStart.
 */
package com.velvomex.features.custodian.registration.ui.mvp.presenter

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.velvomex.base.factory.DialogFactory
import com.velvomex.base.factory.FilterFactory
import com.velvomex.designcomponents.cellslegacy.model.EditableTextModel
import com.velvomex.features.custodian.CustodianStringIds
import com.velvomex.features.custodian.registration.ui.factory.CustodianRegistrationCellFactory
import com.velvomex.features.custodian.registration.ui.mvp.contract.DismissibleView
import com.velvomex.features.custodian.registration.ui.mvp.flow.CustodianBasicRegistrationFlow
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.utils.ValidatorGroup

/**
 * Presentation logic for the custodian name step.
 */
internal class CustodianNamePresenter(
    private val cellFactory: CustodianRegistrationCellFactory,
    private val fieldValidatorFactory: FilterFactory,
    private val flow: CustodianBasicRegistrationFlow,
    private val fieldsValidator: ValidatorGroup,
    private val glossaryViewModelFactory: DialogFactory,
) : BasePresenter {

    private val delegateHolder = DelegateHolder()
    var view: DismissibleView by LateInitProperty(delegateHolder)
    private val cells = mutableListOf<Any>()

    /**
     * Set by initCells and read by submitName; calling submitName before initCells throws
     * UninitializedPropertyAccessException.
     */
    lateinit var firstNameCell: EditableTextModel
    lateinit var lastNameCell: EditableTextModel

    fun attachView(view: DismissibleView) {
        this.view = view
    }

    override fun onStart() {
        if (cells.isEmpty()) {
            initCells()
        }
        view.showItems(cells)
    }

    fun initCells() {
        val placeholder = cellFactory.createPlaceholderViewModel()
        // The string passed to this callback is ignored; the cell always opens the glossary.
        val button = cellFactory.createRegistrationViewModel(::onNameSubmitted)
        val firstName = cellFactory.createPrimaryEditCell(
            EditorInfo.IME_ACTION_NEXT,
            ::ignoreEditorAction,
        )
        val lastName = cellFactory.createSecondaryEditCell(
            EditorInfo.IME_ACTION_DONE,
            ::onNameEditorAction,
        )

        firstNameCell = firstName
        lastNameCell = lastName

        cells.apply {
            add(placeholder)
            add(button)
            add(firstName)
            add(lastName)
        }

        // Filters go into the shared group, so a second initCells call would add duplicate filters
        // for new cells next to the old ones.
        fieldsValidator.apply {
            add(fieldValidatorFactory.createAccountFilter(firstName, firstName))
            add(fieldValidatorFactory.createCategoryFilter(lastName, lastName))
        }
    }

    private fun onNameSubmitted(confirmedName: String?) {
        showNameGlossary()
    }

    fun showNameGlossary() {
        // The dialog is not shown here; it is handed to the view through onResult.
        glossaryViewModelFactory.fromResources(
            CustodianStringIds.stringIdBSecond,
            CustodianStringIds.stringIdBlockY,
            false,
        )
            .also { dialog ->
                view.onResult(dialog)
            }
    }

    /**
     * Returning false leaves every action on the first-name field unhandled, so default handling
     * applies.
     */
    private fun ignoreEditorAction(v: TextView, actionId: Int, event: KeyEvent?) = false

    private fun onNameEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            submitName()
        }
        // Returns true for every action, so this field consumes all editor actions, not only done.
        return true
    }

    fun submitName() {
        // Every filter in the group is run; closeScreen follows regardless, while showEmpty and
        // the flow call happen only on success.
        val isValid = fieldsValidator.validateAll(true)
        view.closeScreen()
        if (!isValid) {
            return
        }

        view.showEmpty()

        // Leading and trailing whitespace is dropped, so "  Ann " is sent as "Ann".
        val firstName = firstNameCell.value.trim().toString()
        val lastName = lastNameCell.value.trim().toString()
        flow.submitName(firstName, lastName)
    }

    fun clearErrors() {
        view.onDismiss()
    }

    override fun onStop() {
    }

    override fun onDestroy() {
        delegateHolder.reset()
    }

}
