/*
 * Shows agreement cells from ReOpenContentMoatAdvisoryAgreementPresenter in a RecyclerView, with a
 * call-to-action button whose label, handler and enabled state the presenter sets through
 * ContentMoatPdfView. The shared layout LayoutResources.layoutReopenList is inflated, and its
 * views are found by id in onViewCreated before the view is attached to the presenter. PDF and
 * link requests are passed on to AppRouter, and lifecycle events are forwarded to the presenter.
 */
package com.velvomex.features.reopen.contentmoat.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.onboarding.shared.model.PdfModel
import com.velvomex.features.onboarding.signup.platformtiers.PlatformTierViewIds
import com.velvomex.features.reopen.contentmoat.ui.mvp.contract.ContentMoatPdfView
import com.velvomex.features.reopen.contentmoat.ui.mvp.presenter.ReOpenContentMoatAdvisoryAgreementPresenter
import com.velvomex.router.AppRouter
import com.velvomex.router.model.WebViewModel
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Fragment showing the advisory agreement list.
 */
@AndroidEntryPoint
internal class ReOpenContentMoatAdvisoryAgreementFragment :
    Hilt_ReOpenContentMoatAdvisoryAgreementFragment(),
    ContentMoatPdfView {
    /**
     * Assigned in onViewCreated; any view callback that runs before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var recyclerView: RecyclerView
    private lateinit var ctaButton: Button

    /**
     * The presenter for driving this view
     */
    @Inject
    lateinit var presenter: ReOpenContentMoatAdvisoryAgreementPresenter

    /**
     * The adapter for the recycler view.
     */
    @Inject
    lateinit var adapter: DiffAdapter

    @Inject
    lateinit var router: AppRouter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(LayoutResources.layoutReopenList, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Ids come from PlatformTierViewIds because the inflated layout is the shared reopen list
        // layout, not a binding of this screen.
        recyclerView = view.findViewById(PlatformTierViewIds.dividerId)
        ctaButton = view.findViewById(PlatformTierViewIds.nextButtonId)
        // Layout manager and adapter are set before attachView, so the first showItems from the
        // presenter has a list ready to render.
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        presenter.attachView(this)
    }

    override fun showItems(cellModels: List<Any>) {
        // The full list of cell models is handed over on each call.
        adapter.updateCells(cellModels)
    }

    /**
     * The PdfModel's link and title are passed to the router as separate arguments, using the
     * current context.
     */
    override fun showPdf(model: PdfModel) = router.openPdfDocument(requireContext(), model.link, model.title)

    override fun showRoute(model: WebViewModel) = router.openResolvedLink(requireContext(), model = model)

    override fun setClickAction(
        @StringRes stringId: Int,
        clickListener: () -> Unit,
    ) {
        // A later call replaces both the label and the listener on ctaButton.
        ctaButton.setText(stringId)
        ctaButton.setOnClickListener { clickListener() }
    }

    override fun showContent() {
        // showContent and hideContent only toggle whether the button can be tapped; the list
        // itself is not touched.
        ctaButton.setEnabled(true)
    }

    override fun hideContent() {
        ctaButton.setEnabled(false)
    }

    override fun closeScreen() {
        adapter.refresh()
    }

    override fun onDestroyView() {
        // Presenter teardown runs before the framework's onDestroyView, while the views still
        // exist.
        presenter.onDestroy()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // The presenter starts after super.onStart and stops before super.onStop.
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onStop()
        super.onStop()
    }

    /**
     * The fragment factory for this fragment.
     */
    companion object {
        /**
         * Create a new instance of [ReOpenContentMoatAdvisoryAgreementFragment].
         */
        fun newInstance(): ReOpenContentMoatAdvisoryAgreementFragment = ReOpenContentMoatAdvisoryAgreementFragment()

        /**
         * The log tag.
         */
        val logTag: String = ReOpenContentMoatAdvisoryAgreementFragment::class.getKClassName()
    }
}
