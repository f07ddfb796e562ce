/*
 * Shows a model-driven radio list through a Hilt-injected presenter. create stores the parcelable
 * model in the arguments, and onCreate hands it to the presenter together with the state holder.
 * onViewCreated connects the list adapter and both buttons, then attaches this fragment as the
 * view. The presenter then pushes the title and the cells back through setTitle and showItems.
 * onStart and onDestroyView forward the lifecycle, and onDestroyView resets the disposables before
 * stopping the presenter.
 */
package com.velvomex.designcomponents.dialogs.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.designcomponents.dialogs.databinding.OptionPickerDialogBinding
import com.velvomex.designcomponents.dialogs.model.OptionPickerModel
import com.velvomex.designcomponents.dialogs.model.SecondMaybeSubjectHolder
import com.velvomex.designcomponents.dialogs.ui.mvp.contract.DialogView
import com.velvomex.designcomponents.dialogs.ui.mvp.presenter.OptionPickerDialogPresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import javax.inject.Inject

/**
 * Lets the user pick one of the model's options as a radio list; OK publishes the picked index on
 * [state], cancel completes it empty.
 */
class OptionPickerDialogFragment : Hilt_OptionPickerDialogFragment(), DialogView {

    @Inject
    internal lateinit var presenter: OptionPickerDialogPresenter

    val state = SecondMaybeSubjectHolder()

    private val disposables = DelegateHolder()

    /**
     * Delegated to LateInitProperty registered with disposables, the holder that onDestroyView
     * resets.
     */
    private var binding: OptionPickerDialogBinding by LateInitProperty(disposables)

    private val adapter = DiffAdapter()

    /**
     * The listener hears the index the user confirmed.
     */
    fun setSelectionListener(listener: (Int) -> Any) {
        state.subject.subscribe { selected -> listener(selected as Int) }
    }

    override fun setTitle(title: CharSequence) {
        binding.messageText.text = title
    }

    override fun showItems(items: List<*>) {
        // filterIsInstance keeps only Cell entries, so any other object in the presenter's list is
        // not shown.
        adapter.updateCells(items.filterIsInstance<Cell<*>>())
    }

    override fun closeScreen() {
        presenter.onConfirmClick()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The model must have been stored by create; a fragment built without it fails here on the
        // non-null assertion.
        presenter.bindModel(requireArguments().getParcelable<OptionPickerModel>(MODEL_EXTRA)!!)
        presenter.bindEventPublisher(state)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OptionPickerDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.listView.adapter = adapter
        binding.confirmButton.setOnClickListener { presenter.onConfirmClick() }
        binding.dismissButton.setOnClickListener { presenter.onCancelClick() }
        // Attaching comes last, after the binding and adapter exist, so the presenter's setTitle
        // and showItems calls reach real views.
        presenter.attachView(this)
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onDestroyView() {
        disposables.reset()
        presenter.onStop()
        super.onDestroyView()
    }

    companion object {

        private const val MODEL_EXTRA = "model"

        /**
         * Arguments are restored by the FragmentManager, so the model survives recreation of the
         * fragment.
         */
        fun create(model: OptionPickerModel): OptionPickerDialogFragment =
            OptionPickerDialogFragment().apply {
                arguments = bundleOf(MODEL_EXTRA to model)
            }
    }
}
