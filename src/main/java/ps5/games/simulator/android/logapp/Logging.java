package ps5.games.simulator.android.logapp;

/**
 * One event record as AppUtils.Log writes it to the database. The other record types share this
 * shape and differ only by the node they are written under.
 */
public class Logging {
    private final String user;
    private final String date;
    private final String device;
    private final String level;
    private final String message;
    private final String desc;

    public Logging(String user, String date, String device, String level, String message, String desc) {
        this.user = user;
        this.date = date;
        this.device = device;
        this.level = level;
        this.message = message;
        this.desc = desc;
    }

    public String getUser() {
        return user;
    }

    public String getDate() {
        return date;
    }

    public String getDevice() {
        return device;
    }

    public String getLevel() {
        return level;
    }

    public String getMessage() {
        return message;
    }

    public String getDesc() {
        return desc;
    }
}
