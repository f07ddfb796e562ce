/*
 * Fills the photo-instructions screen and forwards its next action to the document flow. On each
 * onStart it first sends a back-and-title toolbar event. It then sets the view's title to the
 * instructions text with bullet annotations applied. Its collaborators are field-injected, so they
 * must be set before onStart or onNextClicked runs. The view is set by attachView and held through
 * a property tied to viewLifecycle, which onStop resets.
 */
package com.velvomex.features.verification.ui.mvp.presenter

import android.content.res.Resources
import android.text.SpannedString
import com.velvomex.base.resources.StringResources2
import com.velvomex.features.verification.ui.mvp.contract.VerificationTitleView
import com.velvomex.features.verification.ui.mvp.flow.DocumentVerificationFlow
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.utils.span.SpanTextFormatter
import javax.inject.Inject

internal class PhotoInstructionsPresenter @Inject constructor() : BasePresenter {

    private val viewLifecycle = DelegateHolder()
    private val viewProperty = LateInitProperty<VerificationTitleView>(viewLifecycle)
    var view: VerificationTitleView by viewProperty

    @Inject
    lateinit var flow: DocumentVerificationFlow

    @Inject
    lateinit var spanUtils: SpanTextFormatter

    @Inject
    lateinit var resources: Resources

    @Inject
    lateinit var toolbarBinderFactory: ToolbarModelFactory

    fun attachView(view: VerificationTitleView) {
        this.view = view
    }

    override fun onDestroy() {}

    override fun onStart() {
        view.onEvent(toolbarBinderFactory.makeBackTitleFromRes(StringResources2.photoInstructionsToolbarTitle))
        // Resources.getText keeps the string's styling spans; wrapping it in SpannedString hands
        // applyBulletAnnotations a Spanned copy of that text and its spans.
        view.setTitle(
            spanUtils.applyBulletAnnotations(
                SpannedString(
                    resources.getText(
                        StringResources2.photoInstructionsText,
                    ),
                ),
            ),
        )
    }

    fun onNextClicked() {
        // Moving to the next step is left entirely to the flow.
        flow.onContinue()
    }

    override fun onStop() {
        viewLifecycle.reset()
    }
}
