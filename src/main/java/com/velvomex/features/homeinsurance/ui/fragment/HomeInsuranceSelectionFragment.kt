/*
 * Shows one selection page of the home insurance flow as a plain cell list, with the presenter
 * implementation chosen at runtime. newInstance packs the index, page key, field key, header,
 * optional message and a presenter type into the arguments. onCreate looks that type up in an
 * injected map of providers, obtains a presenter and feeds it every argument before any view
 * exists. onViewCreated sets up the list and then attaches this fragment, after which the
 * presenter delivers cells through showItems.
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
import com.velvomex.api.alnozo.model.insurance.InsurancePageKey
import com.velvomex.features.homeinsurance.databinding.HomeInsuranceListBinding
import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsuranceMarkerContract
import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsuranceSelectionContract
import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsuranceSelectionPresenterContract
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.utils.ClassNameUtils
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject
import javax.inject.Provider

@AndroidEntryPoint
class HomeInsuranceSelectionFragment : Hilt_HomeInsuranceSelectionFragment(), HomeInsuranceMarkerContract {
    private val subscriptions = DelegateHolder()

    /**
     * Assigned in onCreateView and tied to the subscriptions holder through its delegate.
     */
    private var binding by LateInitProperty<HomeInsuranceListBinding>(subscriptions)

    @Inject lateinit var toolbarBinderFactory: ToolbarModelFactory

    @Inject lateinit var adapter: DiffAdapter

    /**
     * Keyed by the presenter type passed to newInstance; a Provider lets onCreate obtain a
     * presenter for just the one key it needs.
     */
    @Inject lateinit var presenterProvider: Map<Serializable?, @JvmSuppressWildcards Provider<HomeInsuranceSelectionPresenterContract>>

    /**
     * Set in onCreate from presenterProvider rather than injected, so it must not be touched
     * before onCreate runs.
     */
    lateinit var presenter: HomeInsuranceSelectionPresenterContract

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter implementation is picked by the tag passed in the arguments.
        presenter = presenterProvider[requireArguments().getSerializable(KEY_PRESENTER)]!!.get()
        presenter.setIndex(requireArguments().getInt(KEY_INDEX))
        // The cast throws if the page key is missing or is of another type.
        presenter.showPage(requireArguments().getSerializable(KEY_PAGE) as InsurancePageKey)
        // The header and field key are required (!!), while the message may be null and is passed
        // on as is.
        presenter.showEmail(requireArguments().getString(KEY_HEADER)!!)
        presenter.showPhone(requireArguments().getString(KEY_MESSAGE))
        presenter.showMessage(requireArguments().getString(KEY_FIELD_KEY)!!)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = HomeInsuranceListBinding.inflate(inflater, container, false)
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
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        presenter.attachView(this)
    }

    override fun showItems(cellModels: List<*>) {
        // Keeps only CellModel entries, so a list of two cells and one string updates the adapter
        // with just the two cells.
        adapter.updateCells(cellModels.filterIsInstance<CellModel>())
    }

    companion object {
        private const val KEY_HEADER = "header"
        private const val KEY_MESSAGE = "message"
        private const val KEY_PAGE = "page_key"
        private const val KEY_INDEX = "index"
        private const val KEY_PRESENTER = "presenter_tag"
        private const val KEY_FIELD_KEY = "field_key"

        private val TAG = ClassNameUtils.getClassName(HomeInsuranceSelectionFragment::class.java)

        fun getTag(): String = TAG

        fun newInstance(
            index: Int,
            pageKey: InsurancePageKey,
            fieldKey: String,
            header: String,
            message: String?,
            presenterType: HomeInsuranceSelectionContract.PresenterType,
        ): HomeInsuranceSelectionFragment = HomeInsuranceSelectionFragment().apply {
            // The values are stored as arguments so that onCreate reads the same values after the
            // framework recreates the fragment.
            arguments = bundleOf(
                KEY_HEADER to header,
                KEY_MESSAGE to message,
                KEY_PAGE to pageKey,
                KEY_INDEX to index,
                KEY_PRESENTER to presenterType,
                KEY_FIELD_KEY to fieldKey,
            )
        }
    }

}
