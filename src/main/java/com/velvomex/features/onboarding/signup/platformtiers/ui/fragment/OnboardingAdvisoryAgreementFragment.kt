/*
 * Shows the advisory agreement as a list of cells with one call-to-action button, driven by an
 * injected presenter through the ProfilePrimerView callbacks. onViewCreated finds the list and the
 * button, attaches the adapter, and then attaches the view to the presenter, so any callback that
 * touches the button needs that step to have run. The presenter enables and disables the button
 * with showPrimer and showDocuments, and sets its label and action with setClickAction. It opens
 * links or PDFs through the router, while closeScreen only refreshes the adapter. The presenter's
 * onStart and onDestroy follow the fragment's onStart and onStop, and presenter.onStop runs when
 * the view is destroyed.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.onboarding.shared.model.PdfModel
import com.velvomex.features.onboarding.signup.platformtiers.PlatformTierViewIds
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.ProfilePrimerView
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.presenter.OnboardingAdvisoryAgreementPresenter
import com.velvomex.router.AppRouter
import com.velvomex.router.model.WebViewModel
import com.velvomex.utils.getKClassName
import javax.inject.Inject

internal class OnboardingAdvisoryAgreementFragment : Hilt_OnboardingAdvisoryAgreementFragment(),
    ProfilePrimerView {

    @Inject
    lateinit var presenter: OnboardingAdvisoryAgreementPresenter

    @Inject
    lateinit var adapter: DiffAdapter

    @Inject
    lateinit var router: AppRouter

    /**
     * Both views are set in onViewCreated. The button callbacks below throw
     * UninitializedPropertyAccessException if they are called earlier.
     */
    private lateinit var ctaButton: Button
    private lateinit var recyclerView: RecyclerView

    override fun showPrimer() {
        ctaButton.isEnabled = true
    }

    override fun navigateTo(model: WebViewModel) {
        router.openResolvedLink(requireContext(), model)
    }

    override fun showPdf(model: PdfModel) {
        router.openPdfDocument(requireContext(), model.link, model.title)
    }

    override fun closeScreen() {
        adapter.refresh()
    }

    override fun showDocuments() {
        ctaButton.isEnabled = false
    }

    /**
     * setText is given a resource id here, so stringId must name a string resource.
     */
    override fun setClickAction(stringId: Int, clickListener: () -> Unit) {
        ctaButton.setText(stringId)
        ctaButton.setOnClickListener { clickListener() }
    }

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(LayoutResources.advisoryLayoutId, container, false)
    }

    public override fun onDestroyView() {
        presenter.onStop()
        super.onDestroyView()
    }

    public override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    public override fun onStop() {
        presenter.onDestroy()
        super.onStop()
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(PlatformTierViewIds.dividerId)
        ctaButton = view.findViewById(PlatformTierViewIds.nextButtonId)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        presenter.attachView(this)
    }

    override fun showItems(cellModels: List<*>) {
        // The cast is unchecked: elements are not checked, so a wrong entry only fails when the
        // adapter reads it.
        @Suppress("UNCHECKED_CAST")
        adapter.updateCells(cellModels as List<Cell<*>>)
    }

    companion object {

        private val TAG: String =
            OnboardingAdvisoryAgreementFragment::class.getKClassName()

        fun tag(): String {
            return TAG
        }

        fun newInstance(): OnboardingAdvisoryAgreementFragment {
            return OnboardingAdvisoryAgreementFragment()
        }
    }
}
