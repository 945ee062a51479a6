package android.databinding;

/**
 * Stand-in for the data-binding runtime's DataBindingComponent (com.android.databinding:library is
 * not served). The real one is generated per app and holds instance binding adapters; this app's
 * adapters are all static, so it has no members.
 */
public interface DataBindingComponent {
}
