/*
 * Implements the PickPlanView contract as a view-based fragment. Each presenter call becomes an
 * update to one view in the inflated option layout, a router navigation, a bottom sheet, or a
 * support contact. The presenter is attached once the view exists and follows the fragment
 * lifecycle: onStart on start, onDestroy on stop, and onStop on view teardown. Tier pages appear
 * in a ViewPager linked to a TabLayout, with the presenter's listener added so it hears page
 * changes.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController
import com.velvomex.features.onboarding.signup.platformtiers.PlatformTierLayoutIds
import com.velvomex.features.onboarding.signup.platformtiers.PlatformTierViewIds
import com.velvomex.features.onboarding.shared.ui.viewmodel.OnboardingScreenViewModel
import com.velvomex.features.onboarding.signup.platformtiers.ui.adapter.OnboardingPagerAdapter
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.PickPlanView
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.presenter.ContentTiersPickPlanPresenter
import com.velvomex.router.AppRouter
import com.velvomex.router.model.WebViewModel
import com.velvomex.ui.core.extensions.setTextOrHide
import com.velvomex.ui.core.extensions.setTextOrInvisible
import com.velvomex.ui.core.extensions.setTextWithLinks
import com.velvomex.utils.ContactUtil
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ContentTiersPickPlanFragment : Hilt_ContentTiersPickPlanFragment(), PickPlanView {
    /**
     * This private menu resource is read by onCreateOptionsMenu and starts at 0.
     */
    private var menuRes: Int = 0

    @Inject
    lateinit var presenter: ContentTiersPickPlanPresenter
    @Inject
    lateinit var router: AppRouter
    @Inject
    lateinit var contactUtil: ContactUtil
    @Inject
    lateinit var bottomSheetMenu: BottomSheetDialogController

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

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(PlatformTierLayoutIds.optionLayoutId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe call tolerates a missing footnote view. The other lookups call members directly
        // and expect their views to be present.
        view.findViewById<TextView>(PlatformTierViewIds.footnoteTextId)?.setOnClickListener { presenter.onToolTipClick() }
        // Attaching comes last because every view method here calls requireView(), which throws
        // until onCreateView has returned a view.
        presenter.attachView(this)
    }

    override fun navigateTo(model: WebViewModel) {
        // requireContext throws once the fragment is detached, so the presenter must request
        // navigation while the fragment is attached.
        router.openResolvedLink(requireContext(), model)
    }

    override fun showMessage(text: String) {
        requireView().findViewById<TextView>(PlatformTierViewIds.descriptionTextId).text = text
    }

    override fun showDisclaimer(text: String?) {
        requireView().findViewById<TextView>(PlatformTierViewIds.headerId).setTextOrHide(text)
    }

    override fun setClickAction(@StringRes stringId: Int, clickListener: () -> Unit) {
        // Text and action share one view, so a later call replaces both the label and the earlier
        // click listener.
        requireView().findViewById<TextView>(PlatformTierViewIds.badgeTextId).setText(stringId)
        requireView().findViewById<TextView>(PlatformTierViewIds.badgeTextId).setOnClickListener { clickListener() }
    }

    override fun showTierPages(models: List<OnboardingScreenViewModel>, paddingInPx: Int, onPageSelectedListener: ViewPager.OnPageChangeListener) {
        // A new adapter is built on each call, so a repeated call replaces the page list rather
        // than appending to it.
        val adapter = OnboardingPagerAdapter()
        adapter.setViewModels(models)
        requireView().findViewById<ViewPager>(PlatformTierViewIds.footerTextId).adapter = adapter
        // setupWithViewPager makes one tab per adapter page and keeps the tab and page selection
        // in step.
        requireView().findViewById<TabLayout>(PlatformTierViewIds.rowIconId).setupWithViewPager(
            requireView().findViewById<ViewPager>(
                PlatformTierViewIds.footerTextId
            )
        )
        // addOnPageChangeListener adds without removing, so each call to showTierPages registers
        // the given listener on the pager again.
        requireView().findViewById<ViewPager>(PlatformTierViewIds.footerTextId)
            .addOnPageChangeListener(onPageSelectedListener)
    }

    override fun hideProgress() {
        contactUtil.contactSupport()
    }

    override fun setButtonText(text: CharSequence?) {
        requireView().findViewById<TextView>(PlatformTierViewIds.backButtonId).setTextOrHide(text)
    }

    override fun setTitle(text: CharSequence) {
        requireView().findViewById<TextView>(PlatformTierViewIds.iconId).setTextWithLinks(text)
    }

    override fun setSubtitle(text: CharSequence?) {
        requireView().findViewById<TextView>(PlatformTierViewIds.spacerId).setTextOrInvisible(text)
    }

    /**
     * Showing and dismissing both go through childFragmentManager, so the sheet is a child of this
     * fragment and either call needs the fragment attached.
     */
    override fun setLayout(model: BottomSheetModel) {
        bottomSheetMenu.show(childFragmentManager, model)
    }

    override fun dismiss() {
        bottomSheetMenu.dismiss(childFragmentManager)
    }

    companion object {
        val TAG = getKClassName(ContentTiersPickPlanFragment::class)

        fun newInstance(): ContentTiersPickPlanFragment {
            return ContentTiersPickPlanFragment()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(menuRes, menu)
    }
}
