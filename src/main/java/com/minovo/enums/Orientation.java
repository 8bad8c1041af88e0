/*
 * Screen orientation choices; the playlist sends AUTO to the player activity as an intent extra.
 */
package com.minovo.enums;

public enum Orientation {
	AUTO,
	AUTO_START_WITH_LANDSCAPE,
	ONLY_LANDSCAPE,
	ONLY_PORTRAIT
}
