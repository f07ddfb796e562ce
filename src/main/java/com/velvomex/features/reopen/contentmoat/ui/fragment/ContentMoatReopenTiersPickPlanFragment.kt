/*
 * Hosts a ViewPager of tier plan pages with linked tabs, a tappable heading, three text areas and
 * a continue button, all filled in by ContentMoatReopenTiersPickPlanPresenter through the
 * ContentMoatPagesView callbacks. The binding is created in onCreateView and listeners are wired
 * in onViewCreated. Only then is the view attached to the presenter, which also receives the
 * start, stop and destroy events. Navigation goes outward: sheets through
 * BottomSheetDialogController on the child fragment manager, links through AppRouter and support
 * contact through ContactUtil.
 */
package com.velvomex.features.reopen.contentmoat.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.viewpager.widget.ViewPager
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.base.ui.controller.GlossaryBottomSheetController
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController
import com.velvomex.features.onboarding.signup.platformtiers.ui.adapter.OnboardingPagerAdapter
import com.velvomex.features.reopen.contentmoat.ui.mvp.contract.ContentMoatPagesView
import com.velvomex.features.reopen.contentmoat.ui.mvp.presenter.ContentMoatReopenTiersPickPlanPresenter
import com.velvomex.features.reopen.shared.databinding.ReopenSharedFragmentReopenContentMoatPickTierWithViewPagerBinding
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.AppRouter
import com.velvomex.router.model.WebViewModel
import com.velvomex.ui.core.extensions.setTextOrHide
import com.velvomex.ui.core.extensions.setTextOrInvisible
import com.velvomex.utils.ContactUtil
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Fragment showing the tier pick plan pager.
 */
@AndroidEntryPoint
internal class ContentMoatReopenTiersPickPlanFragment :
    Hilt_ContentMoatReopenTiersPickPlanFragment(),
    ContentMoatPagesView {
    /**
     * Owns the delegate behind binding below; onDestroyView resets it before the presenter is torn
     * down.
     */
    private val subscriptions = DelegateHolder()
    /**
     * Assigned in onCreateView and read by every view callback, so the presenter must call into
     * this view only between onCreateView and onDestroyView.
     */
    private var binding: ReopenSharedFragmentReopenContentMoatPickTierWithViewPagerBinding by LateInitProperty(subscriptions)

    /**
     * The presenter for driving this view
     */
    @Inject
    lateinit var presenter: ContentMoatReopenTiersPickPlanPresenter

    @Inject
    lateinit var adapter: OnboardingPagerAdapter

    /**
     * Used by showRoute to open a resolved WebViewModel link.
     */
    @Inject
    lateinit var router: AppRouter

    /**
     * Every show and dismiss call passes childFragmentManager, so the sheet belongs to this
     * fragment's child fragment stack.
     */
    @Inject
    lateinit var bottomSheetMenu: BottomSheetDialogController

    @Inject
    lateinit var contactUtil: ContactUtil

    @Inject
    lateinit var controller: GlossaryBottomSheetController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        binding = ReopenSharedFragmentReopenContentMoatPickTierWithViewPagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The tooltip handler is registered before attachView, so the heading already responds
        // when the presenter first drives the view.
        binding.headingText.setOnClickListener { presenter.onToolTipClick() }
        presenter.attachView(this)
    }

    /**
     * Models go to the new adapter unchanged, and the tab layout is linked to the pager again so
     * its tabs match the new adapter's pages.
     */
    override fun setupPager(
        models: List<Any>,
        paddingInPx: Int,
        onPageSelectedListener: ViewPager.OnPageChangeListener,
    ) {
        // A fresh adapter is created for every call
        val pagerAdapter = OnboardingPagerAdapter()
        pagerAdapter.setViewModels(models)
        binding.viewPager.adapter = pagerAdapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        // addOnPageChangeListener appends rather than replaces, so each call to setupPager adds
        // onPageSelectedListener alongside any registered earlier.
        binding.viewPager.addOnPageChangeListener(onPageSelectedListener)
    }

    override fun showBottomSheet(model: BottomSheetModel) {
        bottomSheetMenu.show(childFragmentManager, model)
    }

    override fun hideLoading() {
        bottomSheetMenu.dismiss(childFragmentManager)
    }

    override fun showRoute(model: WebViewModel) {
        // requireContext throws if the fragment is not attached, so this must be called only while
        // it is attached.
        router.openResolvedLink(requireContext(), model = model)
    }

    override fun showLoading() {
        contactUtil.openContactSupport()
    }

    override fun setPageTitle(text: CharSequence) =
        binding.footnotes.setTextOrHide(text)

    /**
     * Subtitle is the only nullable text here and the only one using the invisible variant instead
     * of hide.
     */
    override fun setPageSubtitle(text: CharSequence?) =
        binding.stockBackDisclosure.setTextOrInvisible(text)

    override fun setPageDescription(text: CharSequence) =
        binding.disclosure.setTextOrHide(text)

    override fun setClickAction(
        @StringRes stringId: Int,
        clickListener: () -> Unit,
    ) {
        // A later call replaces both the label and the listener on continueButton.
        binding.continueButton.setText(stringId)
        binding.continueButton.setOnClickListener { clickListener() }
    }

    override fun onDestroyView() {
        // Order is delegate reset, then presenter teardown, then the framework's own
        // onDestroyView.
        subscriptions.reset()
        presenter.onDestroy()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // The presenter starts after super.onStart and stops before super.onStop, so its started
        // span sits inside the fragment's.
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
         * Create a new instance of [ContentMoatReopenTiersPickPlanFragment].
         */
        fun newInstance(): ContentMoatReopenTiersPickPlanFragment = ContentMoatReopenTiersPickPlanFragment()

        /**
         * The log tag.
         */
        val logTag: String = ContentMoatReopenTiersPickPlanFragment::class.getKClassName()
    }
}
