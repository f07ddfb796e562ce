/*
 * Presenter that turns a slug and an origin into a tips screen, or closes the view. Callers must
 * call attachView, updateSlug and updateOrigin before onStart, because those lateinit fields throw
 * if they are read while unset. onStart passes the slug to TipsType.resolve and either shows tips
 * or finishes the view. Flow results for a missing personal brokerage or an unknown tip also
 * finish the view.
 */
package com.velvomex.features.invest.tips.ui.mvp.presenter

import com.velvomex.api.brokerage.model.tips.TipsType
import com.velvomex.features.invest.tips.ui.mvp.contract.TipsFlowContract
import com.velvomex.features.invest.tips.ui.mvp.contract.TipsFlowListener
import com.velvomex.features.invest.tips.ui.mvp.contract.TipsView
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.domain.model.TipOrigin

internal class TipDetailsPresenter2 : BasePresenter, TipsFlowListener {
    private val disposables = DelegateHolder()

    lateinit var origin: TipOrigin
    lateinit var slug: String
    internal var view: TipsView by LateInitProperty(disposables)

    override fun onTipsFlowResult(result: TipsFlowContract.TipsFlowResult) {
        when (result) {
            // Any other result is ignored, since this when has no else branch.
            TipsFlowContract.TipsFlowResult.PERSONAL_BROKERAGE_NOT_FOUND,
            TipsFlowContract.TipsFlowResult.UNKNOWN_TIP -> view.finish()
        }
    }

    fun attachView(view: TipsView) {
        this.view = view
    }

    override fun onDestroy() {
    }

    fun updateOrigin(origin: TipOrigin?) {
        // A null origin is stored as TipOrigin.UNKNOWN, so showTips is never given a null origin.
        this.origin = origin ?: TipOrigin.UNKNOWN
    }

    fun updateSlug(slug: String) {
        this.slug = slug
    }

    override fun onStart() {
        val tipsType = TipsType.resolve(slug)

        if (tipsType != TipsType.Unknown) {
            view.showTips(tipsType, origin)
        } else {
            view.finish()
        }
    }

    /**
     * Resets the same holder that was passed to the view property's delegate.
     */
    override fun onStop() {
        disposables.reset()
    }
}
