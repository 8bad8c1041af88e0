package com.minovo.ramayan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start, Robolectric standing for the phone; not a test, so surefire's default includes
 * skip it. It starts MainActivity as the launcher does, then each screen that the app asks for,
 * printing what it shows; with -Depisode=N it then taps row N of the list.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() throws Exception {
		Context phone = RuntimeEnvironment.getApplication();
		Activity splash = open(phone.getPackageManager().getLaunchIntentForPackage(phone.getPackageName()));
		System.out.println("MainActivity shows its image, zooming in");
		ListActivity list = (ListActivity) open(next(splash));
		System.out.println("MainActivity finished: " + splash.isFinishing() + "; PlayListActivity shows:");
		ListAdapter rows = list.getListAdapter();
		for (int i = 0; i < rows.getCount(); i++) {
			View row = rows.getView(i, null, list.getListView());
			System.out.println(((TextView) row.findViewById(R.id.folder_file_name)).getText());
		}

		String episode = System.getProperty("episode");
		if (episode != null) {
			int position = Integer.parseInt(episode) - 1;
			list.getListView().performItemClick(null, position, position);
			System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
			Activity player = open(next(list));
			System.out.println("YouTubePlayerActivity shows: " + shadowOf((View) player.findViewById(android.R.id.content)).innerText());
		}
	}

	@SuppressWarnings("unchecked")
	private static Activity open(Intent intent) throws ClassNotFoundException {
		Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** Waits, up to 10 s, for the activity to ask for another screen. */
	private static Intent next(Activity activity) throws InterruptedException {
		for (int i = 0; i < 200; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Intent intent = shadowOf(activity).getNextStartedActivity();
			if (intent != null) {
				return intent;
			}
			Thread.sleep(50);
		}
		throw new IllegalStateException(activity.getLocalClassName() + " asked for no other screen");
	}
}
