package com.minovo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayerView;
import com.minovo.enums.Orientation;
import com.minovo.ramayan.PlayListActivity;
import com.minovo.ramayan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class YouTubePlayerActivityTest {

	/** Keeps the flags of the last volume change, which Robolectric's AudioManager drops. */
	@Implements(AudioManager.class)
	public static class FlagKeepingAudioManager extends ShadowAudioManager {
		/**
		 * Static, so tests read it without reaching the shadow instance; -1 is the value before
		 * any adjustment is recorded.
		 */
		static int lastFlags = -1;

		@Override
		@Implementation
		protected void adjustStreamVolume(int streamType, int direction, int flags) {
			lastFlags = flags;
			// Handing on to super keeps Robolectric's volume bookkeeping, which the stream-volume
			// assertions read.
			super.adjustStreamVolume(streamType, direction, flags);
		}
	}

	/** The intent that the list starts the player with when the row at position is tapped. */
	private static Intent fromTheList(int position) {
		PlayListActivity list = Robolectric.setupActivity(PlayListActivity.class);
		list.getListView().performItemClick(null, position, position);
		// The list starts the player for a result, so the intent is taken from the for-result
		// queue.
		return shadowOf(list).getNextStartedActivityForResult().intent;
	}

	private static YouTubePlayerActivity open(Intent intent) {
		return Robolectric.buildActivity(YouTubePlayerActivity.class, intent).setup().get();
	}

	@Test
	public void playsTheTappedEpisodeInItsStyleAndClosesWithTheGivenAnimations() {
		YouTubePlayerActivity player = open(fromTheList(1));
		assertEquals("Playing VUROeo7vq7M (DEFAULT)", shadowOf((View) player.findViewById(android.R.id.content)).innerText());
		// The list sends Orientation.AUTO, which falls to the SENSOR default.
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR, player.getRequestedOrientation());

		player.finish();
		assertEquals(R.anim.fade_in, shadowOf(player).getPendingTransitionEnterAnimationResourceId());
		assertEquals(R.anim.fade_out, shadowOf(player).getPendingTransitionExitAnimationResourceId());
	}

	@Test
	public void orientationRule() {
		Intent intent = fromTheList(0);
		// The same intent is reused; each putExtra replaces the orientation before a new activity
		// is opened on it.
		intent.putExtra("orientation", Orientation.ONLY_LANDSCAPE);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, open(intent).getRequestedOrientation());
		intent.putExtra("orientation", Orientation.ONLY_PORTRAIT);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, open(intent).getRequestedOrientation());

		intent.putExtra("orientation", Orientation.AUTO_START_WITH_LANDSCAPE);
		// Only create() is run, so the posted success has not arrived and the first-phase
		// landscape lock is still visible.
		YouTubePlayerActivity player = Robolectric.buildActivity(YouTubePlayerActivity.class, intent).create().get();
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.getRequestedOrientation());
		// Idling runs the posted success callback, which releases the lock to SENSOR.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR, player.getRequestedOrientation());
	}

	@Test
	@Config(shadows = FlagKeepingAudioManager.class)
	public void volumeKeysChangeTheMediaVolumeWithThePanelOnlyWhenAsked() {
		Intent intent = fromTheList(0);
		YouTubePlayerActivity player = open(intent);
		AudioManager audio = (AudioManager) player.getSystemService(Context.AUDIO_SERVICE);
		// Starting from a known level of 5, one raise should give 6, and the lower on the second
		// activity should bring it back to 5.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);

		assertTrue(player.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
		assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertEquals(AudioManager.FLAG_SHOW_UI, FlagKeepingAudioManager.lastFlags);

		intent.putExtra("show_audio_ui", false);
		player = open(intent);
		assertTrue(player.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)));
		// Both activities adjust the same music stream, so the second one lowers it from 6 to 5.
		assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertEquals(0, FlagKeepingAudioManager.lastFlags);
	}

	@Test
	public void whenThePlayerCannotStartItSaysWhyOnlyIfAskedAndCloses() {
		Intent intent = fromTheList(0);
		YouTubePlayerView.failNextInitialization(YouTubeInitializationResult.SERVICE_MISSING);
		assertTrue(open(intent).isFinishing());
		assertEquals("The player cannot start: SERVICE_MISSING", ShadowToast.getTextOfLatestToast());

		// Clears the first toast so that the null check sees only what the second activity shows.
		ShadowToast.reset();
		intent.putExtra("handle_error", false);
		YouTubePlayerView.failNextInitialization(YouTubeInitializationResult.SERVICE_MISSING);
		assertTrue(open(intent).isFinishing());
		assertNull(ShadowToast.getLatestToast());
	}
}
