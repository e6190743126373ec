package androidx.databinding;

/**
 * The component that data-binding generated code passes to bindings. The app declares no
 * instance binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
