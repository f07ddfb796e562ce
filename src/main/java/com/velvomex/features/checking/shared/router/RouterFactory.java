/*
 * Returns a fresh CheckingRouter from its no-argument constructor on every call.
 */
package com.velvomex.features.checking.shared.router;

import dagger.internal.Factory;

public abstract class RouterFactory implements Factory {
    public static CheckingRouter newInstance() {
        return new CheckingRouter();
    }
}
