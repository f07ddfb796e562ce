/*
 * Shows a registration screen as two RecyclerView lists, a main list and a footer list, both
 * filled by RegistrationValuePropPresenter through the RegistrationResultView callbacks. The
 * fragment hands the navigation icon style from its arguments to the presenter in onCreate, then
 * attaches the presenter in onViewCreated once both adapters are installed, and forwards onStart,
 * onStop and onDestroyView to it. The presenter's callbacks lead out of the screen: opening a
 * resolved link, showing or dismissing a bottom sheet in the child fragment manager, or opening
 * statements. The view binding is held through a LateInitProperty backed by a DelegateHolder.
 */
package com.velvomex.features.checking.registration.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.updatePadding
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.android.recyclerview.Cell
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewWithFooterBinding
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController
import com.velvomex.features.checking.registration.ui.mvp.contract.RegistrationResultView
import com.velvomex.features.checking.registration.ui.mvp.presenter.RegistrationValuePropPresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.AppRouter
import com.velvomex.router.checking.RouteLauncher
import com.velvomex.router.model.WebViewModel
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import com.velvomex.ui.core.extensions.setupRecyclerView
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RegistrationValuePropFragment : Hilt_RegistrationValuePropFragment(), RegistrationResultView {

    @Inject
    lateinit var presenter: RegistrationValuePropPresenter

    @Inject
    lateinit var adapter: DiffAdapter

    @Inject
    lateinit var bottomSheetMenu: BottomSheetDialogController

    @Inject
    lateinit var checkingRouter: RouteLauncher

    /**
     * Backs footerRecyclerView, while adapter backs recyclerView; updateItems fills this one and
     * showItems fills the other.
     */
    @Inject
    lateinit var footerAdapter: DiffAdapter

    @Inject
    lateinit var router: AppRouter

    private val delegateHolder = DelegateHolder()

    /**
     * Assigned in onCreateView, so every callback that reads binding relies on the view already
     * existing.
     */
    private var binding by LateInitProperty<FragmentBaseRecyclerViewWithFooterBinding>(delegateHolder)

    /**
     * filterIsInstance keeps only the Cell entries, so any non-Cell models the presenter sends are
     * silently dropped.
     */
    override fun showItems(cellModels: List<*>) = adapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
    /**
     * Refreshes the footer list, not the main list, then pads the main list so its last rows can
     * scroll clear of the footer.
     */
    override fun updateItems(cellModels: List<*>) {
        footerAdapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
        // Pad the main list by the footer's height once the footer has been laid out.
        if (binding.footerRecyclerView.isLaidOut && !binding.footerRecyclerView.isLayoutRequested) {
            // The padding matches the footer's measured height: a footer 120 px tall gives the
            // main list 120 px of bottom padding.
            binding.recyclerView.updatePadding(bottom = binding.footerRecyclerView.height)
        } else {
            // Before the footer has been laid out, its height is zero or stale, so the padding is
            // deferred until the next layout pass reports a real size.
            binding.footerRecyclerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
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
                    // The listener removes itself first, so each updateItems call pads at most
                    // once and listeners do not pile up across calls.
                    v.removeOnLayoutChangeListener(this)
                    binding.recyclerView.updatePadding(bottom = binding.footerRecyclerView.height)
                }
            })
        }
    }

    override fun showResult(model: WebViewModel) {
        router.openResolvedLink(requireContext(), model)
    }

    override fun setLayout(model: BottomSheetModel){
        bottomSheetMenu.show(childFragmentManager, model)
    }

    /**
     * The fixed string "CheckingReg" is passed to the router along with the activity.
     */
    override fun showCompletion() = checkingRouter.openStatements(requireActivity(), "CheckingReg")

    override fun dismiss() = bottomSheetMenu.dismiss(childFragmentManager)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The argument must be present and of this type, or the cast throws; the fragment
        // therefore has to be created through newInstance.
        presenter.setNavigationIconStyle(requireArguments().getSerializable(ARG_NAV_ICON_STYLE) as ToolbarNavigationIconStyle)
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
        binding.recyclerView.setupRecyclerView(adapter)
        binding.footerRecyclerView.setupRecyclerView(footerAdapter)
        // Attaching comes last, so both lists already have their adapters when the presenter
        // starts pushing cells.
        presenter.attachView(this)
    }

    companion object {
        val TAG = RegistrationValuePropFragment::class.getKClassName()
        private const val ARG_NAV_ICON_STYLE: String = "nav_icon_style"

        fun newInstance(
            navIcon: ToolbarNavigationIconStyle
        ): RegistrationValuePropFragment {
            // Stored under ARG_NAV_ICON_STYLE, the same key onCreate reads back with
            // getSerializable.
            return RegistrationValuePropFragment().apply { arguments = bundleOf(
                    ARG_NAV_ICON_STYLE to navIcon) }
        }
    }
}
