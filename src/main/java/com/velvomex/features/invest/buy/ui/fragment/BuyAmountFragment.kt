/*
 * Runs the buy amount screen: onCreate reads a contribution Year and a NavigationIcon from the
 * arguments and hands them to BuyAmountPresenter before any view exists. Once the view is built,
 * the keypad and continue button start disabled and the fragment attaches itself to the presenter
 * as its view. Keypad digits and backspace go to the presenter, which sends cells back through
 * showItems and turns input on through showContent. Dialogs and glossary sheets open on the child
 * fragment manager. The presenter gets onStart from onStart, onDestroy from onStop, and onStop
 * from onDestroyView.
 */
package com.velvomex.features.invest.buy.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.ui.controller.GlossaryBottomSheetController
import com.velvomex.designcomponents.views.PinKeypadListener
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogView
import com.velvomex.features.invest.buy.databinding.BuyListBinding
import com.velvomex.features.invest.buy.ui.mvp.contract.BuyView
import com.velvomex.features.invest.buy.ui.mvp.presenter.BuyAmountPresenter
import com.velvomex.router.AppRouter
import com.velvomex.toolbar.NavigationIcon
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.utils.getKClassName
import com.velvomex.utils.ui.GlossaryState
import dagger.hilt.android.AndroidEntryPoint
import java.time.Year
import javax.inject.Inject

/**
 * Fragment for the buy amount entry screen.
 *
 * Shows a list of cells above a keypad and passes the keypad input to [BuyAmountPresenter].
 */
@AndroidEntryPoint
internal class BuyAmountFragment : Hilt_BuyAmountFragment(), BuyView, PinKeypadListener {

    /**
     * Starts with no binding. It is assigned in onCreateView and read from onViewCreated onward.
     */
    private var binding by FragmentViewProperty<BuyListBinding>(null)
    /**
     * The adapter is built by the factory lambda, not passed in.
     */
    private var adapter by FragmentViewProperty { DiffAdapter() }

    @Inject
    lateinit var presenter: BuyAmountPresenter

    @Inject
    lateinit var glossaryController: GlossaryBottomSheetController

    @Inject
    lateinit var bottomSheetView: BottomSheetDialogView

    @Inject
    lateinit var router: AppRouter

    /**
     * The sheet lives on the child fragment manager, so it is tied to this fragment rather than
     * the activity.
     */
    override fun dismiss() {
        bottomSheetView.dismissDialog(childFragmentManager)
    }

    override fun setLayout(model: BottomSheetModel) {
        bottomSheetView.showDialog(childFragmentManager, model)
    }

    override fun onResult(viewModel: GlossaryState) {
        glossaryController.showGlossary(childFragmentManager, viewModel)
    }

    /**
     * The presenter receives no argument here, only the fact that backspace was pressed.
     */
    override fun onBackspace() = presenter.onAmountCleared()

    /**
     * Closing only refreshes the list adapter. This fragment does no navigation here.
     */
    override fun closeScreen() {
        adapter.refresh()
    }

    /**
     * A null digit from the keypad is dropped, so the presenter only ever receives non-null
     * strings.
     */
    override fun onDigit(numberPressed: String?) {
        if (numberPressed != null) {
            presenter.onAmountEntered(numberPressed)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The keys must match createArguments. A missing key makes getSerializable return null,
        // and the non-null cast then throws, so the fragment must get its arguments from
        // newInstance or createArguments.
        presenter.onContributionYearSelected(requireArguments().getSerializable("contribution_year") as Year)
        presenter.onNavigationIconChanged(requireArguments().getSerializable("nav_icon_style") as NavigationIcon)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = BuyListBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The presenter releases its view resources while the view is still available.
     */
    override fun onDestroyView() {
        presenter.onStop()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        // presenter.onStop() runs in [onDestroyView].
        presenter.onDestroy()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // The keypad and button stay off until the presenter calls showContent, so no amount can
        // be typed or submitted before then.
        binding.keypad.root.isEnabled = false
        binding.button.isEnabled = false
        binding.keypad.keypad.apply {
            // Routes keypad presses to onDigit and onBackspace on this fragment.
            listener = this@BuyAmountFragment
            hideExtraViews()
        }
        binding.button.setOnClickListener { presenter.onContinueClick() }
        // Attached last, after the adapter and listeners are wired, so anything the presenter
        // pushes straight away finds the views ready.
        presenter.attachView(this)
    }

    override fun showItems(cellModels: List<*>) {
        // Elements that are not Cell are silently dropped. A list of two cells and one string
        // shows two rows.
        adapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
    }

    /**
     * Retry reloads through loadBuyData, not through onStart.
     */
    override fun retry() = presenter.loadBuyData()

    override fun showContent() {
        binding.keypad.root.isEnabled = true
        binding.button.isEnabled = true
    }

    companion object {
        private val TAG = BuyAmountFragment::class.getKClassName()

        /**
         * Builds the arguments holding the contribution year and the navigation icon style.
         */
        fun createArguments(
            contributionYear: Year,
            navigationIcon: NavigationIcon
        ) = bundleOf(
            "contribution_year" to contributionYear,
            "nav_icon_style" to navigationIcon
        )

        /**
         * The method for creating an instance of the [BuyAmountFragment].
         */
        fun newInstance(
            contributionYear: Year,
            navigationIcon: NavigationIcon
        ) = BuyAmountFragment().apply {
            // For example, newInstance(Year.of(2024), icon) stores both values under the two keys
            // that onCreate reads back.
            arguments = createArguments(contributionYear, navigationIcon)
        }

        /**
         * Tag of this [Fragment], derived from its class name.
         */
        fun getTag() = TAG
    }
}
