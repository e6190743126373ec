// Stand-in for the maker's key-event SDK listener hook (not served by any registry): where key
// events of report type 7 and 8 are handed to the app to be posted.
package keyevents;

import java.util.Map;

public interface ReportListener {
    void reportType7(String category, String label, int eventCode, Map params);

    void reportType8(String category, String label, int eventCode, Map params);
}
