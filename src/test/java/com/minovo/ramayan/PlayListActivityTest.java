/*
 * Checks PlayListActivity under Robolectric: the 78-row episode list with its titles and
 * thumbnails, the banner after ad setup, the share chooser, the rate button's market link and its
 * web fallback, and the intent a row tap sends to YouTubePlayerActivity. JUnit makes a new
 * instance for each test method, so the field gives each test a freshly set-up activity.
 */
package com.minovo.ramayan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.youtube.player.YouTubePlayer.PlayerStyle;
import com.inmobi.ads.InMobiBanner;
import com.minovo.YouTubePlayerActivity;
import com.minovo.enums.Orientation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlayListActivityTest {
	/**
	 * Both the share text and the rate fallback must use this web address.
	 */
	private static final String STORE_PAGE = "http://play.google.com/store/apps/details?id=com.minovo.ramayan";

	private final PlayListActivity activity = Robolectric.setupActivity(PlayListActivity.class);

	@Test
	public void listShowsThe78EpisodesInOrderWithTheirThumbnailsUnderTheLoadedBanner() {
		ListAdapter adapter = activity.getListAdapter();
		assertEquals(78, adapter.getCount());
		for (int i = 0; i < 78; i++) {
			View row = adapter.getView(i, null, activity.getListView());
			String title = ((TextView) row.findViewById(R.id.folder_file_name)).getText().toString();
			// Row i must carry the title "Episode i+1 - …" and the drawable named thumb(i+1); for
			// i = 0 that is "Episode 1 - " and thumb1, looked up by name so no id list is needed.
			assertTrue(title, title.startsWith("Episode " + (i + 1) + " - "));
			ImageView thumbnail = row.findViewById(R.id.folderimageView);
			int thumbId = activity.getResources().getIdentifier("thumb" + (i + 1), "drawable", activity.getPackageName());
			assertEquals(thumbId, shadowOf(thumbnail.getDrawable()).getCreatedFromResId());
		}
		InMobiBanner banner = activity.findViewById(R.id.banner);
		assertEquals(1, banner.getChildCount());
	}

	@Test
	public void shareOpensAChooserOverTheShareText() {
		activity.findViewById(R.id.shareButton).performClick();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share via", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("Watch all 'Ramayan' Episodes on your smartphone @ " + STORE_PAGE + " Thanks!",
				send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void rateOpensTheMarketPage() {
		activity.findViewById(R.id.rateButton).performClick();
		Intent market = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals(Uri.parse("market://details?id=com.minovo.ramayan"), market.getData());
	}

	@Test
	public void rateFallsBackToTheWebPageWhereNoAppTakesTheMarketAddress() {
		Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_PAGE));
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		// Only the web intent gets a handler, and checkActivities(true) makes starting an
		// unresolvable intent throw, so the market intent fails and the activity must fall back to
		// the web page.
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
		shadowOf(activity.getApplication()).checkActivities(true);

		activity.findViewById(R.id.rateButton).performClick();
		assertEquals(Uri.parse(STORE_PAGE), shadowOf(activity).getNextStartedActivity().getData());
	}

	@Test
	public void tappingARowToastsItsTitleAndStartsThePlayerOnItsVideo() {
		ListView list = activity.getListView();
		// Position 4 is the fifth episode, so the toast and video id belong to episode 5.
		list.performItemClick(null, 4, 4);
		assertEquals("Episode 5 - Ganga Bhagirathi Devi Ahalya", ShadowToast.getTextOfLatestToast());

		IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(1, started.requestCode);
		Intent intent = started.intent;
		assertEquals(YouTubePlayerActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("Q1RHLErAWsk", intent.getStringExtra("video_id"));
		assertEquals(PlayerStyle.DEFAULT, intent.getSerializableExtra("player_style"));
		assertEquals(Orientation.AUTO, intent.getSerializableExtra("orientation"));
		// The false defaults make these checks fail unless the list really sent true.
		assertTrue(intent.getBooleanExtra("show_audio_ui", false));
		assertTrue(intent.getBooleanExtra("handle_error", false));
		assertEquals(R.anim.fade_in, intent.getIntExtra("anim_enter", 0));
		assertEquals(R.anim.fade_out, intent.getIntExtra("anim_exit", 0));
	}
}
