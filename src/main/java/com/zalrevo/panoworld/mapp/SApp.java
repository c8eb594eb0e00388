/*
 * Application class that initialises XUtil on start and keeps one User in memory, reached through
 * its accessors.
 */
package com.zalrevo.panoworld.mapp;

import android.app.Application;

import com.xuexiang.xutil.XUtil;
import com.zalrevo.panoworld.mapp.models.app.User;

public class SApp extends Application {
    /**
     * Null until setStudentInfo runs.
     */
    private User studentInfo;

    @Override
    public void onCreate() {
        super.onCreate();
        XUtil.init(this);
    }

    public User getStudentInfo() {
        return studentInfo;
    }

    public void setStudentInfo(User studentInfo) {
        this.studentInfo = studentInfo;
    }
}
