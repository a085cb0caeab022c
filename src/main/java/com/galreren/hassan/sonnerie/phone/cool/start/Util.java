/*
 * Reads the ringtones bundled as raw resources, keeps the favourite ones as a set of song names in
 * shared preferences, and reads and updates the phone's contacts. Favourites are matched by name,
 * so getFavorites lists them in getAllSong's name order and drops stored names with no resource.
 */
package com.galreren.hassan.sonnerie.phone.cool.start;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract.Contacts;

import com.galreren.hassan.sonnerie.phone.cool.R;
import com.galreren.hassan.sonnerie.phone.cool.direct.Contact;
import com.galreren.hassan.sonnerie.phone.cool.direct.SongInfo;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * The ringtones of res/raw, the favourites and the phone's contacts
 */
public class Util {

    private static final String FAVORITES = "favorites";

    /**
     * One song per file of res/raw, in name order
     */
    public ArrayList<SongInfo> getAllSong(Context context) {
        ArrayList<SongInfo> songs = new ArrayList<SongInfo>();
        // Each public static field of R.raw is one resource; getInt(null) reads it because the
        // field is static.
        for (Field field : R.raw.class.getFields()) {
            try {
                songs.add(new SongInfo(field.getName(), field.getInt(null)));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        // Sorting makes the list independent of the order in which reflection returns the fields.
        songs.sort((a, b) -> a.getName().compareTo(b.getName()));
        return songs;
    }

    public ArrayList<SongInfo> getFavorites(Context context) {
        Set<String> names = getFavoriteNames(context);
        ArrayList<SongInfo> favorites = new ArrayList<SongInfo>();
        for (SongInfo song : getAllSong(context)) {
            if (names.contains(song.getName())) {
                favorites.add(song);
            }
        }
        return favorites;
    }

    public void setFavorite(Context context, SongInfo song, boolean favorite) {
        Set<String> names = getFavoriteNames(context);
        if (favorite) {
            names.add(song.getName());
        } else {
            names.remove(song.getName());
        }
        // The whole set is written back; apply updates the in-memory preferences at once and
        // writes to disk later.
        context.getSharedPreferences(FAVORITES, Context.MODE_PRIVATE).edit()
                .putStringSet(FAVORITES, names).apply();
    }

    private Set<String> getFavoriteNames(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(FAVORITES, Context.MODE_PRIVATE);
        // Copies the stored set, since the set getStringSet returns must not be changed; an absent
        // key gives an empty set.
        return new HashSet<String>(preferences.getStringSet(FAVORITES, new HashSet<String>()));
    }

    /**
     * The phone's contacts by name; none when the query gives no cursor
     */
    public ArrayList<Contact> getContacts(Context context) {
        ArrayList<Contact> contacts = new ArrayList<Contact>();
        // Columns are read by index, so the projection order must match getLong(0) and
        // getString(1); sorting by name is left to the provider.
        Cursor cursor = context.getContentResolver().query(Contacts.CONTENT_URI,
                new String[] { Contacts._ID, Contacts.DISPLAY_NAME }, null, null, Contacts.DISPLAY_NAME);
        if (cursor == null) {
            return contacts;
        }
        while (cursor.moveToNext()) {
            contacts.add(new Contact(cursor.getLong(0), cursor.getString(1)));
        }
        cursor.close();
        return contacts;
    }

    public void setRingtone(Context context, Contact contact, Uri song) {
        ContentValues values = new ContentValues();
        values.put(Contacts.CUSTOM_RINGTONE, song.toString());
        // Only the row whose contact id is appended to the URI is updated, with the ringtone URI
        // stored as text.
        context.getContentResolver().update(
                ContentUris.withAppendedId(Contacts.CONTENT_URI, contact.getId()), values, null, null);
    }
}
