// Short name in the shrunk Play services basement release for com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable; extends it.
package com.google.android.gms.common.internal.safeparcel;

public abstract class a extends AbstractSafeParcelable {
}
