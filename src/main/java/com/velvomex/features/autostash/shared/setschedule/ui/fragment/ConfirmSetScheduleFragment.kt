/*
 * Shows a confirmation screen for setting a schedule by turning each ConfirmSetScheduleUiState
 * from the view model into view updates. onCreateView inflates the layout binding, and
 * onViewCreated then builds the button group delegate, attaches the list adapter and starts
 * collecting state. Each collected state goes through bindState, which reads the binding, adapter
 * and delegate fields, so those must be set before the first state arrives.
 */
package com.velvomex.features.autostash.shared.setschedule.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.features.autostash.shared.databinding.AutostashFragmentConfirmationBinding
import com.velvomex.features.autostash.shared.setschedule.ui.mvp.delegate.AutostashButtonGroupDelegate
import com.velvomex.features.autostash.shared.setschedule.ui.mvvm.model.ConfirmSetScheduleUiState
import com.velvomex.features.autostash.shared.setschedule.ui.mvvm.model.ScheduleModelBinder
import com.velvomex.features.autostash.shared.setschedule.ui.mvvm.viewmodel.ConfirmSetScheduleViewModel
import com.velvomex.features.bottomsheet.ui.extensions.dismissBottomSheet
import com.velvomex.features.bottomsheet.ui.extensions.showBottomSheet
import com.velvomex.toolbar.extensions.setListener
import com.velvomex.ui.core.alert.extensions.showAlertFragment
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.ui.core.binding.distinctUntilChanged
import com.velvomex.ui.core.binding.navigateBackAndInvoke
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.ui.core.extensions.on
import com.velvomex.ui.core.progress.extensions.bindProgress
import com.velvomex.ui.core.viewmodel.bindButtonGroup
import com.velvomex.ui.core.viewmodel.bindCta
import com.velvomex.utils.getKClassName
import javax.inject.Inject
import kotlinx.coroutines.launch

class ConfirmSetScheduleFragment :
    Hilt_ConfirmSetScheduleFragment() {

    private var adapter: DiffAdapter by FragmentViewProperty { DiffAdapter() }
    /**
     * Set in onCreateView and read by onViewCreated and bindState, so it must be assigned before
     * either of them runs.
     */
    private var binding: AutostashFragmentConfirmationBinding by FragmentViewProperty<AutostashFragmentConfirmationBinding>(null)
    private var buttonGroupDelegate: AutostashButtonGroupDelegate by FragmentViewProperty<AutostashButtonGroupDelegate>(null)

    private val viewModel: ConfirmSetScheduleViewModel by viewModels()

    @Inject
    lateinit var completeListener: ScheduleModelBinder

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = AutostashFragmentConfirmationBinding.inflate(
            inflater, container, false
    ).apply { binding = this }.root


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Created before collection starts, because bindState passes this delegate to
        // bindButtonGroup and calls setSecondaryVisible on it.
        buttonGroupDelegate = AutostashButtonGroupDelegate(view, requireActivity())

        binding.itemList.adapter = adapter
        binding.itemList.layoutManager = LinearLayoutManager(context)

        // The collection runs in the view lifecycle's scope, so it stops when the view is
        // destroyed rather than when the fragment is.
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels the collection when the view drops below STARTED and
            // restarts it on return, so no state is bound to a stopped view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                        bindState(state)
                    }
                }
            }
    }


    private fun bindState(state: ConfirmSetScheduleUiState) {
        // Each chained call hands one model from the state to its UI helper, and the footer
        // disclosure cell reaches the adapter as a one-element list.
        FragmentViewBinder(this)
            .bindProgress(state.progressModel)
            .setListener(state.toolbarModel)
            .showAlertFragment(state.alertModel)
            .navigateBackAndInvoke(state.navigateBack)
            .showBottomSheet(state.bottomSheetModel)
            .bindButtonGroup(buttonGroupDelegate, state.navigationButtonGroup)
            .dismissBottomSheet(state.dismissBottomSheet)
            .distinctUntilChanged(
                state.footerDisclosureCell
            ) { adapter.updateCells(listOf(it)) }

        // These text fields are rewritten on every state, not only when their values change.
        binding.valueTwo.text = state.ticket
        binding.valueFour.text = state.total
        binding.headerTwo.text = state.source

        buttonGroupDelegate.setSecondaryVisible(state.isNavigationButtonVisible)

        binding.editTextView.bindCta(state.editCta)
        (binding.separatorTwo as Button).bindCta(state.skipCta)

        state.confirmSetScheduleComplete.on {
            completeListener.bind(it)
        }
    }

    companion object {

        /**
         * Computed once when the companion object is initialised, then returned unchanged by
         * getTag.
         */
        private val TAG = getKClassName(ConfirmSetScheduleFragment::class)

        fun getTag() = TAG

        /**
         * No arguments Bundle is attached, so the fragment gets all of its content from the view
         * model's state.
         */
        fun newInstance() = ConfirmSetScheduleFragment()
    }

}
