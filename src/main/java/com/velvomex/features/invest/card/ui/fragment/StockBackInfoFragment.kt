/*
 * Shows a vertical list of cells supplied by an injected presenter through CardBannerView. In
 * onViewCreated, the recycler view gets the injected DiffAdapter and a LinearLayoutManager before
 * the presenter is attached, so items pushed to showItems have a list ready to receive them.
 * onStart starts the presenter, onStop calls its onDestroy, and onDestroyView calls its onStop.
 * showItems passes on only CellModel entries, and showBanner opens the given link through the
 * router from the host activity.
 */
package com.velvomex.features.invest.card.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewBinding
import com.velvomex.features.invest.card.ui.mvp.contract.CardBannerView
import com.velvomex.features.invest.card.ui.mvp.presenter.StockBackInfoPresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.AppRouter
import com.velvomex.router.model.WebViewModel
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class StockBackInfoFragment : Hilt_StockBackInfoFragment(), CardBannerView {

    @Inject
    lateinit var presenter: StockBackInfoPresenter

    @Inject
    lateinit var cellAdapter: DiffAdapter

    @Inject
    lateinit var router: AppRouter

    private val delegateHolder = DelegateHolder()
    private var binding: FragmentBaseRecyclerViewBinding by LateInitProperty(delegateHolder)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBaseRecyclerViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = cellAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The presenter is attached once for each created view, after the adapter is in place.
        presenter.attachView(this)
    }

    override fun showBanner(model: WebViewModel) {
        // requireActivity throws if the fragment is not attached to an activity when the presenter
        // calls this.
        router.openResolvedLink(requireActivity(), model)
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onDestroyView() {
        // Here the binding holder is reset before the presenter is stopped.
        delegateHolder.reset()
        presenter.onStop()
        super.onDestroyView()
    }

    override fun onStop() {
        presenter.onDestroy()
        super.onStop()
    }

    override fun showItems(cellModels: List<*>) {
        // Entries of any other type, and nulls, are dropped without error; for example [cellA,
        // null, "x"] reaches the adapter as [cellA].
        cellAdapter.updateCells(cellModels.filterIsInstance<CellModel>())
    }

    companion object {
        private val TAG: String = getKClassName(StockBackInfoFragment::class)

        fun getTag(): String = TAG

        /**
         * No arguments are needed, because all content comes from the presenter.
         */
        fun newInstance(): StockBackInfoFragment = StockBackInfoFragment()
    }
}
