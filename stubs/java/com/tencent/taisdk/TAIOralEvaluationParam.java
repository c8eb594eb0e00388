/* Stand-in for the Tencent TAI oral evaluation SDK (com.tencent.taisdk): the settings of a session. */
package com.tencent.taisdk;

import android.content.Context;

public class TAIOralEvaluationParam {
    public Context context;
    public String sessionId, appId, soeAppId, secretId, secretKey, token, refText;
    public int fileType, workMode, evalMode, serverType, storageMode, textMode, timeout, retryTimes;
    public double scoreCoeff;
}
