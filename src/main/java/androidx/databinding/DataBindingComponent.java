package androidx.databinding;

/** Normally generated per app by the data-binding compiler; with no BindingAdapter instances it is empty. */
public interface DataBindingComponent {
}
