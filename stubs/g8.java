// Stand-in for the obfuscated toast helper g8 of the maker's own SDK (not in the tree), called by
// app.feedback.AdSetupListener: a(context, toast) prepares a toast for showing, b(context, toast)
// hands back the toast to show.
import android.content.Context;
import android.widget.Toast;

public final class g8 {

    private g8() {
    }

    /** Prepares the toast for showing; the system toast needs nothing more here. */
    public static void a(Context context, Toast toast) {
    }

    /** The toast to show. */
    public static Toast b(Context context, Toast toast) {
        return toast;
    }
}
