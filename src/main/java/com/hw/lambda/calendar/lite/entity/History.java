/*
 * Body of the history API as gson maps it: status, msg and a list of HistoryItem events whose
 * title, year, month, day and content are all strings. Only the list and the item fields have
 * getters.
 */
package com.hw.lambda.calendar.lite.entity;

import java.util.List;

/**
 * The history web API's answer: status, msg and the day's events.
 */
public class History {

    private int status;
    private String msg;
    private List<HistoryItem> result;

    public List<HistoryItem> getResult() {
        return result;
    }

    public static class HistoryItem {
        private String title;
        private String year;
        private String month;
        private String day;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getYear() {
            return year;
        }

        public String getMonth() {
            return month;
        }

        public String getDay() {
            return day;
        }

        public String getContent() {
            return content;
        }
    }
}
