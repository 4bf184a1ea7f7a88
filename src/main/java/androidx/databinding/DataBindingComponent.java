package androidx.databinding;

/**
 * The component interface that the data binding compiler generates for an app. The app's
 * bindings use no instance binding adapters, so it declares nothing.
 */
public interface DataBindingComponent {
}
