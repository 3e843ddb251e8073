// Stand-in for the AndroidX data-binding runtime (androidx.databinding:databinding-runtime), which
// no registry serves. Same package and name as the real one; only the members the app calls.
package androidx.databinding;

/**
 * Holder of the instance binding adapters of an app. The app declares none, so, as in a generated
 * one, it has no methods.
 */
public interface DataBindingComponent {
}
