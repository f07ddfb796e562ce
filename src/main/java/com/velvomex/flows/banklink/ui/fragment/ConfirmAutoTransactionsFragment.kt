/*
 * Hosts one bank-link screen made of a main RecyclerView and a footer RecyclerView. It reads a
 * FlowType from its arguments, passes it to the presenter, then attaches the presenter once the
 * views exist. The presenter drives the UI through the BankLinkScreenView calls: main cells go to
 * diffAdapter, footer cells go to footerAdapter, and bottom sheets go to the dialog controller.
 * The presenter is stopped in onDestroyView. newInstance and onCreate must agree on the argument
 * key.
 */
package com.velvomex.flows.banklink.ui.fragment

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewWithFooterBinding
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController
import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkScreenView
import com.velvomex.flows.banklink.ui.mvp.model.FlowType
import com.velvomex.flows.banklink.ui.mvp.presenter.ConfirmAutoTransactionsPresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.ui.core.extensions.setupRecyclerView
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class ConfirmAutoTransactionsFragment : Hilt_ConfirmAutoTransactionsFragment(), BankLinkScreenView {

    @Inject
    lateinit var presenter: ConfirmAutoTransactionsPresenter

    @Inject
    lateinit var diffAdapter: DiffAdapter

    @Inject
    lateinit var footerAdapter: DiffAdapter

    private val lifecycleHolder = DelegateHolder()
    /**
     * The binding is tied to lifecycleHolder through LateInitProperty and is only assigned in
     * onCreateView.
     */
    private var binding: FragmentBaseRecyclerViewWithFooterBinding by LateInitProperty(lifecycleHolder)

    @Inject
    lateinit var bottomSheetMenu: BottomSheetDialogController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On API 33 and above the typed getParcelable is used. Older versions use the deprecated
        // untyped call with a safe cast. requireArguments throws if no arguments were set, which
        // newInstance prevents.
        val flowType =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireArguments().getParcelable("FlowTypeArg", FlowType::class.java)
            } else {
                @Suppress("DEPRECATION")
                requireArguments().getParcelable<Parcelable>("FlowTypeArg") as? FlowType
            }
        // If the argument is missing or is not a FlowType, the presenter is never given a flow
        // type.
        flowType?.let { presenter.selectFlowType(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBaseRecyclerViewWithFooterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both adapters are bound to their lists before the presenter is attached and started.
        // That way any cells the presenter pushes from onStart land in adapters that are already
        // on screen.
        binding.footerRecyclerView.setupRecyclerView(
            adapter = footerAdapter,
        )

        binding.recyclerView.setupRecyclerView(
            adapter = diffAdapter,
        )

        presenter.apply {
            attachView(this@ConfirmAutoTransactionsFragment)
            onStart()
        }
    }

    override fun setLayout(model: BottomSheetModel) {
        // The sheet is shown on childFragmentManager, the same manager that dismiss uses.
        bottomSheetMenu.show(childFragmentManager, model)
    }

    override fun showItems(cellModels: List<*>) {
        // Entries that are not Cell instances are dropped without notice.
        diffAdapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
    }

    /**
     * Footer cells are replaced first, which can trigger a new footer layout. The footer's height
     * is only final after that layout.
     */
    override fun updateItems(cellModels: List<*>) {
        footerAdapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
        // Pad the list by the footer's height once the footer has been laid out.
        if (!binding.footerRecyclerView.isLaidOut ||
            binding.footerRecyclerView.isLayoutRequested
        ) {
            // Each listener removes itself on its first callback, so it runs exactly once. If this
            // method is called again before a layout happens, each call adds its own listener.
            binding.footerRecyclerView.addOnLayoutChangeListener(
                object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int,
                    ) = v!!.removeOnLayoutChangeListener(this).also {
                        // Only the bottom padding changes, keeping the other three sides. For
                        // example, a footer 120 px tall gives the main list 120 px of bottom
                        // padding.
                        binding.recyclerView.setPadding(
                            binding.recyclerView.paddingLeft,
                            binding.recyclerView.paddingTop,
                            binding.recyclerView.paddingRight,
                            binding.footerRecyclerView.height,
                        )
                    }
                },
            )
        } else {
            binding.recyclerView.setPadding(
                binding.recyclerView.paddingLeft,
                binding.recyclerView.paddingTop,
                binding.recyclerView.paddingRight,
                binding.footerRecyclerView.height,
            )
        }
    }

    override fun onDestroyView() {
        // Stopping the presenter before the view is destroyed mirrors the attach and start in
        // onViewCreated.
        presenter.onStop()
        super.onDestroyView()
    }

    /**
     * Retrying goes through the activity's back handling, as the bank link flow view does.
     */
    override fun retry() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    override fun dismiss() {
        bottomSheetMenu.dismiss(childFragmentManager)
    }

    companion object Factory {

        /**
         * A tag string built from the fragment's class.
         */
        val TAG: String = getKClassName(ConfirmAutoTransactionsFragment::class)

        fun newInstance(flowType: FlowType): ConfirmAutoTransactionsFragment {
            return ConfirmAutoTransactionsFragment().apply {
                // The key must match the "FlowTypeArg" read in onCreate, or the flow type never
                // reaches the presenter.
                arguments = bundleOf(
                    "FlowTypeArg" to flowType,
                )
            }
        }
    }
}
