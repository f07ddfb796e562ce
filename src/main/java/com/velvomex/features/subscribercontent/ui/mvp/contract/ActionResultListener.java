/*
 * Callback that receives a result holding either Unit or a SubscriberContentAction.
 */
package com.velvomex.features.subscribercontent.ui.mvp.contract;

public interface ActionResultListener {
    void handleResult(final arrow.core.Either<kotlin.Unit, SubscriberContentAction> result);
}
