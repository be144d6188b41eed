package com.hw.lambda.calendar.lite.base;

import androidx.fragment.app.FragmentActivity;

/**
 * The app's activities; CalendarBaseFragment's host.
 */
public class BaseAct extends FragmentActivity {
}
