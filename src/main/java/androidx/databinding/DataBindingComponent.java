package androidx.databinding;

/**
 * The binding component that the app's bindings are built with. All of the app's binding adapters
 * are static, so it has no members.
 */
public interface DataBindingComponent {
}
