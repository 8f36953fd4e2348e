/*
 * Abstract activity base that passes its layout resource to the AppCompatActivity constructor,
 * requires subclasses to supply a view binding and a view model, and offers two toast helpers.
 */
package ru.talneno.`as`.presentation.ui.activities.common

import android.widget.Toast

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel

abstract class BaseActivity(@LayoutRes layoutRes: Int) : AppCompatActivity(layoutRes) {
    abstract val binding: ViewBinding
    abstract val viewModel: BaseViewModel

    fun showToastMessage(message: String, duration: Int) {
        Toast.makeText(this, message, duration).show()
    }

    /**
     * This overload takes a string resource id, which Toast.makeText resolves itself, so callers
     * need not call getString first.
     */
    fun showToastMessage(@StringRes message: Int, duration: Int) {
        Toast.makeText(this, message, duration).show()
    }
}
