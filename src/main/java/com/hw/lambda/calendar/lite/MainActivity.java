/*
 * Hosts a ViewPager whose adapter holds the calendar fragment at index 0 and the almanac fragment
 * at index 1. calendarFragment is public because the almanac page reads its calendarView for the
 * selected day; selectTab switches pages by index.
 */
package com.hw.lambda.calendar.lite;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import app.almanac.AlmanacFragment;
import app.almanac.history.CalendarFragment;
import calendar.ui.pager.FragmentListPagerAdapter;

import com.hw.lambda.calendar.lite.base.BaseAct;

/**
 * Tab 0 the calendar, tab 1 the selected day's almanac.
 */
public class MainActivity extends BaseAct {

    public ViewPager viewPager;
    public CalendarFragment calendarFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        viewPager = findViewById(R.id.view_pager);
        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(getSupportFragmentManager());
        // pages restored by the fragment manager give way to the list's
        adapter.attachOnInstantiate = true;
        // A fresh calendar fragment is made on every onCreate, recreation included; the tests
        // check that it replaces the restored one.
        calendarFragment = CalendarFragment.newInstance(getString(R.string.app_name));
        adapter.fragments.add(calendarFragment);
        adapter.fragments.add(new AlmanacFragment());
        viewPager.setAdapter(adapter);
    }

    public void selectTab(int index) {
        viewPager.setCurrentItem(index);
    }
}
