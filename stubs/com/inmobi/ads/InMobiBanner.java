/* Stand-in for the InMobi banner: load() shows a plain placeholder once InMobiSdk.init ran. */
package com.inmobi.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.inmobi.sdk.InMobiSdk;

public class InMobiBanner extends FrameLayout {
	public InMobiBanner(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Shows a fixed "Ad" text at once; the InMobi banner fetches a real ad.
	 */
	public void load() {
		if (!InMobiSdk.isInitialized()) {
			return;
		}
		TextView placeholder = new TextView(getContext());
		placeholder.setText("Ad");
		placeholder.setGravity(Gravity.CENTER);
		placeholder.setTextColor(Color.BLACK);
		placeholder.setBackgroundColor(Color.LTGRAY);
		addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}
}
