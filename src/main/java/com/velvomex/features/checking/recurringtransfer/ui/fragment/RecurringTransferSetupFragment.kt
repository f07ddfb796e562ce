/*
 * Connects a recycler list, a call-to-action button and a disclosure text to
 * RecurringTransferSetupPresenter through the RecurringTransferConfirmDialogView calls. The
 * presenter sets the button's label and action with onAction, enables it with showDialog and
 * disables it with hideDialog. It fills the disclosure with showMessage and opens date and option
 * pickers through map and convert. The views are looked up and the adapter installed before
 * attachView, and stops and view teardowns pass on presenter.onDestroy and presenter.onStop.
 */
package com.velvomex.features.checking.recurringtransfer.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.LayoutResources
import com.velvomex.designcomponents.dialogs.DialogShower
import com.velvomex.designcomponents.dialogs.model.DatePickerModel
import com.velvomex.designcomponents.dialogs.model.MaybeSubjectHolder
import com.velvomex.designcomponents.dialogs.model.OptionPickerModel
import com.velvomex.designcomponents.dialogs.model.SecondMaybeSubjectHolder
import com.velvomex.features.checking.recurringtransfer.ui.mvp.contract.RecurringTransferConfirmDialogView
import com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter.RecurringTransferSetupPresenter
import com.velvomex.ui.core.extensions.setTextOrHide
import com.velvomex.utils.KeyboardUtils
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Setting up a recurring transfer: the amount, frequency and start date cells, the continue button (enabled only
 * for a positive amount) and its disclosure, all driven by the presenter.
 */
@AndroidEntryPoint
class RecurringTransferSetupFragment :
    Hilt_RecurringTransferSetupFragment(),
    RecurringTransferConfirmDialogView {

    companion object Factory {
        val tag: String = getKClassName(RecurringTransferSetupFragment::class)

        fun newInstance() = RecurringTransferSetupFragment()
    }

    @Inject
    lateinit var presenter: RecurringTransferSetupPresenter

    @Inject
    lateinit var adapter: DiffAdapter

    @Inject
    lateinit var keyboardUtils: KeyboardUtils

    @Inject
    lateinit var dialogLauncher: DialogShower

    private lateinit var ctaButton: Button
    private lateinit var disclosureText: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(LayoutResources.recurringTransferConfirmFragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These lookups use findViewById rather than requireViewById. All three ids must exist in
        // recurringTransferConfirmFragment for the later view calls to work.
        val recyclerView: RecyclerView = view.findViewById(IdResources.recyclerView)
        ctaButton = view.findViewById(IdResources.ctaButton)
        disclosureText = view.findViewById(IdResources.disclosureText)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        presenter.attachView(this)
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onDestroy()
        super.onStop()
    }

    override fun onDestroyView() {
        presenter.onStop()
        super.onDestroyView()
    }

    override fun showItems(cellModels: List<*>) {
        // Entries that are not CellModel, nulls among them, are dropped before updateCells.
        adapter.updateCells(cellModels.filterIsInstance<CellModel>())
    }

    override fun closeScreen() {
        // closeScreen only refreshes the adapter; nothing here closes the screen.
        adapter.refresh()
    }

    override fun showEmpty() {
        // view is null once the view is destroyed, and in that case let skips hideKeyboard.
        view?.let(keyboardUtils::hideKeyboard)
    }

    override fun onAction(stringId: Int, clickListener: () -> Unit) {
        ctaButton.setText(stringId)
        ctaButton.setOnClickListener { clickListener.invoke() }
    }

    override fun showMessage(text: CharSequence?) {
        // setTextOrHide takes a nullable text, so the presenter may pass null for the disclosure.
        disclosureText.setTextOrHide(text)
    }

    override fun showDialog() {
        // showDialog and hideDialog only change ctaButton.isEnabled; neither one shows a dialog
        // here.
        ctaButton.isEnabled = true
    }

    override fun hideDialog() {
        ctaButton.isEnabled = false
    }

    /**
     * The pickers go on childFragmentManager, and the holder that DialogShower returns is passed
     * straight back to the caller.
     */
    override fun map(model: DatePickerModel): MaybeSubjectHolder = dialogLauncher.showDatePicker(childFragmentManager, model)

    override fun convert(pickerModel: OptionPickerModel): SecondMaybeSubjectHolder =
        dialogLauncher.showOptionPicker(childFragmentManager, pickerModel)
}
