/*
 * Hosts an Android DatePicker in a dialog layout and forwards button clicks to
 * DatePickerDialogPresenter, which drives the picker and texts back through the PickerView
 * methods. The DatePickerModel arrives in the arguments and is bound in onCreate, together with
 * the public state holder as the event publisher. Click listeners are wired before attachView. The
 * binding is held through a delegate that onDestroyView resets.
 */
package com.velvomex.designcomponents.dialogs.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.velvomex.designcomponents.dialogs.databinding.DatePickerDialogBinding
import com.velvomex.designcomponents.dialogs.model.DatePickerModel
import com.velvomex.designcomponents.dialogs.model.MaybeSubjectHolder
import com.velvomex.designcomponents.dialogs.ui.mvp.contract.PickerView
import com.velvomex.designcomponents.dialogs.ui.mvp.presenter.DatePickerDialogPresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import javax.inject.Inject

class DatePickerDialogFragment : Hilt_DatePickerDialogFragment(), PickerView {

    @Inject
    internal lateinit var presenter: DatePickerDialogPresenter

    override fun showSelectedDate(maxDate: Long) {
        // DatePicker takes minDate and maxDate as milliseconds since the epoch.
        binding.datePicker.maxDate = maxDate
    }

    override fun showError() {
        binding.confirmButton.visibility = View.VISIBLE
    }

    override fun showDate(year: Int, month: Int, day: Int) {
        // The month is zero-based, as in DatePicker, so 0 means January. The OK handler reads the
        // same convention back from datePicker.month.
        binding.datePicker.updateDate(year, month, day)
    }

    override fun hideProgress() {
        binding.datePicker.invalidate()
    }

    override fun showMinDate(minDate: Long) {
        binding.datePicker.minDate = minDate
    }

    override fun setTitle(title: CharSequence) {
        binding.messageText.text = title
    }

    /**
     * Given to the presenter as its event publisher in onCreate. It is public so the fragment's
     * owner can reach the same publisher.
     */
    val state = MaybeSubjectHolder()

    private val disposables = DelegateHolder()

    /**
     * Stored through a delegate registered with disposables, which onDestroyView resets, so use it
     * only between onCreateView and onDestroyView.
     */
    private var binding: DatePickerDialogBinding by LateInitProperty(disposables)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the arguments lack a model, so create this fragment through
        // newInstance.
        presenter.bindModel(requireArguments().getParcelable<DatePickerModel>(MODEL_EXTRA)!!)
        presenter.bindEventPublisher(state)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DatePickerDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        disposables.reset()
        presenter.onStop()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onDestroy()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.okButton.setOnClickListener {
            // Reads the picker's year, zero-based month and day at the moment of the click.
            presenter.onDateSelected(binding.datePicker.year, binding.datePicker.month, binding.datePicker.dayOfMonth)
        }

        binding.dismissButton.setOnClickListener {
            presenter.onCancelClick()
        }

        binding.confirmButton.setOnClickListener {
            presenter.onClearClick()
        }

        // Attached after every button has its listener, so the presenter's first calls meet a
        // fully wired view.
        presenter.attachView(this)
    }

    companion object {

        private const val MODEL_EXTRA = "model"

        fun newInstance(model: DatePickerModel): DatePickerDialogFragment {
            val fragment = DatePickerDialogFragment()

            fragment.arguments = bundleOf(
                MODEL_EXTRA to model
            )

            return fragment
        }
    }
}
