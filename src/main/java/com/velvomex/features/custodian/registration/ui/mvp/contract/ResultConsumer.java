/*
 * Single-method callback that receives an untyped arrow Either as the response.
 */
package com.velvomex.features.custodian.registration.ui.mvp.contract;

public interface ResultConsumer {
    void onResult(arrow.core.Either response);
}
