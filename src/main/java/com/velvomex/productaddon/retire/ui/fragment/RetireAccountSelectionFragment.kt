/*
 * Hosts a presenter-driven screen built from one inflated binding: a RecyclerView fed through a
 * DiffAdapter, a text label, a primary and a secondary button, plus glossary bottom sheets.
 * onCreateView inflates the binding, and onViewCreated wires the list and then attaches the
 * presenter. From then on the presenter pushes content back through the RetireScreenView methods.
 * onStart and onStop forward to the presenter, and onDestroyView resets the holder that the
 * binding delegate is registered with.
 */
package com.velvomex.productaddon.retire.ui.fragment

import android.os.Bundle
import android.text.method.MovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.applegacy.databinding.RecyclerButtonsBinding
import com.velvomex.base.ui.controller.GlossaryBottomSheetController
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.productaddon.retire.ui.mvp.contract.RetireScreenView
import com.velvomex.productaddon.retire.ui.mvp.presenter.RetireAccountSelectionPresenter
import com.velvomex.utils.getKClassName
import com.velvomex.utils.ui.GlossaryState
import javax.inject.Inject

class RetireAccountSelectionFragment : Hilt_RetireAccountSelectionFragment(), RetireScreenView {

    companion object {
        /**
         * Computed once from the class reference. getTag returns this same value, and newInstance
         * builds a fresh fragment with no arguments.
         */
        private val TAG = getKClassName(RetireAccountSelectionFragment::class)

        fun getTag() = TAG

        fun newInstance() = RetireAccountSelectionFragment()
    }

    @Inject
    lateinit var adapter: DiffAdapter

    @Inject
    internal lateinit var presenter: RetireAccountSelectionPresenter

    @Inject
    lateinit var glossaryViewController: GlossaryBottomSheetController

    private val subscriptions = DelegateHolder()
    /**
     * Assigned in onCreateView and read by every view method below. Its delegate is registered
     * with subscriptions, which onDestroyView resets.
     */
    private var binding: RecyclerButtonsBinding by LateInitProperty<RecyclerButtonsBinding>(subscriptions)

    private fun onPrimaryClick(clickListener: () -> Unit, view: View) {
        clickListener.invoke()
    }

    private fun onSecondaryClick(clickListener: () -> Unit, view: View) {
        clickListener.invoke()
    }

    override fun setLoading(isEnabled: Boolean) {
        binding.primaryButton.isEnabled = isEnabled
    }

    override fun scheduleAction(stringId: Int, clickListener: () -> Unit) {
        // getString needs the fragment attached to a context and throws otherwise. Each call
        // replaces the earlier listener, so only the latest clickListener fires.
        binding.secondaryButton.text = getString(stringId)
        binding.secondaryButton.setOnClickListener { onSecondaryClick(clickListener, it) }
    }

    override fun finish() {
        requireActivity().finish()
    }

    override fun closeScreen() {
        adapter.refresh()
    }

    override fun setClickAction(stringId: Int, clickListener: () -> Unit) {
        binding.primaryButton.text = getString(stringId)
        binding.primaryButton.setOnClickListener { onPrimaryClick(clickListener, it) }
    }

    override fun onResult(viewModel: GlossaryState) {
        // Uses childFragmentManager, so the glossary sheet is hosted by this fragment rather than
        // the activity.
        glossaryViewController.showGlossary(childFragmentManager, viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RecyclerButtonsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        subscriptions.reset()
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
        binding.list.adapter = adapter
        binding.list.layoutManager = LinearLayoutManager(context)
        // The list already has its adapter and layout manager at this point, so any showItems call
        // made once the presenter is attached lands on a wired list.
        presenter.attachView(this)
    }

    override fun showItems(cellModels: List<*>) {
        // Keeps only CellModel entries in their original order, dropping nulls and other types.
        // For example, two cells and one string pass on two cells, and an empty input passes an
        // empty list.
        adapter.updateCells(cellModels.filterIsInstance<CellModel>())
    }

    override fun setTextWithMovement(text: CharSequence, movementMethod: MovementMethod) {
        binding.label.text = text
        binding.label.movementMethod = movementMethod
    }
}
