/* Stand-in for the Tencent TAI oral evaluation SDK (com.tencent.taisdk): audio, result and voice events. */
package com.tencent.taisdk;

public interface TAIOralEvaluationListener {
    void onEvaluationData(TAIOralEvaluationData data, TAIOralEvaluationRet result, TAIError error);

    void onEndOfSpeech();

    void onVolumeChanged(int volume);
}
