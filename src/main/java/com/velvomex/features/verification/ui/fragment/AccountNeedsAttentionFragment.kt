/*
 * Hosts the needs-attention verification screen, a list of cells with one action button beneath
 * it, driven by the injected AccountNeedsAttentionPresenter. The presenter talks back through
 * VerificationRouteActionContract. showItems fills the DiffAdapter, setClickAction labels and
 * wires the button, and openRoute hands a WebViewModel to AppRouter. Presenter lifecycle calls
 * follow the fragment's onStart, onStop and onDestroyView, and attachView runs at the end of
 * onViewCreated once the list is wired.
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
import com.velvomex.features.verification.ui.mvp.contract.VerificationRouteActionContract
import com.velvomex.features.verification.ui.mvp.presenter.AccountNeedsAttentionPresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.AppRouter
import com.velvomex.router.model.WebViewModel
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class AccountNeedsAttentionFragment : Hilt_AccountNeedsAttentionFragment(), VerificationRouteActionContract {

    @Inject lateinit var presenter: AccountNeedsAttentionPresenter

    @Inject lateinit var adapter: DiffAdapter

    @Inject lateinit var router: AppRouter

    private val disposables = DelegateHolder()
    private var binding by LateInitProperty<FragmentBaseRecyclerViewWithCtaBinding>(disposables)

    override fun showItems(cellModels: List<*>) = adapter.updateCells(cellModels.filterIsInstance<CellModel>())

    override fun setClickAction(stringId: Int, clickListener: () -> Unit) {
        binding.button.setText(stringId)
        // The lambda is wrapped rather than passed as the listener, so the clicked View is ignored
        // and clickListener takes no arguments.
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

    override fun openRoute(model: WebViewModel) {
        // requireContext throws IllegalStateException when the fragment is not attached, so
        // openRoute must only be called while it is.
        router.openResolvedLink(requireContext(), model)
    }

    override fun onDestroyView() {
        // The binding delegate was given this holder. Resetting it here ties the binding's
        // lifetime to the view rather than to the fragment instance.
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
        private val TAG = AccountNeedsAttentionFragment::class.getKClassName()

        fun getTag(): String = TAG

        fun newInstance(): AccountNeedsAttentionFragment {
            return AccountNeedsAttentionFragment()
        }
    }
}
