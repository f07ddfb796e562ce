/*
 * Drives a presenter-backed screen from one binding holding a RecyclerView, a label used as a
 * subtitle, and primary and secondary buttons. onCreateView inflates the binding. onViewCreated
 * sets the DiffAdapter and a vertical LinearLayoutManager, then attaches the presenter. The
 * presenter fills the list, the button texts and actions, and the subtitle through the
 * RetireSubtitleView methods, while onStart and onStop forward to it.
 */
package com.velvomex.productaddon.retire.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.applegacy.databinding.RecyclerSecondaryBinding
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.productaddon.retire.ui.mvp.contract.RetireSubtitleView
import com.velvomex.productaddon.retire.ui.mvp.presenter.RetireAddOnFundingPresenter
import com.velvomex.utils.getKClassName
import javax.inject.Inject

class RetireAddOnFundingFragment : Hilt_RetireAddOnFundingFragment(), RetireSubtitleView {

    companion object {
        private val TAG = getKClassName(RetireAddOnFundingFragment::class)

        fun getTag() = TAG

        fun newInstance() = RetireAddOnFundingFragment()
    }

    @Inject
    lateinit var adapter: DiffAdapter

    @Inject
    internal lateinit var presenter: RetireAddOnFundingPresenter

    private val subscriptions = DelegateHolder()
    /**
     * Assigned in onCreateView and read by each view method below. Its delegate is registered with
     * subscriptions, which onDestroyView resets before calling the presenter.
     */
    private var binding: RecyclerSecondaryBinding by LateInitProperty<RecyclerSecondaryBinding>(subscriptions)

    private fun onPrimaryClick(clickListener: () -> Unit, view: View) {
        clickListener.invoke()
    }

    private fun onSecondaryClick(clickListener: () -> Unit, view: View) {
        clickListener.invoke()
    }

    override fun scheduleAction(stringId: Int, clickListener: () -> Unit) {
        // getString requires an attached fragment. Repeated calls overwrite both the text and the
        // listener, so only the last clickListener stays wired.
        binding.secondaryButton.text = getString(stringId)
        binding.secondaryButton.setOnClickListener { onSecondaryClick(clickListener, it) }
    }

    override fun closeScreen() {
        adapter.refresh()
    }

    override fun setClickAction(stringId: Int, clickListener: () -> Unit) {
        // Same rule as the secondary button: the text comes from a resource id, and a second call
        // replaces the first listener.
        binding.primaryButton.text = getString(stringId)
        binding.primaryButton.setOnClickListener { onPrimaryClick(clickListener, it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RecyclerSecondaryBinding.inflate(inflater, container, false)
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
        // Attached only after the adapter and layout manager are set, so showItems calls from the
        // presenter reach a configured list.
        presenter.attachView(this)
    }

    override fun showItems(cellModels: List<*>) {
        // filterIsInstance drops nulls and any non-CellModel entries while keeping order, so an
        // empty or fully mismatched input yields an empty list.
        adapter.updateCells(cellModels.filterIsInstance<CellModel>())
    }

    override fun setSubtitle(disclosure: CharSequence) {
        // Only the label text is set here, with no movement method, so this call adds no click
        // handling for links in disclosure.
        binding.label.text = disclosure
    }
}
