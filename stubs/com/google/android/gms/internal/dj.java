// Stand-in for play-services' parcel creator of hl$b (obfuscated dj): version code, status, entries.
package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class dj implements Parcelable.Creator<hl$b> {
	/** Writes the version code, the status (may be null) and the entries (may be null). */
	static void a(hl$b value, Parcel parcel, int flags) {
		parcel.writeInt(value.c);
		parcel.writeTypedObject(value.a, flags);
		parcel.writeList(value.b);
	}

	@Override
	public hl$b createFromParcel(Parcel parcel) {
		int versionCode = parcel.readInt();
		Status status = parcel.readTypedObject(Status.CREATOR);
		java.util.List entries = parcel.readArrayList(hl$b.class.getClassLoader(), Object.class);
		return new hl$b(versionCode, status, entries);
	}

	@Override
	public hl$b[] newArray(int size) {
		return new hl$b[size];
	}
}
