package com.velvomex.features.stockparty;

import android.app.Activity;

/**
 * Injects the members of {@link StockPartySoundPlayer}.
 */
public abstract class StockPartyFlowInjector implements dagger.MembersInjector {
    /**
     * Sets the activity of the given player.
     */
    public static void provideFlowActivity(StockPartySoundPlayer player, Activity flowActivity) {
        // Overwrites any activity the player already holds.
        player.activity = flowActivity;
    }

}
