/*
 * Shows a restriction message as a header, a footer and a list of cells, driven by
 * RestrictedHelpPresenter. The message arrives in the fragment arguments and is bound to the
 * presenter in onCreate. The view is attached only after the RecyclerView has its layout manager
 * and adapter. The RestrictedView methods at the end are how content reaches the screen: text into
 * the header and footer, cells into the adapter, and links opened through the router.
 */
package com.velvomex.features.restricted.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.MenuResources
import com.velvomex.features.restricted.databinding.RestrictedListBinding
import com.velvomex.features.restricted.model.RestrictionMessageModel
import com.velvomex.features.restricted.ui.mvp.contract.RestrictedView
import com.velvomex.features.restricted.ui.mvp.presenter.RestrictedHelpPresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.AppRouter
import com.velvomex.router.model.WebViewModel
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RestrictedFragment : Hilt_RestrictedFragment(), RestrictedView {

    companion object {
        val tag = RestrictedFragment::class.getKClassName()

        fun newInstance(restrictionMessageModel: RestrictionMessageModel) =
            RestrictedFragment().apply {
                // The key must match the one read back in onCreate.
                arguments = bundleOf("restriction_message_model" to restrictionMessageModel)
            }
    }

    private val disposables = DelegateHolder()
    /**
     * The binding delegate is created with disposables, which onDestroyView resets before the
     * presenter is stopped.
     */
    private val bindingDelegate = LateInitProperty<RestrictedListBinding>(disposables)
    private var binding: RestrictedListBinding by bindingDelegate

    @Inject
    lateinit var presenter: RestrictedHelpPresenter
    @Inject
    lateinit var adapter: DiffAdapter
    @Inject
    lateinit var toolbarBinderFactory: ToolbarModelFactory
    @Inject
    lateinit var router: AppRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The message is bound once per fragment instance, before any view exists. A missing
        // argument fails at the !! assertion.
        presenter.bindMessageModel(requireArguments().getParcelable("restriction_message_model")!!)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(MenuResources.optionsMenu, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout is inflated with attachToRoot false, because the fragment manager adds the
        // returned root to the container itself.
        binding = RestrictedListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        disposables.reset()
        presenter.onStop()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // A fresh toolbar model is sent on every start, before the presenter starts.
        onEvent(toolbarBinderFactory.makeFlatBackAppBar())
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onDestroy()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout manager and adapter are set before attachView, so cells pushed by the
        // presenter land in a ready list.
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        presenter.attachView(this)
    }

    /**
     * requireContext throws if the fragment is no longer attached when a link is opened.
     */
    override fun showModel(model: WebViewModel) = router.openResolvedLink(requireContext(), model)
    /**
     * Entries that are not Cell are dropped. For example, three items where one is a plain String
     * leave two cells for the adapter.
     */
    override fun showItems(cellModels: List<*>) = adapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
    override fun showRestrictedModel(restrictionMessageModel: RestrictionMessageModel) {
        // The header and footer text come straight from the bound message model.
        binding.headerText.setText(restrictionMessageModel.header)
        binding.footerText.setText(restrictionMessageModel.body)
    }
}
