/*
 * A tier-picking screen whose title, body, call-to-action button, paged tier cards with tabs,
 * footnotes and disclosure text are all filled in by PlatformTiersPickTierV1bPresenter. The
 * presenter is attached in onViewCreated and calls the view methods here. Each of these methods
 * writes into the view binding, so they are only usable between onCreateView and onDestroyView.
 * Outward actions go through injected collaborators: web pages through the Router, and glossary
 * entries through GlossaryViewController. The fragment forwards onStart and onStop to the
 * presenter and detaches it when the view is destroyed.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.fragment

import android.os.Bundle
import android.text.method.MovementMethod
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.viewpager.widget.ViewPager
import com.velvomex.base.ui.controller.GlossaryViewController
import com.velvomex.base.util.HelpDialogLauncher
import com.velvomex.features.onboarding.signup.platformtiers.databinding.PlatformTiersFragmentPickTierV1bWithViewPagerBinding
import com.velvomex.features.onboarding.signup.platformtiers.model.PlatformTiersPickTierCellModel
import com.velvomex.features.onboarding.signup.platformtiers.ui.adapter.PlatformTiersPickTierPagerAdapter
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.PlatformTiersPickTierView
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.presenter.PlatformTiersPickTierV1bPresenter
import com.velvomex.mvp.ViewDelegate
import com.velvomex.mvp.ViewStore
import com.velvomex.router.Router
import com.velvomex.router.model.WebViewModel
import com.velvomex.ui.core.extensions.setTextOrHide
import com.velvomex.uicore.extensions.setVisibleText
import com.velvomex.utils.ClassNameUtils
import com.velvomex.utils.ui.GlossaryState as GlossaryViewModel
import javax.inject.Inject

class PlatformTiersPickTierFragment : Hilt_PlatformTiersPickTierFragment(),
    PlatformTiersPickTierView {

    companion object {
        private val TAG: String = ClassNameUtils.getSimpleNameOfClass(
            PlatformTiersPickTierFragment::class
        )

        fun getTag(): String {
            return TAG
        }

        fun newInstance(): PlatformTiersPickTierFragment {
            return PlatformTiersPickTierFragment()
        }
    }

    @Inject
    lateinit var presenter: PlatformTiersPickTierV1bPresenter

    @Inject
    lateinit var glossaryViewController: GlossaryViewController

    lateinit var pagerAdapter: PlatformTiersPickTierPagerAdapter

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var helpDialogLauncher: HelpDialogLauncher
    private var menuResId: Int = 0

    private val lifecycleHelper = ViewStore()

    private val bindingDelegate = ViewDelegate<PlatformTiersFragmentPickTierV1bWithViewPagerBinding>(lifecycleHelper)
    private var binding: PlatformTiersFragmentPickTierV1bWithViewPagerBinding by bindingDelegate

    override fun setActionButton(
        @StringRes stringId: Int,
        clickListener: () -> Unit
    ) {
        binding.ctaButton.setText(stringId)
        // The listener replaces any earlier one on the button, so each call to setActionButton
        // rebinds the button.
        binding.ctaButton.setOnClickListener {
            clickListener()
        }
    }

    override fun setBodyText(text: String?) {
        // Nullable text is passed straight to the setTextOrHide extension.
        binding.body.setTextOrHide(text)
    }

    override fun setupPager(
        models: List<PlatformTiersPickTierCellModel>,
        paddingInPx: Int,
        onPageSelectedListener: ViewPager.OnPageChangeListener
    ) {
        // Each call builds a new adapter holding the given models, so calling setupPager again
        // replaces every page rather than appending to the old ones.
        val adapter = PlatformTiersPickTierPagerAdapter().apply {
            addCells(models)
        }

        binding.viewPager.adapter = adapter

        // This must follow setting the adapter, since TabLayout.setupWithViewPager builds its tabs
        // from the pager's current adapter and keeps tab selection in sync with page swipes.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // Page-change listeners are added, not replaced, so each call to setupPager registers one
        // more listener alongside any earlier ones.
        binding.viewPager.addOnPageChangeListener(onPageSelectedListener)
    }

    override fun setFootnotes(text: CharSequence) {
        binding.footnotes.setVisibleText(text)
    }

    override fun navigate(model: WebViewModel) {
        // requireContext throws IllegalStateException if the fragment is not attached when the
        // presenter asks to navigate.
        router.openWebView(requireContext(), model)
    }

    override fun setDisclosure(
        text: CharSequence,
        movementMethod: MovementMethod
    ) {
        binding.disclosure.setVisibleText(
            text
        )
        // The presenter supplies how touches on the disclosure text are handled, for example so
        // clickable spans in the text can respond.
        binding.disclosure.movementMethod = movementMethod
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {
        inflater.inflate(
            menuResId,
            menu
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root.
        return PlatformTiersFragmentPickTierV1bWithViewPagerBinding.inflate(
            inflater,
            container,
            false
        ).run {
            binding = this
            return@run binding.root
        }
    }

    override fun onDestroyView() {
        // The binding store is cleared and the presenter detached before super.onDestroyView runs.
        lifecycleHelper.clear()
        presenter.onDetach()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // The presenter's start and stop calls sit inside the fragment's own started span.
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onStop()
        super.onStop()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )
        // The presenter is attached only after the view exists, because its first callbacks write
        // into the binding.
        presenter.attachView(this@PlatformTiersPickTierFragment)
    }

    override fun showGlossary(viewModel: GlossaryViewModel) {
        // Passing childFragmentManager ties whatever the controller shows to this fragment's child
        // fragment manager.
        glossaryViewController.show(
            childFragmentManager,
            viewModel
        )
    }

    override fun setTitle(text: String) {
        // Unlike setBodyText, this always sets the text and never hides the view.
        binding.title.text = text
    }
}
