/*
 * Shows the card-ready step as a scrolling main list with a separate footer list, both filled by
 * CardReadyPresenter through showItems and updateItems. The two RecyclerViews share one
 * RecycledViewPool. Whenever the footer content changes, the main list's bottom padding is set to
 * the footer's measured height. The view binding lives in a LateInitProperty tied to
 * delegateHolder, which is reset when the view is destroyed.
 */
package com.velvomex.features.checking.onboarding.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView.RecycledViewPool
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewWithFooterBinding
import com.velvomex.features.checking.onboarding.ui.mvp.contract.OnboardingCompositeView
import com.velvomex.features.checking.onboarding.ui.mvp.presenter.CardReadyPresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.ui.core.extensions.setupRecyclerView
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A [Fragment] class for card ready view
 */
@AndroidEntryPoint
class CardReadyFragment : Hilt_CardReadyFragment(), OnboardingCompositeView {

    companion object {
        val TAG = CardReadyFragment::class.getKClassName()
        fun newInstance() = CardReadyFragment()
    }

    @Inject
    lateinit var presenter: CardReadyPresenter

    @Inject
    lateinit var adapter: DiffAdapter

    @Inject
    lateinit var footerAdapter: DiffAdapter

    /**
     * Owns the delegates created with LateInitProperty, so onDestroyView can reset them in one
     * call.
     */
    private val delegateHolder = DelegateHolder()

    /**
     * Assigned in onCreateView and reset through delegateHolder in onDestroyView.
     */
    private var binding: FragmentBaseRecyclerViewWithFooterBinding by LateInitProperty(delegateHolder)

    /**
     * Footer cells go to footerAdapter, and then the main list's padding is synced to the footer's
     * height.
     */
    override fun updateItems(cellModels: List<*>) {
        footerAdapter.updateCells(cellModels.filterIsInstance<Cell<*>>())

        binding.footerRecyclerView.apply {
            // The footer's height is read at once only if the footer has been laid out and no new
            // layout is pending. Otherwise the height could be stale or zero, so the code waits
            // for the next layout pass.
            if (isLaidOut && !isLayoutRequested) {
                    setBottomRecyclerViewPadding()
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removing the listener first makes it fire once. Without this, each
                        // updateItems call would add another listener that resets the padding on
                        // every later layout.
                        v.removeOnLayoutChangeListener(this)
                        setBottomRecyclerViewPadding()
                    }
                })
            }
        }

    }

    /**
     * Example: a 200 px tall footer gives the main list a paddingBottom of 200, and its left, top
     * and right padding keep their current values.
     */
    private fun setBottomRecyclerViewPadding() {
        val paddingBottom = binding.footerRecyclerView.height
        with(binding.recyclerView) {
            setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBaseRecyclerViewWithFooterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // reset the binding delegate when the view is destroyed
        delegateHolder.reset()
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
        // With one pool for both lists, view holders of a view type that appears in either list
        // can be recycled into the other.
        val sharedRecycledViewPool = RecycledViewPool()
        binding.recyclerView.setupRecyclerView(adapter, pool = sharedRecycledViewPool)
        binding.footerRecyclerView.setupRecyclerView(footerAdapter, pool = sharedRecycledViewPool)
        // Attached only after both recyclers have adapters, so the presenter's first showItems or
        // updateItems call has somewhere to go.
        presenter.attachView(this)
    }

    /**
     * Main-list content; elements that are not Cell instances are filtered out.
     */
    override fun showItems(cellModels: List<*>) {
        adapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
    }

}
