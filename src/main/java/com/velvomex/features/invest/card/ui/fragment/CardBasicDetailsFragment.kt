/*
 * Shows an investment card's basic details as a list of cells in a RecyclerView, with the content
 * supplied by an injected presenter. newInstance stores the origin and card id as arguments, and
 * onCreate passes them to the presenter. The presenter is attached in onViewCreated once the list
 * is wired, started in onStart, and stopped in onStop and onDestroyView. It drives the screen
 * through the view callbacks, which forward to the bottom sheet controller, the router, the
 * glossary controller or the adapter.
 */
package com.velvomex.features.invest.card.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewBinding
import com.velvomex.base.ui.controller.GlossaryBottomSheetController
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController
import com.velvomex.features.invest.card.domain.model.InvestmentSecurityId as InvestmentSecurityId2
import com.velvomex.features.invest.card.ui.mvp.contract.CardMainView
import com.velvomex.features.invest.card.ui.mvp.presenter.CardBasicDetailsPresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.AppRouter
import com.velvomex.router.model.WebViewModel
import com.velvomex.utils.getKClassName
import com.velvomex.utils.ui.GlossaryState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class CardBasicDetailsFragment : Hilt_CardBasicDetailsFragment(), CardMainView {

    // region view properties
    @Inject
    internal lateinit var bottomSheetMenu: BottomSheetDialogController
    @Inject
    internal lateinit var presenter: CardBasicDetailsPresenter
    @Inject
    internal lateinit var adapter: DiffAdapter
    @Inject
    internal lateinit var router: AppRouter
    @Inject
    internal lateinit var glossaryViewController: GlossaryBottomSheetController

    /**
     * The binding delegate is registered with this holder, and onDestroyView resets the holder
     * before it stops the presenter.
     */
    private val disposables = DelegateHolder()
    private var binding: FragmentBaseRecyclerViewBinding by LateInitProperty(disposables)

    // endregion

    override fun dismiss() {
        // Both sheet calls use childFragmentManager, so the sheet belongs to this fragment rather
        // than to the activity.
        bottomSheetMenu.dismiss(childFragmentManager)
    }

    override fun setLayout(model: BottomSheetModel) {
        bottomSheetMenu.show(childFragmentManager, model)
    }

    override fun navigate(model: WebViewModel) {
        router.openResolvedLink(requireActivity(), model)
    }

    override fun retry() {
        requireActivity().onBackPressed()
    }

    override fun closeScreen() {
        adapter.refresh()
    }

    override fun onResult(viewModel: GlossaryState) {
        glossaryViewController.showGlossary(childFragmentManager, viewModel)
    }

    // region fragment lifecycle methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both arguments are unwrapped with !!, so a fragment built without newInstance, and so
        // missing origin or card_uuid, throws NullPointerException here.
        presenter.origin = requireArguments().getString(ORIGIN)!!
        presenter.setCardId(requireArguments().getParcelable<InvestmentSecurityId2>(CARD_UUID)!!)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBaseRecyclerViewBinding.inflate(inflater, container, false)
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
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@CardBasicDetailsFragment.context)
            adapter = this@CardBasicDetailsFragment.adapter
            // The presenter is attached only after the layout manager and adapter are set, so
            // cells it pushes through showItems reach a list that is ready.
            presenter.attachView(this@CardBasicDetailsFragment)
        }
    }

    override fun showItems(cellModels: List<*>) {
        // filterIsInstance drops nulls and any entries that are not CellModel; for example, a list
        // of three cells and one string yields three cells.
        adapter.updateCells(cellModels.filterIsInstance<CellModel>())
    }

    override fun hideContent() {
        binding.recyclerView.requestDisallowInterceptTouchEvent(true)
    }
    // endregion

    companion object {

        private const val CARD_UUID = "card_uuid"
        private const val ORIGIN = "origin"

        private val TAG: String = CardBasicDetailsFragment::class.getKClassName()

        fun getTag(): String = TAG

        /**
         * The keys written here must match the ones read in onCreate; the id is stored as a
         * Parcelable and read back with getParcelable.
         */
        fun newInstance(cardId: InvestmentSecurityId2, origin: String): CardBasicDetailsFragment {
            val args = bundleOf(
                ORIGIN to origin,
                CARD_UUID to cardId,
            )
            return CardBasicDetailsFragment().apply {
                arguments = args
            }
        }
    }

}
