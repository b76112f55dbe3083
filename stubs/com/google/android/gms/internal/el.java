// Stand-in for play-services' precondition check (obfuscated el).
package com.google.android.gms.internal;

public final class el {
	private el() {
	}

	/** Throws IllegalStateException with the message when the condition is false. */
	public static void a(boolean condition, Object message) {
		if (!condition) {
			throw new IllegalStateException(String.valueOf(message));
		}
	}
}
