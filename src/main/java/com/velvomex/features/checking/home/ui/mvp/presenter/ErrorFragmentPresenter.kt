/*
 * Shows the checking home error state: onStart fills the HomeStateView with the cell factory's
 * items and adds a primary CTA labelled from a string resource. A click on it is forwarded to the
 * injected ClickCallback. onStop resets the view delegate holder, and onDestroy does nothing.
 */
package com.velvomex.features.checking.home.ui.mvp.presenter

import com.velvomex.features.checking.home.HomeStrings
import com.velvomex.features.checking.home.ui.factory.CheckingHomeCellFactory
import com.velvomex.features.checking.home.ui.mvp.contract.ClickCallback
import com.velvomex.features.checking.home.ui.mvp.contract.HomeStateView
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.ui.core.viewmodel.Cta
import com.velvomex.ui.core.viewmodel.UiText

class ErrorFragmentPresenter(
    private val completeListener: ClickCallback,
    private val cellFactory: CheckingHomeCellFactory,
) : BasePresenter {
    private val viewLifecycle = DelegateHolder()
    var view: HomeStateView by LateInitProperty(viewLifecycle)

    fun attachView(view: HomeStateView) {
        this.view = view
    }

    override fun onStart() {
        view.showItems(cellFactory.buildItems())
        // The CTA lambda calls onPrimaryCtaClick rather than the listener itself, so every click
        // goes through that one internal entry point.
        view.injectViewModel(
            Cta(UiText.ResourceText(HomeStrings.errorPrimaryCta)) {
                onPrimaryCtaClick()
            },
        )
    }

    override fun onStop() {
        viewLifecycle.reset()
    }

    override fun onDestroy() = Unit

    internal fun onPrimaryCtaClick() {
        completeListener.onClick()
    }
}
