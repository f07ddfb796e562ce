/*
 * Drives the subscriber content flow: start records origin and flow type in the shared state model
 * and shows the feed, and results arriving through the listener interfaces either end the flow or
 * become view actions. Done and Dismissed results both run completeListener, while a Right action
 * given to handleResult goes to dispatchAction, which maps it to one view call. attachView must
 * run before any method that touches view.
 */
package com.velvomex.features.subscribercontent.ui.mvp.flow

import arrow.core.Either
import com.velvomex.features.subscribercontent.ui.factory.SubscriberContentSlugFactory
import com.velvomex.features.subscribercontent.ui.mvp.contract.ActionResultListener
import com.velvomex.features.subscribercontent.ui.mvp.contract.ContentSelectionListener
import com.velvomex.features.subscribercontent.ui.mvp.contract.ContentSlugView
import com.velvomex.features.subscribercontent.ui.mvp.contract.ContentStateListener
import com.velvomex.features.subscribercontent.ui.mvp.contract.FlowCompleteResult
import com.velvomex.features.subscribercontent.ui.mvp.contract.FlowExitResult
import com.velvomex.features.subscribercontent.ui.mvp.contract.SimpleActionListener
import com.velvomex.features.subscribercontent.ui.mvp.contract.SubscriberContentAction
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.model.SubscriberContentFlowType

class SubscriberContentFlowPresenter (
    private val deeplinkFactory: SubscriberContentSlugFactory,
    private val flowStateModel: SubscriberContentFlowStateModel,
    private val completeListener: SimpleActionListener,
) : BasePresenter, ContentSelectionListener, ActionResultListener, ContentStateListener {
    private val viewState = DelegateHolder()
    /**
     * Delegated through LateInitProperty backed by viewState, which onStop resets.
     */
    internal var view: ContentSlugView by LateInitProperty(viewState)

    fun attachView(view: ContentSlugView) {
        this.view = view
    }

    override fun setListener(result: FlowCompleteResult) {
        when (result) {
            FlowCompleteResult.Done -> complete()
        }
    }

    override fun onSelection(result: FlowExitResult) {
        when (result) {
            FlowExitResult.Dismissed -> complete()
        }
    }

    override fun handleResult(result: Either<Unit, SubscriberContentAction>) {
        when (result) {
            is Either.Right -> dispatchAction(result.value)
            is Either.Left -> result.value
        }
    }

    override fun onStart() {
        // Empty.
    }

    override fun onDestroy() {
        // Empty.
    }

    override fun onStop() {
        viewState.reset()
    }

    /**
     * flowType is lateinit in the state model, so finishIfStartInvesting throws if it runs before
     * start. The feed is shown with animated set to false.
     */
    fun start(origin: String, flowType: SubscriberContentFlowType) {
        flowStateModel.origin = origin
        flowStateModel.flowType = flowType
        view.setSlugSelected(origin, false)
    }

    /**
     * Acts only for START_INVESTING; any other flow type leaves the view untouched.
     */
    fun finishIfStartInvesting() {
        if (flowStateModel.flowType == SubscriberContentFlowType.START_INVESTING) {
            view.hideLoading()
        }
    }

    fun complete() {
        completeListener.run()
    }

    fun dispatchAction(action: SubscriberContentAction) {
        when (action) {
            is SubscriberContentAction.ShowContentSlug -> {
                // Both slug actions turn the URL into a ContentSlug through the factory;
                // ShowContentSlug and NavigateToSlug differ only in which view method receives it.
                val contentSlug = deeplinkFactory.createContentSlug(action.url)
                view.showContentSlug(contentSlug)
            }

            is SubscriberContentAction.NavigateToSlug -> {
                val contentSlug = deeplinkFactory.createContentSlug(action.url)
                view.navigateToSlug(contentSlug)
            }

            is SubscriberContentAction.ShowEmpty -> {
                view.showEmpty()
            }
        }
    }
}
