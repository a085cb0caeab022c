package com.galreren.hassan.sonnerie.phone.cool;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.galreren.hassan.sonnerie.phone.cool.adapters.ListRingtonesAdapter;
import com.galreren.hassan.sonnerie.phone.cool.direct.SongInfo;
import com.galreren.hassan.sonnerie.phone.cool.start.Util;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Activity that lists ringtones and drives one shared MediaPlayer. Player state and views are
 * static so that other classes and the static Runnable can reach them without an instance.
 */
public class MainActivity extends Activity {

	private static final int PREFERENCES = 1;
	private static final int QUIT = 2;

	private AdView adView;

	public static SeekBar seekbar;
	public static TextView songName, duration;
	public static ImageButton play, pause;
	public static LinearLayout controlPanel;
	public static Context contxt;
	private static boolean adsIsShow = false;

	public static InterstitialAd interstitialAd;

	public static MediaPlayer mp = new MediaPlayer();
	public static double timeElapsed = 0, finalTime = 0;
	public static int forwardTime = 2000, backwardTime = 2000;
	public static Handler durationHandler = new Handler();

	private ArrayList<SongInfo> listSong = new ArrayList<SongInfo>();

	public static ListView listView;
	private ListRingtonesAdapter adapter;

	public static int currentSongId = 0;
	public static Integer cinter = 0;
	public static int pausePosition = 0;

	private Util util = new Util();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		adView = new AdView(MainActivity.this);

		// Initialisation ads
		adView.setAdUnitId(getResources().getString(R.string.admob_banniere_id));
		adView.setAdSize(AdSize.SMART_BANNER);

		// Find the Google ad view by the id you gave it in the layout file
		LinearLayout layout_ads = findViewById(R.id.layout_ads);

		// Add the AdView to the view hierarchy. The View will have no size
		// until the ad is loaded.
		layout_ads.addView(adView);

		// Create an ad request.
		AdRequest adRequest = new AdRequest.Builder().build();

		// Start loading the ad in the background.
		adView.loadAd(adRequest);

		listView = findViewById(R.id.list);

		refreshList();

		duration = findViewById(R.id.songDuration);
		seekbar = findViewById(R.id.seekBar);
		play = findViewById(R.id.media_play);
		pause = findViewById(R.id.media_pause);
		controlPanel = findViewById(R.id.linear2);
	}

	public void play(View view) {
		// Resumes from pausePosition, the position saved by pause(). pausePosition stays 0 until the
		// first pause, so the first play starts at the beginning.
		mp.seekTo(pausePosition);

		mp.start();
		verif();

		seek(0);

	}

	public void pause(View view) {

		mp.pause();

		// The position is read after pausing so it is stable. verif() also uses a nonzero
		// pausePosition to decide whether the control panel is shown.
		pausePosition = mp.getCurrentPosition();

		verif();
	}

	public static void verif() {
		// While pausePosition is 0 the whole controlPanel stays hidden, whatever the playback state.
		if (pausePosition == 0)
			controlPanel.setVisibility(View.INVISIBLE);

		else {
			controlPanel.setVisibility(View.VISIBLE);
			if (mp.isPlaying()) {
				play.setVisibility(View.INVISIBLE);
				pause.setVisibility(View.VISIBLE);
			} else {
				play.setVisibility(View.VISIBLE);
				pause.setVisibility(View.INVISIBLE);
			}

		}
	}

	public static void seek(int id) {
		// Runs first so the seekbar max is set from the track duration before progress is set.
		initializeViews();
		timeElapsed = mp.getCurrentPosition();
		seekbar.setProgress((int) timeElapsed);
		// Starts the 100 ms polling loop. The runnable stops reposting itself once playback stops,
		// so each call to seek() starts a fresh loop.
		durationHandler.postDelayed(updateSeekBarTime, 100);

		verif();

	}

	// handler to change seekBarTime
	public static Runnable updateSeekBarTime = new Runnable() {
		public void run() {

			if (mp.isPlaying()) {

				verif();

				// get current position
				timeElapsed = mp.getCurrentPosition();
				// set seekbar progress
				seekbar.setProgress((int) timeElapsed);
				// set time remaing
				double timeRemaining = finalTime - timeElapsed;
				// Remaining time is split into whole minutes and leftover seconds, for example
				// 125000 ms shows "2 min, 5 sec".
				duration.setText(String
						.format("%d min, %d sec",
								TimeUnit.MILLISECONDS.toMinutes((long) timeRemaining),
								TimeUnit.MILLISECONDS.toSeconds((long) timeRemaining)
										- TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS
												.toMinutes((long) timeRemaining))));
				// repeat yourself that again in 100 miliseconds

				durationHandler.postDelayed(this, 100);

			}

		}
	};

	public static void initializeViews() {

		// getDuration is in milliseconds, so the seekbar also counts in milliseconds.
		finalTime = mp.getDuration();

		// set Progress bar values
		seekbar.setMax((int) finalTime);

		seekbar.setClickable(true);

	}

	public void forwardmoin(View view) {

		// only seek while at least backwardTime has been played
		if ((timeElapsed - backwardTime) >= 0) {
			// Moves back by backwardTime
			timeElapsed -= backwardTime;
			// seek to the exact second of the track
			mp.seekTo((int) timeElapsed);

		}

	}

	public void next(View view) {
		// Jumps to 4000 ms before the end, or to the start of a shorter song, using the finalTime
		// set by the last initializeViews call.
		mp.seekTo(Math.max(0, (int) finalTime - 4000));
	}

	public void prev(View view) {
		mp.seekTo(0);
	}

	public void forwardplus(View view) {
		// check if we can go forward at backwardTime seconds before song endes
		if ((timeElapsed + forwardTime) <= finalTime) {
			// Steps by backwardTime, which equals forwardTime at 2000 ms.
			timeElapsed += backwardTime;
			// seek to the exact second of the track
			mp.seekTo((int) timeElapsed);

		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;
		String appUrl = "";
		Intent intent = null;
		switch (item.getItemId()) {
		case R.id.action_about:
			appUrl = getResources().getString(R.string.package_app);
			intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(appUrl));
			// Checked first because startActivity throws when no activity handles the URI.
			if (getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
				startActivity(intent);
			} else {
				Toast.makeText(this, getResources().getString(R.string.error), Toast.LENGTH_LONG).show();
			}
			break;

		case R.id.action_favorite:

			Intent intent1 = new Intent(MainActivity.this, FavoritesActivity.class);

			startActivity(intent1);

			break;
		default:
			result = super.onOptionsItemSelected(item);
		}
		return result;
	}

	/**
	 * Called when returning to the activity
	 */
	@Override
	protected void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}

	/**
	 * Called when leaving the activity
	 */
	@Override
	protected void onPause() {
		// The ad is paused before super.onPause, mirroring onResume, where it resumes after
		// super.onResume.
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	/**
	 * Called before the activity is destroyed
	 */
	@Override
	public void onDestroy() {
		// Destroy the AdView.
		if (adView != null) {
			adView.destroy();
		}
		// Leaving the app stops the tone and its polling; the shared player stays for the next
		// start.
		if (isFinishing()) {
			durationHandler.removeCallbacks(updateSeekBarTime);
			mp.reset();
		}
		super.onDestroy();

	}

	@Override
	public void onStart() {
		super.onStart();
		EasyTracker.getInstance(this).activityStart(this);
		// A new interstitial is created and requested on every start, replacing the previous
		// static instance. It is shown once it has loaded.
		ads();

	}

	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}

	/*
	 * Reload list
	 */
	private void refreshList() {
		// Replaces both the list and the adapter on each call rather than updating the existing
		// adapter.
		this.listSong = this.util.getAllSong(this);
		adapter = new ListRingtonesAdapter(MainActivity.this, R.layout.listelement,
				listSong, false);
		listView.setAdapter(adapter);
		adapter.notifyDataSetChanged();

	}

	public void ads() {

		// Create the interstitial.

		interstitialAd = new InterstitialAd(this);
		// The listener is attached after loadAd. onAdLoaded records readiness in adsIsShow and
		// shows the interstitial.
		interstitialAd.setAdUnitId(getResources().getString(
				R.string.admob_interstitiel_id));

		// Create ad request.
		AdRequest adRequest = new AdRequest.Builder().build();

		// Begin loading your interstitial.
		interstitialAd.loadAd(adRequest);

		// Set ad listener
		interstitialAd.setAdListener(new AdListener() {

			@Override
			public void onAdLoaded() {

				// Remember that an interstitial is ready, and show it
				if (interstitialAd.isLoaded()) {
					adsIsShow = true;
					interstitialAd.show();
				}

			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
			}

		});

	}

}
