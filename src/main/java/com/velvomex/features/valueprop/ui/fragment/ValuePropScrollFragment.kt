/*
 * Runs the scrolling value-prop screen as a passive view. onCreate resolves its presenter from an
 * injected map by the runtime class of the key in its arguments. Clicks and menu items go to that
 * presenter, and the presenter renders text, the image, menus, links and bottom sheets back
 * through the view methods. Presenter calls nest inside the lifecycle: showMessage in onCreate,
 * initialize in onViewCreated, onStart and onDestroy around the started state, and onStop as the
 * view goes.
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
import com.velvomex.features.bottomsheet.ui.mvp.model.BottomSheetModel
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetPresenter
import com.velvomex.features.valueprop.databinding.ValuePropFragmentScrollBinding
import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropScrollContract
import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropScrollPresenter
import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropScrollView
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
open class ValuePropScrollFragment : Hilt_ValuePropScrollFragment(), ValuePropScrollView {
    @Inject
    lateinit var dialogLauncher: HelpDialogLauncher

    @Inject
    lateinit var router: AppRouter
    private val bindingLifecycle = com.velvomex.mvp.DelegateHolder()
    private val bindingDelegate = com.velvomex.mvp.LateInitProperty<ValuePropFragmentScrollBinding>(bindingLifecycle)

    private var binding: ValuePropFragmentScrollBinding by bindingDelegate
    /**
     * Menu resource chosen by the presenter through setColor; it stays 0 until then.
     */
    private var menuResId = 0

    /**
     * Providers are untyped; onCreate casts the result to ValuePropScrollPresenter and throws
     * ClassCastException if the bound presenter is of another type.
     */
    @Inject
    lateinit var presenterProvider: Map<Class<*>,
        @JvmSuppressWildcards Provider<*>>

    @Inject
    lateinit var bottomSheetView: BottomSheetPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the argument is missing or is not a scroll-contract key.
        val presenterKey = requireArguments().getSerializable("presenter_key") as ValuePropScrollContract.PresenterKey
        // Lookup uses the key's class rather than its value, so all keys of one class get the same
        // provider; a missing entry makes !! throw NullPointerException.
        presenter = presenterProvider[presenterKey::class.java]!!.get() as ValuePropScrollPresenter
        // The origin arrives before initialize gives the presenter a view, and it is null unless
        // newInstance got one.
        presenter.showMessage(requireArguments().getString("origin"))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ValuePropFragmentScrollBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The presenter drops its view with the view, not on stop, so a return from the background
        // finds it attached. If the view is rebuilt, onViewCreated attaches it again.
        presenter.onStop()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // The presenter starts after super here and releases what it started (onDestroy) before
        // super in onStop, nesting inside the fragment's started state.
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
        // The button shows loading, the tertiary button shows the empty state, the disclosure
        // shows content and the body hides loading; all four are wired before initialize hands
        // over this view.
        binding.valuePropButton.setOnClickListener { presenter.showLoading() }
        binding.tertiaryCtaButton.setOnClickListener { presenter.showEmpty() }
        binding.valuePropDisclosure.setOnClickListener { presenter.showContent() }
        binding.valuePropBody.setOnClickListener { presenter.hideLoading() }
        presenter.initialize(this)
    }

    override fun setColor(colorResId: Int) {
        // The framework calls onCreateOptionsMenu only after this, so a screen whose presenter
        // never calls setColor shows no menu items.
        setHasOptionsMenu(true)
        menuResId = colorResId
    }

    override fun showTitle(text: CharSequence) {
        // The title lands on valuePropBody, the same view whose click calls hideLoading.
        setTextOrHide(binding.valuePropBody, text)
    }

    override fun showSubtitle(subtitle: CharSequence?) {
        // The subtitle fills tertiaryCtaButton and, below, the footer fills valuePropDisclosure;
        // both are clickable controls wired in onViewCreated.
        setTextOrHide(binding.tertiaryCtaButton, subtitle)
    }

    override fun showDescription(text: CharSequence) {
        binding.bodyText.text = text
    }

    override fun showButtonText(text: CharSequence?) {
        setTextOrHide(binding.valuePropButton, text)
    }

    override fun showFooter(footer: CharSequence?) {
        setTextOrHide(binding.valuePropDisclosure, footer)
    }

    override fun showItem(model: WebViewModel) {
        router.openResolvedLink(requireContext(), model)
    }

    override fun setIconRes(drawable: Int) {
        binding.imageView.setImageResource(drawable)
    }

    override fun onResult(result: GlossaryState) {
        controller.showGlossary(childFragmentManager, result)
    }

    /**
     * Bottom sheets go through the injected presenter's render with the child fragment manager, so
     * they are tied to this fragment.
     */
    override fun showModel(model: BottomSheetModel) {
        bottomSheetView.render(childFragmentManager, model)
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
        // handleKeyCode decides first; only ids it returns false for reach the default handling.
        return if (presenter.handleKeyCode(item.itemId)) {
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    @Inject
    lateinit var toolbarController: ToolbarModelFactory

    lateinit var presenter: ValuePropScrollPresenter

    @Inject
    lateinit var resourceProvider: ContactUtil

    @Inject
    lateinit var controller: GlossaryBottomSheetController

    companion object {
        /**
         * Key and origin go into the arguments bundle, which the framework restores on recreation,
         * so onCreate reads them again after a rebuild.
         */
        fun newInstance(
            presenterKey: ValuePropScrollContract.PresenterKey,
            origin: String? = null,
        ): ValuePropScrollFragment =
            ValuePropScrollFragment().apply {
                arguments = bundleOf(
                    "presenter_key" to presenterKey,
                    "origin" to origin,
                )
            }
    }
}
