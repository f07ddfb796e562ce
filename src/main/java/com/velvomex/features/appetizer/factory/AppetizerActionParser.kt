/*
 * Turns an action JSON string into a typed AppetizerAction. A fixed table pairs each action name
 * with its model class, and Moshi routes parsing through the custom factory, which dispatches on
 * that name.
 */
package com.velvomex.features.appetizer.factory

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.velvomex.features.appetizer.models.actions.AppetizerAction
import com.velvomex.features.appetizer.models.actions.AppetizerActionType
import com.velvomex.features.appetizer.models.actions.AppsFlyerAction
import com.velvomex.features.appetizer.models.actions.BrazeAction
import com.velvomex.features.appetizer.models.actions.DevUserCreatedAction
import com.velvomex.features.appetizer.models.actions.DismissAction
import com.velvomex.features.appetizer.models.actions.MixPanelAction
import com.velvomex.features.appetizer.models.actions.ReferAction

class AppetizerActionParser {
    /**
     * Each action name here must match the "action" value in incoming JSON; an unlisted name
     * yields no action rather than an error.
     */
    private val subtypes = listOf(
        AppetizerSubtype(BrazeAction::class.java, AppetizerActionType("brazeEvent")),
        AppetizerSubtype(DismissAction::class.java, AppetizerActionType("dismiss")),
        AppetizerSubtype(MixPanelAction::class.java, AppetizerActionType("mixpanelEvent")),
        AppetizerSubtype(AppsFlyerAction::class.java, AppetizerActionType("appsFlyerEvent")),
        AppetizerSubtype(DevUserCreatedAction::class.java, AppetizerActionType("devUserCreated")),
        AppetizerSubtype(ReferAction::class.java, AppetizerActionType("refer")),
    )

    /**
     * The custom factory is added before KotlinJsonAdapterFactory so that Moshi asks it first.
     */
    private val moshi = Moshi.Builder()
        .add(AppetizerJsonAdapterFactory.withSubtypes(subtypes))
        .add(KotlinJsonAdapterFactory())
        .build()

    /**
     * For example, {"action":"dismiss","payload":{...}} returns a DismissAction, and the result is
     * null when no listed payload is found.
     */
    fun parseAction(json: String): AppetizerAction? {
        val adapter = moshi.adapter(AppetizerAction::class.java)
        return adapter.fromJson(json)
    }
}
