/* Stand-in for the Tencent TAI oral evaluation SDK (com.tencent.taisdk): an outcome, code 0 = OK. */
package com.tencent.taisdk;

public class TAIError {
    public int code;
    public String desc;

    TAIError(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
