/*
 * Shows profile cells from ReOpenContentMoatUpdateProfilePresenter in a RecyclerView, with one
 * action button whose taps call presenter.submit. The binding is created in onCreateView and held
 * through LateInitProperty. The layout manager, adapter and click listener are all in place before
 * attachView, so the presenter can push cells or button text straight away through
 * ContentMoatScreenView.
 */
package com.velvomex.features.reopen.contentmoat.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.designcomponents.dialogs.DialogShower
import com.velvomex.features.reopen.contentmoat.ui.mvp.contract.ContentMoatScreenView
import com.velvomex.features.reopen.contentmoat.ui.mvp.presenter.ReOpenContentMoatUpdateProfilePresenter
import com.velvomex.features.reopen.shared.databinding.ReopenSharedFragmentReopenContentMoatUpdateProfileBinding
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.utils.KeyboardUtils
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Fragment for updating the profile.
 */
@AndroidEntryPoint
internal class ReOpenContentMoatUpdateProfileFragment :
    Hilt_ReOpenContentMoatUpdateProfileFragment(),
    ContentMoatScreenView {
    private val subscriptions = DelegateHolder()
    /**
     * Assigned in onCreateView and read by the view callbacks, so they are valid only while the
     * view exists.
     */
    private var binding: ReopenSharedFragmentReopenContentMoatUpdateProfileBinding by LateInitProperty(subscriptions)

    /**
     * The presenter for driving this view
     */
    @Inject
    lateinit var presenter: ReOpenContentMoatUpdateProfilePresenter

    /**
     * The adapter for the recycler view.
     */
    @Inject
    lateinit var adapter: DiffAdapter

    /**
     * Called with requireView, so hiding the keyboard works only while this fragment's view
     * exists.
     */
    @Inject
    lateinit var keyboardUtils: KeyboardUtils

    @Inject
    lateinit var dialogs: DialogShower

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ReopenSharedFragmentReopenContentMoatUpdateProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the nullable context, which is non-null here because onViewCreated runs while the
        // fragment is attached.
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // Each tap calls submit; nothing here disables the button, so repeated taps each reach the
        // presenter.
        binding.actionButton.setOnClickListener { presenter.submit() }
        presenter.attachView(this)
    }

    override fun showItems(cellModels: List<Any>) {
        adapter.updateCells(cellModels)
    }

    override fun closeScreen() {
        adapter.refresh()
    }

    override fun showMessage(text: String) {
        // Replaces the action button's label with the given text.
        binding.actionButton.setText(text)
    }

    override fun showEmpty() {
        // requireView throws IllegalStateException if this is called after the view is destroyed.
        keyboardUtils.hideKeyboard(requireView())
    }

    override fun onDestroyView() {
        // Presenter teardown runs before the framework's onDestroyView.
        presenter.onDestroy()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // The presenter starts after super.onStart and stops before super.onStop.
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onStop()
        super.onStop()
    }

    /**
     * The fragment factory for this fragment.
     */
    companion object {
        /**
         * Create a new instance of [ReOpenContentMoatUpdateProfileFragment].
         */
        fun newInstance(): ReOpenContentMoatUpdateProfileFragment = ReOpenContentMoatUpdateProfileFragment()

        /**
         * The log tag.
         */
        val logTag: String = ReOpenContentMoatUpdateProfileFragment::class.getKClassName()
    }
}
