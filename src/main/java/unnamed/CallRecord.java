package unnamed;

import java.io.Serializable;

/**
 * One recorded call: a row of call_table. The fields follow its columns in order.
 */
public final class CallRecord implements Serializable {
    private static final long serialVersionUID = 1L;

    public int id;
    /** The contact's name, or the number when no contact has it. */
    public String name;
    public String phone;
    /** 1 when starred as important, else 0. */
    public int important;
    /** "MM/dd/yy, h:mm aa"; the list groups calls by it. */
    public String createdAt;
    /** The absolute path of the recording. */
    public String link;
    public int phoneState;
    public int exclude;
    public String fileName;
    public long fileSize;
    /** 0 incoming, 1 outgoing. */
    public int callType;
    /** "HH:mm". */
    public String createTime;
    public long timeInMillis;
    public boolean isRecording;
}
