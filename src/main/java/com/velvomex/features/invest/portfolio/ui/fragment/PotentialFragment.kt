/*
 * Drives a growth-projection screen in which two sliders feed a growth rate and a monthly deposit
 * into PotentialPresenter. The presenter answers through the PortfolioDialogView methods, which
 * update the graph, texts, buttons and glossary links, or navigate elsewhere. The account id and a
 * boolean flag reach the presenter in onCreate, before any view exists. In onViewCreated the
 * slider values are seeded, the listeners are wired, and only then is the view attached. Despite
 * their dialog, toast and snackbar names, most of these view methods write into fixed widgets of
 * the layout.
 */
package com.velvomex.features.invest.portfolio.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.velvomex.base.ui.controller.GlossaryBottomSheetController
import com.velvomex.features.invest.portfolio.databinding.PortfolioFragmentPotentialBinding
import com.velvomex.features.invest.portfolio.ui.mvp.contract.PortfolioDialogView
import com.velvomex.features.invest.portfolio.ui.mvp.presenter.PotentialPresenter
import com.velvomex.internal.models.StashAccountId2
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.AppRouter
import com.velvomex.router.model.WebViewModel
import com.velvomex.ui.core.extensions.setTextWithLinks
import com.velvomex.utils.getKClassName
import com.velvomex.utils.ui.GlossaryState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PotentialFragment() : Hilt_PotentialFragment(), PortfolioDialogView {

    /**
     * The binding delegate below is tied to this holder.
     */
    private val lifecycleRegistry = DelegateHolder()

    @Inject
    lateinit var presenter: PotentialPresenter

    @Inject
    lateinit var router: AppRouter

    @Inject
    lateinit var glossaryViewController: GlossaryBottomSheetController

    private var binding: PortfolioFragmentPotentialBinding by LateInitProperty(lifecycleRegistry)

    override fun showTitle(amountText: String) {
        binding.text1.text = amountText
    }

    /**
     * The portfolio value is drawn by the graph as its balance.
     */
    override fun showProgress(portfolioValue: Float) {
        binding.graph.setBalance(portfolioValue)
    }

    override fun showSnackbar(message: String) {
        binding.text3.text = message
    }

    /**
     * The button gets both its label and its action; showErrorResource later changes only the
     * label and keeps this listener.
     */
    override fun showActionDialog(@StringRes stringId: Int, clickListener: () -> Unit) {
        binding.button.setText(stringId)
        binding.button.setOnClickListener { clickListener() }
    }

    override fun navigate(model: WebViewModel) {
        router.openResolvedLink(requireContext(), model)
    }

    override fun onResult(viewModel: GlossaryState) {
        glossaryViewController.showGlossary(childFragmentManager, viewModel)
    }

    override fun showErrorResource(@StringRes stringId: Int) {
        binding.button.setText(stringId)
    }

    /**
     * The integer passed in becomes the graph's maximum monthly deposit.
     */
    override fun showToastResource(potentialMonthlyMaxDeposit: Int) {
        binding.graph.setMaxMonthlyDeposit(potentialMonthlyMaxDeposit)
    }

    /**
     * The potential glossary view shows linked text, and tapping anywhere on it runs the listener;
     * showAlertDialog does the same for the growth glossary view.
     */
    override fun showConfirmDialog(body: CharSequence, clickListener: () -> Unit) {
        binding.potentialLayoutPotentialGlossary.setTextWithLinks(body)
        binding.potentialLayoutPotentialGlossary.setOnClickListener { clickListener() }
    }

    /**
     * Instead of closing a dialog, this routes to the home screen.
     */
    override fun dismissDialog() {
        router.openHomeRoute(requireContext())
    }

    override fun showAlertDialog(body: CharSequence, clickListener: () -> Unit) {
        binding.potentialLayoutGrowthGlossary.setTextWithLinks(body)
        binding.potentialLayoutGrowthGlossary.setOnClickListener { clickListener() }
    }

    override fun runOnDismiss(clickListener: () -> Unit) {
        // Only the second button is wired here, and its label comes from the layout.
        binding.secondButton.setOnClickListener { clickListener() }
    }

    override fun showRange(monthlyMaxDeposit: Float, growthPotential: Float) {
        binding.graph.updateProjections(monthlyMaxDeposit, growthPotential)
    }

    override fun showCount(depositSliderMaxValue: Int) {
        // This sets the maximum of secondSlider, which is the slider that feeds the growth rate.
        binding.secondSlider.setMaximum(depositSliderMaxValue)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is initialized here rather than in onViewCreated, so it already has the
        // account id before any slider value or view reaches it.
        presenter.initialize(requireArguments().getParcelable<StashAccountId2>("account_id")!!)
        // Bundle.getBoolean returns false when the key is absent, so a fragment created without
        // createArguments gets false.
        presenter.autoStashEnabled = requireArguments().getBoolean("show_title")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PortfolioFragmentPotentialBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        presenter.onDestroy()
        presenter.onStop()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both sliders start at their midpoint
        with(binding) {
            // Integer division rounds down: a max of 100 gives 50, and a max of 7 gives 3.
            secondSlider.progress = secondSlider.max / 2
            slider.progress = slider.max / 2
        }
        // The presenter is seeded with the starting values before the listeners exist, because
        // setting progress above fires no callback that reaches it.
        presenter.growthRate = binding.secondSlider.progressValue
        presenter.monthlyDeposit = binding.slider.progressValue
        binding.secondSlider.setOnSliderChangeListener { _, f ->
            presenter.onGrowthRateChanged(f)
        }
        binding.slider.setOnSliderChangeListener { _, f ->
            presenter.onMonthlyDepositChanged(f)
        }
        // Attaching comes last, so the presenter already holds both slider values when it starts
        // talking to the view.
        presenter.attachView(this)
    }

    companion object {

        val tag = PotentialFragment::class.getKClassName()

        /**
         * The "show_title" key carries the flag that onCreate copies into the presenter's
         * autoStashEnabled.
         */
        fun createArguments(accountId: StashAccountId2, show: Boolean): Bundle {
            return bundleOf(
                "account_id" to accountId,
                "show_title" to show
            )
        }

        fun newInstance(accountId: StashAccountId2, show: Boolean) =
            PotentialFragment().apply {
                arguments = createArguments(accountId, show)
            }
    }
}
