/*
 * Presents the value-prop screen shown after a card is replaced. `attachView` stores the view and
 * logs a screen-view event. `onStart` then fills in the toolbar, icon, title, button text, footer
 * and description, and leaves the subtitle empty. `showLoading` only tells the flow that the card
 * was replaced. The nested `Tag` is the key that `CardReplacementFlowViewImpl` passes to
 * `ValuePropFragment`, and it also serves as that fragment's tag.
 */
package com.velvomex.features.checking.cardreplacement.ui.mvp.presenter

import android.content.res.Resources
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.base.resources.StringResources2
import com.velvomex.features.checking.cardreplacement.CardReplacementResourceIds
import com.velvomex.features.checking.cardreplacement.CardReplacementStringIds
import com.velvomex.features.checking.cardreplacement.ui.mvp.flow.CardReplacementFlow
import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropContract
import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropFragmentPresenter
import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropFragmentView
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.ToolbarModelFactory
import javax.inject.Inject

class CardReplacementSuccessPresenter @Inject constructor(

    private val resources: Resources,
    private val flow: CardReplacementFlow,
    private val toolBinderFactory: ToolbarModelFactory,
    private val mixpanelLogger: MixpanelLogger

) : ValuePropFragmentPresenter {

    private val delegates = DelegateHolder()
    var view: ValuePropFragmentView by LateInitProperty(delegates)

    /**
     * The analytics event is sent on every attach, so re-attaching the view logs the screen again.
     */
    override fun attachView(view: ValuePropFragmentView) {
        this.view = view
        logScreenView()
    }

    /**
     * Nothing needs releasing, because this presenter holds no subscriptions.
     */
    override fun onDestroy() {}

    override fun onStart() {

        // Reads `view` through the late-init delegate, so `attachView` must have run since the
        // last `onStop`.
        with(view) {
            onEvent(toolBinderFactory.makeNoIconAppBar())
            setIconRes(CardReplacementResourceIds.iconResId)
            showTitle(resources.getString(CardReplacementStringIds.successTitle))
            showButtonText(resources.getString(CardReplacementStringIds.successButtonText))
            showFooter(resources.getString(CommonStrings.valuePropFooter))
            showDescription(resources.getString(StringResources2.valuePropDescription))
            // Passes null so that no subtitle text is supplied.
            showSubtitle(null)
        }
    }

    /**
     * Loads nothing here and only reports completion to the flow.
     */
    override fun showLoading() {
        flow.onCardReplaced()
    }

    fun logScreenView() {
        mixpanelLogger.trackWithProperties("ReplaceCard", mapOf("ScreenName" to "Success"))
    }

    override fun onStop() {
        delegates.reset()
    }

    /**
     * A singleton key, so every lookup for this screen resolves to the same `PresenterKey`
     * instance.
     */
    object Tag: ValuePropContract.PresenterKey
}
