package com.velvomex.productaddon.ui.mvp.flow

import com.velvomex.api.autostash.model.SetScheduleFrequency
import com.velvomex.api.alnozo.model.platformtiers.PlatformTier
import com.velvomex.internal.models.StashAccount2
import com.velvomex.internal.models.StashAccountType
import com.velvomex.mobile.shared.analytics.mixpanel.productaddon.model.AddOnContext
import com.velvomex.router.model.ProductAddOnType
import com.velvomex.ui.model.CardInfoModel
import com.velvomex.utils.MoneyLegacy

/**
 * Mutable state for one run of the add-on flow. Reading a lateinit field before AddOnFlow sets it
 * throws.
 */
class AddOnFlowModel {

    /**
     * The account type created
     */
    var stashAccountType: StashAccountType? = null

    /**
     * Stays null until AddOnFlow.onTierSelected stores the chosen tier.
     */
    var platformTier: PlatformTier? = null

    /**
     * Assigned only on the RETIRE path, from the IRA account. Other add-on types leave it unset.
     */
    lateinit var account: StashAccount2

    /**
     * The type of add-on flow to initiate.
     */
    lateinit var addOnType: ProductAddOnType

    /**
     * The selected model.
     */
    var selectedModel: CardInfoModel? = null

    var isReady: Boolean = false

    /**
     * The analytics context of the flow.
     */
    lateinit var addOnContext: AddOnContext

    /*
     * default recurring amount
     */
    var amount: MoneyLegacy = MoneyLegacy(20f)

    /*
     * default schedule frequency
     */
    var frequency: SetScheduleFrequency = SetScheduleFrequency.WEEKLY
}
