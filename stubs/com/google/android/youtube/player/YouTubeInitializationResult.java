/*
 * Stand-in for the YouTube Android Player API's reasons why a player cannot start.
 */
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
	SERVICE_MISSING
}
