/*
 * Binds each song to a row whose play, favourite and contact controls get fresh listeners on every
 * getView, so a reused row acts on its current song. Play drives the player and current song id
 * held in static fields of MainActivity, and so shares that state with the activity's own panel.
 * Favourites go through Util to shared preferences, and contacts come from Util too.
 */
package com.galreren.hassan.sonnerie.phone.cool.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.galreren.hassan.sonnerie.phone.cool.MainActivity;
import com.galreren.hassan.sonnerie.phone.cool.R;
import com.galreren.hassan.sonnerie.phone.cool.direct.Contact;
import com.galreren.hassan.sonnerie.phone.cool.direct.SongInfo;
import com.galreren.hassan.sonnerie.phone.cool.start.Util;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Adapter for a ListView of ringtones: each row plays its song, adds it to or removes it from
 * the favourites, and gives it to a contact
 */
public class ListRingtonesAdapter extends ArrayAdapter<SongInfo> {

    private Context context;
    private int rowLayout;
    /**
     * True when the list shows only favourites: the control then reads remove, unsets the song and
     * drops its row.
     */
    private boolean favorites;
    private Util util = new Util();

    public ListRingtonesAdapter(Context context, int rowLayout, ArrayList<SongInfo> songs,
                                boolean favorites) {
        super(context, rowLayout, songs);
        this.context = context;
        this.rowLayout = rowLayout;
        this.favorites = favorites;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(rowLayout, parent, false);
        SongInfo song = getItem(position);
        ((TextView) row.findViewById(R.id.name)).setText(song.getName());

        row.findViewById(R.id.play).setOnClickListener(v -> play(song, position));

        TextView favorite = row.findViewById(R.id.favorite);
        favorite.setText(favorites ? R.string.remove : R.string.favorite);
        favorite.setOnClickListener(v -> {
            // In the main list this sets the song; a second click leaves a single name, since
            // favourites are kept as a set.
            util.setFavorite(context, song, !favorites);
            if (favorites) {
                // ArrayAdapter.remove notifies the list, so the row disappears without reopening
                // the activity.
                remove(song);
            }
        });

        row.findViewById(R.id.contact).setOnClickListener(v -> chooseContact(song));
        return row;
    }

    /**
     * Pauses the song that is playing, as MainActivity.pause does; starts any other from 0
     */
    private void play(SongInfo song, int position) {
        // Only the song in currentSongId counts as this one, and only while playing; a paused song
        // falls through and is loaded again.
        if (MainActivity.mp.isPlaying() && MainActivity.currentSongId == song.getId()) {
            MainActivity.mp.pause();
            MainActivity.pausePosition = MainActivity.mp.getCurrentPosition();
            MainActivity.verif();
            return;
        }
        try {
            MainActivity.mp.reset();
            MainActivity.mp.setDataSource(context, getUri(song));
            MainActivity.mp.prepare();
        } catch (IOException e) {
            // An unreadable resource ends as an unchecked exception thrown from the click handler.
            throw new IllegalStateException(e);
        }
        MainActivity.currentSongId = song.getId();
        MainActivity.mp.start();
        MainActivity.seek(position);
    }

    private void chooseContact(SongInfo song) {
        ArrayList<Contact> contacts = util.getContacts(context);
        new AlertDialog.Builder(context)
                .setAdapter(new ListContactsAdapter(context, android.R.layout.simple_list_item_1, contacts),
                        (dialog, which) -> {
                            // which is the clicked index into the same list the dialog shows, so
                            // it selects that contact.
                            util.setRingtone(context, contacts.get(which), getUri(song));
                            Toast.makeText(context, context.getString(R.string.ringtone_set,
                                    contacts.get(which).getName()), Toast.LENGTH_LONG).show();
                        })
                .show();
    }

    private Uri getUri(SongInfo song) {
        // Addresses the raw resource by its numeric id; the same URI is the player's data source
        // and the contact's ringtone.
        return Uri.parse("android.resource://" + context.getPackageName() + "/" + song.getId());
    }
}
