/*
 * Gives the follow, dubbing and cache folders under the files dir as path strings, recomputed on
 * each call; it doesn't create the folders.
 */
package com.zalrevo.panoworld.mapp.repositories;

import com.xuexiang.xutil.XUtil;

import java.io.File;

/**
 * The app's storage folders, under its files dir.
 */
public class DownloadRepo {
    public static final DownloadRepo instance = new DownloadRepo();

    public static DownloadRepo getInstance() {
        return instance;
    }

    public String getRootPath() {
        return XUtil.getContext().getFilesDir().getPath();
    }

    public String getFollowPath() {
        // For example, root R gives R + "/follow" on Android, where File.separator is "/".
        return getRootPath() + File.separator + "follow";
    }

    public String getDubbingPath() {
        return getRootPath() + File.separator + "dubbing";
    }

    public String getCachePath() {
        return getRootPath() + File.separator + "cache";
    }
}
