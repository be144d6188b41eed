package com.lunar.calendar.app.core.util;

import android.icu.text.Transliterator;

import java.util.Locale;

/**
 * Converts the almanac's simplified Chinese text for display: traditional script where the
 * device's locale writes Chinese that way, the text as it is elsewhere.
 */
public class TextConverter {

    public static String convert(String text) {
        Locale locale = Locale.getDefault();
        boolean traditional = "Hant".equals(locale.getScript())
                || (locale.getScript().isEmpty() && "zh".equals(locale.getLanguage())
                && ("TW".equals(locale.getCountry()) || "HK".equals(locale.getCountry()) || "MO".equals(locale.getCountry())));
        return traditional ? Transliterator.getInstance("Hans-Hant").transliterate(text) : text;
    }
}
