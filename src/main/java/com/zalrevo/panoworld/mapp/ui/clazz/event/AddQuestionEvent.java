/*
 * Event posted when a question is saved in the question editor; position is the zero-based list
 * index, and isEdit tells the receiver to replace that entry rather than append.
 */
package com.zalrevo.panoworld.mapp.ui.clazz.event;

import com.zalrevo.panoworld.mapp.models.api.moment.MomentQuestion;

public class AddQuestionEvent {
    private MomentQuestion question;
    private boolean isEdit;
    private int position;
    public AddQuestionEvent(boolean isEdit, int position, MomentQuestion question){
        this.question = question;
        this.isEdit = isEdit;
        this.position = position;
    }

    public MomentQuestion getQuestion() {
        return question;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public int getPosition() {
        return position;
    }
}
