/*
 * Shows the trusted-contact question as cells from OnboardingTrustedQuestionPresenter in a plain
 * recycler view with no button of its own. The layout is inflated in onCreateView and bound again
 * from the same root in onViewCreated, so the fragment keeps no binding field. The presenter is
 * bound after the list is ready, is started and stopped with the fragment, and is destroyed in
 * onDestroy.
 */
package com.velvomex.features.onboarding.signup.main.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewBinding
import com.velvomex.features.onboarding.signup.main.ui.mvp.contract.OnboardingScreenView
import com.velvomex.features.onboarding.signup.main.ui.mvp.presenter.OnboardingTrustedQuestionPresenter
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Asks whether the user wants to add a trusted contact; the presenter's cells carry the two
 * choices and report the chosen one to the trusted flow.
 */
@AndroidEntryPoint
internal class OnboardingTrustedQuestionFragment : Hilt_OnboardingTrustedQuestionFragment(), OnboardingScreenView {

    @Inject lateinit var adapter: DiffAdapter
    @Inject lateinit var presenter: OnboardingTrustedQuestionPresenter

    companion object {
        val TAG = OnboardingTrustedQuestionFragment::class.getKClassName()

        fun newInstance() = OnboardingTrustedQuestionFragment()
    }

    /**
     * The untyped list is cast to cells without a check; a wrong element type shows up only when
     * the adapter reads it.
     */
    override fun showItems(item: List<*>) {
        @Suppress("UNCHECKED_CAST")
        adapter.updateCells(item as List<Cell<*>>)
    }

    override fun closeScreen() {
        adapter.refresh()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentBaseRecyclerViewBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bind looks the views up again on the root that onCreateView returned. The binding is
        // local, so nothing refers to the view once it is destroyed.
        val binding = FragmentBaseRecyclerViewBinding.bind(view)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // Bound after the adapter is set, so cells the presenter sends right away have a list to
        // go to.
        presenter.bindView(this)
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onStop()
        super.onStop()
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }
}
