package app.authority;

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
}
