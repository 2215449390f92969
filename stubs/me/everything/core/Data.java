// Stand-in for the unserved me.everything.core library: only what this app uses.
package me.everything.core;

import android.database.Cursor;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The rows of one query, turned into entities of the given class on demand.
 */
public class Data<T extends Entity> {
    private final Cursor cursor;
    private final Class<T> entityClass;

    Data(Cursor cursor, Class<T> entityClass) {
        this.cursor = cursor;
        this.entityClass = entityClass;
    }

    /**
     * Reads every row into a new entity, filling its FieldMapping fields, and closes the cursor.
     * A null cursor (no such provider) gives an empty list.
     */
    public List<T> getList() {
        List<T> list = new ArrayList<>();
        if (cursor == null) {
            return list;
        }
        try {
            while (cursor.moveToNext()) {
                T entity = entityClass.newInstance();
                for (Field field : entityClass.getFields()) {
                    FieldMapping mapping = field.getAnnotation(FieldMapping.class);
                    int column = mapping == null ? -1 : cursor.getColumnIndex(mapping.columnName());
                    if (column >= 0 && mapping.physicalType() == FieldMapping.PhysicalType.String) {
                        field.set(entity, cursor.getString(column));
                    }
                }
                list.add(entity);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            cursor.close();
        }
        return list;
    }
}
