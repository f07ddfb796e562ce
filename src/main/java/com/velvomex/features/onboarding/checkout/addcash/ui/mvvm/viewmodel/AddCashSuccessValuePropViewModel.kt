/*
 * Holds the state for a success screen shown after cash is added. Its fixed content is built once
 * at construction from flowModel, formatted resources and a highlighted cancel string. It is then
 * combined with two event holders into uiStateFlow. A continue tap logs analytics and triggers
 * nextClickEvent, and a learn-more tap emits a bottom sheet model.
 */
package com.velvomex.features.onboarding.checkout.addcash.ui.mvvm.viewmodel

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvomex.android.components.core.resources.ResourceImageRef
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.navigation.event.createEmptyStateFlow as createUiEvent
import com.velvomex.android.navigation.event.emitEvent as sendEvent
import com.velvomex.android.navigation.event.triggerEvent
import com.velvomex.base.resources.CommonStrings
import com.velvomex.features.bottomsheet.ui.factory.BottomSheetModelFactory
import com.velvomex.features.onboarding.checkout.addcash.R
import com.velvomex.features.onboarding.checkout.addcash.model.AddCashFlowModel
import com.velvomex.features.onboarding.checkout.addcash.ui.mvvm.model.AddCashSuccessValuePropState
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.onboarding.OnboardingAddCashEventFactory
import com.velvomex.theme.assets.ThemeAssets
import com.velvomex.toolbar.ToolbarBinderFactory
import com.velvomex.ui.core.extensions.stateInWhileSubscribed as toStateFlow
import com.velvomex.ui.core.viewmodel.Cta as ActionButton
import com.velvomex.ui.core.viewmodel.UiText
import com.velvomex.utils.MoneyUtils
import com.velvomex.utils.span.SpanUtils
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

public class AddCashSuccessValuePropViewModel(
    moneyUtils: MoneyUtils,
    toolbarBinderFactory: ToolbarBinderFactory,
    flowModel: AddCashFlowModel,
    spanUtils: SpanUtils,
    private val resources: Resources,
    private val bottomSheetModelFactoryNew: BottomSheetModelFactory,
    private val onboardingAddCashEventFactory: OnboardingAddCashEventFactory,
    private val mixpanelLogger: MixpanelLogger,
) : ViewModel() {

    private val toolbarBinder = toolbarBinderFactory.createBinder()

    /**
     * Both holders are combine inputs, so an emission on either one re-emits the state with its
     * current value.
     */
    private val bottomSheetEvent = createUiEvent<BottomSheetModel.BottomSheetDisplayModel>()
    private val nextClickEvent = createUiEvent<Unit>()

    /**
     * Evaluated only once, so the description keeps the amount, bank name, nickname and mask read
     * at construction. The amount is formatted with moneyUtils before it is substituted into the
     * string resource.
     */
    private val initialState = AddCashSuccessValuePropState(
        toolbarBinder = toolbarBinder,
        bannerImageRes = ResourceImageRef(ThemeAssets.bannerImage),
        header = UiText.UiTextResource(resId = R.string.add_cash_success_header),
        description = UiText.UiTextString(
            text = resources.getString(R.string.add_cash_success_description,
                moneyUtils.format(flowModel.amount()),
                flowModel.bankName(), flowModel.accountNickname(), flowModel.accountMask())),
        ctaText = ActionButton(UiText.UiTextResource(resId = R.string.add_cash_continue)
        ) { onNextClick() },
        cancelText = UiText.UiTextString(text = spanUtils.highlight(
            text = resources.getString(R.string.add_cash_success_cancel),
            highlightedText = resources.getString(CommonStrings.highlightedText))),
        )

    /**
     * Runs after initialState but before uiStateFlow is assigned, and it needs only the
     * constructor properties mixpanelLogger and onboardingAddCashEventFactory.
     */
    init {
        logScreenView()
    }

    /**
     * Every emission copies initialState with the latest event values, and initialState is also
     * the value exposed before the first emission.
     */
    public val uiStateFlow: StateFlow<AddCashSuccessValuePropState> = combine(
        bottomSheetEvent,
        nextClickEvent,
    ) { _ ->
        initialState.copy(
            bottomSheetEvent = bottomSheetEvent.value,
            nextClickEvent = nextClickEvent.value,
        )
    }.toStateFlow(viewModelScope, initialState)

    public fun logNextClick() {
        mixpanelLogger.log(onboardingAddCashEventFactory.addCashSuccessContinueTapped())
    }

    public fun logScreenView() {
        mixpanelLogger.log(onboardingAddCashEventFactory.addCashSuccessScreenViewed())
    }

    /**
     * Unlike onNextClick, this logs no analytics event and only sends a sheet built from the
     * learn-more description resource.
     */
    public fun onLearnMoreClick() {
        bottomSheetEvent.sendEvent(bottomSheetModelFactoryNew.create(
            description = resources.getString(R.string.add_cash_success_learn_more_description))
        )
    }

    /**
     * Reached through the ctaText lambda. It logs the continue tap before triggering
     * nextClickEvent.
     */
    internal fun onNextClick() {
        logNextClick()
        nextClickEvent.triggerEvent()
    }

}
