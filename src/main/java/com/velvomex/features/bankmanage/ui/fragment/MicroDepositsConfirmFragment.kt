/*
 * Drives the screen where the user confirms micro-deposit amounts: a list of cells, a primary
 * button and a secondary button, all controlled by MicroDepositConfirmPresenter. The "origin"
 * argument becomes the presenter's accountId before the presenter starts. The primary button
 * defaults to verifyAmounts, but the presenter can relabel and rewire both buttons through
 * onAction and scheduleAction, or hide the secondary one with showRetry. The binding is stored
 * when the view is inflated and is read by every callback afterwards. A help menu provider is
 * added to the activity only between onStart and onStop.
 */
package com.velvomex.features.bankmanage.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewWithCtaAndSecondaryBinding
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogView
import com.velvomex.features.bankmanage.ui.mvp.contract.BankManageContract
import com.velvomex.features.bankmanage.ui.mvp.presenter.MicroDepositConfirmPresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.viewmodel.UiText
import com.velvomex.utils.ClassNameUtils
import com.velvomex.utils.HelpMenuProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class MicroDepositsConfirmFragment : Hilt_MicroDepositsConfirmFragment(),
    BankManageContract.View2 {

    companion object {
        // The tag is derived from the contract class, not from this fragment.
        private val TAG = ClassNameUtils.getCanonicalName(BankManageContract::class.java)
        fun getLogTag() = TAG

        /**
         * The string is stored under "origin" and later assigned to presenter.accountId in
         * onViewCreated.
         */
        fun newInstance(origin: String): MicroDepositsConfirmFragment =
            MicroDepositsConfirmFragment().apply {
                arguments = bundleOf("origin" to origin)
            }
    }

    private val holder = DelegateHolder()
    /**
     * binding is assigned in onCreateView, so it must not be read before that point.
     */
    private var binding: FragmentBaseRecyclerViewWithCtaAndSecondaryBinding by LateInitProperty(holder)

    @Inject
    internal lateinit var bottomSheetViewNew: BottomSheetDialogView

    /**
     * When the provider initialises, the presenter re-renders the cells. It is registered on the
     * activity in onStart and removed again in onStop.
     */
    private val menuProvider = HelpMenuProvider { presenter.renderCells() }

    @Inject
    internal lateinit var adapter: DiffAdapter

    @Inject
    internal lateinit var presenter: MicroDepositConfirmPresenter

    override fun setLayout(model: BottomSheetModel) =
        bottomSheetViewNew.showDialog(childFragmentManager, model)

    /**
     * This overrides the verifyAmounts listener set in onViewCreated. Because presenter.onStart
     * runs after that default is set, a call made during start wins.
     */
    override fun onAction(stringId: Int, clickListener: () -> Unit) {
        binding.firstButton.setText(stringId)
        binding.firstButton.setOnClickListener {
            clickListener()
        }
    }

    /**
     * This affects only the second button's text and listener; its visibility is left unchanged.
     */
    override fun scheduleAction(stringId: Int, clickListener: () -> Unit) {
        binding.secondButton.setText(stringId)
        binding.secondButton.setOnClickListener {
            clickListener()
        }
    }

    /**
     * Only the secondary button is hidden; the primary button and the list are left as they are.
     */
    override fun showRetry() {
        binding.secondButton.visibility = View.GONE
    }

    override fun closeScreen() {
        // The back dispatcher is used so that closing goes through the same handling as a system
        // back press.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    override fun showMessage(title: String, message: String) {
        // The plain strings are wrapped as CharSequenceText for the alert model.
        alertUtils.showAlert(
            this,
            AlertModel(
                title = UiText.CharSequenceText(title),
                message = UiText.CharSequenceText(message)
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentBaseRecyclerViewWithCtaAndSecondaryBinding.inflate(inflater, container, false)
        .apply {
            binding = this
        }
        .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter.attachView(this)

        // A missing argument becomes an empty string. accountId is set before presenter.onStart so
        // the presenter has it when it starts, even though the view is already attached.
        presenter.accountId = requireArguments().getString("origin").orEmpty()

        binding.recyclerView.apply {
            adapter = this@MicroDepositsConfirmFragment.adapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        // This is only a default; a later onAction call replaces it.
        binding.firstButton.setOnClickListener {
            presenter.verifyAmounts()
        }

        // The presenter is started once per view creation, paired with onStop in onDestroyView.
        presenter.onStart()
    }

    override fun showItems(cellModels: List<*>) {
        // Any non-Cell entries are filtered out before the adapter computes its diff.
        adapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
    }

    override fun onStart() {
        super.onStart()

        // The provider is added through the activity, so the help menu is present only while this
        // fragment is started.
        requireActivity().addMenuProvider(menuProvider)
    }

    override fun onStop() {
        requireActivity().removeMenuProvider(menuProvider)

        super.onStop()
    }

    override fun onDestroyView() {
        presenter.onStop()

        super.onDestroyView()
    }
}
