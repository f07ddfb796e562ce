/*
 * Routes progress display through either the shared injected controller or a per-view inline
 * controller, and the redesign flag picks one on every call. The inline controller exists only
 * between onViewCreated and onDestroyView, so with the flag off, progress calls outside that
 * window do nothing. It also forwards alerts and toolbar models, fills a theme background on views
 * that have none under the redesign, and plays a chosen animation for fragment transitions.
 */
package com.velvomex.ui.fragment

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import com.datamanager.flagging.SharedFeatureFlags
import com.velvomex.theme.ThemeAttributes
import com.velvomex.toolbar.AppBarModel
import com.velvomex.toolbar.ToolbarEventListener
import com.velvomex.toolbar.ToolbarLifecycleObserver
import com.velvomex.toolbar.ToolbarRendererProvider
import com.velvomex.ui.core.alert.AlertDisplayer
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.extensions.resolveColorAttr
import com.velvomex.ui.core.functional.view.AlertView
import com.velvomex.ui.core.functional.view.CombinedView
import com.velvomex.ui.core.functional.view.SelectionView
import com.velvomex.ui.core.progress.FragmentProgressController
import com.velvomex.ui.core.progress.InlineProgressController
import com.velvomex.ui.core.progress.ProgressViewModel
import dagger.hilt.android.EntryPointAccessors
import javax.inject.Inject

open class BaseFragment : Fragment(), CombinedView, ToolbarEventListener, SelectionView,
    AlertView {

    @Inject
    lateinit var sharedFeatureFlags: SharedFeatureFlags

    @Inject
    lateinit var fragmentLoaderView: FragmentProgressController

    @Inject
    lateinit var alertUtils: AlertDisplayer

    /**
     * Set by selectItem. 0 keeps the transition's default animation, and any positive id replaces
     * both the enter and exit animations.
     */
    private var animationResId: Int = 0

    private var progressDelegate: InlineProgressController? = null

    /**
     * Each read asks the Hilt entry point for a renderer again instead of caching one.
     */
    private val toolbarController: ToolbarLifecycleObserver
        get() = EntryPointAccessors.fromFragment(this, ToolbarRendererProvider::class.java).getRenderer()

    /**
     * Calls show on whichever progress controller the flag selects, and refresh does the matching
     * hide.
     */
    override fun hideDialog() {
        if (sharedFeatureFlags.isRedesignEnabled()) {
            fragmentLoaderView.show()
        } else {
            progressDelegate?.show()
        }
    }

    override fun showAlert(model: AlertModel) {
        alertUtils.showAlert(this, model)
    }

    override fun showProgress(model: ProgressViewModel) {
        if (sharedFeatureFlags.isRedesignEnabled()) {
            fragmentLoaderView.showModel(model)
        } else {
            progressDelegate?.showModel(model)
        }
    }

    override fun refresh() {
        if (sharedFeatureFlags.isRedesignEnabled()) {
            fragmentLoaderView.hide()
        } else {
            progressDelegate?.hide()
        }
    }

    override fun selectItem(animationId: Int) {
        animationResId = animationId
    }

    override fun onEvent(props: AppBarModel) {
        toolbarController.bindToolbar(props)
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? = when (animationResId > 0) {
        true -> AnimationUtils.loadAnimation(activity, animationResId)
        else -> super.onCreateAnimation(transit, enter, nextAnim)
    }

    override fun onDestroyView() {
        // Hidden before it is cleared, and later non-redesign progress calls are no-ops until the
        // next onViewCreated.
        progressDelegate?.hide()
        progressDelegate = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only fills a missing background, so a background set by the layout wins. The color comes
        // from the theme attribute.
        if (sharedFeatureFlags.isRedesignEnabled() && view.background == null) {
            val defaultBackgroundColor = view.context.resolveColorAttr(ThemeAttributes.fragmentBackground)
            view.background = ColorDrawable(defaultBackgroundColor)
        }
        progressDelegate = InlineProgressController(
            LayoutInflater.from(requireContext()),
            requireActivity(),
            sharedFeatureFlags,
        )
        // Ties the toolbar renderer to the view lifecycle, so it is registered anew for each view
        // that is created.
        viewLifecycleOwner.lifecycle.addObserver(toolbarController)
    }
}
