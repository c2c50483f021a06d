// Stand-in for androidx data binding (databinding-runtime is not served on Maven Central).
// The app has no @BindingAdapter methods, so the component carries nothing; it is only passed along.
package androidx.databinding;

public interface DataBindingComponent {
}
