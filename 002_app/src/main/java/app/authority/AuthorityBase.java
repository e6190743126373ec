package app.authority;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.StabilityInferred;

import app.base2.BaseDialog;

@StabilityInferred(parameters = 0)
public final class AuthorityBase extends BaseDialog {

    /**
     * Final class, so this protected constructor is reachable only within app.authority.
     */
    protected AuthorityBase() {
        super(null);
    }

    /**
     * This dialog has no content of its own; the base layout gets an empty view.
     */
    @Override
    public View createContentView(ViewGroup container) {
        return new View(container.getContext());
    }
}
