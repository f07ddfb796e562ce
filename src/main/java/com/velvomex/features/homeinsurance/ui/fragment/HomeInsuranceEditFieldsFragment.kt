/*
 * Shows one page of insurance fields as a list with an action button, driven by a presenter chosen
 * at runtime. newInstance packs the index, page key, header, optional message, fields and a
 * presenter type into the arguments. onCreate reads them back, takes the matching provider from
 * the injected map, and passes the values to that presenter before any view exists. Once the view
 * is created, the list is wired to the injected adapter and the presenter gets this fragment as
 * its view. From then on the presenter pushes cells, toolbar titles, sheets and glossary content
 * back through the sheet contract callbacks.
 */
package com.velvomex.features.homeinsurance.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.api.alnozo.model.insurance.InsuranceField
import com.velvomex.api.alnozo.model.insurance.InsurancePageKey
import com.velvomex.base.resources.R
import com.velvomex.base.ui.controller.GlossaryBottomSheetController
import com.velvomex.features.homeinsurance.databinding.HomeInsuranceRecyclerButtonBinding
import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsuranceEditFieldsContract.PresenterType
import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsurancePurchaseContract
import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsuranceSheetContract
import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropSheetContract.PresenterKey
import com.velvomex.features.valueprop.util.ValuePropSheetLauncher
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.utils.KeyboardUtils
import com.velvomex.utils.getKClassName
import com.velvomex.utils.ui.GlossaryState
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject
import javax.inject.Provider

@AndroidEntryPoint
class HomeInsuranceEditFieldsFragment : Hilt_HomeInsuranceEditFieldsFragment(), HomeInsuranceSheetContract {

    @Inject
    lateinit var presenterProvider: Map<Serializable, @JvmSuppressWildcards Provider<HomeInsurancePurchaseContract>>

    /**
     * Assigned in onCreate, so any use before that throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: HomeInsurancePurchaseContract

    @Inject
    lateinit var adapter: DiffAdapter

    @Inject
    lateinit var dialogLauncher: ValuePropSheetLauncher

    @Inject
    lateinit var keyboardUtils: KeyboardUtils

    @Inject
    lateinit var glossaryViewController: GlossaryBottomSheetController

    @Inject
    lateinit var toolbarBinderFactory: ToolbarModelFactory

    private val viewState = DelegateHolder()

    /**
     * Backed by viewState through LateInitProperty, so binding can only be read after onCreateView
     * has assigned it.
     */
    private var binding: HomeInsuranceRecyclerButtonBinding by LateInitProperty(viewState)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is picked by the presenter type passed in the arguments
        presenter = presenterProvider[requireArguments().getSerializable(PRESENTER_TAG)]!!.get()
        // HEADER_TAG and FIELDS must be present, or the !! throws, while MESSAGE_TAG may be null
        // and is passed on as is; getInt yields 0 when INDEX is absent.
        with(presenter) {
            setIndex(requireArguments().getInt(INDEX))
            // The unchecked cast throws if the page key is missing or stored as another type.
            showPage(requireArguments().getSerializable(PAGE_KEY_TAG) as InsurancePageKey)
            showEmail(requireArguments().getString(HEADER_TAG)!!)
            showPhone(requireArguments().getString(MESSAGE_TAG))
            showItems(requireArguments().getParcelableArrayList<InsuranceField>(FIELDS)!!)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.resend_code_menu, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = HomeInsuranceRecyclerButtonBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        presenter.onStop()
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.actionResend) {
            presenter.showPurchaseComplete()
        }
        return super.onOptionsItemSelected(item)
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
        with(binding) {
            itemsList.apply {
                layoutManager = LinearLayoutManager(this@HomeInsuranceEditFieldsFragment.context)
                // The qualified this is needed because inside apply a bare adapter would resolve
                // to the RecyclerView's own property and assign it to itself.
                adapter = this@HomeInsuranceEditFieldsFragment.adapter
            }
            actionButton.setOnClickListener { presenter.showConfirmation() }
        }
        // The presenter is initialized only after the list has its adapter, so cells it pushes at
        // once through showItems reach an attached adapter.
        presenter.initialize(this@HomeInsuranceEditFieldsFragment)
    }

    override fun showEmpty() {
        keyboardUtils.hideKeyboard(requireView())
    }

    override fun dismissSheet() {
        setHasOptionsMenu(true)
    }

    override fun showSheet(
        presenterTag: PresenterKey,
        dismissListener: () -> Unit,
        secondaryListener: (() -> Unit)?
    ) {
        // Uses childFragmentManager so the sheet belongs to this fragment; secondaryListener may
        // be null when there is no second action.
        dialogLauncher.show(
            childFragmentManager, presenterTag, dismissListener, secondaryListener
        )
    }

    override fun closeScreen() {
        adapter.notifyDataSetChanged()
    }

    override fun onResult(glossary: GlossaryState) {
        glossaryViewController.showGlossary(childFragmentManager, glossary)
    }

    override fun showStep(stringId: Int) {
        onEvent(toolbarBinderFactory.makeBackTitleFromRes(stringId))
    }

    override fun showItems(cellModels: List<*>) {
        // Non-cell elements are dropped before updating: a list of [cellA, "x", null] reaches the
        // adapter as [cellA].
        adapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
    }

    companion object {
        private const val INDEX = "index"
        private const val PAGE_KEY_TAG = "page_key"
        private const val HEADER_TAG = "header"
        private const val FIELDS = "fields"
        private const val MESSAGE_TAG = "message"
        private const val PRESENTER_TAG = "presenter_tag"
        val TAG: String = HomeInsuranceEditFieldsFragment::class.getKClassName()

        fun newInstance(
            index: Int,
            pageKey: InsurancePageKey,
            header: String,
            message: String?,
            fields: List<InsuranceField>,
            presenterType: PresenterType
        ) = HomeInsuranceEditFieldsFragment().apply {
            // The keys must match the constants onCreate reads back; header is non-null here, and
            // message may be null.
            arguments = bundleOf(
                HEADER_TAG to header,
                MESSAGE_TAG to message,
                PAGE_KEY_TAG to pageKey,
                INDEX to index,
                PRESENTER_TAG to presenterType,
                FIELDS to fields
            )
        }
    }
}
