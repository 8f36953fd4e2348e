/*
 * Supplies the ViewModelStore of an owner that is held lazily, for view-model lookup.
 */
package ru.talneno.`as`.presentation.ui.fragments.cart.delivery

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.internal.Lambda

class DeliveryTabFragmentViewModelStoreProvider(ownerDelegate: Lazy<*>) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    private val ownerDelegate: Lazy<*>

    init {
        this.ownerDelegate = ownerDelegate
    }

    public override operator fun invoke(): ViewModelStore {
        // Reading value resolves the Lazy on first use; if it holds no ViewModelStoreOwner, the
        // cast throws ClassCastException.
        return (ownerDelegate.value as ViewModelStoreOwner).viewModelStore
    }
}
