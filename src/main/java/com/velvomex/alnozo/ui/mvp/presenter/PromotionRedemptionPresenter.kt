/*
 * Drives a promo-code redemption screen. On start it sets the toolbar title, wires the view's
 * action handler to submit codes, shows an info text and then loads the discount list. A submitted
 * code is trimmed and sent to the referral service. A success shows a snackbar and reloads the
 * discounts, while a failure shows an error alert. attachView must be called before onStart,
 * because every step reads view.
 */
package com.velvomex.alnozo.ui.mvp.presenter

import android.content.res.Resources
import arrow.core.Either
import com.velvomex.api.referral.model.PromotionResponse
import com.velvomex.applegacy.R
import com.velvomex.features.settings.integration.SubscriptionService
import com.velvomex.api.alnozo.model.subscriptionmanagement.Discount
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.referral.integration.service.ReferralService
import com.velvomex.snackbar.factory.SnackbarFactory
import com.velvomex.alnozo.ui.factory.DiscountCellFactory
import com.velvomex.alnozo.ui.mvp.contract.InvestmentActionView
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.utils.factory.MovementMethodFactory
import io.reactivex.disposables.Disposable

class PromotionRedemptionPresenter(
    private val referralService: ReferralService,
    private val resources: Resources,
    private val alertModelFactory: AlertModelFactory,
    private val viewUtils: ViewUtils,
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val movementMethodFactory: MovementMethodFactory,
    private val factory: DiscountCellFactory,
    private val snackbarModelFactory: SnackbarFactory,
    private val subscriptionService: SubscriptionService
) : BasePresenter {

    /**
     * Each request has its own disposable, so a promo submission and a discount load are tracked
     * separately. Each field is passed back into subscribeWithProgress on the next call of the
     * same kind, and the result replaces it.
     */
    private var promoDisposable: Disposable? = null
    private var discountsDisposable: Disposable? = null

    private val delegateHolder = DelegateHolder()

    /**
     * view is delegated through delegateHolder, and detachView resets that holder, so view is
     * meant to be read only between attachView and detachView.
     */
    internal var view: InvestmentActionView by LateInitProperty(delegateHolder)

    fun attachView(view: InvestmentActionView) {
        this.view = view
    }

    override fun onStart() {
        setupToolbar()
        initAndBindCells()
        // The discount request is issued last, after the toolbar and cells have been bound.
        getDiscounts()
    }

    override fun onDestroy() {
        promoDisposable?.dispose()
        // Nulling after dispose means a later request passes null instead of an already disposed
        // handle.
        promoDisposable = null
        discountsDisposable?.dispose()
        discountsDisposable = null
    }

    override fun detachView() {
        delegateHolder.reset()
    }

    fun setupToolbar() {
        val toolbarModel = toolbarBinderFactory.makeAppBarFromRes(R.string.referral_landing_view_promo)
        view.onEvent(toolbarModel)
    }

    fun initAndBindCells() {
        // The handler casts its argument to String, so the view must deliver the entered code as a
        // String. Any other type throws ClassCastException.
        view
            .apply { setActionHandler { addPromotion(it as String) } }
            .apply {
                setTextWithMovement(
                    resources.getText(R.string.promo_redemption_promo_info_text),
                    movementMethodFactory.createMovementMethod()
                )
            }
    }

    internal fun getDiscounts() {
        discountsDisposable = viewUtils.subscribeWithProgress(
            discountsDisposable,
            subscriptionService.getDiscounts(),
            ::onGetDiscountsResponse,
            view
        )
    }

    internal fun addPromotion(promoCode: String) {
        promoDisposable = viewUtils.subscribeWithProgress(
            promoDisposable,
            referralService.applyPromoCode(promoCode.trim()),
            ::onPromotionResponse,
            view
        )
    }

    /**
     * A Left holding error details goes to onGetDiscountsFailure, and a Right holding discounts
     * goes to showDiscounts.
     */
    internal fun onGetDiscountsResponse(response: Either<List<ErrorDetail>, List<Discount>>) =
        response.fold(::onGetDiscountsFailure, ::showDiscounts)

    fun showDiscounts(discounts: List<Discount>) {
        view.apply {
            showItems(factory.createDiscountList(discounts))
        }
    }

    fun onGetDiscountsFailure(errors: List<ErrorDetail>) {
        // Passing ::getDiscounts as the alert's action lets the user reissue the discount request.
        // The promotion failure alert gets no such action.
        val errorAlert = alertModelFactory.errorsAlert(errors, ::getDiscounts)
        view.apply {
            showAlert(errorAlert)
        }
    }

    internal fun onPromotionResponse(response: Either<List<ErrorDetail>, PromotionResponse>) =
        response.fold(::onPromotionFailure, ::onPromotionSuccess)

    fun onPromotionSuccess(response: PromotionResponse) {
        showSuccessSnackbar()
        // The discounts are reloaded so the list reflects the newly applied promotion. The
        // PromotionResponse content itself is not used.
        getDiscounts()
    }

    fun showSuccessSnackbar() {
        val snackbar = snackbarModelFactory
            .createDefault(message = resources.getString(R.string.promotion_applied))
        view.renderSnackbar(snackbar)
    }

    fun onPromotionFailure(errors: List<ErrorDetail>) {
        val errorAlert = alertModelFactory.errorsAlert(errors)
        view.apply {
            showAlert(errorAlert)
        }
    }
}
