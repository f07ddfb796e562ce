// Stand-in for the shrunk ML Kit text-recognition release's Parcelable.Creator of l1 (its five safe-parcel fields,
// ids 2 to 6); reads them with Play services' SafeParcelReader.
package com.google.android.gms.internal.mlkit_vision_text_common;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

final class M1 implements Parcelable.Creator<l1> {
    @Override
    public l1 createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int[] ints = new int[4];
        float e = 0f;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int id = SafeParcelReader.getFieldId(header);
            if (id >= 2 && id <= 5) {
                ints[id - 2] = SafeParcelReader.readInt(parcel, header);
            } else if (id == 6) {
                e = SafeParcelReader.readFloat(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new l1(ints[0], ints[1], ints[2], ints[3], e);
    }

    @Override
    public l1[] newArray(int size) {
        return new l1[size];
    }
}
