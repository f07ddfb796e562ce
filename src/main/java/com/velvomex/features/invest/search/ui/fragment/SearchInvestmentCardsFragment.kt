/*
 * Hosts a search field and a result list for investment cards, acting as the InvestSearchScreen
 * that SearchInvestmentCardsPresenter drives. Hilt injects the presenter, list adapter, keyboard
 * helper and router. onViewCreated wires the list, search field and icon, gives the presenter the
 * origin read from the fragment arguments, then attaches itself as the view. Typed queries reach
 * the two callbacks passed to setCallbacks, and results come back through showItems, navigation
 * through the router-backed methods, and focus or keyboard changes through showLoading and
 * showEmpty. The view binding lives in a delegate that onDestroyView resets, and presenter
 * lifecycle calls are tied to onStart, onStop and onDestroyView.
 */
package com.velvomex.features.invest.search.ui.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.features.invest.search.databinding.SearchFragmentBinding as InvestSearchFragmentSearchInvestmentCardsBinding
import com.velvomex.features.invest.search.ui.mvp.contract.InvestSearchScreen
import com.velvomex.features.invest.search.ui.mvp.presenter.SearchInvestmentCardsPresenter
import com.velvomex.features.invest.search.ui.utils.DebouncingQueryTextListener
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.AppRouter
import com.velvomex.router.model.WebViewModel
import com.velvomex.utils.KeyboardUtils
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 *  Screen that lets the user search investment cards and lists the results.
 */
@AndroidEntryPoint
class SearchInvestmentCardsFragment : Hilt_SearchInvestmentCardsFragment(), InvestSearchScreen  {

    private val disposables = DelegateHolder()

    /**
     * Registered with disposables; onCreateView assigns it and onDestroyView resets the holder, so
     * view access belongs between those two calls.
     */
    private var binding by LateInitProperty<InvestSearchFragmentSearchInvestmentCardsBinding>(disposables)

    @Inject
    lateinit var presenter: SearchInvestmentCardsPresenter

    @Inject
    lateinit var adapter: DiffAdapter

    @Inject
    lateinit var keyboardUtils: KeyboardUtils

    @Inject
    lateinit var router: AppRouter

    override fun openLink(appLink: Uri) {
        router.openUri(requireActivity(), appLink, "")
    }

    override fun showEmpty() {
        // Hides the keyboard through the root view; requireView throws if no view exists at that
        // moment.
        keyboardUtils.hideKeyboard(requireView())
    }

    override fun setCallbacks(listener: (String) -> Unit, predictiveListener: (String) -> Unit) {
        // Both callbacks go through DebouncingQueryTextListener bound to the fragment lifecycle;
        // the first lambda feeds predictiveListener, the second listener, and null queries are
        // dropped so neither callback ever receives null.
        binding.searchView.setOnQueryTextListener(
            DebouncingQueryTextListener(
                lifecycle,
                { query ->
                    query?.let {
                        predictiveListener(it)
                    }
                },
                { query ->
                    query?.let {
                        listener(it)
                    }
                }
            )
        )
    }

    override fun showText(text: String) {
        // Passing false only fills in the text; the query is not submitted.
        binding.searchView.setQuery(text, false)
    }

    override fun showLoading() {
        // Moving focus to the content layout takes it off the search field.
        binding.contentLayout.requestFocus()
    }

    override fun openUri(deeplink: Uri) {
        router.openUriLink(requireActivity(), deeplink)
    }

    override fun navigate(model: WebViewModel) {
        router.openResolvedLink(requireActivity(), model)
    }

    override fun showDialog(listener: () -> Unit) {
        // Returning true tells SearchView the close was handled, so its default close behaviour is
        // skipped after listener runs.
        binding.searchView.setOnCloseListener {
            listener()
            true
        }
    }

    override fun retry() {
        requireActivity().onBackPressed()
    }

    override fun finishScreen() {
        router.openSavings(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to container; the fragment manager adds the returned root
        // itself.
        binding = InvestSearchFragmentSearchInvestmentCardsBinding
            .inflate(inflater, container, false)

        return binding.root

    }

    override fun onDestroyView() {
        // The held delegates, binding included, are reset before the presenter is told to stop.
        disposables.reset()
        presenter.onStop()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()

        presenter.onStart()
    }

    override fun onStop() {
        // The fragment's onStop maps to the presenter's onDestroy, called before super.onStop.
        presenter.onDestroy()
        super.onStop()
    }

    /**
     * Designate RecyclerView relevant adapters and listeners
     *
     * @param view The View returned by onCreateView.
     * @param savedInstanceState If non-null, this fragment is being re-constructed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // Expanding the field requests focus; clearing it right away keeps it expanded without
        // focus, and since the focus listener is set only afterwards, trackSearchEntry waits for a
        // later focus.
        binding.searchView.setIconified(false)
        binding.searchView.clearFocus()

        binding.searchView.setOnQueryTextFocusChangeListener(
            OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // Only gaining focus counts as a search entry; losing focus is ignored.
                    presenter.trackSearchEntry()
                }
            }
        )
        binding.iconImage.setOnClickListener {
            // The icon tap is handed to the presenter rather than handled here.
            presenter.retry()
        }


        presenter.apply {
            // The !! throws if the fragment was built without createArguments; newInstance always
            // sets the key. The origin is set before attachView so it is already in place when the
            // view is attached.
            setOriginText(requireArguments().getString(ORIGIN_BUNDLE_KEY)!!)
            attachView(this@SearchInvestmentCardsFragment)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun showItems(cellModels: List<*>) {
        // The cast is unchecked, so callers must pass only Cell instances; the list goes to the
        // adapter as is.
        adapter.updateCells(cellModels as List<Cell<*>>)
    }

    companion object {
        /**
         * Tag identifying this fragment
         */
        private val TAG = getKClassName(SearchInvestmentCardsFragment::class)

        /**
         * Key of the origin in the fragment's arguments
         */
        private const val ORIGIN_BUNDLE_KEY = "Origin"

        /**
         * Define Arguments Bundle that attaches the origin to the to-be-executed Fragment instance
         *
         * @param origin The origin the Fragment is opened from
         *
         * @return Bundle structure with "Origin" Key and designated String value
         */
        fun createArguments(origin: String): Bundle {
            // Stores origin under ORIGIN_BUNDLE_KEY, the same key onViewCreated reads back with
            // getString.
            return bundleOf(
                ORIGIN_BUNDLE_KEY to origin
            )
        }

        /**
         * Fetches the TAG identifier of SearchInvestmentCardsFragment
         *
         * @return The String value of the TAG identifier
         */
        val tag: String
            get() = TAG

        /**
         * Fetches new instance of SearchInvestmentCardsFragment
         *
         * @param origin The origin the instance is opened from
         *
         * @return The newly created SearchInvestmentCardsFragment
         */
        fun newInstance(
            origin: String
        ): SearchInvestmentCardsFragment {
            val fragment = SearchInvestmentCardsFragment()
            val createArguments: Bundle = createArguments(origin)
            // Arguments must be set before the fragment is added, so requireArguments in
            // onViewCreated finds the origin.
            fragment.arguments = createArguments
            return fragment
        }

    }
}
