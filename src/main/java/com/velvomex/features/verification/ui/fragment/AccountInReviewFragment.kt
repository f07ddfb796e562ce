/*
 * Shows a verification status screen as a list of cells above one call-to-action button. The
 * injected AccountInReviewPresenter supplies the cells, the button's label and action, and web
 * links to open. The fragment inflates the shared recycler-with-button layout and wires the
 * RecyclerView to the injected DiffAdapter. Only then does it attach itself to the presenter, so
 * anything pushed on attach lands in a ready list, and navigation requests go to AppRouter.
 */
package com.velvomex.features.verification.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewWithCtaBinding
import com.velvomex.features.verification.ui.mvp.contract.VerificationRouteContract
import com.velvomex.features.verification.ui.mvp.presenter.AccountInReviewPresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.AppRouter
import com.velvomex.router.model.WebViewModel
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class AccountInReviewFragment : Hilt_AccountInReviewFragment(), VerificationRouteContract {

    @Inject lateinit var presenter: AccountInReviewPresenter

    @Inject lateinit var adapter: DiffAdapter

    @Inject lateinit var router: AppRouter

    private val disposables = DelegateHolder()
    /**
     * Assigned in onCreateView. The delegate is registered with disposables, which onDestroyView
     * resets, so reads belong between those two callbacks.
     */
    private var binding by LateInitProperty<FragmentBaseRecyclerViewWithCtaBinding>(disposables)

    /**
     * Elements that are not CellModel are dropped without error, so [cellA, "x", cellB] reaches
     * the adapter as [cellA, cellB].
     */
    override fun showItems(cellModels: List<*>) = adapter.updateCells(cellModels.filterIsInstance<CellModel>())

    override fun setClickAction(stringId: Int, clickListener: () -> Unit) {
        binding.button.setText(stringId)
        // Each call replaces the earlier listener, so only the latest action runs on tap.
        binding.button.setOnClickListener { clickListener() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBaseRecyclerViewWithCtaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun navigate(model: WebViewModel) {
        // requireContext throws IllegalStateException if the fragment is not attached when the
        // presenter asks to navigate.
        router.openResolvedLink(requireContext(), model)
    }

    override fun onDestroyView() {
        disposables.reset()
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
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        presenter.attachView(this)
    }

    companion object {
        private val TAG = AccountInReviewFragment::class.getKClassName()

        fun getTag(): String = TAG

        fun newInstance(): AccountInReviewFragment = AccountInReviewFragment()
    }
}
