/*
 * Mutable Java bean holding coursework, class and lesson ids plus a list of GameResult entries.
 * The fields are public and also have getters and setters, so both paths reach the same state.
 */
package com.zalrevo.panoworld.mapp.models.api.homework;

import java.util.List;

/**
 * The per-question results of a played game, posted to homeworkExt/update.
 */
public class GameExt {
    public String courseworkId;
    public String classId;
    public String lessonId;
    /**
     * Null until set; setList keeps the caller's list itself rather than a copy.
     */
    public List<GameResult> list;

    public String getCourseworkId() { return courseworkId; }
    public void setCourseworkId(String courseworkId) { this.courseworkId = courseworkId; }
    public String getClassId() { return classId; }
    public void setClassId(String classId) { this.classId = classId; }
    public String getLessonId() { return lessonId; }
    public void setLessonId(String lessonId) { this.lessonId = lessonId; }
    public List<GameResult> getList() { return list; }
    public void setList(List<GameResult> list) { this.list = list; }

    /**
     * Static nested, so a GameResult exists without an outer GameExt; each links a questionId to a
     * result string and a homeworkId.
     */
    public static class GameResult {
        public String questionId;
        public String result;
        public String homeworkId;

        public String getQuestionId() { return questionId; }
        public void setQuestionId(String questionId) { this.questionId = questionId; }
        public String getResult() { return result; }
        public void setResult(String result) { this.result = result; }
        public String getHomeworkId() { return homeworkId; }
        public void setHomeworkId(String homeworkId) { this.homeworkId = homeworkId; }
    }
}
