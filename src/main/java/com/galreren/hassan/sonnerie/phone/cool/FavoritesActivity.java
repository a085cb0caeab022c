package com.galreren.hassan.sonnerie.phone.cool;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.galreren.hassan.sonnerie.phone.cool.adapters.ListRingtonesAdapter;
import com.galreren.hassan.sonnerie.phone.cool.start.Util;

/**
 * Activity that lists the favourite ringtones; each row removes its song from them
 */
public class FavoritesActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ListView listView = new ListView(this);
		// The last argument marks these rows as favourites, so tapping a row's button removes its
		// song instead of adding it.
		listView.setAdapter(new ListRingtonesAdapter(this, R.layout.listelement,
				new Util().getFavorites(this), true));
		setContentView(listView);
	}
}
