/*
 * Stand-in for the YouTube Android Player API's view; the player, a host program, is not rebuilt.
 * It shows as text the video that it was asked to load and the style. Like the real one it answers
 * initialize later, on the main thread; it fails only when a test has set a failure.
 */
package com.google.android.youtube.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {
	private static YouTubeInitializationResult nextFailure;

	private final TextView screen;

	public YouTubePlayerView(Context context) {
		super(context);
		screen = new TextView(context);
		addView(screen);
	}

	/** For tests: the next initialize reports this failure instead of a player. */
	public static void failNextInitialization(YouTubeInitializationResult result) {
		nextFailure = result;
	}

	public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
		YouTubeInitializationResult failure = nextFailure;
		nextFailure = null;
		new Handler(Looper.getMainLooper()).post(() -> {
			if (failure != null) {
				listener.onInitializationFailure(this, failure);
			} else {
				listener.onInitializationSuccess(this, new Player(), false);
			}
		});
	}

	private class Player implements YouTubePlayer {
		private PlayerStyle style;

		@Override
		public void setPlayerStyle(PlayerStyle style) {
			this.style = style;
		}

		@Override
		public void loadVideo(String videoId) {
			screen.setText("Playing " + videoId + " (" + style + ")");
		}
	}
}
