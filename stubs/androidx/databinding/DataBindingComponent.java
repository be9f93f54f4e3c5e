// Stand-in for androidx.databinding:databinding-runtime (not served on Maven Central): the component type.
package androidx.databinding;

public interface DataBindingComponent {
}
