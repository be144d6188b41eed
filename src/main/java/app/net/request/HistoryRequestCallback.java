package app.net.request;

import android.util.Log;

import com.hw.lambda.calendar.lite.entity.History;
import com.lunar.calendar.app.core.util.CommonUtils;

/**
 * Parses each response body of the history request with gson and hands the History on.
 */
public class HistoryRequestCallback implements c.g.a.d.a_2 {

    private final Class<? extends History> type;
    private final HistoryCallback callback;

    public HistoryRequestCallback(Class<? extends History> type, HistoryCallback callback) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String body) {
        callback.onResult(CommonUtils.gson.fromJson(body, type));
    }

    @Override
    public void onError(Exception error) {
        Log.w("History", "history request failed", error);
    }
}
