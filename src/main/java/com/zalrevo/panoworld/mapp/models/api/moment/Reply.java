/*
 * Plain Java bean with private fields reached only through getters and setters. Unset fields keep
 * Java defaults: 0 for type and voiceLen, null for text, voice and answer.
 */
package com.zalrevo.panoworld.mapp.models.api.moment;

import java.util.List;

/**
 * A reply to a moment; a task's reply carries the answers.
 */
public class Reply {
    private int type;
    private String text;
    private String voice;
    private int voiceLen;
    private List<MomentAnswer> answer;

    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public String getVoice() { return voice; }
    public void setVoice(String voice) { this.voice = voice; }
    public int getVoiceLen() { return voiceLen; }
    public void setVoiceLen(int voiceLen) { this.voiceLen = voiceLen; }
    public List<MomentAnswer> getAnswer() { return answer; }
    /**
     * Stores the caller's list by reference, so later changes to that list show through getAnswer.
     */
    public void setAnswer(List<MomentAnswer> answer) { this.answer = answer; }
}
