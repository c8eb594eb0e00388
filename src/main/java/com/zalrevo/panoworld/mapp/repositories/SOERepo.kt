/*
 * A process-wide singleton that records speech and sends it to the TAI oral evaluation SDK,
 * reporting through a LiveData of SOEResult. A start call made while a recording is in progress
 * only stops it. Otherwise it creates a fresh cache file, attaches a listener, builds the session
 * and recorder parameters and begins recording. The listener appends each audio fragment to the
 * file and posts the score together with the file path when the fragment marked as the end
 * arrives. Errors post a failure result and call stop, which drops the SDK object so the next
 * start makes a new one.
 */
package com.zalrevo.panoworld.mapp.repositories

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.tencent.taisdk.TAIError
import com.tencent.taisdk.TAIOralEvaluation
import com.tencent.taisdk.TAIOralEvaluationCallback
import com.tencent.taisdk.TAIOralEvaluationData
import com.tencent.taisdk.TAIOralEvaluationListener
import com.tencent.taisdk.TAIOralEvaluationParam
import com.tencent.taisdk.TAIOralEvaluationRet
import com.tencent.taisdk.TAIRecorderParam
import com.zalrevo.panoworld.mapp.models.soe.SOEResult
import com.xuexiang.xutil.file.FileUtils

import java.io.FileOutputStream
import java.util.UUID

class SOERepo {

    /**
     * Shared by countStr across calls. start resets it before getEvalMode uses it.
     */
    private var counter = 0

    /**
     * Null until the first start, and again after stop has ended a recording.
     */
    private var oral: TAIOralEvaluation? = null
    companion object {
        private const val TAG = "SOERepo"
        @Volatile
        private var instance: SOERepo? = null
        /**
         * Double-checked locking. The volatile field lets threads skip the lock once the instance
         * exists.
         */
        fun getInstance() = instance ?: synchronized(this) {
            instance ?: SOERepo().also { instance = it }
        }
    }

    fun start(
        context: Context,
        refText: String,
        vadInterval: Int = 2000
    ): LiveData<SOEResult> {
        val liveData = MutableLiveData<SOEResult>()
        // Must run before getEvalMode below, because countStr builds its count on this field.
        counter = 0
        try{
            // If constructing the SDK object throws, a failure result is posted and nothing else
            // runs.
            if(oral == null){
                oral = TAIOralEvaluation()
            }
        }catch (e: Exception){
            liveData.postValue(SOEResult("测评失败"))
            return liveData
        }

        // This branch posts nothing, so the LiveData returned from this call never gets a value.
        if (oral!!.isRecording) {
            oral!!.stopRecordAndEvaluation(object : TAIOralEvaluationCallback {
                override fun onResult(error: TAIError?) {
                }
            })
        } else {
            // The cache path with a millisecond timestamp keeps each session's file separate. Any
            // old file at that path is replaced.
            val filePath =
                DownloadRepo.getInstance().getCachePath() + "/" + System.currentTimeMillis() + "_record.mp3"
            FileUtils.createFileByDeleteOldFile(filePath)
            oral!!.listener = object : TAIOralEvaluationListener {
                override fun onEvaluationData(
                    data: TAIOralEvaluationData?,
                    result: TAIOralEvaluationRet?,
                    error: TAIError?
                ) {
                    // A null error also takes the else branch, because null is not equal to 0.
                    if (error?.code == 0) {
                        //保存音频
                        try {
                            // Opened in append mode, so the fragments are joined in the order they
                            // arrive.
                            val fos = FileOutputStream(filePath, true)
                            fos.write(data?.audio)
                            fos.flush()
                            fos.close()
                        } catch (e: Exception) {
                        }
                        // Only the final fragment that carries a result produces a success value.
                        // Earlier fragments only add audio to the file.
                        if (result != null && data != null && data.bEnd) {
                            //测评
                            liveData.postValue(SOEResult(result = result, audioPath = filePath))
                        }
                    } else {
                        Log.e(TAG, Gson().toJson(error))
                        stop()
                        liveData.postValue(SOEResult("测评失败"))
                    }
                }

                // The recorder's voice activity detection reports the end of speech, which ends
                // the session.
                override fun onEndOfSpeech() {
                    stop()
                }

                override fun onVolumeChanged(volume: Int) {
                }
            }

            val oralEvaluationParam = TAIOralEvaluationParam()
            oralEvaluationParam.context = context
            oralEvaluationParam.sessionId = UUID.randomUUID().toString()
            oralEvaluationParam.appId = "YOUR_APP_ID"
            oralEvaluationParam.soeAppId = ""
            oralEvaluationParam.secretId = "YOUR_SECRET_ID"
            oralEvaluationParam.secretKey = "YOUR_SECRET_KEY"
            oralEvaluationParam.token = ""
            oralEvaluationParam.fileType = 3
            oralEvaluationParam.workMode = 0
            // The mode depends on the punctuation and spaces in the reference text. See
            // getEvalMode.
            oralEvaluationParam.evalMode = getEvalMode(refText)
            oralEvaluationParam.serverType = 0
            oralEvaluationParam.scoreCoeff = 1.0
            oralEvaluationParam.storageMode = 1
            oralEvaluationParam.textMode = 0
            oralEvaluationParam.refText = refText
            // workMode is set to 0 just above, so this branch is the one taken.
            if (oralEvaluationParam.workMode == 0) {
                oralEvaluationParam.timeout = 5
                oralEvaluationParam.retryTimes = 5
            } else {
                oralEvaluationParam.timeout = 10
                oralEvaluationParam.retryTimes = 0
            }

            val recParam = TAIRecorderParam()
            // Audio comes in 1024-sized fragments, and voice detection uses the caller's
            // vadInterval, which defaults to 2000.
            recParam.fragSize = 1024
            recParam.fragEnable = true
            recParam.vadEnable = true
            recParam.vadInterval = vadInterval
            oral!!.setRecorderParam(recParam)
            try {
                oral!!.startRecordAndEvaluation(oralEvaluationParam, object : TAIOralEvaluationCallback {
                    override fun onResult(error: TAIError?) {
                        // Any non-zero or null error from startup stops the session and posts a
                        // start failure.
                        if (error?.code != 0) {
                            Log.e(TAG, Gson().toJson(error))
                            stop()
                            liveData.postValue(SOEResult("启动语音测评失败"))
                        }
                    }
                })

            } catch (e: Exception) {
                liveData.postValue(SOEResult("启动语音测评失败"))
            }

        }
        return liveData
    }

    /**
     * Does nothing unless a recording is in progress. Otherwise it asks the SDK to stop and clears
     * oral, so the next start creates a new instance.
     */
    fun stop() {
        if (oral?.isRecording == true) {
            oral!!.stopRecordAndEvaluation(object : TAIOralEvaluationCallback {
                override fun onResult(error: TAIError?) {
                    if(error?.code != 0){
                        Log.e(TAG, "stop:"+Gson().toJson(error))
                    }
                }
            })
            oral = null
        }
    }

    fun getEvalMode(text: String): Int {
        //0-词, 1-句子, 2-段落
        val dotCount = countStr(text, ".")
        val questionCount = countStr(text, "?")
        val expressCount = countStr(text, "!")
        val isSentence = text.contains(" ")
        return if (dotCount + questionCount + expressCount >= 2) {
            2
        } else if (isSentence) {
            1
        } else if (dotCount == 0 && questionCount == 0 && expressCount == 0 && !isSentence) {
            0
        } else {
            // One word with one punctuation mark, e.g. "Hello."
            0
        }
    }

    /**
     * Each match adds one to the counter field and recurses on the text after it. It returns 0
     * when the first search finds nothing, and otherwise returns the counter field.
     */
    fun countStr(text: String, mark: String): Int {
        if (text.indexOf(mark) == -1) {
            return 0
        } else if (text.indexOf(mark) != -1) {
            //出现一次加1
            counter++
            countStr(text.substring(text.indexOf(mark) + mark.length), mark)
        }
        return counter
    }

}
