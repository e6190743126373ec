// Stand-in for the maker's policy SDK event-reporter hook (not served by any registry): where the
// policy client hands its own events (name and JSON params) to the app.
package events;

import org.json.JSONObject;

public interface EventSink {
    void report(String name, JSONObject params);
}
