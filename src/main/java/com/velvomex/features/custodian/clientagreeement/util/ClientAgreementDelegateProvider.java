/*
 * Returns a new ClientAgreementDelegate on every call, so no instance is shared between callers.
 */
package com.velvomex.features.custodian.clientagreeement.util;

import dagger.internal.Factory;

public abstract class ClientAgreementDelegateProvider implements Factory {
    public static ClientAgreementDelegate create()
    {
        return new ClientAgreementDelegate();
    }
}
