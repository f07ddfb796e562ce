/*
 * Shows the card activation success screen as a vertical list of cells from the presenter, and
 * opens links the presenter resolves through AppRouter. A required origin string travels in the
 * arguments. After attaching, onViewCreated hands it to the presenter, then wires the list.
 * Presenter start and stop follow onStart, onStop and onDestroyView.
 */
package com.velvomex.features.checking.cardactivation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.databinding.RecyclerBinding
import com.velvomex.features.checking.cardactivation.ui.mvp.contract.CardActivationRouterView
import com.velvomex.features.checking.cardactivation.ui.mvp.presenter.CardActivationSuccessPresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.AppRouter
import com.velvomex.router.model.WebViewModel
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CardActivationSuccessFragment : Hilt_CardActivationSuccessFragment(),
    CardActivationRouterView {

    companion object {
        val tag = CardActivationSuccessFragment::class.getKClassName()

        /**
         * The origin is stored under "origin" and read back in onViewCreated.
         */
        fun newInstance(origin: String) =
            CardActivationSuccessFragment().apply { arguments = bundleOf("origin" to origin) }
    }

    private val delegateHolder = DelegateHolder()

    private var binding: RecyclerBinding by LateInitProperty(delegateHolder)

    @Inject
    lateinit var presenter: CardActivationSuccessPresenter

    @Inject
    lateinit var adapter: DiffAdapter

    @Inject
    lateinit var router: AppRouter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecyclerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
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
        presenter.attachView(this)
        // The !! throws when the argument is absent. This runs each time the view is recreated, so
        // the presenter receives the origin again after every attachView.
        presenter.provideOrigin(requireArguments().getString("origin")!!)
        // LinearLayoutManager defaults to a vertical list.
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
    }

    override fun showItems(cellModels: List<*>) {
        adapter.updateCells(cellModels.filterIsInstance<CellModel>())
    }

    override fun showRoute(model: WebViewModel) {
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the presenter routes.
        router.openResolvedLink(requireContext(), model)
    }
}
