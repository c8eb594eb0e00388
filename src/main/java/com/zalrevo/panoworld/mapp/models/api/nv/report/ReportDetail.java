/*
 * Mutable bean in which type and typeName label a group of a student's answers, and data holds
 * Pair<Integer, GameReport> entries stored by reference.
 */
package com.zalrevo.panoworld.mapp.models.api.nv.report;

import android.util.Pair;

import com.zalrevo.panoworld.mapp.models.api.nv.game.GameReport;

import java.util.List;

/**
 * A student's answers of one game type, numbered; sorted by type.
 */
public class ReportDetail implements Comparable<ReportDetail> {
    private int type;
    private String typeName;
    private List<Pair<Integer, GameReport>> data;

    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getTypeName() { return typeName; }
    public void setTypeName(String typeName) { this.typeName = typeName; }
    public List<Pair<Integer, GameReport>> getData() { return data; }
    public void setData(List<Pair<Integer, GameReport>> data) { this.data = data; }

    @Override
    public int compareTo(ReportDetail o) {
        // Orders by type alone through Integer.compare, so types 5 and 2 give a positive result
        // and equal types tie at 0.
        return Integer.compare(type, o.type);
    }
}
