package androidx.databinding;

/**
 * The component interface the binding classes take. The app's only binding adapter
 * (RecyclerViewBinding.bindAdapter) is static, so the interface has no getters.
 */
public interface DataBindingComponent {
}
