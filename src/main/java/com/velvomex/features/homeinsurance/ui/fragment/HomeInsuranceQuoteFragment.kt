/*
 * Shows one home insurance quote as a list of cells with a single action button, driven by an
 * injected presenter. The quote comes from the arguments bundle that newInstance builds, and
 * onCreate hands it to the presenter before any view exists. Once the view is built, onViewCreated
 * wires the list and the button and only then attaches this fragment. After that the presenter
 * sends cells through showItems, the button text through showTitle and the toolbar title through
 * showStep.
 */
package com.velvomex.features.homeinsurance.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.api.alnozo.model.insurance.HomeInsuranceQuote
import com.velvomex.designcomponents.recyclerview.decoration.DividerDecorationFactory
import com.velvomex.features.homeinsurance.databinding.HomeInsuranceButtonListBinding
import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsuranceSwitchContract
import com.velvomex.features.homeinsurance.ui.mvp.presenter.HomeInsuranceQuotePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.utils.ClassNameUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HomeInsuranceQuoteFragment : Hilt_HomeInsuranceQuoteFragment(), HomeInsuranceSwitchContract {

    private val subscriptions = DelegateHolder()

    /**
     * Assigned in onCreateView; its delegate is tied to subscriptions, the holder that
     * onDestroyView resets.
     */
    private var binding by LateInitProperty<HomeInsuranceButtonListBinding>(subscriptions)

    @Inject
    lateinit var presenter: HomeInsuranceQuotePresenter

    @Inject
    lateinit var toolbarBinderFactory: ToolbarModelFactory

    @Inject
    lateinit var cellAdapter: DiffAdapter

    @Inject
    lateinit var recyclerDecorationFactory: DividerDecorationFactory

    override fun showTitle(ctaText: String) {
        binding.actionButton.text = ctaText
    }

    /**
     * Builds a back-title toolbar model from the string resource and passes it to onEvent.
     */
    override fun showStep(stringId: Int) {
        onEvent(
            toolbarBinderFactory.makeBackTitleFromRes(stringId)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the arguments have no quote under KEY_QUOTE, so the fragment must be
        // built through newInstance.
        val quote = requireArguments().getParcelable<HomeInsuranceQuote>(KEY_QUOTE)!!
        presenter.onQuoteLoaded(quote)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HomeInsuranceButtonListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Resets the holder tied to binding and stops the presenter before the superclass tears
        // down the view.
        subscriptions.reset()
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
        binding.itemsList.layoutManager = LinearLayoutManager(context)
        binding.itemsList.adapter = cellAdapter
        binding.itemsList.addItemDecoration(
            recyclerDecorationFactory.createDefaultDecoration()
        )
        binding.actionButton.setOnClickListener {
            presenter.onCoverageCtaClick()
        }
        // The presenter is attached last, so any view call it makes on attach finds the adapter
        // and click listener already in place.
        presenter.attachView(this)
    }

    override fun showItems(cellModels: List<*>) {
        // Entries that are not CellModel are dropped, so [cell, "x", null] reaches the adapter as
        // [cell].
        cellAdapter.updateCells(cellModels.filterIsInstance<CellModel>())
    }

    companion object {
        private const val KEY_QUOTE = "insurance_home_quote"

        private val TAG: String = ClassNameUtils.getClassName(HomeInsuranceQuoteFragment::class.java)

        fun getTag(): String = TAG

        fun newInstance(quote: HomeInsuranceQuote): HomeInsuranceQuoteFragment {
            return HomeInsuranceQuoteFragment().apply {
                arguments = bundleOf(
                    KEY_QUOTE to quote
                )
            }
        }

    }
}
