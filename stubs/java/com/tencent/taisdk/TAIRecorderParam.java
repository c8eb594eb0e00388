/* Stand-in for the Tencent TAI oral evaluation SDK (com.tencent.taisdk): how audio is cut and when speech ends. */
package com.tencent.taisdk;

public class TAIRecorderParam {
    public int fragSize = 1024;
    public boolean fragEnable = true;
    public boolean vadEnable;
    /** Silence in ms after speech that ends it. */
    public int vadInterval = 2000;
}
