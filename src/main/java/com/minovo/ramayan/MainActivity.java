/*
 * Splash screen that plays a zoom-in animation on its image while a background thread waits about
 * three seconds. It then opens the episode playlist and finishes itself, so pressing Back does not
 * return here.
 */
package com.minovo.ramayan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

public class MainActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		Animation an = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in);
		ImageView iv=findViewById(R.id.firstScreen);
		iv.startAnimation(an);

		Thread splashThread = new Thread() {
			@Override
			public void run() {
				int waited = 0;
				try {
					// Sleeps in 100 ms steps until 3000 ms in total, which is 30 steps.
					while (waited < 3000) {
						sleep(100);
						waited += 100;
					}
				} catch (InterruptedException e) {
					// Interrupted: open the playlist right away
				} finally {
					// This runs after the full wait or after an interruption, so the playlist
					// opens in either case.
					Intent intent = new Intent(MainActivity.this,
							PlayListActivity.class);
					startActivity(intent);
					// Finishing removes the splash from the back stack.
					MainActivity.this.finish();
				}
			}
		};
		splashThread.start();
	}
}
