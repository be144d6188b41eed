/*
 * Fills three text views from the string extras of the same names. The date comes already
 * formatted, for example 1971年-12月-16日 in HistoryTest. getExtras is dereferenced directly, so the
 * starting intent must carry extras.
 */
package com.hw.lambda.calendar.lite.ui;

import android.os.Bundle;
import android.widget.TextView;

import com.hw.lambda.calendar.lite.R;
import com.hw.lambda.calendar.lite.base.BaseAct;

/**
 * One "today in history" event: history_title, history_date and history_content from the extras.
 */
public class HistoryActivity extends BaseAct {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        Bundle extras = getIntent().getExtras();
        ((TextView) findViewById(R.id.history_title)).setText(extras.getString("history_title"));
        ((TextView) findViewById(R.id.history_date)).setText(extras.getString("history_date"));
        ((TextView) findViewById(R.id.history_content)).setText(extras.getString("history_content"));
    }
}
