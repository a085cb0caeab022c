package com.galreren.hassan.sonnerie.phone.cool.direct;

/**
 * One contact of the phone: its id and its name
 */
public class Contact {

    /**
     * The contact's _ID, used to address its row when its ringtone is set.
     */
    private long id;
    private String name;

    public Contact(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
