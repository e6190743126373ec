// Stand-in for the maker's key-event SDK (not served by any registry): it holds the listener to
// which the SDK hands its key events of report type 7 and 8; the app's start-up sets it.
package keyevents;

public final class KeyEventSdk {
    public static volatile ReportListener listener;

    private KeyEventSdk() {
    }
}
