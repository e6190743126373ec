// Stand-in for ConvenientBanner's holder factory (com.bigkoo.convenientbanner.holder.CBViewHolderCreator),
// under the obfuscated name q0.a the app implements: a(itemView) makes the holder of one page, whose view
// is inflated from getLayoutId().
package q0;

import android.view.View;

public interface a {
    b a(View itemView);

    int getLayoutId();
}
