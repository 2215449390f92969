/*
 * Orders File objects by last-modified time, oldest first; arguments that aren't Files throw
 * ClassCastException.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;

final class FileModifiedComparator implements Comparator {

    FileModifiedComparator() {

    }

    @Override
    public final int compare(Object first, Object second) {
        File firstFile = (File)first;
        File secondFile = (File)second;
        return Long.compare(firstFile.lastModified(), secondFile.lastModified());
    }
}
