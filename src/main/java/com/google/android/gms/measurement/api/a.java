/*
 * A thin facade that forwards each call unchanged to the X0 given at construction and returns its
 * result where there is one. Each method is a single delegation with no state of its own beyond
 * that reference.
 */
package com.google.android.gms.measurement.api;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.X0;
import com.google.android.gms.measurement.internal.zzjj;

import java.util.List;
import java.util.Map;

public class a {
    private final X0 a;

    /**
     * The service is stored without a null check, so a null service makes every later call throw
     * NullPointerException.
     */
    public a(X0 service) {
        this.a = service;
    }

    public void a(String origin, String name, Bundle params) {
        this.a.s(origin, name, params);
    }

    public List b(String packageName, String appId) {
        return this.a.g(packageName, appId);
    }

    public int c(String appId) {
        return this.a.a(appId);
    }

    public Map d(String name, String origin, boolean includeInternal) {
        return this.a.h(name, origin, includeInternal);
    }

    public void e(String packageName, String appId, Bundle params) {
        this.a.z(packageName, appId, params);
    }

    public void f(a_2 interceptor) {
        this.a.p(interceptor);
    }

    public void g(Bundle params) {
        this.a.k(params);
    }

    /**
     * Always passes true as the fourth argument to u; callers of h cannot choose another value.
     */
    public void h(String origin, String name, Object value) {
        this.a.u(origin, name, value, true);
    }

    /**
     * Adds nothing to zzjj; it only names the type that f accepts.
     */
    public interface a_2 extends zzjj {
    }
}
