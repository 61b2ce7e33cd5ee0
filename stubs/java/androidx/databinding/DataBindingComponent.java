// Stand-in for the androidx data binding runtime (no registry serves it): written from what the project calls.
package androidx.databinding;

/** The component handed to bindings; the project passes it through and calls nothing on it. */
public interface DataBindingComponent {
}
