/*
 * Receives the History parsed from one history response body.
 */
package app.net.request;

import com.hw.lambda.calendar.lite.entity.History;

public interface HistoryCallback {
    void onResult(History history);
}
