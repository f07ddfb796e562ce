/*
 * Shows a list of cells and one call-to-action button, both filled in by an injected presenter
 * through the HomeStateView callbacks. The binding is inflated in onCreateView. In onViewCreated
 * the recycler view is wired to the injected adapter, and only then is the fragment attached to
 * the presenter, so any items the presenter sends find a ready list. The fragment's start and stop
 * are passed on to the presenter.
 */
package com.velvomex.features.checking.home.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewWithSecondaryCtaBinding
import com.velvomex.features.checking.home.ui.mvp.contract.HomeStateView
import com.velvomex.features.checking.home.ui.mvp.presenter.ErrorFragmentPresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.ui.core.viewmodel.Cta2
import com.velvomex.ui.core.viewmodel.bindCta
import com.velvomex.utils.getKClassName
import javax.inject.Inject

class ErrorFragment : Hilt_ErrorFragment(),
    HomeStateView {

    @Inject
    lateinit var presenter: ErrorFragmentPresenter
    @Inject
    lateinit var adapter: DiffAdapter

    private val disposables = DelegateHolder()
    /**
     * Registered with disposables, which onDestroyView resets, and set again in each onCreateView,
     * so the callbacks below must only run between onCreateView and onDestroyView.
     */
    private var binding by LateInitProperty<FragmentBaseRecyclerViewWithSecondaryCtaBinding>(disposables)

    override fun injectViewModel(cta: Cta2) {
        binding.ctaButton.run {
            bindCta(cta)
        }
    }

    override fun showItems(cellModels: List<*>) {
        // Items that are not Cell instances are dropped without notice, so a list with no Cell
        // hands the adapter an empty list.
        adapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBaseRecyclerViewWithSecondaryCtaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        presenter.onStop()
        disposables.reset()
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
        binding.run {
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = adapter
        }
        presenter.attachView(this)
    }

    companion object {
        val TAG = ErrorFragment::class.getKClassName()
        fun newInstance() = ErrorFragment()
    }
}
