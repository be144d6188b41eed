/*
 * Static helpers: one shared Gson instance, String.format in the default locale, a null-or-empty
 * collection test, and JSON parsing that requires an object at the top level.
 */
package com.lunar.calendar.app.core.util;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Collection;
import java.util.Locale;

public class CommonUtils {

    public static final Gson gson = new Gson();

    public static String format(String pattern, Object... args) {
        return String.format(Locale.getDefault(), pattern, args);
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static JsonObject parseJson(String json) {
        // getAsJsonObject throws IllegalStateException when the top level is an array or a
        // primitive.
        return JsonParser.parseString(json).getAsJsonObject();
    }
}
