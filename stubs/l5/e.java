// Stand-in for an obfuscated UniAds SDK singleton (l5.e, not in the tree). Its one caller, the ads test
// tool, hands it a value at start (null); what the SDK did with it is not known, so it is only kept.
package l5;

public final class e {
    private static final e INSTANCE = new e();

    private volatile Object value;

    private e() {
    }

    public static e a() {
        return INSTANCE;
    }

    public void d(Object value) {
        this.value = value;
    }
}
