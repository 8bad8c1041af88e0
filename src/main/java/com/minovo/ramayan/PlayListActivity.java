/*
 * Shows a fixed list of 78 episodes and starts a YouTube player activity for whichever row is
 * tapped. Creation order matters here. The layout is set first, then the RowAdapter is attached
 * over listRecords, and then SetUpUX looks up the ad banner and the share and rate buttons in that
 * same layout. A tap goes through onListItemClick to PlayVideo, which reads the record back from
 * the adapter by position and packs its video id and fixed player settings into an intent. The
 * share button sends a plain-text message through a chooser, and the rate button opens the app's
 * store listing.
 */
package com.minovo.ramayan;

import android.app.ListActivity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubePlayer.PlayerStyle;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.sdk.InMobiSdk;
import com.minovo.YouTubePlayerActivity;
import com.minovo.enums.Orientation;
import com.minovo.ramayan.RowAdapter.Record;

public class PlayListActivity extends ListActivity {

	/**
	 * Episodes are kept in display order, and a row's position equals its array index, so Episode
	 * n sits at index n-1. Each Record holds the title shown in the row and the toast, the video
	 * id handed to the player, and the name of a drawable used as the thumbnail. A thumbnail name
	 * with no matching drawable resolves to resource id 0 in RowAdapter.
	 */
	final Record[] listRecords = {
			new Record("Episode 1 - Birth and Childhood of Lord Ram", "9x3JQFfUHbM","thumb1"), 
			new Record("Episode 2 - Rama Preparing for Gurukul", "VUROeo7vq7M","thumb2"), 
			new Record("Episode 3 - Gurukul Education by Rishi Vashishta", "Px795StLMzI","thumb3"), 
			new Record("Episode 4 - Rishi Vishwamitra and Tarak Vadh", "3jFhvUQUiOc","thumb4"), 
			new Record("Episode 5 - Ganga Bhagirathi Devi Ahalya", "Q1RHLErAWsk","thumb5"), 
			new Record("Episode 6 - Ram meets Sita in Janakpuri", "gjfAHMdnzjE","thumb6"), 
			new Record("Episode 7 - Sita Swayamvar Part one", "xuCiMQbL9so","thumb7"), 
			new Record("Episode 8 - Sita Swayamvar and Parashuram", "fhIQZqDJkI4","thumb8"), 
			new Record("Episode 9 - After Swayamvar in Ayodhya", "PWwl6oTVcUo","thumb9"), 
			new Record("Episode 10 - Sita Vidai and arrival in Ayodhya", "3oxd8p6G6SE","thumb10"),
			
			new Record("Episode 11 - Sita-Ram and Brothers marriage", "6TuafBr6OrM","thumb11"),
			new Record("Episode 12 - Ram Rajyabhishek Discussion", "pZ2T27ji5YA","thumb12"),
			new Record("Episode 13 - Rajyabhishek destroyed by\u00a0" , "KznqLsbHVFA","thumb13"),
			new Record("Episode 14 - Kaikayi in Anger", "D_xvWAoxv0Y","thumb14"),
			new Record("Episode 15 - Preparing for vanvas", "ju_fsZX1uAc","thumb15"),
			new Record("Episode 16 - Ram departing for vanvas", "f0wltg9Vgb0","thumb16"),
			new Record("Episode 17 - Meets Nishad Raj Kewat", "9OIAOKEFJac","thumb17"),
			new Record("Episode 18 - Crossing Ganga River with Kewat", "bJSuilgvGRg","thumb18"),
			new Record("Episode 19 - Arriving in Chitrakoot muni\u00a0" , "GSWsN8sbqbk","thumb19"),
			new Record("Episode 20 - Shravan Kumar and Dasharadh death", "jYTEHco_K8w","thumb20"),
			
			new Record("Episode 21 - Bharat Kaikayi Discussion", "nzkB3cWYrgY","thumb21"),
			new Record("Episode 22 - Bharath rejects to become king", "JYFGE4O_v8U","thumb22"),
			new Record("Episode 23 - Ram meets brother Bharat", "NYsY8uvGmtU","thumb23"),
			new Record("Episode 24 - Ram rejects to Return Back", "la8u3WGgyU8","thumb24"),
			new Record("Episode 25 - Bharat brings Sri Ram Sandals", "7mvth7G4Z94","thumb25"),
			new Record("Episode 26 - Bharat and Ram Padukaabhishek", "Bwm1APOHSjE","thumb26"),
			new Record("Episode 27 - Ram meets Sati Anasuya", "JOlCwOyfIOU","thumb27"),
			new Record("Episode 28 - Education from Rishis in forests", "1LCSHoqRQo4","thumb28"),
			new Record("Episode 29 - Muni Agastya, Jatayu and Panchavati", "XnpRHDMZcuc","thumb29"),
			new Record("Episode 30 - Surpanaka Khar Dooshan and Ravan", "lvLY1riySnU","thumb30"),			
			
			
			new Record("Episode 31 - Maareech Golden deer in kidnap Plan", "pEET41L6Yzs","thumb31"),
			new Record("Episode 32 - Sita kidnapped by Ravan", "Vr-tg1QGVfI","thumb32"),
			new Record("Episode 33 - Searching Sita meets Jatayu", "uso3yU20Fs4","thumb33"),
			new Record("Episode 34 - Kabandh Rakshash and visiting Sabari", "zFvAlQn6a7A","thumb34"),
			new Record("Episode 35 - Kishkinda and Jai Hanumaan", "AGGVLTnelCY","thumb35"),
			new Record("Episode 36 - Ram and Sugreev friendship", "2lZCXv4ZQMk","thumb36"),
			new Record("Episode 37 - Sugreev explains about brother Baali", "1zuMa1QbJqc","thumb37"),
			new Record("Episode 38 - Ram kills Baali", "5MP-053Tje4","thumb38"),
			new Record("Episode 39 - Death of Baali and Angad Yuvraj", "73R3UOHD23c","thumb39"),
			new Record("Episode 40 - King Sugreev. Ram misses Sita", "IwhBW0kR_R4","thumb40"),			
			
			new Record("Episode 41 - Getting ready to search Sita", "QnOjs5dXJ_Y","thumb41"),
			new Record("Episode 42 - Sita search begins", "Z4-lq1QfNYE","thumb42"),
			new Record("Episode 43 - Hanumanji reaches Lanka crossing\u00a0" , "knYeZuhbz2k","thumb43"),
			new Record("Episode 44 - Hanuman meets Sita in Ashok\u00a0" , "BEiH6t26A8E","thumb44"),
			new Record("Episode 45 - Sundarkand Vatika vinash", "BUrHu-sGViU","thumb45"),
			new Record("Episode 46 - Lanka fire by Hanuman", "nFGKTDvKn_E","thumb46"),
			new Record("Episode 47 - Hanuman back from Lanka", "mO5LAuzvrmc","thumb47"),
			new Record("Episode 48 - Vanar sena prepares for Lanka", "u5pB3GyjiOc","thumb48"),
			new Record("Episode 49 - Vibhishan expelled from Lanka", "4D1EnQyzyi8","thumb49"),
			new Record("Episode 50 - Vibhishan surrenders to Lord\u00a0" , "AkAtdfJahU0","thumb50"),
			
			new Record("Episode 51 - Ram sena camps near sea", "Vm4H8K3I9lU","thumb51"),
			new Record("Episode 52 - Rameshwaram and Ram setu", "kq4TygMlaCE","thumb52"),
			
			new Record("Episode 53 - Ram setu completed. Arrival in Lanka", "t7LPq0CDnH8","thumb53"),
			new Record("Episode 54 - Preparing for war on Lanka", "XxZ5h9KORmU","thumb54"),
			new Record("Episode 55 - Kutnithi - Preparing for war continues", "4sFEQSX0OVY","thumb55"),
			new Record("Episode 56 - Ram sends Angad as Ramadooth", "_-jSFKweIcs","thumb56"),
			new Record("Episode 57 - Angad in Ravan's office", "eMU9hk7dC04","thumb57"),
			new Record("Episode 58 - Vanar Sena attacks Lanka", "sIOwZdycDrg","thumb58"),
			new Record("Episode 59 - War on Lanka", "ubKBlINNXtY","thumb59"),
			new Record("Episode 60 - Ravan in arena and Kumbhakaran\u00a0" , "EKPkRl6lQKU","thumb60"),
			
			
			
			
			new Record("Episode 61 - Sleeping Kumbhakaran\u00a0" , "6bTnFIlzfVQ","thumb61"),
			new Record("Episode 62 - Death of Kumbhakaran by Ram", "rfmDlFLMiqA","thumb62"),
			new Record("Episode 63 - Lanka war continues", "14n6sZ1KqFM","thumb63"),
			new Record("Episode 64 - Fight between Lakshman and Atikay", "EK-f1KmCEFY","thumb64"),			
			
			
			
			
			new Record("Episode 65 - Naagpash to Ram and Lakshman", "rmOPxWfRGq4","thumb65"),
			new Record("Episode 66 - Garudji opens up Naagpash", "0i_r4cv3EaI","thumb66"),
			new Record("Episode 67 - Indrajeet and unconscious\u00a0" , "A17uMVXwMTo","thumb67"),
			new Record("Episode 68 - Hanuman departs for Sanjivani", "p1WWVZYmhVE","thumb68"),
			new Record("Episode 69 - Hanuman brings Sanjivini", "FIKFM_z33Q8","thumb69"),
			new Record("Episode 70 - Lakshman and Meghnadh final fight", "FV4gXAREkjA","thumb70"),			
			new Record("Episode 71 - Death of Indrajeet Meghnadh", "QpHXHg2D8bY","thumb71"),
			new Record("Episode 72 - Before the War between Ram and Ravan", "U-HQh51r8tM","thumb72"),
			new Record("Episode 73 - War between Ram and Ravan begins", "ScA02Ho_Ldg","thumb73"),
			new Record("Episode 74 - The last night before Ravan's death", "BeJiFsY4rhg","thumb74"),
			new Record("Episode 75 - Lord Ram kills Demon Ravan", "-VqEGfoUOq4","thumb75"),
			new Record("Episode 76 - Lord Ram meets Sita and testing of Sita", "ZNvS8APBvSM","thumb76"),
			new Record("Episode 77 - Rama returns back to Ayodhya", "hkOGJY-wz0s","thumb77"),
			new Record("Episode 78 - Lord Ram becomes the king of Ayodhya", "7-PAfMd923c","thumb78")
			};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set first, because ListActivity looks in it for a ListView with the
		// id android:id/list, and SetUpUX finds the banner and buttons there too.
		this.setContentView(R.layout.player);
		// The adapter wraps listRecords itself, so list positions index directly into this array.
		this.setListAdapter(new RowAdapter(this, listRecords));
		this.SetUpUX();
	}

	private void SetUpUX() {
		// The ad SDK is initialised before the banner below is asked to load.
		InMobiSdk.init(this, "YOUR_INMOBI_ACCOUNT_ID");
		InMobiBanner banner = findViewById(R.id.banner);
	    // The ad request starts as soon as the screen is created, alongside the list.
	    banner.load();
	    
	    
	    // Both buttons must exist in the player layout, because findViewById returns null when an
	    // id is absent and the setOnClickListener calls below would then throw.
	    ImageButton shareButton = this.findViewById(R.id.shareButton);
	    ImageButton rateButton = this.findViewById(R.id.rateButton);
	    
	    shareButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_SEND with type text/plain offers the message to any app that accepts
                // plain text. Wrapping it in createChooser makes the system show a picker on each
                // tap instead of reusing a remembered default.
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                // The message is built from two string resources. With app_name A and shorturl B,
                // the text reads: Watch all 'A' Episodes on your smartphone @ B Thanks!
                String shareBody = "Watch all '" + getResources().getString(R.string.app_name) + "' Episodes on your smartphone @ " + getResources().getString(R.string.shorturl) + " Thanks!";
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, "Share via"));
            }
	    });
	    
	    rateButton.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                 Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
                 Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                 try {
                	    startActivity(goToMarket);
                	} catch (ActivityNotFoundException e) {
                		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
                	}

            }
	    });
	
	    }

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// position is the index of the tapped row, which PlayVideo maps back to its Record.
		this.PlayVideo(position);
	}
	
	private void PlayVideo(int position) {
		// getItem returns the record at that index of listRecords. Tapping the first row gives
		// Episode 1 with video id 9x3JQFfUHbM.
		Record selectedValue = (Record) this.getListAdapter().getItem(position);
		// The episode title is shown briefly as a toast before the player opens.
		Toast.makeText(this,selectedValue.episodeName, Toast.LENGTH_SHORT).show();
		
		// Player settings are the same for every episode: the default player style, automatic
		// orientation, and the audio UI shown.
		PlayerStyle playerStyle = PlayerStyle.DEFAULT;
		
		Orientation orientation = Orientation.AUTO;
		boolean showAudioUi = true;

		// With this flag true, the fade_in and fade_out pair is sent. The modal_close pair would
		// be sent only if the flag were false.
		boolean showFadeAnim = true;
		
		// Each setting is sent as an extra under a string key. The two enums go in as Serializable
		// values, and the booleans and animation ids as primitives.
		Intent intent = new Intent(this, YouTubePlayerActivity.class);
		intent.putExtra("video_id", selectedValue.videoId);
		intent.putExtra("player_style", playerStyle);
		intent.putExtra("orientation", orientation);
		intent.putExtra("show_audio_ui", showAudioUi);
		// handle_error is sent as true for every episode.
		intent.putExtra("handle_error", true);
		
		// Set the animation resources for the start and end animations
		if (showFadeAnim) {
			intent.putExtra("anim_enter", R.anim.fade_in);
			intent.putExtra("anim_exit", R.anim.fade_out);
		} else {
			intent.putExtra("anim_enter", R.anim.modal_close_enter);
			intent.putExtra("anim_exit", R.anim.modal_close_exit);
		}


		// The player is launched with request code 1, which identifies this launch in any result
		// delivered back to this activity.
		startActivityForResult(intent, 1);
	}
}
