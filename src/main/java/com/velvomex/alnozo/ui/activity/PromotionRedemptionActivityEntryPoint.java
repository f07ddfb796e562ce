/*
 * Declares the method the activity component uses to inject PromotionRedemptionActivity.
 */
package com.velvomex.alnozo.ui.activity;

public interface PromotionRedemptionActivityEntryPoint {
  void injectPromotionRedemptionActivity(PromotionRedemptionActivity promotionRedemptionActivity);
}
