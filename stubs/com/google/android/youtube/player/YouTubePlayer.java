/* Stand-in for the YouTube Android Player API's player; YouTubePlayerView implements it. */
package com.google.android.youtube.player;

public interface YouTubePlayer {
	enum PlayerStyle {
		DEFAULT
	}

	void setPlayerStyle(PlayerStyle style);

	void loadVideo(String videoId);

	interface Provider {
	}

	interface OnInitializedListener {
		void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

		void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
	}
}
