/*
 * Drives the version-three referral home screen for a ReferralV3HomeContract view. On every start
 * it pushes the toolbar, both call-to-action buttons and both images to the view. Each button's
 * click lambda logs a Mixpanel event through this presenter. The view is held through a
 * ViewDelegate backed by a ViewStore, which onDestroy clears. Callers must set origin through
 * initOrigin and attach a view before onStart runs, because onStart uses the view at once and the
 * share-link handler reads origin.
 */
package com.velvomex.referral.ui.mvp.presenter

import com.velvomex.android.components.core.resources.MediaResource
import com.velvomex.braze.BrazeLogger
import com.velvomex.mobile.shared.analytics.braze.referral.ReferralBrazeEventFactory
import com.velvomex.mobile.shared.analytics.mixpanel.referral.ReferralEventFactory
import com.velvomex.mobile.shared.analytics.mixpanel.referral.model.ReferralActionSource
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.MvpPresenter
import com.velvomex.mvp.ViewDelegate
import com.velvomex.mvp.ViewStore
import com.velvomex.referral.integration.service.ReferralService
import com.velvomex.referral.ui.mvp.contract.ReferralV3HomeContract
import com.velvomex.theme.assets.ThemeAssets
import com.velvomex.theme.assets.ThemeIcons
import com.velvomex.toolbar.ToolbarBinderFactory
import com.velvomex.uicore.alert.AlertModelFactory
import com.velvomex.uicore.extensions.ViewUtils
import com.velvomex.ui.core.viewmodel.Cta as ActionButton
import com.velvomex.ui.core.viewmodel.UiText
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class ReferralHomeV3Presenter @Inject constructor(
    private val referralService: ReferralService,
    private val mixpanelLogger: MixpanelLogger,
    private val toolbarBinderFactory: ToolbarBinderFactory,
    private val alertModelFactory: AlertModelFactory,
    private val viewUtils: ViewUtils,
    private val eventFactory: ReferralEventFactory,
    private val brazeEventFactory: ReferralBrazeEventFactory,
    private val brazeLogger: BrazeLogger,
) : MvpPresenter {

    private val lifecycle = ViewStore()
    private val viewDelegate = ViewDelegate<ReferralV3HomeContract.View>(lifecycle)

    /**
     * Optional subscription held between start and stop; onStop disposes it and resets it to null.
     */
    private var disposable: Disposable? = null
    internal var view: ReferralV3HomeContract.View by viewDelegate

    /**
     * lateinit with no default, so tracking a share link before initOrigin throws.
     */
    lateinit var origin: String

    fun initOrigin(origin: String) {
        this.origin = origin
    }

    /**
     * Runs on every start, so returning to the screen rebinds all five pieces with new button
     * objects and new lambdas.
     */
    override fun onStart() {
        view.showHeader(toolbarBinderFactory.createToolbar())
        // The lambdas call back into this presenter, so clicks keep tracking only while this
        // presenter is alive.
        view.showPrimaryCta(ActionButton(UiText.UiTextString("Search contacts")) { trackContactsSearch() })
        view.showSecondaryCta(ActionButton(UiText.UiTextString("Share link")) { trackShareLink() })
        view.showLottieImage(
            MediaResource.ResourceLottieRef(mediaRef = ThemeIcons.referralLottie, repeatCount = -1)
        )
        view.showStaticImage(
            MediaResource.ResourceImageRef(imageRes = ThemeAssets.referralIllustration)
        )
    }

    override fun onStop() {
        // After disposing, the field is set to null so a repeated onStop does nothing.
        disposable?.dispose()
        disposable = null
    }

    override fun onDestroy() {
        // Clearing the store releases the attached view; attachView must be called again before
        // the next onStart.
        lifecycle.clear()
    }

    fun attachView(view: ReferralV3HomeContract.View) {
        this.view = view
    }

    /**
     * The contacts-search event carries no origin, unlike the share-link event below.
     */
    fun trackContactsSearch() = mixpanelLogger.track(eventFactory.contactsSearchEvent())

    /**
     * The share-link event always reports MainScreen as its source, together with the origin from
     * initOrigin.
     */
    fun trackShareLink() =
        mixpanelLogger.track(eventFactory.shareLinkEvent(origin, ReferralActionSource.MainScreen))
}
