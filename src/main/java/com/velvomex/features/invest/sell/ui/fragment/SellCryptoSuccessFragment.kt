/*
 * Shows the screen that follows a crypto sell as a recycler list with one primary button, and
 * leaves every content decision to the injected presenter. onCreateView inflates the binding and
 * onViewCreated gives the recycler the injected adapter before attaching itself to the presenter.
 * Later, onStart lets the presenter fill the view through showPrimaryCta and renderCells. The
 * binding is held by a ViewDelegate registered with viewLifecycle, and onDestroyView disposes that
 * manager after tearing down the presenter.
 */
package com.velvomex.features.invest.sell.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewPrimaryWithCtaBinding
import com.velvomex.features.invest.sell.ui.mvp.contract.SellCryptoSuccessContract
import com.velvomex.features.invest.sell.ui.mvp.presenter.SellCryptoSuccessPresenter
import com.velvomex.mvp.DisposableManager
import com.velvomex.mvp.ViewDelegate
import com.velvomex.utils.tagFor
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class SellCryptoSuccessFragment :
    Hilt_SellCryptoSuccessFragment(),
    SellCryptoSuccessContract.View {
    @Inject
    lateinit var presenter: SellCryptoSuccessPresenter

    @Inject
    lateinit var adapter: DiffAdapter

    /**
     * The binding delegate is registered here, so disposing this in onDestroyView ends the binding
     * together with the view hierarchy rather than with the fragment.
     */
    private val viewLifecycle = DisposableManager()
    private val bindingDelegate = ViewDelegate<FragmentBaseRecyclerViewPrimaryWithCtaBinding>(viewLifecycle)
    /**
     * Assigned in onCreateView; every other read here comes later, in onViewCreated or in
     * presenter callbacks triggered from onStart.
     */
    private var binding by bindingDelegate

    companion object {
        val tag = tagFor(SellCryptoSuccessFragment::class)

        fun newInstance(): SellCryptoSuccessFragment {
            return SellCryptoSuccessFragment()
        }
    }

    override fun showPrimaryCta(
        stringId: Int,
        clickListener: () -> Unit,
    ) {
        // The presenter passes a string resource id, which is resolved here against the fragment's
        // context.
        binding.primaryCta.text = getString(stringId)
        binding.primaryCta.setOnClickListener {
            clickListener()
        }
    }

    override fun renderCells(cellModels: List<RecyclerCell>) {
        // The adapter receives the whole list each time, and the presenter rebuilds it on every
        // onStart.
        adapter.setCells(cellModels)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Passing false leaves attaching the root to the fragment machinery, which adds the
        // returned view itself.
        binding = FragmentBaseRecyclerViewPrimaryWithCtaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The presenter is torn down before the view delegates are disposed, so it drops its view
        // reference first.
        presenter.onDestroy()
        viewLifecycle.dispose()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // The presenter fills the view here, so the content is rebuilt each time the fragment
        // becomes visible again.
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onStop()
        super.onStop()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.overScrollMode = View.OVER_SCROLL_NEVER

        // Attaching last means the recycler already has its layout manager and adapter before
        // onStart triggers renderCells.
        presenter.attachView(this)
    }
}
