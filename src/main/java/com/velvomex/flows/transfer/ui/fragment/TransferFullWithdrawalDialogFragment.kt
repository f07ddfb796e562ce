/*
 * Shows a dialog holding a cell list, a progress overlay and a tappable logo, sized to full width
 * with a transparent inset margin. The view binding created in onCreateView wires the logo click
 * to the presenter's negativeListener and the list to a DiffAdapter. The presenter is then
 * attached and drives items, alerts and the overlay through TransferSimpleView. Each onResume
 * reapplies the window size and background, and from onStart onward, lifecycle events are
 * forwarded to the presenter.
 */
package com.velvomex.flows.transfer.ui.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.flows.transfer.databinding.TransferListBinding
import com.velvomex.flows.transfer.ui.mvp.contract.TransferSimpleView
import com.velvomex.flows.transfer.ui.mvp.presenter.TransferFullWithdrawalPresenter
import com.velvomex.theme.rise.ThemeDrawableIds
import com.velvomex.ui.core.alert.AlertDisplayer
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.ui.core.progress.ProgressViewModel
import com.velvomex.utils.DimensionConverter
import com.velvomex.utils.getKClassName

/**
 * Full Withdrawal dialog fragment.
 */
internal class TransferFullWithdrawalDialogFragment :
    Hilt_TransferFullWithdrawalDialogFragment(),
    TransferSimpleView {

    /**
     * These lateinit collaborators must be set before onViewCreated or before the callbacks that
     * use them, or access throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: TransferFullWithdrawalPresenter
    lateinit var resourcesUtils: DimensionConverter
    lateinit var alertUtils: AlertDisplayer

    private var adapter by FragmentViewProperty { DiffAdapter() }

    /**
     * Assigned in onCreateView. onViewCreated, showProgress and refresh all read it and rely on
     * that assignment having happened.
     */
    private var binding by FragmentViewProperty<TransferListBinding>(null)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TransferListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            logoImage.setOnClickListener { presenter.negativeListener() }
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = adapter
        }
        // The presenter is attached after the click listener and adapter are in place, so its
        // first callbacks find a wired view.
        presenter.attachView(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, after the dialog has been shown, so its window exists and the size
        // and background are applied each time.
        resizeDialog()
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
        adapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
    }

    override fun showAlert(model: AlertModel) {
        alertUtils.showAlert(this, model)
    }

    override fun showProgress(model: ProgressViewModel) {
        // The model argument is not read; the only effect is that the included overlay becomes
        // visible.
        binding.includedLayout.root.visibility = View.VISIBLE
    }

    /**
     * Has the same effect as refresh: the included overlay is set to GONE.
     */
    override fun hideDialog() = refresh()

    override fun refresh() {
        binding.includedLayout.root.visibility = View.GONE
    }

    /**
     * Set the width and height of the dialog and give it a transparent, inset background.
     */
    private fun resizeDialog() {
        // requireDialog throws IllegalStateException when there is no dialog, and the !! throws
        // NullPointerException if the dialog has no window.
        val lp = requireDialog().window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Assigning the edited attributes back to the window is what makes it apply the new width
        // and height.
        requireDialog().window!!.attributes = lp

        // The inset is derived in two steps: the dimension resource is converted to dp, then to
        // pixels. For example, if the resource gives 4dp and 1dp maps to 3px, each of the four
        // sides is inset 12px, which leaves a transparent margin around the content.
        val inset = resourcesUtils.dpToPx(resourcesUtils.dimenResToDp(ThemeDrawableIds.dimenRadiusSmall))
        val backgroundDrawable = InsetDrawable(ColorDrawable(Color.TRANSPARENT), inset)
        requireDialog().window!!.setBackgroundDrawable(backgroundDrawable)
    }

    companion object {
        val TAG: String = TransferFullWithdrawalDialogFragment::class.getKClassName()

        fun newInstance(): TransferFullWithdrawalDialogFragment = TransferFullWithdrawalDialogFragment()
    }
}
