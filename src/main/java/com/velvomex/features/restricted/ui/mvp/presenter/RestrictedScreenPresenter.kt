/*
 * Turns a bound RestrictedModel into calls on a RestrictedScreenView. onStart copies the screen
 * model's title, body and the two calls to action's texts into the view; the click handlers hand a
 * call to action to follow, which picks a view call by path type and, for local actions, by the
 * path string. bind and attachView must both run before onStart or any click, because every other
 * member reads model and view.
 */
package com.velvomex.features.restricted.ui.mvp.presenter

import android.net.Uri
import com.velvomex.features.restricted.ui.mvp.contract.RestrictedScreenView
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.domain.model.CallToAction
import com.velvomex.router.domain.model.RestrictedModel
import com.velvomex.router.domain.model.RestrictedNextStep
import com.velvomex.router.domain.model.RestrictedPathType
import java.net.URI

/**
 * Presenter of [com.velvomex.features.restricted.ui.fragment.RestrictedScreenFragment]: shows the restriction's
 * message and its calls to action, and follows the action the user taps by its path type.
 */
class RestrictedScreenPresenter : BasePresenter {
    private val delegateHolder = DelegateHolder()
    var view: RestrictedScreenView by LateInitProperty(delegateHolder)
    private lateinit var model: RestrictedModel

    fun bind(model: RestrictedModel) {
        this.model = model
    }

    fun attachView(view: RestrictedScreenView) {
        this.view = view
    }

    override fun onStart() {
        val screen = model.restrictedScreenModel
        view.showUrl(screen.message.title)
        view.showMessage(screen.message.body)
        // The call-to-action texts are read with ?., so a missing call to action passes null to
        // the view rather than failing.
        view.showErrorMessage(screen.primaryCallToAction?.text)
        view.setTitle(screen.secondaryCallToAction?.text)
    }

    override fun onStop() {
        delegateHolder.reset()
    }

    /**
     * Yields null and does nothing when the primary call to action is absent; the secondary
     * handler below works the same way.
     */
    fun onPrimaryClick() = model.restrictedScreenModel.primaryCallToAction?.let(::follow)

    fun onSecondaryClick() = model.restrictedScreenModel.secondaryCallToAction?.let(::follow)

    /** The close button: a screen that can't be dismissed leaves for the launch screen, else the app goes on home. */
    fun onCloseButtonClicked() = when (model.restrictedNextStep) {
        RestrictedNextStep.RestrictedDismiss -> view.dismissScreen()
        RestrictedNextStep.RestrictedRetry, RestrictedNextStep.RestrictedAcknowledge -> view.hideProgress()
    }

    private fun follow(action: CallToAction) {
        when (action.pathType) {
            RestrictedPathType.PATH_TYPE_DEEP_LINK -> view.openUri(Uri.parse(action.path))
            // java.net.URI's constructor throws URISyntaxException on a malformed path, whereas
            // the deep-link branch uses Uri.parse, which does not validate its input.
            RestrictedPathType.PATH_TYPE_WEB_LINK -> view.openLink(URI(action.path))
            // Local actions are matched on the path string against RestrictedPathType constants;
            // any other path is ignored.
            RestrictedPathType.PATH_TYPE_LOCAL -> when (action.path) {
                RestrictedPathType.EMAIL_CUSTOMER_SUPPORT -> view.showProgress()
                RestrictedPathType.SHOW_CONTACT_CUSTOMER_SERVICE_DIALOG -> view.dismiss()
                else -> Unit
            }
            RestrictedPathType.PATH_TYPE_API_CALL -> view.logout()
            RestrictedPathType.UNKNOWN -> Unit
        }
    }
}
