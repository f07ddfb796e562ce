// Short name in the shrunk Play services measurement release for com.google.android.gms.measurement.internal.zzjj
// (the event listener interface, onEvent); extends it.
package com.google.android.gms.measurement.internal;

public interface P3 extends zzjj {
}
