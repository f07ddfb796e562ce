/*
 * Shows a summary page of the home insurance flow with a cell list, two buttons and a terms link,
 * using a presenter picked at runtime from a map of providers. newInstance stores the index, page
 * key, header, optional message, terms URL text, field parcelables and a presenter type in the
 * arguments. onCreate resolves the presenter by that type and hands it all of these values before
 * the view exists. onViewCreated wires the list and both buttons, then calls initialize with this
 * fragment, after which the presenter pushes cells through showItems or opens the terms page
 * through showLink.
 */
package com.velvomex.features.homeinsurance.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.api.alnozo.model.insurance.InsurancePageKey
import com.velvomex.designcomponents.recyclerview.decoration.DividerDecorationFactory
import com.velvomex.features.homeinsurance.R
import com.velvomex.features.homeinsurance.databinding.HomeInsuranceDualButtonBinding
import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsuranceDocumentContract
import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsuranceSummaryContract
import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsuranceSwitchFieldsContract
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.AppRouter
import com.velvomex.router.model.WebViewModel
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.utils.ClassNameUtils
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import java.net.URL
import javax.inject.Inject
import javax.inject.Provider

@AndroidEntryPoint
class HomeInsuranceSwitchFieldsFragment : Hilt_HomeInsuranceSwitchFieldsFragment(),
    HomeInsuranceDocumentContract {

    private val subscriptions = DelegateHolder()

    private var binding by LateInitProperty<HomeInsuranceDualButtonBinding>(subscriptions)

    @Inject
    lateinit var router: AppRouter

    lateinit var presenter: HomeInsuranceSummaryContract

    @Inject
    lateinit var toolbarBinderFactory: ToolbarModelFactory

    @Inject
    lateinit var adapter: DiffAdapter

    /**
     * Keys are non-null, so a null presenter type passed to newInstance has no matching provider.
     */
    @Inject
    lateinit var presenterProvider: Map<Serializable, @JvmSuppressWildcards Provider<HomeInsuranceSummaryContract>>

    @Inject
    lateinit var recyclerDecorationFactory: DividerDecorationFactory

    /**
     * Opens the terms URL through the router, wrapped in a web view model titled with the terms
     * string; the other constructor arguments are fixed values.
     */
    override fun showLink(termsUrl: URL) {
        router.openResolvedLink(
            requireContext(),
            WebViewModel(
                termsUrl,
                getString(R.string.home_insurance_terms_title),
                false,
                null,
                ""
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter implementation is picked by the tag passed in the arguments.
        presenter = presenterProvider[requireArguments().getSerializable(
            KEY_PRESENTER
        )]!!.get()
        // Reached only if the lookup above found a provider; otherwise the !! has already thrown,
        // for example when the type was null.
        presenter.setIndex(requireArguments().getInt(KEY_INDEX))
        // The cast throws if the page key is missing or is not an InsurancePageKey.
        presenter.showPage(requireArguments().getSerializable(KEY_PAGE) as InsurancePageKey)
        presenter.showEmail(
            requireArguments().getString(KEY_HEADER)!!
        )
        presenter.showPhone(requireArguments().getString(KEY_MESSAGE))
        // KEY_URL holds the terms URL as text and is required (!!), as is the header, while the
        // message may be null.
        presenter.showNote(requireArguments().getString(KEY_URL)!!)
        // The field list must be present; the !! throws when the arguments lack it.
        presenter.showItems(
            requireArguments().getParcelableArrayList<Parcelable>(KEY_FIELDS)!!
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HomeInsuranceDualButtonBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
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
        binding.itemsList.adapter = adapter
        binding.itemsList.addItemDecoration(
            recyclerDecorationFactory.createDefaultDecoration()
        )
        // Both listeners are set before initialize, so the buttons respond from the moment the
        // presenter takes the view.
        binding.actionButton.setOnClickListener {
            presenter.showConfirmation()
        }
        binding.secondaryButton.setOnClickListener {
            presenter.showComplete()
        }
        // This screen hooks up through initialize rather than attachView; it runs after the
        // adapter is set, so cells sent during the call reach the list.
        presenter.initialize(this)
    }

    /**
     * Entries that are not CellModel are filtered out before they reach the adapter.
     */
    override fun showItems(cellModels: List<*>) {
        adapter.updateCells(cellModels.filterIsInstance<CellModel>())
    }

    companion object {
        private const val KEY_HEADER = "header"
        private const val KEY_MESSAGE = "message"
        private const val KEY_URL = "url"
        private const val KEY_INDEX = "index"
        private const val KEY_PAGE = "page_key"
        private const val KEY_PRESENTER = "presenter_tag"
        private const val KEY_FIELDS = "fields"

        private val TAG: String = ClassNameUtils.getClassName(HomeInsuranceSwitchFieldsFragment::class.java)

        fun getTag(): String = TAG

        fun newInstance(
            index: Int,
            pageKey: InsurancePageKey,
            header: String,
            message: String?,
            termUrl: String,
            fields: List<Parcelable>,
            presenter: HomeInsuranceSwitchFieldsContract.PresenterType?
        ): HomeInsuranceSwitchFieldsFragment {
            return HomeInsuranceSwitchFieldsFragment().apply {
                // Everything goes into the arguments so that onCreate can rebuild the presenter
                // state after the framework recreates the fragment.
                arguments = bundleOf(
                    KEY_HEADER to header,
                    KEY_MESSAGE to message,
                    KEY_URL to termUrl,
                    KEY_INDEX to index,
                    KEY_PAGE to pageKey,
                    KEY_PRESENTER to presenter,
                    KEY_FIELDS to fields
                )
            }
        }
    }
}
