// Stand-in for the unserved me.everything.core library: only what this app uses.
package me.everything.core;

import android.content.Context;
import android.net.Uri;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the content providers' readers: queries a table through the ContentResolver.
 */
public abstract class AbstractProvider {
    private final Context context;

    protected AbstractProvider(Context context) {
        this.context = context;
    }

    /**
     * Queries the columns that the entity class maps, for every row of the table at uri.
     */
    protected <T extends Entity> Data<T> getContentTableData(Uri uri, Class<T> entityClass) {
        List<String> columns = new ArrayList<>();
        for (Field field : entityClass.getFields()) {
            FieldMapping mapping = field.getAnnotation(FieldMapping.class);
            if (mapping != null) {
                columns.add(mapping.columnName());
            }
        }
        return new Data<>(context.getContentResolver().query(uri, columns.toArray(new String[0]),
                null, null, null), entityClass);
    }
}
