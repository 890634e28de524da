/*
 * Holds either an inline path string with its fill type or a file name under a shared local
 * folder, and converts itself to and from JSON with Gson.
 */
package com.minebex.collagemaker.aiphoto.widget.collage;

import android.graphics.Path;

import com.google.gson.Gson;

import java.io.File;

public class PathData {

    public static String FOLDER_ASSET_CONTENT_NAME = "content";


    public static String FOLDER_LOCAL_CONTENT_NAME = "contentSVG";
    public static String FOLDER_LOCAL_CONTENT_PATH = "";
    /**
     * True only when built with the file constructor; Gson writes private fields, so the flag
     * survives a toJson/toPathData round trip.
     */
    private boolean isLoadFile = false;
    private String path;
    private String filePath;

    private Path.FillType fillType;
    public PathData(String filePath) {
        this.isLoadFile = true;
        this.filePath = filePath;
    }

    public PathData(String path, Path.FillType fillType) {
        this.path = path;
        this.fillType = fillType;
    }

    public static PathData toPathData(String s) {
        return new Gson().fromJson(s, PathData.class);
    }

    public String getFilePath() {
        // The folder prefix is read on each call, so changing FOLDER_LOCAL_CONTENT_PATH affects
        // later results; "dir" with "a.svg" gives "dir/a.svg" where the separator is "/".
        return FOLDER_LOCAL_CONTENT_PATH +File.separator+ filePath;
    }

    public Path.FillType getFillType() {
        return fillType;
    }

    public String getPath() {
        return path;
    }

    public boolean isLoadFile() {
        return isLoadFile;
    }

    public void setFillType(Path.FillType fillType) {
        this.fillType = fillType;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String toJson() {
        return new Gson().toJson(this);
    }
}
