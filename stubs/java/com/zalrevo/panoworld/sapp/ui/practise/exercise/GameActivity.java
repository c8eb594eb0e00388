/*
 * Stand-in for the game-engine screen (another module's engine host). It lists the questions it is
 * given (extras "type" and "questions", a JSON array of questions; a type-7 question has one row per
 * cell of its body), lets the person mark each row right, and on finishing writes the game result
 * where the app reads it (ExerciseActivity's getGameResultJSONPath, found by name so that this
 * module needs none of the app's classes to compile):
 * {"type": type, "gotoNext": false, "realScore": stars in all, "<question xid>": stars (3 right, 0
 * wrong; a type-7 question is right when all its cells are), "questionExtraData": {"<xid>": [1|0 per
 * cell]} only when there are type-7 questions}. Then it finishes with RESULT_OK.
 */
package com.zalrevo.panoworld.sapp.ui.practise.exercise;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GameActivity extends Activity {
    private static final String TAG = "GameActivity";
    private final List<String> rowQuestion = new ArrayList<>();
    private final List<CheckBox> rowRight = new ArrayList<>();
    /** Whether the row is a cell of a type-7 question. */
    private final List<Boolean> rowIsCell = new ArrayList<>();
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getIntent().getIntExtra("type", 0);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setPadding(pad, pad, pad, pad);
        TextView heading = new TextView(this);
        heading.setTextSize(18);
        page.addView(heading);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        page.addView(scroll, new LinearLayout.LayoutParams(-1, 0, 1));
        int questions = 0;
        try {
            JSONArray array = new JSONArray(String.valueOf(getIntent().getStringExtra("questions")));
            questions = array.length();
            for (int i = 0; i < array.length(); i++) {
                JSONObject q = array.getJSONObject(i);
                String title = q.optString("title");
                if (q.optInt("type") == 7) {
                    JSONArray cells = new JSONArray(q.optString("body", "[]"));
                    for (int c = 0; c < cells.length(); c++) {
                        addRow(list, q.optString("xid"), title + " · " + cells.getJSONObject(c).optString("word"), true);
                    }
                } else {
                    addRow(list, q.optString("xid"), title, false);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "bad questions", e);
        }
        heading.setText("题型 " + type + " · " + questions + " 题：答对的请勾选");
        Button finish = new Button(this);
        finish.setText("完成");
        finish.setOnClickListener(v -> finishGame());
        page.addView(finish, new LinearLayout.LayoutParams(-1, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(page);
    }

    private void addRow(LinearLayout list, String xid, String text, boolean cell) {
        LinearLayout row = new LinearLayout(this);
        TextView label = new TextView(this);
        label.setText(text);
        label.setTextSize(16);
        row.addView(label, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        CheckBox right = new CheckBox(this);
        right.setText("答对");
        right.setId(rowRight.size() + 1);
        row.addView(right);
        list.addView(row);
        rowQuestion.add(xid);
        rowRight.add(right);
        rowIsCell.add(cell);
    }

    private void finishGame() {
        try {
            JSONObject result = new JSONObject();
            JSONObject extra = new JSONObject();
            Map<String, Boolean> allRight = new LinkedHashMap<>();
            for (int i = 0; i < rowQuestion.size(); i++) {
                String xid = rowQuestion.get(i);
                boolean right = rowRight.get(i).isChecked();
                Boolean before = allRight.get(xid);
                allRight.put(xid, (before == null || before) && right);
                if (rowIsCell.get(i)) {
                    if (!extra.has(xid)) extra.put(xid, new JSONArray());
                    extra.getJSONArray(xid).put(right ? 1 : 0);
                }
            }
            int total = 0;
            for (Map.Entry<String, Boolean> q : allRight.entrySet()) {
                int stars = q.getValue() ? 3 : 0;
                result.put(q.getKey(), stars);
                total += stars;
            }
            result.put("type", type);
            result.put("gotoNext", false);
            result.put("realScore", total);
            if (extra.length() > 0) result.put("questionExtraData", extra);
            File file = new File(resultPath());
            File dir = file.getParentFile();
            if (dir != null) dir.mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                out.write(result.toString().getBytes(StandardCharsets.UTF_8));
            }
            setResult(RESULT_OK);
        } catch (Exception e) {
            Log.e(TAG, "cannot write the game result", e);
        }
        finish();
    }

    /** ExerciseActivity.Companion.getGameResultJSONPath(), where the app reads the result. */
    private static String resultPath() throws Exception {
        Class<?> exercise = Class.forName("com.zalrevo.panoworld.mapp.ui.practise.exercise.ExerciseActivity");
        Object companion = exercise.getField("Companion").get(null);
        return (String) companion.getClass().getMethod("getGameResultJSONPath").invoke(companion);
    }
}
