// Stand-in for the fengyongge imagepicker (not served here): one picture (path or URL) and whether it is checked.
package com.zzti.fengyongge.imagepicker.model;

import java.io.Serializable;

public class PhotoModel implements Serializable {
    private final String originalPath;
    private final boolean isChecked;

    public PhotoModel(String originalPath, boolean isChecked) {
        this.originalPath = originalPath;
        this.isChecked = isChecked;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public boolean isChecked() {
        return isChecked;
    }
}
