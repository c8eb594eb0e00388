/*
 * Java bean filled once by its five-argument constructor. Only isCorrect has a setter, so every
 * other field is fixed after construction.
 */
package com.zalrevo.panoworld.mapp.models.api.nv.game;

/**
 * A student's answer to one homework question: isCorrect is 1 when right; result is a csv of ints.
 */
public class GameReport {
    private String questionId;
    private int questionType;
    private int isCorrect;
    private int sequence;
    private String result;

    public GameReport(String questionId, int questionType, int isCorrect, int sequence, String result) {
        this.questionId = questionId;
        this.questionType = questionType;
        this.isCorrect = isCorrect;
        this.sequence = sequence;
        this.result = result;
    }

    public String getQuestionId() { return questionId; }
    public int getQuestionType() { return questionType; }
    /**
     * Named like a boolean getter but returns the int flag, so callers compare it with 1 rather
     * than test it as true or false.
     */
    public int isCorrect() { return isCorrect; }
    public void setCorrect(int isCorrect) { this.isCorrect = isCorrect; }
    public int getSequence() { return sequence; }
    public String getResult() { return result; }
}
