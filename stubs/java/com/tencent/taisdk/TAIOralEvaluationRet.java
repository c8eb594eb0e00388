/*
 * Stand-in for the Tencent TAI oral evaluation SDK (com.tencent.taisdk): the answer of a session. The
 * scores come from the cloud service, which this stand-in does not reach, so it carries none.
 */
package com.tencent.taisdk;

public class TAIOralEvaluationRet {
    public String sessionId;
    public String refText;
}
