/*
 * Shows one value-prop screen as a passive view. onCreate picks its presenter from an injected map
 * using the runtime class of the key in its arguments. Clicks and menu items then go to that
 * presenter, which pushes text, images, menus and navigation back through the view methods.
 * Presenter calls nest inside the lifecycle: showMessage in onCreate, attachView in onViewCreated,
 * onStart and onDestroy around the started state, and onStop as the view goes. Glossary, bottom
 * sheets and the help dialog open through the child fragment manager.
 */
package com.velvomex.features.valueprop.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.velvomex.base.ui.controller.GlossaryBottomSheetController
import com.velvomex.base.util.HelpDialogLauncher
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.features.valueprop.databinding.ValuePropAnimatedBinding
import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropContract
import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropFragmentPresenter
import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropFragmentView
import com.velvomex.router.AppRouter
import com.velvomex.router.model.WebViewModel
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.extensions.setTextOrHide
import com.velvomex.utils.ContactUtil
import com.velvomex.utils.ui.GlossaryState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider

@AndroidEntryPoint
open class ValuePropFragment : Hilt_ValuePropFragment(), ValuePropFragmentView {
    @Inject
    lateinit var dialogLauncher: HelpDialogLauncher

    @Inject
    lateinit var router: AppRouter
    private val bindingLifecycle = com.velvomex.mvp.DelegateHolder()
    private val bindingDelegate = com.velvomex.mvp.LateInitProperty<ValuePropAnimatedBinding>(bindingLifecycle)

    private var binding: ValuePropAnimatedBinding by bindingDelegate
    /**
     * Menu resource set by the presenter through setColor; it stays 0 until then.
     */
    private var menuResId = 0

    /**
     * Values are untyped providers, so onCreate casts what it gets, and a provider bound for
     * another presenter type fails there with ClassCastException.
     */
    @Inject
    lateinit var presenterProvider: Map<Class<*>,
        @JvmSuppressWildcards Provider<*>>

    @Inject
    lateinit var bottomSheetView: BottomSheetDialogController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the argument is missing or is of another contract's key type.
        val presenterKey = requireArguments().getSerializable("presenter_key") as ValuePropContract.PresenterKey
        // Lookup is by the key's class, not its value, so all keys of one class share a provider;
        // with no entry, !! throws NullPointerException inside onCreate.
        presenter = presenterProvider[presenterKey::class.java]!!.get() as ValuePropFragmentPresenter
        // The origin reaches the presenter before any view exists, and it is null when newInstance
        // got none.
        presenter.showMessage(requireArguments().getString("origin"))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ValuePropAnimatedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The binding and the presenter's view end with the view, not on stop. A rebuilt view gets
        // a fresh binding, and onViewCreated calls attachView again.
        bindingLifecycle.reset()
        presenter.onStop()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // The presenter starts after super and releases what it started (onDestroy) before super in
        // onStop, so its start and release fall inside the fragment's own.
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onDestroy()
        super.onStop()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Primary shows loading, secondary hides it, the subtitle text shows content and the title
        // text shows the empty state; all four are wired before attachView hands this view over.
        binding.primaryButton.setOnClickListener { presenter.showLoading() }
        binding.secondaryButton.setOnClickListener { presenter.hideLoading() }
        binding.subtitleText.setOnClickListener { presenter.showContent() }
        binding.titleText.setOnClickListener { presenter.showEmpty() }
        presenter.attachView(this)
    }

    override fun setColor(colorResId: Int) {
        // Without this call the framework never asks for onCreateOptionsMenu, so the screen adds
        // no menu items.
        setHasOptionsMenu(true)
        menuResId = colorResId
    }

    override fun showTitle(text: CharSequence) {
        setTextOrHide(binding.titleText, text)
    }

    /**
     * Views cross over here: subtitle goes to secondaryButton and footer to subtitleText, while
     * title and button text land on titleText and primaryButton.
     */
    override fun showSubtitle(subtitle: CharSequence?) {
        setTextOrHide(binding.secondaryButton, subtitle)
    }

    override fun showDescription(text: CharSequence?) {
        // Set directly, so a null description empties bodyText but leaves its visibility as it
        // was.
        binding.bodyText.text = text
    }

    override fun showButtonText(text: CharSequence?) {
        setTextOrHide(binding.primaryButton, text)
    }

    override fun showFooter(footer: CharSequence?) {
        setTextOrHide(binding.subtitleText, footer)
    }

    override fun showItem(model: WebViewModel) {
        router.openResolvedLink(requireContext(), model)
    }

    override fun setIconRes(drawable: Int) {
        binding.animationView.setImageResource(drawable)
    }

    override fun onResult(result: GlossaryState) {
        controller.showGlossary(childFragmentManager, result)
    }

    override fun setLayout(model: BottomSheetModel) {
        bottomSheetView.show(childFragmentManager, model)
    }

    override fun dismissView() {
        dialogLauncher.showHelpDialog(requireContext(), childFragmentManager)
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater,
    ) {
        inflater.inflate(menuResId, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The presenter sees each item id first; only ids it declines reach the default handling.
        return if (presenter.onKeyDown(item.itemId)) {
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    @Inject
    lateinit var toolbarController: ToolbarModelFactory

    lateinit var presenter: ValuePropFragmentPresenter

    @Inject
    lateinit var resourceProvider: ContactUtil

    @Inject
    lateinit var controller: GlossaryBottomSheetController

    companion object {
        /**
         * Key and origin travel in the arguments bundle, which the framework restores when it
         * recreates the fragment, so onCreate can read them again.
         */
        fun newInstance(
            presenterKey: ValuePropContract.PresenterKey,
            origin: String? = null,
        ): ValuePropFragment =
            ValuePropFragment().apply {
                arguments = bundleOf(
                    "presenter_key" to presenterKey,
                    "origin" to origin,
                )
            }
    }
}
