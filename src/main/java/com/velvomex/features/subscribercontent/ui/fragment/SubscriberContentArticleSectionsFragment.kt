/*
 * Shows the article sections of one content item as a list with a single bottom button.
 * newInstance stores a ContentSlug in the arguments, and onCreate reads it back and passes it to
 * the presenter before any view exists. onViewCreated finds the list and button, wires the list to
 * the injected DiffAdapter and only then attaches the fragment as the presenter's view. From that
 * point the presenter drives the screen through the SubscriberContentNavigationView callbacks:
 * cells go to the adapter, the button gets text, a click action and visibility, and links go to
 * the router as web views or PDF documents.
 */
package com.velvomex.features.subscribercontent.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.api.subscribercontent.model.content.ContentSlug
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.subscribercontent.ui.mvp.contract.SubscriberContentNavigationView
import com.velvomex.features.subscribercontent.ui.mvp.presenter.SubscriberContentArticleSectionsPresenter
import com.velvomex.router.AppRouter
import com.velvomex.router.model.WebViewModel
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.utils.ClassNameUtils
import dagger.hilt.android.AndroidEntryPoint
import java.net.URI
import javax.inject.Inject

@AndroidEntryPoint
internal class SubscriberContentArticleSectionsFragment : Hilt_SubscriberContentArticleSectionsFragment(),
    SubscriberContentNavigationView {

    @Inject
    lateinit var presenter: SubscriberContentArticleSectionsPresenter

    @Inject
    lateinit var adapter: DiffAdapter

    @Inject
    internal lateinit var router: AppRouter

    /**
     * Both views are lateinit and set only in onViewCreated, so a presenter callback that reaches
     * them before then throws UninitializedPropertyAccessException.
     */
    private lateinit var recyclerView: RecyclerView
    private lateinit var ctaButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if no arguments were set, and the !! throws if the slug key is
        // missing, so the fragment must be built through newInstance.
        val slug = requireArguments().getParcelable<ContentSlug>(TAG_CONTENT_SLUG)!!
        // The presenter is initialized once per fragment instance, apart from the view, so the
        // slug is not read again when the view is recreated.
        presenter.initialize(slug)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        inflater.inflate(LayoutResources.recyclerViewWithButton, container, false)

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
        recyclerView = view.findViewById(IdResources.recyclerView)
        // The layout's done button is the only button, and it serves every call of showSnackbar
        // and setLoading.
        ctaButton = view.findViewById(IdResources.done)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        // Attaching happens last so that any callback the presenter makes on attach finds the list
        // and adapter ready.
        presenter.attachView(this)
    }

    override fun showItems(cellModels: List<*>) {
        // filterIsInstance drops nulls and anything that is not a CellModel, so a list of [cell,
        // null, "x"] shows one cell.
        adapter.updateCells(cellModels.filterIsInstance<CellModel>())
    }

    override fun showSnackbar(text: CharSequence, clickListener: () -> Any?) {
        // There is no snackbar. The button's label takes the text, and each call replaces the
        // previous click listener.
        ctaButton.text = text
        ctaButton.setOnClickListener { clickListener() }
    }

    override fun showAlert(model: AlertModel) {
        alertUtils.showAlert(this, model)
    }

    override fun navigate(model: WebViewModel) {
        router.openResolvedLink(requireActivity(), model)
    }

    override fun openUrl(uri: URI) {
        // The URI goes to the router unchanged, to be opened as a PDF document.
        router.openPdfDocument(requireActivity(), uri)
    }

    override fun setLoading(isVisible: Boolean) {
        // Hiding uses GONE rather than INVISIBLE, so the hidden button takes no layout space.
        ctaButton.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun retry() {
        // Retry leaves the screen through the activity's back handling instead of reloading it
        // here.
        requireActivity().onBackPressed()
    }

    companion object {

        /**
         * newInstance writes this key and onCreate reads it, so the two must match.
         */
        private const val TAG_CONTENT_SLUG = "content_slug"
        private val tag = ClassNameUtils.getClassName(SubscriberContentArticleSectionsFragment::class.java)

        /**
         * creates new instance of the fragment
         *
         * @return new instance of the fragment.
         */
        fun newInstance(slug: ContentSlug): SubscriberContentArticleSectionsFragment {
            return SubscriberContentArticleSectionsFragment().apply {
                arguments = bundleOf(TAG_CONTENT_SLUG to slug)
            }
        }

        /**
         * getter to get the tag.
         *
         * @return Tag of the fragment.
         */
        fun getTag(): String = tag
    }
}
