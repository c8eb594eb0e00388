/*
 * Mutable bean in which type and typeName label a group and data holds Pair<Integer, Question>
 * entries stored by reference.
 */
package com.zalrevo.panoworld.mapp.models.api.nv.game;

import android.util.Pair;

import com.zalrevo.panoworld.mapp.models.api.homework.Question;

import java.util.List;

/**
 * The questions of one game type, numbered; sorted by type.
 */
public class HomeworkDetail implements Comparable<HomeworkDetail> {
    private int type;
    private String typeName;
    private List<Pair<Integer, Question>> data;

    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getTypeName() { return typeName; }
    public void setTypeName(String typeName) { this.typeName = typeName; }
    public List<Pair<Integer, Question>> getData() { return data; }
    public void setData(List<Pair<Integer, Question>> data) { this.data = data; }

    @Override
    public int compareTo(HomeworkDetail o) {
        // Integer.compare avoids subtraction overflow; types 1 and 3 give a negative result, and
        // equal types give 0 whatever their name or data.
        return Integer.compare(type, o.type);
    }
}
