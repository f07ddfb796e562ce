/*
 * Declares a single callback that receives a PromotionCode event; implementors decide the
 * handling.
 */
package com.velvomex.features.auth.ui.mvvm.contract;

import com.velvomex.appsflyer.PromotionCode;

public interface AuthEventHandler {
   void handleEvent(PromotionCode event);
}
