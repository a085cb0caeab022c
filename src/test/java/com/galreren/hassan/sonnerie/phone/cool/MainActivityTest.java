/*
 * Drives MainActivity and FavoritesActivity under Robolectric through their real views, clicking
 * row controls, panel buttons and menu items. The player is MainActivity's static MediaPlayer, so
 * it is reset before each test, and each song gets a registered duration. Playback time moves only
 * when the main looper is idled, so positions are checked in exact milliseconds.
 */
package com.galreren.hassan.sonnerie.phone.cool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract.Contacts;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.galreren.hassan.sonnerie.phone.cool.direct.SongInfo;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private MainActivity activity;
	private ListView list;

	@Before
	public void setUp() {
		// The player is static and outlives each activity, so the previous test's song would
		// otherwise still be loaded.
		MainActivity.mp.reset();
		MainActivity.pausePosition = 0;
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		list = activity.findViewById(R.id.list);
		// the songs in name order: high_tone 10 s, low_tone 20 s, mid_tone 125 s
		int[] durations = { 10000, 20000, 125000 };
		for (int i = 0; i < durations.length; i++) {
			// Keys use the same resource URI the adapter sets as data source, built from each
			// row's song id, so the shadow player finds each song's duration.
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity, uri(songId(i))),
					new ShadowMediaPlayer.MediaInfo(durations[i], 0));
		}
	}

	@Test
	public void startListsEveryToneWithThePanelHidden() {
		assertEquals(3, list.getAdapter().getCount());
		assertEquals("high_tone", name(row(list, 0)));
		assertEquals("low_tone", name(row(list, 1)));
		assertEquals("mid_tone", name(row(list, 2)));
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.linear2).getVisibility());
	}

	@Test
	public void rowPlaysItsSongAndPausesIt() {
		// Playing row 0 then row 1 checks that another song starts from 0 instead of pausing; the
		// seek bar's maximum is then low_tone's 20000 ms.
		click(row(list, 0), R.id.play);
		click(row(list, 1), R.id.play);
		assertTrue(MainActivity.mp.isPlaying());
		assertEquals(0, MainActivity.mp.getCurrentPosition());
		assertEquals(R.raw.low_tone, MainActivity.currentSongId);
		assertEquals(20000, MainActivity.seekbar.getMax());

		idle(1000);
		click(row(list, 1), R.id.play);
		assertFalse(MainActivity.mp.isPlaying());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.linear2).getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.media_play).getVisibility());
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.media_pause).getVisibility());
	}

	@Test
	public void songDurationShowsTheTimeLeft() {
		click(row(list, 2), R.id.play);
		// mid_tone lasts 125000 ms; after 1000 ms, 124000 ms are left, which is 2 min and 4 sec.
		idle(1000);
		assertEquals("2 min, 4 sec", ((TextView) activity.findViewById(R.id.songDuration)).getText());
	}

	@Test
	public void panelButtonsMoveThePlayer() {
		click(row(list, 0), R.id.play);
		idle(3000);
		// From 3000 ms the expected positions are 5000 after forwardplus, 3000 after forwardmoin,
		// 6000 after next and 0 after prev.
		press(R.id.media_pause);
		assertFalse(MainActivity.mp.isPlaying());
		press(R.id.forwardplus);
		assertEquals(5000, MainActivity.mp.getCurrentPosition());
		press(R.id.forwardmoin);
		assertEquals(3000, MainActivity.mp.getCurrentPosition());
		press(R.id.next);
		assertEquals(6000, MainActivity.mp.getCurrentPosition());
		press(R.id.prev);
		assertEquals(0, MainActivity.mp.getCurrentPosition());

		// Playback is expected to resume at 3000 ms, where pause was pressed, not at the 0 that
		// prev left.
		press(R.id.media_play);
		assertTrue(MainActivity.mp.isPlaying());
		assertEquals(3000, MainActivity.mp.getCurrentPosition());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.media_pause).getVisibility());
	}

	@Test
	public void aboutOpensTheStorePageOrSaysNoAppCan() {
		// With no handler for the store intent, about must toast the error string and start
		// nothing.
		shadowOf(activity).clickMenuItem(R.id.action_about);
		assertEquals(activity.getString(R.string.error), ShadowToast.getTextOfLatestToast());
		assertEquals(null, shadowOf(activity).getNextStartedActivity());

		Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.package_app)));
		ResolveInfo info = new ResolveInfo();
		info.activityInfo = new ActivityInfo();
		info.activityInfo.packageName = "store";
		info.activityInfo.name = "store.Details";
		// Registering a handler makes the intent resolvable, so the next click must start
		// ACTION_VIEW with the same URI.
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(store, info);
		shadowOf(activity).clickMenuItem(R.id.action_about);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(store.getData(), started.getData());
	}

	@Test
	public void favoritesFromTheListAreShownInFavorites() {
		click(row(list, 0), R.id.favorite);
		click(row(list, 2), R.id.favorite);
		ListView favorites = openFavorites();
		assertEquals(2, favorites.getAdapter().getCount());
		assertEquals("high_tone", name(row(favorites, 0)));
		assertEquals("mid_tone", name(row(favorites, 1)));
	}

	@Test
	public void removingAFavoriteDropsItsRowAndKeepsTheRest() {
		click(row(list, 0), R.id.favorite);
		click(row(list, 1), R.id.favorite);
		ListView favorites = openFavorites();
		// Removing high_tone drops its row at once; reopening reads the preferences again and
		// shows only low_tone, so the removal was stored.
		click(row(favorites, 0), R.id.favorite);
		assertEquals(1, favorites.getAdapter().getCount());

		favorites = openFavorites();
		assertEquals(1, favorites.getAdapter().getCount());
		assertEquals("low_tone", name(row(favorites, 0)));
	}

	@Test
	public void contactGetsTheRowsRingtone() {
		RoboCursor cursor = new RoboCursor();
		cursor.setColumnNames(Arrays.asList(Contacts._ID, Contacts.DISPLAY_NAME));
		cursor.setResults(new Object[][] { { 7L, "Alice" }, { 9L, "Bob" } });
		ShadowContentResolver resolver = shadowOf(activity.getContentResolver());
		resolver.setCursor(Contacts.CONTENT_URI, cursor);

		click(row(list, 1), R.id.contact);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		ListView contacts = dialog.getListView();
		assertEquals(2, contacts.getAdapter().getCount());
		assertEquals("Alice", ((TextView) row(contacts, 0)).getText());
		assertEquals("Bob", ((TextView) row(contacts, 1)).getText());

		// Item 1 is Bob, id 9, so the one update must target Contacts.CONTENT_URI/9 with row 1's
		// low_tone URI.
		shadowOf(dialog).clickOnItem(1);
		List<ShadowContentResolver.UpdateStatement> updates = resolver.getUpdateStatements();
		assertEquals(1, updates.size());
		assertEquals(Uri.withAppendedPath(Contacts.CONTENT_URI, "9"), updates.get(0).getUri());
		assertEquals(uri(R.raw.low_tone).toString(),
				updates.get(0).getContentValues().getAsString(Contacts.CUSTOM_RINGTONE));
	}

	@Test
	public void noContactsGiveAnEmptyDialog() {
		click(row(list, 0), R.id.contact);
		assertEquals(0, ShadowAlertDialog.getLatestAlertDialog().getListView().getAdapter().getCount());
	}

	private ListView openFavorites() {
		shadowOf(activity).clickMenuItem(R.id.action_favorite);
		// Robolectric only records the started intent, so the test builds FavoritesActivity from
		// it.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(FavoritesActivity.class.getName(), intent.getComponent().getClassName());
		FavoritesActivity favorites = Robolectric.buildActivity(FavoritesActivity.class, intent).setup().get();
		// FavoritesActivity sets a bare ListView as content, so it is the only child of
		// android.R.id.content.
		return (ListView) ((ViewGroup) favorites.findViewById(android.R.id.content)).getChildAt(0);
	}

	private int songId(int position) {
		return ((SongInfo) list.getAdapter().getItem(position)).getId();
	}

	private Uri uri(int id) {
		return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + activity.getPackageName() + "/" + id);
	}

	private static View row(ListView list, int position) {
		// A null convertView inflates a fresh row whose listeners are bound to this position's
		// song.
		return list.getAdapter().getView(position, null, list);
	}

	private static String name(View row) {
		return ((TextView) row.findViewById(R.id.name)).getText().toString();
	}

	/** Presses a panel button and lets the player's seek complete. */
	private void press(int button) {
		activity.findViewById(button).performClick();
		// Idling 0 ms runs tasks already due, such as the player's seek completion, without moving
		// the clock.
		idle(0);
	}

	private static void click(View row, int control) {
		row.findViewById(control).performClick();
	}

	private static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}
}
