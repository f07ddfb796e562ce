/*
 * Shows an investment's overview page as a RecyclerView list driven by CardOverviewPresenter.
 * Factory.create packs the card, the optional default stock-back and warning, the tags and the
 * restriction reasons into the page's arguments. onCreate unpacks them into the presenter before
 * any view exists, and onViewCreated attaches the fragment as the presenter's view. The presenter
 * then calls back through CardNavigationView: showItems updates the DiffAdapter's cells, and the
 * other callbacks open links, bottom sheets and the stock-back dialog, or finish the activity. The
 * companion's keys must match between Factory.create and onCreate.
 */
package com.velvomex.features.invest.card.ui.fragment

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewBinding
import com.velvomex.designcomponents.viewpager.PageDescriptor
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController
import com.velvomex.features.invest.card.domain.model.Card2
import com.velvomex.features.invest.card.domain.model.DefaultStockBack
import com.velvomex.features.invest.card.domain.model.RestrictedReason2
import com.velvomex.features.invest.card.domain.model.Tag2
import com.velvomex.features.invest.card.domain.model.Warning as CardWarning
import com.velvomex.features.invest.card.ui.mvp.contract.CardNavigationView
import com.velvomex.features.invest.card.ui.mvp.presenter.CardOverviewPresenter
import com.velvomex.router.AppRouter
import com.velvomex.router.model.WebViewModel
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The overview page of an investment's details: its cells come from [CardOverviewPresenter], fed with the card, its
 * default stock-back, tags, warning and restriction reasons from the page's arguments.
 */
@AndroidEntryPoint
internal class CardOverviewFragment : Hilt_CardOverviewFragment(), CardNavigationView {

    @Inject
    internal lateinit var presenter: CardOverviewPresenter
    @Inject
    internal lateinit var router: AppRouter
    @Inject
    internal lateinit var bottomSheetMenu: BottomSheetDialogController

    private var binding: FragmentBaseRecyclerViewBinding by FragmentViewProperty(null)
    private val adapter: DiffAdapter by FragmentViewProperty({ DiffAdapter() })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireArguments()
        // The card argument is required; a page built without it makes the !! throw during
        // onCreate.
        presenter.updateCard(args.getParcelable<Card2>(CARD)!!)
        // getParcelable returns null for a key whose value is null, which is what Factory.create
        // stores for a missing stock-back or warning.
        presenter.updateCardState(args.getParcelable<DefaultStockBack>(DEFAULT_STOCK_BACK))
        presenter.updateTags(args.getParcelableArrayList<Tag2>(TAGS).orEmpty())
        presenter.updateCardLabel(args.getParcelable<CardWarning>(WARNING))
        presenter.updateRestrictedReasons(args.getParcelableArrayList<RestrictedReason2>(RESTRICTED_REASONS).orEmpty())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBaseRecyclerViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@CardOverviewFragment.context)
            adapter = this@CardOverviewFragment.adapter
        }
        // Attached only after the adapter is set on the RecyclerView, so cells pushed by the
        // presenter have a list to land in.
        presenter.attachView(this)
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onDestroy()
        super.onStop()
    }

    override fun onDestroyView() {
        presenter.onStop()
        super.onDestroyView()
    }

    override fun showItems(cellModels: List<*>) {
        // Only the CellModel entries of the presenter's list reach the adapter; other elements are
        // dropped without notice.
        adapter.updateCells(cellModels.filterIsInstance<CellModel>())
    }

    override fun closeScreen() {
        adapter.refresh()
    }

    override fun onDeepLink(deepLink: Uri) {
        // Passes TAG, the fragment's class name, to the router together with the link.
        router.openUri(requireContext(), deepLink, TAG)
    }

    override fun setLayout(model: BottomSheetModel) {
        // Both show and dismiss go through childFragmentManager, so the sheet lives among this
        // fragment's children.
        bottomSheetMenu.show(childFragmentManager, model)
    }

    override fun dismiss() {
        bottomSheetMenu.dismiss(childFragmentManager)
    }

    override fun close() {
        requireActivity().finish()
    }

    override fun showCard(card: Card2) {
        // Opens the default stock-back sheet for the given card as a child dialog tagged with TAG.
        DefaultStockBackBottomSheetDialogFragment.newInstance(card).show(childFragmentManager, TAG)
    }

    override fun navigateTo(webViewModel: WebViewModel) {
        router.openResolvedLink(requireActivity(), webViewModel)
    }

    /** Builds the overview's pager page. */
    class Factory {
        fun create(
            card: Card2,
            defaultStockBack: DefaultStockBack?,
            title: String,
            items: List<Any>?,
            cardWarning: CardWarning?,
            extraItems: List<Any>?,
        ): PageDescriptor = PageDescriptor(
            clazz = CardOverviewFragment::class.java,
            args = bundleOf(CARD to card, DEFAULT_STOCK_BACK to defaultStockBack, WARNING to cardWarning).apply {
                // items and extraItems are typed List<Any>?, so only their Parcelable elements are
                // stored. A null list stores null, which onCreate reads back as an empty list
                // through orEmpty. For example, items holding one Tag2 and one String store just
                // the Tag2.
                putParcelableArrayList(TAGS, items?.filterIsInstance<Parcelable>()?.let(::ArrayList))
                putParcelableArrayList(RESTRICTED_REASONS, extraItems?.filterIsInstance<Parcelable>()?.let(::ArrayList))
            },
            fragmentName = TAG,
            title = title,
        )
    }

    companion object {
        /**
         * Argument keys shared by Factory.create and onCreate; if one side is renamed alone,
         * onCreate reads null.
         */
        private const val CARD = "card"
        private const val DEFAULT_STOCK_BACK = "default_stock_back"
        private const val TAGS = "tags"
        private const val WARNING = "warning"
        private const val RESTRICTED_REASONS = "restricted_reasons"

        /**
         * Serves as the page descriptor's fragment name and as the tag for dialogs and router
         * calls.
         */
        private val TAG: String = CardOverviewFragment::class.getKClassName()

        /**
         * One shared Factory; it has no fields, so sharing it carries no state.
         */
        val factory = Factory()
    }
}
