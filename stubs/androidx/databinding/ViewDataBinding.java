/*
 * Stand-in for the data binding runtime's ViewDataBinding, which no registry here serves: the base
 * type of the binding classes that DataBindingUtil returns.
 */
package androidx.databinding;

/**
 * Empty in this stub, unlike the library class, which offers getRoot() and binding state.
 */
public abstract class ViewDataBinding {
}
