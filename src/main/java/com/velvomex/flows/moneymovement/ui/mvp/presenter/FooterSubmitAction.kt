package com.velvomex.flows.moneymovement.ui.mvp.presenter

/** Delegates the footer submit tap to [MoneyMovementPresenter.onSubmit]. */
internal class FooterSubmitAction(
    private val presenter: MoneyMovementPresenter,
) : () -> Unit {
    /**
     * onSubmit must keep returning Unit, or this expression-bodied override stops compiling.
     */
    override fun invoke() = presenter.onSubmit()
}
