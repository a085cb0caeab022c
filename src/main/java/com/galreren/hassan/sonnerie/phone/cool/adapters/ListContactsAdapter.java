/*
 * Wraps a list of contacts for a ListView, turning each entry into a single row that shows the
 * contact's name. getView builds a fresh TextView through getGenericView on every call and ignores
 * convertView, so no row is ever recycled. All row styling is set in code rather than from the
 * layout resource.
 */
package com.galreren.hassan.sonnerie.phone.cool.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.galreren.hassan.sonnerie.phone.cool.direct.Contact;

import java.util.ArrayList;

/**
 * Adapter for a ListView of contacts
 */
public class ListContactsAdapter extends ArrayAdapter<Contact> {

    /**
     * Kept so getView can read a contact by position from the list given to the constructor.
     */
    private ArrayList<Contact> contacts;
    private Context context;

    public ListContactsAdapter(Context context, int textViewResourceId,
                               ArrayList<Contact> objects) {
        super(context, textViewResourceId, objects);
        this.context = context;
        this.contacts = objects;
    }


    // Creation of the View
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        TextView view = getGenericView();
        view.setText(this.contacts.get(position).getName());

        return view;
    }

    public TextView getGenericView() {
        // Layout parameters for the list item
        AbsListView.LayoutParams lp = new AbsListView.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT, 70);

        TextView textView = new TextView(this.context);
        textView.setLayoutParams(lp);
        // Center the text vertically
        textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        // Set the text starting position
        textView.setPadding(16, 0, 0, 0);
        // Set the text size
        textView.setTextSize(18);
        textView.setShadowLayer(1.0f, 1.0f, 1.0f,Color.BLACK);
        textView.setTextColor(0xffeeeeee);
        return textView;
    }
}
