/*
 * Shows the cells supplied by PhoneNumberShowPresenter in a single RecyclerView and does no
 * formatting of its own. The view binding is stored through a LateInitProperty registered with
 * disposeBag, which onDestroyView resets. onViewCreated sets up the adapter, a default divider and
 * a vertical layout before it attaches the view to the presenter. From then on, any showItems call
 * reaches a list that is ready. The presenter's onStart runs on every resume, its onDestroy on
 * every pause, and its onStop when the view is torn down.
 */
package com.velvomex.alnozo.settings.ui.fragment

import com.velvomex.android.recyclerview.CellModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.applegacy.databinding.RecyclerViewBinding
import com.velvomex.designcomponents.recyclerview.decoration.DividerDecorationFactory
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.alnozo.settings.ui.mvp.contract.PhoneNumberShowView
import com.velvomex.alnozo.settings.ui.mvp.presenter.PhoneNumberShowPresenter
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Settings screen listing the phone number cells from PhoneNumberShowPresenter, the twin of
 * EmailShowFragment.
 */
@AndroidEntryPoint
class PhoneNumberShowFragment : Hilt_PhoneNumberShowFragment(), PhoneNumberShowView {
    /**
     * Reset first in onDestroyView, before the presenter is stopped.
     */
    private val disposeBag = DelegateHolder()
    private var binding: RecyclerViewBinding by LateInitProperty(disposeBag)

    @Inject lateinit var adapter: DiffAdapter

    @Inject internal lateinit var numberShowPresenter: PhoneNumberShowPresenter

    @Inject lateinit var recyclerDecorationFactory: DividerDecorationFactory

    companion object {
        val tag: String = getKClassName(PhoneNumberShowFragment::class)

        fun newInstance() = PhoneNumberShowFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RecyclerViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(recyclerDecorationFactory.createDefaultDecoration())
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // Attached last, after the list is fully set up, so the presenter can push items straight
        // away.
        numberShowPresenter.attachView(this)
    }

    override fun onResume() {
        super.onResume()
        numberShowPresenter.onStart()
    }

    override fun onPause() {
        // Runs before super.onPause, the reverse of onResume, which calls onStart after super.
        numberShowPresenter.onDestroy()
        super.onPause()
    }

    override fun onDestroyView() {
        // Releases the binding before the presenter is stopped and before the superclass tears the
        // view down.
        disposeBag.reset()
        numberShowPresenter.onStop()
        super.onDestroyView()
    }

    override fun showItems(cellModels: List<*>) {
        // Entries that aren't CellModel are dropped. For example, [cell, null, cell] reaches the
        // adapter as two cells.
        adapter.updateCells(cellModels.filterIsInstance<CellModel>())
    }
}
