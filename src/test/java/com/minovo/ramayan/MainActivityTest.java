/*
 * Checks the splash screen in real time under Robolectric. It must show an image with a scale
 * animation, start nothing within 2.5 seconds, then start PlayListActivity within about five more
 * seconds and finish.
 */
package com.minovo.ramayan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Test
	public void splashZoomsItsImageThenOpensThePlayListAfterAboutThreeSecondsAndFinishes() throws Exception {
		MainActivity splash = Robolectric.setupActivity(MainActivity.class);
		ImageView image = splash.findViewById(R.id.firstScreen);
		assertNotNull(image.getDrawable());
		assertTrue(image.getAnimation() instanceof ScaleAnimation);

		Thread.sleep(2500);
		assertNull(shadowOf(splash).getNextStartedActivity());
		Intent next = null;
		// Polls up to 100 times at 50 ms, idling the main looper each round so a posted start can
		// run. If none comes, next stays null and the class check throws NullPointerException.
		for (int i = 0; i < 100 && next == null; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
			next = shadowOf(splash).getNextStartedActivity();
		}
		assertEquals(PlayListActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}
}
