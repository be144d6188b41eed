/*
 * Loads two assets as the process starts: config.properties goes to AlmanacService.loadConfig, and
 * solar_terms.txt becomes the flat integer array NaYinTable.offsets, in file order. An IOException
 * from either is rethrown unchecked, so start-up fails rather than running without them.
 */
package com.hw.lambda.calendar.lite;

import android.app.Application;

import app.layout.data.AlmanacService;
import app.layout.data.NaYinTable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads the almanac config and the solar-term table (assets) before any screen needs them.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        try (InputStream config = getAssets().open("config.properties");
             BufferedReader terms = new BufferedReader(new InputStreamReader(getAssets().open("solar_terms.txt"), StandardCharsets.UTF_8))) {
            AlmanacService.loadConfig(config);
            List<Integer> offsets = new ArrayList<>();
            for (String line; (line = terms.readLine()) != null; ) {
                if (!line.startsWith("#")) {
                    // trim comes first because a line with leading spaces would otherwise split
                    // into an empty first token, which Integer.valueOf rejects.
                    for (String day : line.trim().split("\\s+")) {
                        offsets.add(Integer.valueOf(day));
                    }
                }
            }
            NaYinTable.offsets = offsets.toArray(new Integer[0]);
        } catch (IOException e) {
            throw new IllegalStateException("almanac assets", e);
        }
    }
}
