/*
 * Shows the email editing screen as a RecyclerView of cells driven by EmailEditPresenter. The
 * presenter pushes cell lists through showItems into the DiffAdapter, and the action button
 * forwards to presenter.onEditorDone. The binding is held by a LateInitProperty tied to a
 * DelegateHolder. That holder is reset when the view is destroyed, before the presenter is torn
 * down.
 */
package com.velvomex.alnozo.settings.ui.fragment

import com.velvomex.android.recyclerview.CellModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.applegacy.ViewIds
import com.velvomex.applegacy.databinding.RecyclerButtonLayoutBinding
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.alnozo.settings.ui.mvp.contract.EmailEditView
import com.velvomex.alnozo.settings.ui.mvp.presenter.EmailEditPresenter
import com.velvomex.utils.KeyboardUtils
import com.velvomex.utils.getKClassName

class EmailEditFragment : Hilt_EmailEditFragment(),
    EmailEditView {

    lateinit var adapter: DiffAdapter
    lateinit var presenter: EmailEditPresenter
    lateinit var keyboardUtils: KeyboardUtils

    private val lifecycleHelper = DelegateHolder()
    /**
     * Assigned in onCreateView and read in onViewCreated.
     */
    private var binding: RecyclerButtonLayoutBinding by LateInitProperty(
        lifecycleHelper
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecyclerButtonLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        lifecycleHelper.reset()
        presenter.apply {
            onDestroy()
            onStop()
        }
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.itemList.apply {
            // Qualified with the fragment, because a bare adapter inside apply would refer to the
            // RecyclerView's own adapter property.
            adapter = this@EmailEditFragment.adapter
            // Likewise uses the fragment's context rather than the RecyclerView's.
            layoutManager = LinearLayoutManager(this@EmailEditFragment.context)
        }

        binding.actionButton.setOnClickListener {
            presenter.onEditorDone()
        }

        // Attached last, so the adapter and the button listener are in place before the presenter
        // can call showItems.
        presenter.attachView(this)
    }

    override fun setToolbarTitle(stringId: Int) {
        requireActivity().findViewById<TextView>(ViewIds.toolbar_title)
            .setText(stringId)
    }

    override fun showEmpty() {
        requireView().let(keyboardUtils::hideKeyboard)
    }

    override fun showItems(cellModels: List<*>) {
        // filterIsInstance drops nulls and any element that is not a CellModel, so [cellA, null,
        // "x"] becomes [cellA].
        adapter.updateCells(cellModels.filterIsInstance<CellModel>())
    }

    override fun closeScreen() {
        adapter.refresh()
    }

    companion object {
        private val TAG = EmailEditFragment::class.getKClassName()

        fun newInstance(): EmailEditFragment {
            // An empty Bundle is set, so arguments is not null when the fragment reads it.
            val args = Bundle()

            val fragment = EmailEditFragment()
            fragment.arguments = args
            return fragment
        }

        fun getLogTag(): String {
            return TAG
        }
    }
}
