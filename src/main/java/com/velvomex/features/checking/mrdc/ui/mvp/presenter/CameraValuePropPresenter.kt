/*
 * Drives a value-prop screen for the deposit flow. initialize casts its args to the view and
 * attaches it, which stores the view in a delegate and sets its color, and onStart then pushes the
 * default app bar, an icon and five resource strings into that view. The view's loading and empty
 * callbacks are forwarded to mrdcFlow, and the up key dismisses the view. Every callback reads
 * view, so attachView has to run before any of them.
 */
package com.velvomex.features.checking.mrdc.ui.mvp.presenter

import android.content.res.Resources
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.StringResources
import com.velvomex.features.checking.mrdc.MrdcStrings
import com.velvomex.features.checking.mrdc.ui.mvp.flow.MrdcFlow
import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropContract
import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropFragmentPresenter
import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropFragmentView
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.mvp.PresenterArgs
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.utils.Defaults
import javax.inject.Inject

/**
 * Presenter for the camera value prop screen of the check deposit flow.
 */
class CameraValuePropPresenter : ValuePropFragmentPresenter {

    @Inject
    lateinit var resources: Resources

    @Inject
    lateinit var mrdcFlow: MrdcFlow

    @Inject
    lateinit var inlineFunctions: Defaults

    @Inject
    lateinit var toolbarBinderFactory: ToolbarModelFactory

    private val delegateStore = DelegateHolder()
    private val viewDelegate = LateInitProperty<ValuePropFragmentView>(delegateStore)
    var view: ValuePropFragmentView by viewDelegate

    /**
     * The args object itself is used as the view, so any PresenterArgs that is not a
     * ValuePropFragmentView makes this cast throw ClassCastException.
     */
    override fun initialize(args: PresenterArgs) {
        attachView(args as ValuePropFragmentView)
    }

    override fun attachView(view: ValuePropFragmentView) {
        this.view = view
        with(view) {
            setColor(StringResources.valuePropColor)
        }
    }

    override fun onDestroy() = Unit

    fun setupToolbar() {
        view.onEvent(toolbarBinderFactory.makeDefaultAppBar())
    }

    override fun onStart() {
        setupToolbar()
        with(view){
            // The strings are looked up from resources again on every onStart rather than cached.
            setIconRes(DrawableResources.valuePropIcon)
            showTitle(resources.getString(MrdcStrings.valuePropTitle))
            showButtonText(resources.getString(MrdcStrings.valuePropButtonText))
            showFooter(resources.getString(MrdcStrings.valuePropFooter))
            showDescription(resources.getString(MrdcStrings.valuePropDescription))
            showSubtitle(resources.getString(MrdcStrings.valuePropSubtitle))
        }
    }

    /**
     * Shows nothing on this view and instead asks mrdcFlow to show its step.
     */
    override fun showLoading() {
        mrdcFlow.showStep()
    }

    /**
     * Forwards to mrdcFlow as a denied location permission.
     */
    override fun showEmpty() {
        mrdcFlow.onLocationPermissionDenied()
    }

    /**
     * Returns true only for IdResources.upAction, after dismissing the view; any other key code
     * returns false and has no side effect.
     */
    override fun handleKeyCode(keyCode: Int): Boolean = if (keyCode == IdResources.upAction) {
        // The standard run call gives the lambda the Defaults instance as its receiver, and
        // dismissing the view is the lambda's only call.
        inlineFunctions.run {
            view.dismissView()
        }
        true
    } else false

    /**
     * Resets the holder that viewDelegate was registered with.
     */
    override fun detachView() {
        delegateStore.reset()
    }

    object Tag : ValuePropContract.PresenterKey
}
