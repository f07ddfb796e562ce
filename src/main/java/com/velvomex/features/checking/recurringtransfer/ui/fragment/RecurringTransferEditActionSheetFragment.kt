/*
 * Shows one recurring transfer as a header with a tappable detail line, whose text the presenter
 * sets as the toggle label. The status passed to newInstance travels in the fragment arguments and
 * is handed to the presenter in onCreate. The presenter is attached only later, in onViewCreated,
 * after the binding exists. Taps on the detail line go to onToggleClicked, and the presenter
 * closes the sheet through hideSubtitle, which dismisses it.
 */
package com.velvomex.features.checking.recurringtransfer.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.velvomex.features.checking.integration.model.RecurringTransferStatus
import com.velvomex.features.checking.recurringtransfer.databinding.RecurringTransferItemBinding
import com.velvomex.features.checking.recurringtransfer.ui.mvp.contract.RecurringTransferHeaderView
import com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter.RecurringTransferEditActionSheetPresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Action sheet for a recurring transfer, showing a header and a toggle action
 * that is handled by the presenter.
 */
@AndroidEntryPoint
internal class RecurringTransferEditActionSheetFragment :
    Hilt_RecurringTransferEditActionSheetFragment(),
    RecurringTransferHeaderView {

    companion object Factory {
        val logTag: String = getKClassName(RecurringTransferEditActionSheetFragment::class)

        fun newInstance(status: RecurringTransferStatus) =
            RecurringTransferEditActionSheetFragment().apply {
                // Stored as Serializable under the key that onCreate reads back.
                arguments = bundleOf("recurring_transfer_status" to status)
            }
    }

    @Inject
    lateinit var presenter: RecurringTransferEditActionSheetPresenter

    private val viewBindingHolder = DelegateHolder()

    private var binding by LateInitProperty<RecurringTransferItemBinding>(viewBindingHolder)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val status = requireArguments().getSerializable("recurring_transfer_status")
        // If the arguments hold no status under that key the cast throws here, so the fragment
        // must be created through newInstance.
        presenter.initialize(status as RecurringTransferStatus)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
        binding.detailText.setOnClickListener { presenter.onToggleClicked() }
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
        // The binding holder is reset before presenter.onStop; a later onCreateView assigns a
        // fresh binding.
        viewBindingHolder.reset()
        presenter.onStop()
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = RecurringTransferItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun setHeaderText(headerText: String) {
        binding.titleText.setText(headerText)
    }

    override fun hideSubtitle() {
        // Hiding the subtitle closes the whole sheet rather than hiding a view.
        dismiss()
    }

    override fun showSubtitle(toggleText: String) {
        binding.detailText.setText(toggleText)
    }
}
