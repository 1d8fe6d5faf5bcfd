/*
 * Mutable holder for one game's fields, filled through setters after construction. Getters hand
 * back the stored references as they are. getMedias therefore returns the live map, which callers
 * can edit in place, as the screenshot test does before opening a game.
 */
package ps5.games.simulator.android.tools;

import java.util.HashMap;

/**
 * One catalogue entry. Data sets the texts; Loading attaches the medias ("1" to size, image URLs),
 * the trailer's video code and the media count from games.json.
 */
public class Game {

    private String id;
    private String name;
    private String desc;
    private String dev;
    private String year;
    private String type;
    private String note;
    /**
     * Starts as an empty map, so getMedias returns null only after setMedias(null).
     */
    private HashMap<String, String> medias = new HashMap<>();
    private String video;
    private int size;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDev() {
        return dev;
    }

    public void setDev(String dev) {
        this.dev = dev;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * Returns the live map, not a copy. A put through it is seen by every later reader of this
     * Game.
     */
    public HashMap<String, String> getMedias() {
        return medias;
    }

    /**
     * Replaces the reference. Maps obtained earlier from getMedias keep the old entries and no
     * longer affect this Game.
     */
    public void setMedias(HashMap<String, String> medias) {
        this.medias = medias;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    /**
     * Size is only written here; nothing in this class reads it back.
     */
    public void setSize(int size) {
        this.size = size;
    }
}
