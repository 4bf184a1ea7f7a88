/*
 * Stand-in for EasyImage's MediaFile (see EasyImage.java): the local file that holds the copy of a
 * picked image.
 */
package pl.aprilapps.easyphotopicker;

import java.io.File;

/**
 * EasyImage's MediaFile also carries the picked item's Uri; this stub keeps only the file.
 */
public final class MediaFile {
    private final File file;

    public MediaFile(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
