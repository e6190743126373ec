// Stand-in for the ad mediation SDK's event-handler hook (not served by any registry): where the
// ad SDK hands its events (e.g. "event_ad_show" with "page_name") to the app.
package event;

import java.util.Map;

public interface EventHandler {
    void trackEvent(String eventName, Map<String, Object> params);
}
