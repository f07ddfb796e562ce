/*
 * Shows an account-name form field under a header, validates the entry and passes the trimmed name
 * to the flow presenter. This happens when the user presses the keyboard's done action or goes
 * back. The field and its validators are built once and reused on later starts, so the typed text
 * survives a stop and start. Every lateinit dependency, nameValidators included, must be set
 * before onStart, which calls bindViews.
 */
package com.velvomex.flows.banklink.ui.mvp.presenter

import android.content.res.Resources
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.velvomex.base.factory.FilterFactory
import com.velvomex.base.resources.BaseStrings
import com.velvomex.designcomponents.cells.model.FormFieldEditViewModel
import com.velvomex.flows.banklink.BankLinkStringIds
import com.velvomex.flows.banklink.ui.factory.BankLinkAccountCellFactory
import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkErrorView
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.utils.ValidatorGroup

class MicroDepositNamePresenter : BasePresenter {

  lateinit var microCellFactory: BankLinkAccountCellFactory
  lateinit var validatorFactory: FilterFactory
  lateinit var flowPresenter: MicroDepositFlowPresenter
  lateinit var toolbarBinderFactory: ToolbarModelFactory
  lateinit var resources: Resources

  private val lifecycle = DelegateHolder()
  var view: BankLinkErrorView by LateInitProperty(lifecycle)

  lateinit var nameValidators: ValidatorGroup
  lateinit var nameCell: FormFieldEditViewModel

  fun attachView(view: BankLinkErrorView) {
    this.view = view
  }

  override fun onDestroy() {
  }

  /**
   * The name field is created once, prefilled with the name the flow presenter holds at that time.
   */
  fun bindViews() {
    // Without this guard each start would build a new field and add another pair of filters to the
    // same validator group.
    if (!::nameCell.isInitialized) {
      val listener = createEditorActionListener()
      nameCell = microCellFactory.createAccountNameField(
          EditorInfo.IME_ACTION_DONE,
          listener,
          flowPresenter.getAccountName()
      )
      nameValidators.addAll(
          validatorFactory.createTypeListFilter(nameCell, nameCell),
          validatorFactory.createSourceFilter(nameCell, nameCell)
      )
    }
    val headerTitle = resources.getString(BankLinkStringIds.nameHeaderTitle)
    val cells = listOf(microCellFactory.createHeaderCell(headerTitle), nameCell)
    view.showItems(cells)
  }

  override fun onStart() {
    view.onEvent(toolbarBinderFactory.makeBackAppBar())
    view.showError(resources.getString(BaseStrings.microDepositNameSubtitle))
    bindViews()
  }

  /**
   * Only the done action is consumed; any other action returns false, so the system handles it.
   */
  fun createEditorActionListener() = TextView.OnEditorActionListener { _, actionId, _ ->
    return@OnEditorActionListener when (actionId) {
      EditorInfo.IME_ACTION_DONE -> {
        submitName()
        true
      }
      else -> false
    }
  }

  fun onBackPressed() = submitName()

  fun submitName() {
    view.showEmpty()
    // The screen closes whatever the result; the name is stored only when the group reports
    // success.
    val validationResults = nameValidators.validateAll(true)
    view.closeScreen()
    if (validationResults) {
      // The non-null assertion throws if the field has no value; trimming turns "  Savings " into
      // "Savings" before it is stored.
      val name = nameCell.value!!.trim()
      flowPresenter.setAccountName(name)
    }
  }

  override fun onStop() {
    lifecycle.reset()
  }
}
