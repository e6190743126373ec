package databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the news web page (lbesec_activity_news_layout): back button, title and web view.
 */
public abstract class ActivityNewsWebBinding extends ViewDataBinding {

    @NonNull
    public final ImageView back;

    @NonNull
    public final TextView title;

    @NonNull
    public final WebView webView;

    public ActivityNewsWebBinding(Object _bindingComponent, View _root, ImageView back, TextView title, WebView webView) {
        // Zero tracked observable fields.
        super(_bindingComponent, _root, 0);
        this.back = back;
        this.title = title;
        this.webView = webView;
    }
}
