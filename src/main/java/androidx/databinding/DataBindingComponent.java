package androidx.databinding;

/**
 * What the data-binding plugin would write for this app: the app's binding adapters are all
 * static (DataBindingUtils), so the component has no getters.
 */
public interface DataBindingComponent {
}
