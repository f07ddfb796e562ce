/*
 * Presenter for an about screen. On start it pushes the factory's header and cells into the
 * attached view, passing three click handlers. Each handler builds a URI from a configured URL and
 * asks the view to open it. The view is read by onStart and by every handler, so it is set through
 * attachView first. onDestroy disposes the same manager that backs the view delegate.
 */
package com.velvomex.features.about.ui.mvp.presenter

import com.velvomex.configuration.EnvironmentConfiguration
import com.velvomex.features.about.factory.AboutCellFactory
import com.velvomex.features.about.ui.mvp.contract.AboutStashContract
import com.velvomex.mvp.DisposableManager
import com.velvomex.mvp.MvpPresenter
import com.velvomex.mvp.ViewDelegate
import java.net.URI

class AboutStashPresenter(
    private val cellFactory: AboutCellFactory,
    private val environmentConfiguration: EnvironmentConfiguration
) : MvpPresenter {

    private val lifecycle = DisposableManager()

    /**
     * Storage for the view goes through ViewDelegate, bound to the lifecycle manager that
     * onDestroy disposes.
     */
    internal var view: AboutStashContract.View by ViewDelegate(lifecycle)

    fun attachView(view: AboutStashContract.View) {
        this.view = view
    }

    override fun onStart() {
        view.setHeader(cellFactory.createHeader())
        // Function references let each cell call back into this presenter's own handlers.
        view.setCells(
            cellFactory.createCells(
                onTermsOfService = ::onTermsOfServiceClick,
                onPrivacy = ::onPrivacyClick,
                onDisclosures = ::onDisclosuresClick
            )
        )
    }

    override fun onPause() {
        // no-op
    }

    override fun onDestroy() {
        lifecycle.dispose()
    }

    internal fun onTermsOfServiceClick() {
        // URI.create throws IllegalArgumentException if the configured string is not a valid URI.
        val uri = URI.create(environmentConfiguration.termsOfServiceUrl())
        view.openUri(uri)
    }

    internal fun onPrivacyClick() {
        val uri = URI.create(environmentConfiguration.privacyPolicyUrl())
        view.openUri(uri)
    }

    internal fun onDisclosuresClick() {
        val uri = URI.create(environmentConfiguration.disclosuresUrl())
        view.openUri(uri)
    }
}
