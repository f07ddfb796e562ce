/*
 * Android-side view of the subscriber content flow, forwarding lifecycle calls to the presenter
 * and carrying out its commands. Every content screen is a fragment placed into the same
 * ccs_flow_container, so each replacement takes the place of the one before; an empty result opens
 * subscription management on its benefits route instead. hideLoading finishes the hosting
 * activity.
 */
package com.velvomex.features.subscribercontent.ui.mvp.flowview

import android.app.Activity
import com.velvomex.api.subscribercontent.model.content.ContentSlug
import com.velvomex.base.resources.IdResources
import com.velvomex.features.subscribercontent.ui.fragment.SubscriberContentArticleSectionsFragment
import com.velvomex.features.subscribercontent.ui.fragment.SubscriberContentFeedFragment
import com.velvomex.features.subscribercontent.ui.fragment.SubscriberContentVideoListFragment
import com.velvomex.features.subscribercontent.ui.mvp.contract.ContentSlugView
import com.velvomex.features.subscribercontent.ui.mvp.flow.SubscriberContentFlowPresenter
import com.velvomex.router.AppRouter
import com.velvomex.router.model.SubscriberContentFlowType
import com.velvomex.router.model.SubscriptionManagementLaunchMode
import com.velvomex.router.subscriptionmanagement.SubscriptionRoute
import com.velvomex.ui.activity.util.FragmentNavigator

class SubscriberContentFlowView (
    private val flow: SubscriberContentFlowPresenter,
    private val fragmentTransactionManager: FragmentNavigator,
    private val router: AppRouter,
    private val activity: Activity,
) : ContentSlugView {
    fun onStart() {
        // Relies on start having run, since the presenter reads the lateinit flow type here.
        flow.finishIfStartInvesting()
    }

    override fun onCreate() {
        // Attaching first is required: the presenter's view property must be set before start or
        // any action reaches it.
        flow.attachView(this)
        flow.onStart()
    }

    fun start(origin: String, flowType: SubscriberContentFlowType) {
        flow.start(origin, flowType)
    }

    /**
     * The presenter passes false for animated, so the first feed screen appears without animation;
     * the other two screens always animate.
     */
    override fun setSlugSelected(origin: String, animated: Boolean) {
        fragmentTransactionManager.replaceFragment(
            IdResources.ccs_flow_container,
            SubscriberContentFeedFragment.newInstance(origin),
            SubscriberContentFeedFragment.getTag(),
            animated
        )
    }

    override fun navigateToSlug(contentSlug: ContentSlug) {
        fragmentTransactionManager.replaceFragment(
            IdResources.ccs_flow_container,
            SubscriberContentArticleSectionsFragment.newInstance(contentSlug),
            SubscriberContentArticleSectionsFragment.getTag(),
            true
        )
    }

    override fun showEmpty() {
        router.openSubscriptionManagement(
            context = activity,
            route = SubscriptionRoute.BenefitsRoute,
            launchMode = SubscriptionManagementLaunchMode.CONTENT_FEED,
        )
    }

    override fun showContentSlug(contentSlug: ContentSlug) {
        fragmentTransactionManager.replaceFragment(
            IdResources.ccs_flow_container,
            SubscriberContentVideoListFragment.newInstance(contentSlug),
            SubscriberContentVideoListFragment.getTag(),
            true
        )
    }

    override fun hideLoading() {
        activity.finish()
    }

    override fun onPause() {
        // onDestroy is empty in the presenter, and onStop resets its view state.
        flow.onDestroy()
        flow.onStop()
    }
}
