/*
 * Builds a tabbed investment card screen: a ViewPager2 of pages from PageDescriptors linked to a
 * TabLayout, a header list, a footer list inside cardContent, and an options menu with share and
 * bookmark items. onCreate gives the presenter the origin and either a CardId or a uuid, depending
 * on which argument the factory stored. The presenter is attached in onViewCreated after both
 * lists are wired and started in onStart, then calls back through the view methods. The menu
 * appears only after showTitle supplies its resource. The bookmark item it captures is what
 * showCount later updates.
 */
package com.velvomex.features.invest.card.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.Tab
import com.google.android.material.tabs.TabLayoutMediator
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.designcomponents.components.model.NotificationDialogModel
import com.velvomex.designcomponents.components.model.NotificationDialogSubjects
import com.velvomex.designcomponents.dialogs.DialogShower
import com.velvomex.designcomponents.viewpager.PageAdapter
import com.velvomex.designcomponents.viewpager.PageDescriptor
import com.velvomex.features.bottomsheet.ui.mvp.model.BottomSheetModel
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetPresenter
import com.velvomex.features.invest.card.R
import com.velvomex.features.invest.card.databinding.InvestCardTabsBinding
import com.velvomex.features.invest.card.domain.model.CardId as CardId2
import com.velvomex.features.invest.card.domain.model.CardUuid as CardUuid2
import com.velvomex.features.invest.card.domain.model.InvestmentSecurityId as InvestmentSecurityId2
import com.velvomex.features.invest.card.ui.mvp.contract.CardHomeView
import com.velvomex.features.invest.card.ui.mvp.presenter.CardDetailsSegmentPresenter
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.utils.extension.returnTrueAfter
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class CardDetailsSegmentFragment : Hilt_CardDetailsSegmentFragment(), CardHomeView {

    // region view properties
    @Inject
    internal lateinit var presenter: CardDetailsSegmentPresenter
    @Inject
    internal lateinit var bottomSheetMenu: BottomSheetPresenter
    @Inject
    internal lateinit var dialogs: DialogShower

    /**
     * Stays null until showTitle runs; while it is null, onCreateOptionsMenu inflates nothing.
     */
    private var menuResId: Int? = null
    /**
     * Set in onCreateOptionsMenu; showCount does nothing while it is null.
     */
    private var bookmark: MenuItem? = null

    /**
     * The delegate has no initializer, so onCreateView must assign the binding before any other
     * method reads it.
     */
    private var binding: InvestCardTabsBinding by FragmentViewProperty(null)
    /**
     * Header list adapter, bound to binding.recyclerView and fed by showItems.
     */
    private var adapter: DiffAdapter by FragmentViewProperty {
        DiffAdapter()
    }

    /**
     * Footer adapter, bound to cardContent's recycler view and fed by updateItems.
     */
    private var footerAdapter: DiffAdapter by FragmentViewProperty {
        DiffAdapter()
    }

    // endregion

    override fun showLoader() {
        binding.tabLayout.tabMode = TabLayout.MODE_FIXED
    }

    override fun hideLoader() {
        binding.cardContent.root.visibility = View.GONE
    }

    override fun showEmptyState() {
        binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
    }

    override fun hideEmptyState() {
        binding.appBar.setExpanded(true, true)
    }

    override fun updateItems(cellModels: List<*>) {
        // hideLoader sets cardContent to GONE, and new footer items make it visible again.
        binding.cardContent.root.visibility = View.VISIBLE
        footerAdapter.updateCells(cellModels.filterIsInstance<CellModel>())
    }

    override fun retry() {
        requireActivity().onBackPressed()
    }

    override fun showTitle(menuId: Int) {
        menuResId = menuId
        // Requesting the options menu leads to onCreateOptionsMenu, which needs menuResId, so the
        // id is stored first.
        setHasOptionsMenu(true)
    }

    private fun configureTab(
        fragmentDescriptors: List<PageDescriptor>,
        tab: Tab,
        position: Int
    ) {
        // The mediator's position indexes the same list given to the pager adapter, so tab i gets
        // the title of descriptor i.
        tab.text = fragmentDescriptors[position].title
    }

    override fun showItems2(items2: List<*>) {
        val fragmentDescriptors = items2.filterIsInstance<PageDescriptor>()
        val binding: InvestCardTabsBinding = binding
        val viewPager2: ViewPager2 = binding.viewPager
        // Each call builds a new PageAdapter on the child fragment manager and this fragment's
        // lifecycle. It also attaches a new mediator and adds another selection listener.
        val adapter = PageAdapter(childFragmentManager, lifecycle).apply {
            descriptors = fragmentDescriptors
        }

        viewPager2.adapter = adapter
        // Keeps up to two pages on each side of the current one alive.
        viewPager2.offscreenPageLimit = 2
        val tabLayout: TabLayout = binding.tabLayout
        val strategy = TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            configureTab(fragmentDescriptors, tab, position)
        }
        // attach fills the tabs from the pager's adapter, which is why the adapter is assigned
        // before this line.
        TabLayoutMediator(tabLayout, viewPager2, strategy).attach()
        tabLayout.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {

                override fun onTabSelected(tab: Tab) {
                    // Only selection reaches the presenter; unselect and reselect are ignored.
                    presenter.onTabSelected(tab)
                }

                override fun onTabUnselected(tab: Tab?) = Unit

                override fun onTabReselected(tab: Tab?) = Unit
            },
        )
    }

    override fun closeScreen() {
        adapter.refresh()
    }

    override fun showItems(cellModels: List<*>) {
        adapter.updateCells(cellModels.filterIsInstance<CellModel>())
    }

    override fun createModel(model: NotificationDialogModel): NotificationDialogSubjects =
        dialogs.showNotification(childFragmentManager, model)

    override fun showModel(model: BottomSheetModel) {
        bottomSheetMenu.render(childFragmentManager, model)
    }

    override fun dismiss() {
        bottomSheetMenu.onSheetShown(childFragmentManager)
    }

    override fun showCount(iconId: Int) {
        bookmark?.apply {
            // When the fragment has no context, the icon is set to null.
            this.icon = context?.let { ContextCompat.getDrawable(it, iconId) }
        }
    }

    // region fragment lifecycle methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.bindOrigin(requireArguments().getString(ORIGIN)!!)
        // The CARD_ID key is checked first, so it wins when both keys are present.
        // newInstanceForUuid writes only CARD_UUID, so it takes the else branch. If neither key is
        // present, the !! on CARD_UUID throws.
        if (requireArguments().containsKey(CARD_ID)) {
            // The parcelled id's value is wrapped in a new CardId2 before it reaches the
            // presenter.
            presenter.onCardIdLoaded(
                CardId2(requireArguments().getParcelable<CardId2>(CARD_ID)!!.value)
            )
        } else {
            // Only the id field of the InvestmentSecurityId is passed on, wrapped as a CardUuid2.
            presenter.onCardUuidLoaded(
                CardUuid2(requireArguments().getParcelable<InvestmentSecurityId2>(CARD_UUID)!!.id)
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menuResId?.run {
            inflater.inflate(this, menu)
            // findItem returns null if the inflated menu has no bookmark item, and showCount then
            // has nothing to update.
            bookmark = menu.findItem(R.id.bookmark)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = InvestCardTabsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        presenter.onStop()
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        // Share and bookmark go to the presenter, and bookmark maps to onInvestOnceTapped; any
        // other id falls through to super.
        R.id.share -> returnTrueAfter { presenter.onShareClick() }
        R.id.bookmark -> returnTrueAfter {
            presenter.onInvestOnceTapped()
        }
        else -> super.onOptionsItemSelected(item)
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
            layoutManager = LinearLayoutManager(this@CardDetailsSegmentFragment.context)
            adapter = this@CardDetailsSegmentFragment.adapter
        }
        binding.cardContent.recyclerView.run {
            layoutManager = LinearLayoutManager(this@CardDetailsSegmentFragment.context)
            adapter = this@CardDetailsSegmentFragment.footerAdapter
        }
        // Attaching after both recycler views are configured means showItems and updateItems
        // always find a layout manager and adapter in place.
        presenter.attachView(this)
    }

    override fun showError() {
        // Keeps both the header list and the pager from having parent views intercept their touch
        // events.
        binding.recyclerView.requestDisallowInterceptTouchEvent(true)
        binding.viewPager.requestDisallowInterceptTouchEvent(true)
    }
    // endregion

    companion object {

        private const val CARD_ID = "card_id"
        private const val CARD_UUID = "card_uuid"
        private const val ORIGIN = "origin"

        private val TAG: String = CardDetailsSegmentFragment::class.getKClassName()

        fun getTag(): String = TAG

        /**
         * This is also used by newInstanceForCardId. Because the id is stored under CARD_ID,
         * onCreate takes the card-id branch.
         */
        fun createArguments(cardId: CardId2, origin: String): Bundle = bundleOf(
            ORIGIN to origin,
            CARD_ID to cardId,
        )

        fun newInstanceForCardId(
            cardId: CardId2,
            origin: String,
        ): CardDetailsSegmentFragment = CardDetailsSegmentFragment().apply {
            arguments = createArguments(cardId, origin)
        }

        /**
         * Stores the id under CARD_UUID with no CARD_ID, so onCreate converts it to a CardUuid2.
         */
        fun newInstanceForUuid(
            cardId: InvestmentSecurityId2,
            origin: String,
        ): CardDetailsSegmentFragment {
            val args = bundleOf(
                ORIGIN to origin,
                CARD_UUID to cardId,
            )
            return CardDetailsSegmentFragment().apply {
                arguments = args
            }
        }
    }

}
