// Stand-in for the unserved me.everything.core library: only what this app uses.
package me.everything.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks an Entity field that is read from the named column of the queried table.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface FieldMapping {

    /** How the column is read from the cursor. */
    enum PhysicalType {
        String
    }

    String columnName();

    PhysicalType physicalType();
}
