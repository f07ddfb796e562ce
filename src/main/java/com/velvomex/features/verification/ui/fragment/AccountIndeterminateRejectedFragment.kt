/*
 * Renders the indeterminate-rejected verification screen: a cell list over one button, both filled
 * by the injected AccountIndeterminateRejectedPresenter through the VerificationBaseView
 * callbacks. Unlike the other account screens here, it takes no router and has no navigation
 * method. The view is inflated in onCreateView. In onViewCreated the RecyclerView gets the
 * DiffAdapter and a vertical LinearLayoutManager, and attachView comes last.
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
import com.velvomex.features.verification.ui.mvp.contract.VerificationBaseView
import com.velvomex.features.verification.ui.mvp.presenter.AccountIndeterminateRejectedPresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class AccountIndeterminateRejectedFragment : Hilt_AccountIndeterminateRejectedFragment(), VerificationBaseView {

    @Inject lateinit var presenter: AccountIndeterminateRejectedPresenter

    @Inject lateinit var adapter: DiffAdapter

    private val disposables = DelegateHolder()
    private var binding by LateInitProperty<FragmentBaseRecyclerViewWithCtaBinding>(disposables)

    /**
     * filterIsInstance keeps only CellModel entries, in their original order. An empty list, or
     * one with no CellModel in it, passes an empty list to updateCells.
     */
    override fun showItems(cellModels: List<*>) = adapter.updateCells(cellModels.filterIsInstance<CellModel>())

    override fun setClickAction(stringId: Int, clickListener: () -> Unit) {
        binding.button.setText(stringId)
        binding.button.setOnClickListener { clickListener() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        binding = FragmentBaseRecyclerViewWithCtaBinding.inflate(inflater, container, false)
        return binding.root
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
        // Attaching after the adapter and layout manager are set means cells the presenter sends
        // at once have a configured RecyclerView to go into.
        presenter.attachView(this)
    }

    companion object {
        private val TAG = AccountIndeterminateRejectedFragment::class.getKClassName()

        fun getTag(): String = TAG

        fun newInstance(): AccountIndeterminateRejectedFragment {
            return AccountIndeterminateRejectedFragment()
        }
    }
}
