/* Stand-in for recorderlib (com.zlw.main.recorderlib): gets the finished recording. */
package com.zlw.main.recorderlib.recorder.listener;

import java.io.File;

public interface RecordResultListener {
    void onResult(File result);
}
