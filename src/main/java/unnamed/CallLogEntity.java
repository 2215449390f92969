package unnamed;

import android.annotation.TargetApi;
import android.net.Uri;
import android.provider.CallLog;

import me.everything.core.Entity;
import me.everything.core.FieldMapping;
import me.everything.core.IgnoreMapping;

/**
 * Maps one row of the system call log. Only the cached contact name and the number are read.
 * callLogUri is excluded from mapping and names the table to query.
 */
@TargetApi(19)
public class CallLogEntity extends Entity {

    /**
     * The name of the contact, if any.
     */
    @FieldMapping(columnName = CallLog.Calls.CACHED_NAME,
                  physicalType = FieldMapping.PhysicalType.String)
    public String contactName;


    /**
     * The phone number of the call.
     */
    @FieldMapping(columnName = CallLog.Calls.NUMBER,
                  physicalType = FieldMapping.PhysicalType.String)
    public String phoneNumber;

    /**
     * The User's call log
     */
    @IgnoreMapping
    public static Uri callLogUri = CallLog.Calls.CONTENT_URI;
}
