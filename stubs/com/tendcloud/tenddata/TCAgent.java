/*
 * Stand-in for the TalkingData analytics SDK's com.tendcloud.tenddata.TCAgent, an outside service
 * that is not rebuilt: each call is written to the log under the tag TCAgent.
 */
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

public class TCAgent {

    public static void onEvent(Context context, String eventId) {
        Log.i("TCAgent", "event " + eventId);
    }

    public static void onPageStart(Context context, String pageName) {
        Log.i("TCAgent", "page start " + pageName);
    }

    public static void onPageEnd(Context context, String pageName) {
        Log.i("TCAgent", "page end " + pageName);
    }
}
