/*
 * Shows a scrollable list of goal cells with a floating call-to-action button, acting as the
 * passive view for GoalsHomeSegmentPresenter. The presenter pushes cell models, button state,
 * snackbars and navigation requests through the GoalsHomeSegmentView methods, and the fragment
 * passes them to the injected adapter, snackbarView and checkingRouter. The view binding exists
 * from onCreateView, and the presenter is attached in onViewCreated and detached in onDestroyView,
 * so presenter callbacks that touch the binding fall inside that window. onStart and onStop are
 * forwarded so the presenter can follow visibility.
 */
package com.velvomex.features.checking.home.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.api.checking.model.PartitionId
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewWithFloatingCtaBinding
import com.velvomex.designcomponents.viewpager.PageDescriptor as FragmentDescriptor
import com.velvomex.features.checking.home.ui.mvp.contract.GoalsHomeSegmentView
import com.velvomex.features.checking.home.ui.mvp.presenter.GoalsHomeSegmentPresenter
import com.velvomex.mvp.DisposableManager
import com.velvomex.mvp.ViewDelegate
import com.velvomex.router.checking.CheckingRouter
import com.velvomex.router.mapper.PartitionIdToAccountIdMapper
import com.velvomex.snackbar.model.SnackbarViewModel as SnackbarModel
import com.velvomex.snackbar.ui.SnackbarView
import com.velvomex.utils.tag
import javax.inject.Inject

class GoalsHomeSegmentFragment :
    Hilt_GoalsHomeSegmentFragment(),
    GoalsHomeSegmentView {

    @Inject
    lateinit var presenter: GoalsHomeSegmentPresenter

    @Inject
    lateinit var adapter: DiffAdapter

    @Inject
    lateinit var checkingRouter: CheckingRouter

    @Inject
    lateinit var snackbarView: SnackbarView

    @Inject
    lateinit var partitionIdMapper: PartitionIdToAccountIdMapper

    /**
     * Passed to the binding delegate below and cleared in onDestroyView, which ties the binding's
     * holder to the view lifecycle.
     */
    private val lifecycleHelper = DisposableManager()
    private val bindingDelegate = ViewDelegate<FragmentBaseRecyclerViewWithFloatingCtaBinding>(lifecycleHelper)
    private var binding: FragmentBaseRecyclerViewWithFloatingCtaBinding by bindingDelegate

    /**
     * Replaces any earlier listener, so only the latest presenter callback runs on tap; visibility
     * is left to showCtaButton and hideCtaButton.
     */
    override fun setCtaButton(stringId: Int, clickListener: () -> Unit) {
        with(binding.ctaButton) {
            setText(stringId)
            setOnClickListener { clickListener() }
        }
    }

    override fun hideCtaButton() {
        binding.ctaButton.visibility = View.GONE
    }

    /**
     * The presenter speaks in PartitionId, but the router takes the mapped account id, so the
     * conversion happens here at the boundary.
     */
    override fun openPartition(origin: String, partitionId: PartitionId) {
        checkingRouter.openPartition(
            origin,
            partitionIdMapper.map(partitionId),
        )
    }

    override fun showCtaButton() {
        binding.ctaButton.visibility = View.VISIBLE
    }

    /**
     * The list is handed to the DiffAdapter as is; updates are diffed by that adapter rather than
     * rebuilt here.
     */
    override fun showCellModels(cellModels: List<@JvmSuppressWildcards Any>) {
        adapter.setItems(cellModels)
    }

    override fun showSnackbar(snackbarViewModel: SnackbarModel) {
        snackbarView.show(
            requireActivity(),
            snackbarViewModel,
        )
    }

    /**
     * Passes origin straight to openCreateGoal, so this call always leads to the goal-creation
     * flow.
     */
    override fun openOrigin(origin: String) {
        checkingRouter.openCreateGoal(origin)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentBaseRecyclerViewWithFloatingCtaBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The presenter is detached before lifecycleHelper is cleared, so no presenter callback
     * reaches the binding after its holder is released.
     */
    override fun onDestroyView() {
        presenter.detachView()
        lifecycleHelper.clear()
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

    /**
     * The recycler gets its layout manager and adapter before the presenter is attached, so the
     * first showCellModels call already has a list to fill.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(this@GoalsHomeSegmentFragment.context)
            setAdapter(this@GoalsHomeSegmentFragment.adapter)
        }
        presenter.attachView(this)
    }

    companion object {
        val TAG = GoalsHomeSegmentFragment::class.tag()

        fun getTag() = TAG

        /**
         * Builds a pager page for this fragment with no arguments, its class tag and the given tab
         * title.
         */
        fun newTabDescriptor(title: String) = FragmentDescriptor(
            GoalsHomeSegmentFragment::class.java,
            bundleOf(),
            getTag(),
            title,
        )
    }
}
