/*
 * Stand-in for androidx.databinding.InverseBindingListener of the data-binding runtime, which
 * no registry serves: told when a two-way bound attribute changes on the view.
 */
package androidx.databinding;

public interface InverseBindingListener {
    void onChange();
}
