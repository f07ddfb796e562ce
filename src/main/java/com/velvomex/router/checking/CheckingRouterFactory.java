/*
 * Static factory returning a new CheckingRouter each time create is called.
 */
package com.velvomex.router.checking;

import dagger.internal.Factory;

public abstract class CheckingRouterFactory implements Factory
{

    public static CheckingRouter create()
    {
        return new CheckingRouter();
    }

}
