/*
 * Offers a static check that always reports this package as supported.
 */
package com.velvomex.features.reopen.brokerage.ui.mvvm.flow;

public abstract class BrokerageFlowSupport {
    public static boolean isSupported() {
        return true;
    }
}
