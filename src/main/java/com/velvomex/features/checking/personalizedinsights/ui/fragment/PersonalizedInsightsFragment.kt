/*
 * Hosts a recycler view with a call-to-action button and lets an injected presenter drive it
 * through the view contract. The presenter pushes cell lists into the injected diffing adapter and
 * sets up the button, while the fragment only forwards lifecycle events. The order of steps
 * matters: the adapter is set on the list before the presenter is attached, and the binding holder
 * is cleared before the presenter is told the view is destroyed.
 */
package com.velvomex.features.checking.personalizedinsights.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewWithCtaBinding
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.designcomponents.recyclerview.DiffAdapter
import com.velvomex.features.checking.personalizedinsights.ui.mvp.contract.PersonalizedInsightsContract
import com.velvomex.features.checking.personalizedinsights.ui.mvp.presenter.PersonalizedInsightsPresenter
import com.velvomex.mvp.ViewLifecycleHolder
import com.velvomex.mvp.ViewLifecycleProperty
import com.velvomex.utils.LogTags
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PersonalizedInsightsFragment : Hilt_PersonalizedInsightsFragment(), PersonalizedInsightsContract.View {
    private val lifecycleHolder = ViewLifecycleHolder()
    /**
     * Backed by lifecycleHolder, which onDestroyView clears before it notifies the presenter.
     */
    private var binding: FragmentBaseRecyclerViewWithCtaBinding by ViewLifecycleProperty(lifecycleHolder)

    @Inject
    lateinit var presenter: PersonalizedInsightsPresenter

    @Inject
    lateinit var adapter: DiffAdapter

    override fun setCellModels(cellModels: List<CellModel>) {
        adapter.submitCells(cellModels)
    }

    override fun refreshCells() {
        adapter.refresh()
    }

    /**
     * Each call sets new text and replaces any earlier click listener on the button.
     */
    override fun showCta(stringId: Int, clickListener: () -> Unit) {
        binding.cta.setText(stringId)
        binding.cta.setOnClickListener { clickListener() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = FragmentBaseRecyclerViewWithCtaBinding.inflate(inflater, container, false).let {
        binding = it
        binding.root
    }

    override fun onDestroyView() {
        lifecycleHolder.clear()
        presenter.onDestroyView()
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
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // Attached last, so any cells the presenter submits go to an adapter that is already set
        // on the list.
        presenter.attachView(this)
    }

    companion object {
        private val TAG = LogTags.tagFor(PersonalizedInsightsFragment::class)

        fun getTag(): String = TAG

        /**
         * Takes no arguments. All of the screen's content comes from the presenter.
         */
        fun newInstance(): PersonalizedInsightsFragment = PersonalizedInsightsFragment()
    }
}
