/*
 * Reads the device call log through the AbstractProvider base, mapping rows at
 * CallLogEntity.callLogUri into CallLogEntity objects by that class's field annotations.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;

import me.everything.core.AbstractProvider;
import me.everything.core.Data;

@TargetApi(19)
public final class CallLogProvider extends AbstractProvider {
    public CallLogProvider(Context context) {
        super(context);
    }

    public final Data<CallLogEntity> getCallLogs() {
        return getContentTableData(CallLogEntity.callLogUri,
                CallLogEntity.class);
    }
}
