/*
 * Shows a screen made of two lists that an injected presenter fills: cell models from showItems go
 * to the main adapter, and cell models from updateItems go to the footer adapter. newInstance puts
 * the origin string and ReferralHomeData in the fragment arguments. onViewCreated hands both to
 * the presenter before attachView, so the presenter holds them by the time it gets the view.
 * Presenter calls follow onStart, onStop and onDestroyView, and presenterStore, which backs
 * binding, is reset when the view is destroyed.
 */
package com.velvomex.referral.ui.v2.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewWithFooterBinding
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.referral.integration.model.ReferralHomeData
import com.velvomex.referral.ui.v2.contract.HowInviteWorksView
import com.velvomex.referral.ui.v2.presenter.HowInviteWorksPresenter
import com.velvomex.snackbar.model.SnackbarViewModel
import com.velvomex.snackbar.ui.SnackbarView
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HowInviteWorksFragment :
    Hilt_HowInviteWorksFragment(),
    HowInviteWorksView {

    private val presenterStore = DelegateHolder()
    /**
     * Assigned in onCreateView and read in onViewCreated; the same presenterStore is reset in
     * onDestroyView, so binding belongs to one view instance.
     */
    private var binding: FragmentBaseRecyclerViewWithFooterBinding by LateInitProperty(presenterStore)

    @Inject
    lateinit var presenter: HowInviteWorksPresenter

    @Inject
    lateinit var adapter: DiffAdapter
    /**
     * This field has the same type as adapter but is a separate field: it is attached to
     * firstRecyclerView and filled by updateItems, while adapter backs secondRecyclerView.
     */
    @Inject
    lateinit var footerAdapter: DiffAdapter
    @Inject
    lateinit var snackbarView: SnackbarView

    override fun updateItems(cellModels: List<*>) {
        // Elements that are not CellModel are dropped instead of failing a cast, e.g. a list of
        // [cellA, null, "x"] passes only [cellA].
        this.footerAdapter.updateCells(cellModels.filterIsInstance<CellModel>())
    }

    override fun showItems(cellModels: List<*>) {
        this.adapter.updateCells(cellModels.filterIsInstance<CellModel>())
    }

    override fun showSnackbar(model: SnackbarViewModel) {
        snackbarView.showSnackbar(requireActivity(), model)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentBaseRecyclerViewWithFooterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        presenter.onStop()
        presenterStore.reset()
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

        binding.secondRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.secondRecyclerView.adapter = adapter

        binding.firstRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.firstRecyclerView.adapter = footerAdapter

        // Both lookups end in !!, so a fragment whose arguments lack either key throws here. Both
        // init calls run before attachView, so the presenter already has the origin and data when
        // it first sees the view.
        presenter.initOrigin(requireArguments().getString(ORIGIN)!!)
        presenter.initHomeData(requireArguments().getParcelable(REFERRAL_HOME_DATA)!!)
        presenter.attachView(this)
    }

    companion object {
        private const val ORIGIN = "origin"
        private const val REFERRAL_HOME_DATA = "referral_home_data"

        private val TAG = HowInviteWorksFragment::class.getKClassName()
        val tag: String get() = TAG

        /**
         * onViewCreated requires both ORIGIN and REFERRAL_HOME_DATA in the arguments, so the
         * fragment must be built through this factory.
         */
        fun newInstance(origin: String, referralHomeData: ReferralHomeData) =
            HowInviteWorksFragment().apply {
                arguments = bundleOf(
                    ORIGIN to origin,
                    REFERRAL_HOME_DATA to referralHomeData,
                )
            }
    }
}
