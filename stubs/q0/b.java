// Stand-in for ConvenientBanner's page holder (com.bigkoo.convenientbanner.holder.Holder), under the
// obfuscated name q0.b the app extends: a(itemView) finds the page's views, b(data) shows one page's data.
package q0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class b<T> extends RecyclerView.ViewHolder {
    public b(View itemView) {
        super(itemView);
    }

    /** Called by the banner once the holder is made (after the subclass's fields are set up). */
    public abstract void a(View itemView);

    public abstract void b(T data);
}
