/*
 * Stand-in for the Tencent TAI oral evaluation SDK (com.tencent.taisdk). It does not reach the cloud
 * scoring service: it records the microphone on the device (MediaRecorder, AAC in ADTS frames, which
 * can be joined as they come), hands the audio to the listener in fragSize pieces while recording,
 * reports the volume, calls onEndOfSpeech after vadInterval ms of silence following speech, and on
 * stop delivers the last fragment (bEnd) with a TAIOralEvaluationRet that holds no score.
 */
package com.tencent.taisdk;

import android.media.MediaRecorder;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.Arrays;

public class TAIOralEvaluation {
    private static final int SILENCE = 2000;
    private TAIOralEvaluationListener listener;
    private TAIRecorderParam recorderParam = new TAIRecorderParam();
    private TAIOralEvaluationParam param;
    private MediaRecorder recorder;
    private File audioFile;
    private long sent, lastVoice;
    private boolean recording, heard;
    private int seq;

    public TAIOralEvaluationListener getListener() {
        return listener;
    }

    public void setListener(TAIOralEvaluationListener listener) {
        this.listener = listener;
    }

    public void setRecorderParam(TAIRecorderParam recorderParam) {
        this.recorderParam = recorderParam;
    }

    public synchronized boolean isRecording() {
        return recording;
    }

    public synchronized void startRecordAndEvaluation(TAIOralEvaluationParam param, TAIOralEvaluationCallback callback) {
        this.param = param;
        sent = seq = 0;
        heard = false;
        try {
            audioFile = File.createTempFile("tai", ".aac", param.context.getCacheDir());
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setAudioSamplingRate(16000);
            recorder.setOutputFile(audioFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            if (recorder != null) recorder.release();
            recorder = null;
            callback.onResult(new TAIError(1, "cannot record: " + e));
            return;
        }
        recording = true;
        callback.onResult(new TAIError(0, ""));
        new Thread(this::pump, "tai-recorder").start();
    }

    public synchronized void stopRecordAndEvaluation(TAIOralEvaluationCallback callback) {
        if (!recording) {
            callback.onResult(new TAIError(2, "not recording"));
            return;
        }
        recording = false;
        try {
            recorder.stop();
        } catch (RuntimeException ignored) {
        }
        recorder.release();
        recorder = null;
        TAIOralEvaluationRet ret = new TAIOralEvaluationRet();
        ret.sessionId = param.sessionId;
        ret.refText = param.refText;
        send(true, ret);
        audioFile.delete();
        callback.onResult(new TAIError(0, ""));
    }

    /** Every 100 ms while recording: volume, end of speech, and the new audio. */
    private void pump() {
        while (true) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                return;
            }
            synchronized (this) {
                if (!recording) return;
                int amplitude = recorder.getMaxAmplitude();
                long now = System.currentTimeMillis();
                if (listener != null) listener.onVolumeChanged(amplitude * 100 / 32767);
                if (amplitude >= SILENCE) {
                    heard = true;
                    lastVoice = now;
                } else if (recorderParam.vadEnable && heard && now - lastVoice >= recorderParam.vadInterval) {
                    heard = false;
                    if (listener != null) listener.onEndOfSpeech();
                    if (!recording) return;
                }
                if (recorderParam.fragEnable) send(false, null);
            }
        }
    }

    /** Hands on the audio not yet sent: whole fragments, or with last all that is left plus bEnd and the result. */
    private void send(boolean last, TAIOralEvaluationRet ret) {
        if (listener == null) return;
        byte[] fresh;
        try (RandomAccessFile in = new RandomAccessFile(audioFile, "r")) {
            fresh = new byte[(int) Math.max(0, in.length() - sent)];
            in.seek(sent);
            in.readFully(fresh);
        } catch (Exception e) {
            fresh = new byte[0];
        }
        int size = recorderParam.fragEnable && recorderParam.fragSize > 0 ? recorderParam.fragSize : Math.max(1, fresh.length);
        int off = 0;
        while (fresh.length - off >= size && (!last || fresh.length - off > size)) {
            deliver(Arrays.copyOfRange(fresh, off, off + size), false, null);
            off += size;
        }
        sent += off;
        if (last) deliver(Arrays.copyOfRange(fresh, off, fresh.length), true, ret);
    }

    private void deliver(byte[] audio, boolean end, TAIOralEvaluationRet ret) {
        TAIOralEvaluationData data = new TAIOralEvaluationData();
        data.seqId = ++seq;
        data.audio = audio;
        data.bEnd = end;
        listener.onEvaluationData(data, ret, new TAIError(0, ""));
    }
}
