// Short name in the shrunk Play services measurement release for com.google.android.gms.internal.measurement.zzdv
// (the service behind AppMeasurementSdk); delegates to it.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import com.google.android.gms.measurement.internal.zzjj;
import java.util.List;
import java.util.Map;

public class X0 {
    private final zzdv service;

    public X0(zzdv service) {
        this.service = service;
    }

    /** getMaxUserProperties */
    public final int a(String origin) {
        return service.zza(origin);
    }

    /** getConditionalUserProperties */
    public final List<Bundle> g(String name, String prefix) {
        return service.zza(name, prefix);
    }

    /** getUserProperties */
    public final Map<String, Object> h(String origin, String prefix, boolean includeInternal) {
        return service.zza(origin, prefix, includeInternal);
    }

    /** setConditionalUserProperty */
    public final void k(Bundle bundle) {
        service.zza(bundle);
    }

    /** registerOnMeasurementEventListener */
    public final void p(zzjj listener) {
        service.zza(listener);
    }

    /** logEvent */
    public final void s(String origin, String name, Bundle params) {
        service.zzb(origin, name, params);
    }

    /** setUserProperty */
    public final void u(String origin, String name, Object value, boolean setFromUser) {
        service.zza(origin, name, value, setFromUser);
    }

    /** clearConditionalUserProperty */
    public final void z(String name, String clearEventName, Bundle clearEventParams) {
        service.zza(name, clearEventName, clearEventParams);
    }
}
