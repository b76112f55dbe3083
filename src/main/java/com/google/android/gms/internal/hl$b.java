/*
 * Holds a Status and an untyped List together with an integer version, and writes them to a Parcel
 * by passing itself, the Parcel and the flags to a static method of the CREATOR's class.
 */
package com.google.android.gms.internal;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.List;

public class hl$b implements SafeParcelable {
    public static final dj CREATOR;
    final int c;
    public List b;
    public Status a;

    static {
        CREATOR = new dj();
    }

    /**
     * Sets c to 1 and leaves a and b null.
     */
    public hl$b() {
        this.c = 1;
    }

    hl$b(int versionCode, Status status, List entries) {
        this.c = versionCode;
        this.a = status;
        this.b = entries;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares no special objects, such as file descriptors, in the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        dj.a(this, parcel, i);
    }
}
