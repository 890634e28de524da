/*
 * File filter that rejects any entry whose name starts with a dot and, by a mode fixed at
 * construction, keeps either regular files or directories.
 */
package com.ralrito.collage.template.utils;

import java.io.File;
import java.io.FileFilter;

public final class NonHiddenFileFilter implements FileFilter {

    // 0 accepts non-hidden files, any other value accepts non-hidden directories
    public final int filterMode;

    public NonHiddenFileFilter(int filterMode) {
        this.filterMode = filterMode;
    }

    @Override
    public final boolean accept(File file) {
        return switch (filterMode) {
            case 0 -> file.isFile() && !file.getName().startsWith(".");
            // Every mode other than 0, negative values included, takes this directory branch.
            default -> file.isDirectory() && !file.getName().startsWith(".");
        };
    }
}
