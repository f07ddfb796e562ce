/*
 * Callback interface notified when the client agreement flow completes.
 */
package com.velvomex.features.custodian.clientagreeement.flow;

public interface AgreementFlowListener {
    void onFlowComplete();
}
