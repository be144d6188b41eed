package com.lunar.calendar.app.core.util;

import android.icu.text.Transliterator;
import android.icu.util.ULocale;
import android.os.Build;

/**
 * Converts the almanac's simplified Chinese text for display: traditional script where the
 * device's locale writes Chinese that way, the text as it is elsewhere.
 */
public class TextConverter {

    public static String convert(String text) {
        boolean traditional = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                && "Hant".equals(ULocale.addLikelySubtags(ULocale.getDefault()).getScript());
        return traditional ? Transliterator.getInstance("Hans-Hant").transliterate(text) : text;
    }
}
