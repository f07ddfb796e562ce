/*
 * Shows an onboarding screen for a duplicate social security case: a list of cells built from a
 * CustomerContact passed in the arguments, a primary button that forwards to the view model's
 * login handler, and a secondary button that asks it to show a dialog. While the view is at least
 * STARTED, the fragment collects the view model's uiState and binds progress, toolbar,
 * notification and back navigation from each state. A contact-click event in the state opens
 * support through the injected ContactUtil. Callers create the fragment with newInstance, which
 * stores the contact under the "model" key that onViewCreated reads back.
 */
package com.velvomex.features.onboarding.shared.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewWithCtaAndSecondaryBinding as FragmentBaseRecyclerViewWithCtaAndSecondaryButtonBinding
import com.velvomex.designcomponents.dialogs.bindNotification
import com.velvomex.features.onboarding.shared.StringIds
import com.velvomex.features.onboarding.shared.ui.factory.OnboardingCellFactory
import com.velvomex.features.onboarding.shared.ui.mvvm.model.CustomerContact
import com.velvomex.features.onboarding.shared.ui.mvvm.model.DuplicateUiState
import com.velvomex.features.onboarding.shared.ui.mvvm.viewmodel.OnboardingSocialSecurityDuplicateViewModel
import com.velvomex.toolbar.extensions.setListener
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.ui.core.binding.navigateBackAndInvoke
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.ui.core.extensions.on
import com.velvomex.ui.core.extensions.setupRecyclerView
import com.velvomex.ui.core.functional.view.CloseView
import com.velvomex.ui.core.functional.view.ItemsView
import com.velvomex.ui.core.progress.extensions.bindProgress
import com.velvomex.utils.ContactUtil
import com.velvomex.utils.extension.returnFalseAfter
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class OnboardingSocialSecurityDuplicateFragment :
    Hilt_OnboardingSocialSecurityDuplicateFragment(),
    ItemsView,
    CloseView {

    private val viewModel: OnboardingSocialSecurityDuplicateViewModel by viewModels()

    private var adapter: DiffAdapter by FragmentViewProperty({ DiffAdapter() })

    @Inject lateinit var cellFactory: OnboardingCellFactory

    @Inject lateinit var contactUtil: ContactUtil

    /**
     * Starts as null and is assigned in onCreateView, so it must only be read after that, as
     * onViewCreated and bindState do.
     */
    private var binding by FragmentViewProperty<FragmentBaseRecyclerViewWithCtaAndSecondaryButtonBinding>(null)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBaseRecyclerViewWithCtaAndSecondaryButtonBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            // The home (up) item is passed to the view model's back tracking through
            // returnFalseAfter, and the Boolean it yields becomes the menu result.
            viewModel::trackBackClicked.returnFalseAfter()
        }

        else -> {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.setupRecyclerView(adapter)
        binding.firstButton.text = (getText(CommonStrings.primaryButtonText))
        binding.firstButton.setOnClickListener { viewModel.onLoginClicked() }
        binding.secondButton.text = getText(StringIds.stringLearnMore)
        binding.secondButton.setOnClickListener { viewModel.showDuplicateDialog() }

        // The view's lifecycle owner is used rather than the fragment itself, so collection
        // belongs to the current view and ends when that view is destroyed.
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the view drops below STARTED and restarts
            // it on return, so no state is bound while the screen is stopped.
            owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect(::bindState)
            }
        }

        // Cells are built once per view creation; newInstance accepts a null contact, so
        // getParcelable can hand null to the factory.
        showItems(
            cellFactory.createCells(
                context = requireContext(),
                customerContact = requireArguments().getParcelable("model"),
                onCustomerContactClick = viewModel::onCallCustomerContact
            )
        )
    }

    private fun bindState(state: DuplicateUiState) {
        // Each binder takes its own part of the same state, and the builder ends by applying the
        // back-navigation request.
        FragmentViewBinder(this)
            .bindProgress(state.progressModel)
            .setListener(state.toolbarModel)
            .bindNotification(state.notificationDialogModel)
            .navigateBackAndInvoke(state.navigateBack)

        // A contact-click event in the state opens support; this is separate from
        // onCallCustomerContact, which only reports the click to the view model.
        state.callCustomerContactClicked.on { openContactSupport() }
    }

    override fun showItems(cellModels: List<*>) {
        // ItemsView passes an untyped list, so it is cast to cells for the adapter without
        // checking each element.
        @Suppress("UNCHECKED_CAST")
        adapter.updateCells(cellModels as List<Cell<*>>)
    }

    override fun closeScreen() {
        adapter.refresh()
    }

    private fun openContactSupport() {
        contactUtil.contactSupport()
    }

    companion object {

        /**
         * Computed once from the class name and returned by getTag.
         */
        private val tag = OnboardingSocialSecurityDuplicateFragment::class.getKClassName()

        /**
         * Provides the [OnboardingSocialSecurityDuplicateFragment] with [contact] for [CustomerContact].
         */
        fun newInstance(contact: CustomerContact?): OnboardingSocialSecurityDuplicateFragment =
            OnboardingSocialSecurityDuplicateFragment()
                .apply { arguments = bundleOf("model" to contact) }

        /**
         * Provides tag name
         */
        fun getTag(): String = tag
    }
}
