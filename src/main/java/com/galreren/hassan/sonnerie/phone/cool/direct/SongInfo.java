package com.galreren.hassan.sonnerie.phone.cool.direct;

/**
 * One bundled ringtone: its name and its raw resource id
 */
public class SongInfo {

    private String name;
    /**
     * A raw resource id read from R.raw, not a position in any list.
     */
    private int id;

    public SongInfo(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }
}
