/*
 * Shows a presenter-driven list with one call-to-action button in the shared recycler-with-CTA
 * layout. After inflating the layout, the fragment sets the injected adapter and a vertical linear
 * layout manager on the list. It then attaches itself to the presenter, which sends back the
 * cells, the button text, the click handler and the enabled state. Start, stop and view teardown
 * are all forwarded to the presenter.
 */
package com.velvomex.features.settings.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewPrimaryWithCtaBinding
import com.velvomex.designcomponents.recyclerview.DiffAdapter
import com.velvomex.features.settings.ui.mvp.contract.SettingsBillingFrequencyView
import com.velvomex.features.settings.ui.mvp.presenter.SettingsBillingFrequencyPresenter
import com.velvomex.mvp.ViewDelegate
import com.velvomex.mvp.ViewStore
import com.velvomex.utils.tagOf
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class SettingsBillingFrequencyFragment :
    Hilt_SettingsBillingFrequencyFragment(),
    SettingsBillingFrequencyView {

    companion object {
        private val TAG = tagOf(SettingsBillingFrequencyFragment::class)
    }

    @Inject lateinit var adapter: DiffAdapter
    @Inject lateinit var presenter: SettingsBillingFrequencyPresenter
    private val bindingHolder = ViewStore()
    private val bindingDelegate = ViewDelegate<FragmentBaseRecyclerViewPrimaryWithCtaBinding>(bindingHolder)
    /**
     * Stored through bindingDelegate in bindingHolder and set in onCreateView, so any member that
     * reads it must run after the view is created.
     */
    private var binding: FragmentBaseRecyclerViewPrimaryWithCtaBinding by bindingDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentBaseRecyclerViewPrimaryWithCtaBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        // Called before super.onDestroyView, while the view and its binding still exist.
        presenter.releaseSubscriptions()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onStop()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this.context)

        // Attached last, after the adapter and layout manager are set, so any cells or CTA state
        // the presenter sends on attach reach a fully configured list.
        presenter.attachView(this)
    }

    override fun showCta(buttonRes: Int, callback: () -> Unit) {
        binding.ctaButton.setText(buttonRes)
        // Each call replaces the previous click listener, so only the most recent callback runs.
        binding.ctaButton.setOnClickListener { callback() }
    }

    override fun setCtaEnabled(isEnabled: Boolean) {
        binding.ctaButton.isEnabled = isEnabled
    }

    override fun setCellModels(cellModels: List<Any>) {
        adapter.updateCells(cellModels)
    }
}
