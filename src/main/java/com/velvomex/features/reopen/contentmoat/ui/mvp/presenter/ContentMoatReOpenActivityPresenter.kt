/*
 * Controls the reopen screen's footer. Starting the presenter hides the footer, and the
 * ContentMoatCallback action shows it again. Both onStart and onAction read view through the
 * LateInitProperty delegate, so attachView must run before either of them.
 */
package com.velvomex.features.reopen.contentmoat.ui.mvp.presenter

import com.velvomex.features.reopen.contentmoat.ui.mvp.contract.ContentMoatCallback
import com.velvomex.features.reopen.contentmoat.ui.mvp.contract.ContentMoatFooterView
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty

internal class ContentMoatReOpenActivityPresenter : BasePresenter, ContentMoatCallback {
    private val lifecycle = DelegateHolder()
    private val viewProperty = LateInitProperty<ContentMoatFooterView>(lifecycle)

    internal var view: ContentMoatFooterView by viewProperty

    override fun onAction() {
        view.showFooter()
    }

    fun attachView(view: ContentMoatFooterView) {
        this.view = view
    }

    override fun onDestroy() {
    }

    override fun onStart() {
        view.hideFooter()
    }

    /**
     * Calls reset on the same DelegateHolder that the view delegate was built with.
     */
    override fun onStop() {
        lifecycle.reset()
    }
}
