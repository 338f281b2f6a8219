// Stand-in for the androidx data binding runtime (androidx.databinding): the component interface, empty as the app has no instance adapters.
package androidx.databinding;

/**
 * Passed through the binding classes; this app has no instance binding adapters, so it is empty.
 */
public interface DataBindingComponent {
}
