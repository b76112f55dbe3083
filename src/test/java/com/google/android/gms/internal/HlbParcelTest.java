/*
 * Round-trips an hl$b through an Android Parcel, which RobolectricTestRunner provides on the JVM.
 * The asserts expect the first constructor argument back in c, the status in a and the list in b.
 */
package com.google.android.gms.internal;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HlbParcelTest {

	@Test
	public void writtenToParcelGivesBackVersionStatusAndEntries() {
		List<Object> entries = Arrays.<Object>asList("first", 2);
		hl$b written = new hl$b(3, new Status(7), entries);
		Parcel parcel = Parcel.obtain();
		written.writeToParcel(parcel, 0);
		// Rewinds to the start of the parcel; without this, reading would begin after the written
		// data.
		parcel.setDataPosition(0);

		hl$b read = hl$b.CREATOR.createFromParcel(parcel);

		assertEquals(3, read.c);
		assertEquals(7, read.a.getStatusCode());
		assertEquals(entries, read.b);
		parcel.recycle();
	}
}
