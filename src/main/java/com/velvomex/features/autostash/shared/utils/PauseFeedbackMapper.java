/*
 * Maps a string resource ID to a PauseFeedback value by comparing it against five StringIds
 * constants.
 */
package com.velvomex.features.autostash.shared.utils;

import com.velvomex.features.autostash.shared.StringIds;
import com.velvomex.mobile.shared.analytics.mixpanel.autostash.model.PauseFeedback;

public final class PauseFeedbackMapper {

    public final PauseFeedback toPauseFeedback(int textResId) {
        // The tests run top to bottom and the first match wins, so if two constants shared a
        // value, the earlier branch would decide. For example, stringId07 yields MarketDown unless
        // it equals stringId05, stringId06 or stringId09. Any unmatched ID, including 0, falls
        // through to SomethingElse.
        return textResId == StringIds.stringId05 ?
                PauseFeedback.NextPaycheck :
                textResId == StringIds.stringId06 ?
                        PauseFeedback.UnexpectedExpense :
                        textResId == StringIds.stringId09 ?
                                PauseFeedback.FoundDifferentTool :
                                textResId == StringIds.stringId07 ?
                                        PauseFeedback.MarketDown :
                                        textResId == StringIds.stringId08 ?
                                                PauseFeedback.NotEnoughMoney :
                                                PauseFeedback.SomethingElse;
    }
}
