/*
 * Runs the first pause step: PauseSetScheduleSelectionPresenter builds the list and drives the
 * date picker, while this fragment supplies the two buttons and the dialog plumbing. The next
 * transfer date from the arguments reaches the presenter in onCreate, before the view exists.
 * Confirm and skip call the presenter directly. The picker is shown through map, which returns the
 * picker's holder to the caller.
 */
package com.velvomex.features.autostash.setschedule.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewWithCtaAndSecondaryBinding
import com.velvomex.designcomponents.dialogs.DialogShower
import com.velvomex.designcomponents.dialogs.model.DatePickerModel
import com.velvomex.designcomponents.dialogs.model.MaybeSubjectHolder
import com.velvomex.features.autostash.setschedule.ui.mvp.contract.SetScheduleDialogView
import com.velvomex.features.autostash.setschedule.ui.mvp.presenter.PauseSetScheduleSelectionPresenter
import com.velvomex.toolbar.AppBarModel
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import javax.inject.Inject

/**
 * The pause's first step: when the schedule resumes (the next transfer's date, or one the user
 * picks), confirmed, or skipped for a pause without a date.
 */
@AndroidEntryPoint
class PauseSetScheduleSelectionFragment : Hilt_PauseSetScheduleSelectionFragment(), SetScheduleDialogView {

    @Inject
    lateinit var presenter: PauseSetScheduleSelectionPresenter

    @Inject
    lateinit var adapter: DiffAdapter

    @Inject
    lateinit var dialogShower: DialogShower

    private var binding: FragmentBaseRecyclerViewWithCtaAndSecondaryBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The non-null cast means the fragment must be built by newInstance with a date, or it
        // throws here.
        val nextTransferDate = requireArguments().getSerializable(ARG_NEXT_TRANSFER_DATE) as LocalDate
        presenter.onNextTransferDateChanged(nextTransferDate)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentBaseRecyclerViewWithCtaAndSecondaryBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.recyclerView.layoutManager = LinearLayoutManager(context)
        binding!!.recyclerView.adapter = adapter
        // Both buttons are wired before attachView, so they already have their texts and actions
        // when the presenter starts.
        binding!!.firstButton.setText(com.velvomex.app.R.string.pause_set_schedule_selection_confirm)
        binding!!.firstButton.setOnClickListener { presenter.confirmResumptionDate() }
        binding!!.secondButton.setText(com.velvomex.app.R.string.pause_set_schedule_selection_skip)
        binding!!.secondButton.setOnClickListener { presenter.clearResumptionDate() }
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
        binding = null
        super.onDestroyView()
    }

    @Suppress("UNCHECKED_CAST")
    override fun showItems(item: List<*>) {
        adapter.updateCells(item as List<Cell<*>>)
    }

    override fun onEvent(appBarModel: AppBarModel) {}

    override fun map(model: DatePickerModel): MaybeSubjectHolder =
        dialogShower.showDatePicker(childFragmentManager, model)

    override fun showDatePicker() {
        // Passes the request back to the presenter's click handler instead of showing a dialog
        // here.
        presenter.onResumptionDateClick()
    }

    override fun hideDatePicker() {
        dialogShower.dismissDialog(childFragmentManager)
    }

    override fun closeScreen() {
        adapter.refresh()
    }

    companion object {
        val logTag = getKClassName(PauseSetScheduleSelectionFragment::class)

        private const val ARG_NEXT_TRANSFER_DATE = "next_transfer_date"

        fun newInstance(nextTransferDate: LocalDate) = PauseSetScheduleSelectionFragment().apply {
            // LocalDate is Serializable, so bundleOf stores it that way and onCreate reads it back
            // with getSerializable.
            arguments = bundleOf(ARG_NEXT_TRANSFER_DATE to nextTransferDate)
        }
    }
}
