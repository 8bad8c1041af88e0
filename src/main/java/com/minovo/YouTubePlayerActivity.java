/*
 * Sets the screen orientation from the launching intent, fills the screen with a YouTubePlayerView
 * and starts it. On success the requested video loads; on failure the reason may be toasted and
 * the activity closes. Each setting is read from the intent when it is needed, not stored. Volume
 * keys change the media stream, and closing plays the animations named in the intent.
 */
package com.minovo;

import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayer.PlayerStyle;
import com.google.android.youtube.player.YouTubePlayer.Provider;
import com.google.android.youtube.player.YouTubePlayerView;
import com.minovo.enums.Orientation;

/**
 * Plays one YouTube video. PlayListActivity.PlayVideo starts it with the extras that this reads:
 * video_id, player_style, orientation, show_audio_ui, handle_error, anim_enter and anim_exit.
 */
public class YouTubePlayerActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

	// A placeholder, like the ad account id in PlayListActivity.
	private static final String DEVELOPER_KEY = "YOUR_YOUTUBE_DEVELOPER_KEY";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The orientation extra is required: a missing one casts to null, and a switch on null
		// throws NullPointerException.
		switch ((Orientation) getIntent().getSerializableExtra("orientation")) {
		case AUTO_START_WITH_LANDSCAPE:
			// Until the player is up; onInitializationSuccess then hands over to the device.
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			break;
		case ONLY_LANDSCAPE:
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
			break;
		case ONLY_PORTRAIT:
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
			break;
		// AUTO, and any value without its own case, lets the device's sensor choose the
		// orientation.
		default:
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
		}

		YouTubePlayerView playerView = new YouTubePlayerView(this);
		setContentView(playerView);
		// Nothing is loaded yet; the player answers later through onInitializationSuccess or
		// onInitializationFailure.
		playerView.initialize(DEVELOPER_KEY, this);
	}

	@Override
	public void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored) {
		player.setPlayerStyle((PlayerStyle) getIntent().getSerializableExtra("player_style"));
		// A restored player keeps the video it had, so video_id is loaded only into a fresh one.
		if (!wasRestored) {
			player.loadVideo(getIntent().getStringExtra("video_id"));
		}
		if (getIntent().getSerializableExtra("orientation") == Orientation.AUTO_START_WITH_LANDSCAPE) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
		}
	}

	@Override
	public void onInitializationFailure(Provider provider, YouTubeInitializationResult result) {
		// A missing handle_error counts as true, so the toast shows unless the caller passes
		// false.
		if (getIntent().getBooleanExtra("handle_error", true)) {
			Toast.makeText(this, "The player cannot start: " + result, Toast.LENGTH_LONG).show();
		}
		// The activity closes whether or not the toast shows, and the overridden finish still
		// plays the close animations.
		finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
			AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
			// STREAM_MUSIC makes the keys change media volume. The volume panel shows unless
			// show_audio_ui is false, and a missing extra counts as true.
			audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
					keyCode == KeyEvent.KEYCODE_VOLUME_UP ? AudioManager.ADJUST_RAISE : AudioManager.ADJUST_LOWER,
					getIntent().getBooleanExtra("show_audio_ui", true) ? AudioManager.FLAG_SHOW_UI : 0);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void finish() {
		super.finish();
		// A missing animation extra gives 0, which asks for no animation.
		overridePendingTransition(getIntent().getIntExtra("anim_enter", 0), getIntent().getIntExtra("anim_exit", 0));
	}
}
