/* Stand-in for the Tencent TAI oral evaluation SDK (com.tencent.taisdk): one fragment of the recorded audio. */
package com.tencent.taisdk;

public class TAIOralEvaluationData {
    public int seqId;
    public byte[] audio;
    /** True on the last fragment. */
    public boolean bEnd;
}
