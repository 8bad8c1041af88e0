/* Stand-in for the InMobi ads SDK: it only remembers that the app initialised it. */
package com.inmobi.sdk;

import android.content.Context;

public final class InMobiSdk {
	private static String accountId;

	public static void init(Context context, String accountId) {
		InMobiSdk.accountId = accountId;
	}

	/** Whether init has been called; read by the stand-in banner. */
	public static boolean isInitialized() {
		return accountId != null;
	}
}
