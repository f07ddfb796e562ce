/*
 * Shows a settings page as two RecyclerViews: a main list filled by showItems and a footer list
 * filled by updateItems, both driven by the injected presenter through the SettingsLinkView
 * callbacks. Once the footer has content, the bottom padding of the main list is set to the
 * footer's measured height. The view is inflated in onCreateView, and the adapters are wired
 * before the presenter is attached in onViewCreated. The presenter is started in onStart, and
 * onDestroyView resets the binding holder before calling presenter.onDestroy and then onStop.
 */
package com.velvomex.features.settings.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewWithFooterBinding
import com.velvomex.features.settings.ui.mvp.contract.SettingsLinkView
import com.velvomex.features.settings.ui.mvp.presenter.SettingsSecuritiesLendPresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.AppRouter
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.ui.core.extensions.setupRecyclerView
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import java.net.URI
import javax.inject.Inject

@AndroidEntryPoint
internal class SettingsSecuritiesLendFragment : Hilt_SettingsSecuritiesLendFragment(), SettingsLinkView {

    @Inject
    lateinit var presenter: SettingsSecuritiesLendPresenter

    @Inject
    lateinit var router: AppRouter

    /**
     * The binding is stored through a LateInitProperty tied to this holder, and onDestroyView
     * calls reset on it so the holder is cleared along with the view.
     */
    private val delegateHolder = DelegateHolder()
    private var binding: FragmentBaseRecyclerViewWithFooterBinding by LateInitProperty(delegateHolder)

    /**
     * The main list and the footer each get their own DiffAdapter, so updating one never touches
     * the other's cells.
     */
    private var adapter by FragmentViewProperty { DiffAdapter() }
    private var footerAdapter by FragmentViewProperty { DiffAdapter() }

    override fun showItems(cellModels: List<*>) {
        // Elements that are not CellModel, including nulls, are dropped silently, so a mixed list
        // shows only its CellModel entries.
        adapter.updateCells(cellModels.filterIsInstance<CellModel>())
    }

    override fun updateItems(cellModels: List<*>) {
        footerAdapter.updateCells(cellModels.filterIsInstance<CellModel>())
        val secondaryRecyclerView = binding.footerRecyclerView
        // A footer that is laid out with no pending layout already has a current height, so the
        // padding can be set at once. Otherwise its height may still be stale, for example 0
        // before the first pass, so the update waits for the next layout.
        if (secondaryRecyclerView.isLaidOut && !secondaryRecyclerView.isLayoutRequested) {
            binding.recyclerView.setPadding(
                binding.recyclerView.paddingLeft,
                binding.recyclerView.paddingTop,
                binding.recyclerView.paddingRight,
                binding.footerRecyclerView.height
            )
        } else {
            // Each call that takes this branch adds its own listener. Two updates before layout
            // therefore each apply the padding once.
            secondaryRecyclerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself after its first layout, so later footer resizes
                    // do not re-pad the list. If v is null, the listener stays registered.
                    v?.removeOnLayoutChangeListener(this)
                    // The height is read at callback time, after layout. A footer 120 px tall
                    // gives the main list a bottom padding of 120 px, with left, top and right
                    // kept as they were.
                    binding.recyclerView.setPadding(
                        binding.recyclerView.paddingLeft,
                        binding.recyclerView.paddingTop,
                        binding.recyclerView.paddingRight,
                        binding.footerRecyclerView.height
                    )
                }
            })
        }
    }

    override fun showMessage(url: String) {
        // URI.create throws IllegalArgumentException on a malformed string, and unlike openUri
        // this passes false as the third argument.
        router.openInBrowser(requireContext(), URI.create(url), false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBaseRecyclerViewWithFooterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapters are attached before presenter.attachView, so items the presenter pushes
        // afterwards land in lists that are already wired.
        binding.recyclerView.setupRecyclerView(adapter)
        binding.footerRecyclerView.setupRecyclerView(footerAdapter)

        presenter.attachView(this)
    }

    override fun onStart() {
        super.onStart()

        presenter.onStart()
    }

    override fun onDestroyView() {
        // The binding holder is reset first, then presenter.onDestroy runs before
        // presenter.onStop, in that order.
        delegateHolder.reset()

        presenter.onDestroy()
        presenter.onStop()

        super.onDestroyView()
    }

    override fun openUri(uri: URI) {
        router.openInBrowser(requireContext(), uri)
    }

    companion object SettingsSecuritiesLendFragmentFactory {
        private val logTag = SettingsSecuritiesLendFragment::class.getKClassName()

        internal fun getLogTag(): String {
            return logTag
        }

        /**
         * Returns a fragment with no arguments bundle.
         */
        internal fun create(): SettingsSecuritiesLendFragment {
            return SettingsSecuritiesLendFragment()
        }
    }
}
