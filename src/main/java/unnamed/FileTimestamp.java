/*
 * Reads a file's last-modified time once when built and orders instances by it, oldest first;
 * later changes to the file don't reorder them.
 */
package unnamed;

import java.io.File;

final class FileTimestamp implements Comparable {
    private long lastModified;

    public FileTimestamp(File file) {
        this.lastModified = file.lastModified();
    }

    @Override
    public final int compareTo(Object other) {
        long otherModified = ((FileTimestamp)other).lastModified;
        return this.lastModified < otherModified?-1:(this.lastModified == otherModified?0:1);
    }
}
