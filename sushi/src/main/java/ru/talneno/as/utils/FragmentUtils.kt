/*
 * Extension helpers let fragments set the status bar colour, read colours, open external mail,
 * map, dialer and store apps, and register an options menu. Each launch helper builds an implicit
 * Intent. If starting it throws, the helper shows a short toast instead of letting the exception
 * escape. The status bar and menu helpers hang work on lifecycles. The colour is set when the
 * fragment is created and set back from colorPrimaryVariant on stop. The menu provider is bound to
 * the view lifecycle. rateApplication simply forwards to openMarket on the fragment's context.
 */
package ru.talneno.`as`.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.Toast

import androidx.annotation.ColorRes
import androidx.annotation.MenuRes
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.google.android.material.R


import ru.talneno.`as`.presentation.ui.fragments.common.BaseFragment

/**
 * Returns the fragment itself through apply, so calls can be chained. The observer watches the
 * fragment lifecycle, not the view lifecycle.
 */
fun BaseFragment<*>.changeStatusBarForLifetime(@ColorRes colorRes: Int) = apply {
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) = Unit

        // onStart does nothing and onCreate runs only once, so after the first stop the custom
        // colour is not applied again when the fragment returns.
        override fun onStop(owner: LifecycleOwner) {
            requireActivity().window?.statusBarColor =
                requireContext().getColorAttribute(R.attr.colorPrimaryVariant)
        }

        override fun onDestroy(owner: LifecycleOwner) = Unit
        override fun onPause(owner: LifecycleOwner) = Unit
        override fun onResume(owner: LifecycleOwner) = Unit
        override fun onCreate(owner: LifecycleOwner) {
            requireActivity().window?.statusBarColor = requireContext().getColor(colorRes)
        }
    })
}

/**
 * Goes through requireContext, so it throws if the fragment is not attached.
 */
fun Fragment.getColor(@ColorRes colorRes: Int) = ContextCompat.getColor(requireContext(), colorRes)

/**
 * The JVM name avoids a clash with the extension above, which compiles to the same static
 * signature taking a Fragment and an int.
 */
@JvmName("getColorOf")
fun getColor(fragment: Fragment, @ColorRes colorRes: Int) = fragment.getColor(colorRes)

// Drops the alpha channel from the ARGB hex value
fun Fragment.getHexColor(@ColorRes colorRes: Int) =
    "#" + Integer.toHexString(getColor(colorRes)).substring(startIndex = 2)

@SuppressLint("QueryPermissionsNeeded")
fun Fragment.mailTo(email: String) {
    // The SENDTO selector with a bare mailto URI limits matching to mail apps. The SEND intent
    // carries the address and subject extras.
    val selectorIntent = Intent(Intent.ACTION_SENDTO).apply {
        data = Uri.parse("mailto:")
    }

    val intent = Intent(Intent.ACTION_SEND).apply {
        // EXTRA_EMAIL expects a String array, hence the one-element array.
        putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        putExtra(Intent.EXTRA_SUBJECT, "Пример Android")
        selector = selectorIntent
    }
    try {
        startActivity(
            Intent.createChooser(
                intent,
                "Выберете приложение почты"
            )
        )
    } catch (e: Exception) {
        // Reached when no app can handle the chooser or the start fails in any other way.
        Toast.makeText(
            requireContext(),
            "Не удалось открыть приложение почты",
            Toast.LENGTH_SHORT
        ).show()
    }
}

@SuppressLint("QueryPermissionsNeeded")
fun Fragment.openMap(coordinate: Pair<Double, Double>, query: String = "") {
    // For example, (55.75, 37.62) with query cafe gives geo:55.75,37.62?q=cafe. The default empty
    // query leaves the URI ending in q=.
    val uri = Uri.parse("geo:${coordinate.first},${coordinate.second}?q=$query")
    try {
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    } catch (e: Exception) {
        Toast.makeText(
            requireContext(),
            "Не удалось открыть карту",
            Toast.LENGTH_SHORT
        ).show()
    }
}

@SuppressLint("QueryPermissionsNeeded")
fun Context.openMarket() {
    // Built from this app's own package name, so the store opens the details page of this
    // application.
    val intent = Intent(
        Intent.ACTION_VIEW,
        Uri.parse("market://details?id=$packageName")
    )
    try {
        startActivity(
            intent
        )
    } catch (e: Exception) {
        Toast.makeText(
            this,
            "Не удалось открыть Google Play для оценки приложения",
            Toast.LENGTH_SHORT
        ).show()
    }
}

@SuppressLint("QueryPermissionsNeeded")
fun Fragment.phoneTo(number: String) {
    val uri = Uri.parse("tel:$number")
    // ACTION_DIAL only opens the dialer with the number filled in and does not place the call.
    val intent = Intent(Intent.ACTION_DIAL, uri)
    try {
        startActivity(intent)
    } catch (e: Exception) {
        Toast.makeText(
            requireContext(),
            "Не удалось набрать этот номер телефона",
            Toast.LENGTH_SHORT
        ).show()
    }
}

fun BaseFragment<*>.provideMenu(
    @MenuRes menuRes: Int,
    selectedAction: (MenuItem) -> Boolean,
    menuCreated: ((Menu) -> Unit)? = null
) {
    // Registered on the activity but bound to viewLifecycleOwner at RESUMED, so the items show
    // only while the view is resumed and are removed when the view is destroyed.
    requireActivity().addMenuProvider(
        object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(menuRes, menu)
            }

            // Runs on every menu preparation, not just once after inflation, so menuCreated may be
            // called many times.
            override fun onPrepareMenu(menu: Menu) {
                menuCreated?.invoke(menu)
            }

            // A true result from selectedAction marks the item as handled.
            override fun onMenuItemSelected(menuItem: MenuItem) = selectedAction(menuItem)
        },
        viewLifecycleOwner,
        Lifecycle.State.RESUMED
    )
}

/** The same with the item handler last, so it can be given as a trailing lambda. */
@JvmName("provideMenuHandledLast")
fun BaseFragment<*>.provideMenu(
    @MenuRes menuRes: Int,
    initMenuItemsAction: ((Menu) -> Unit)? = null,
    onMenuItemSelectedAction: (MenuItem) -> Boolean
) = provideMenu(menuRes, onMenuItemSelectedAction, initMenuItemsAction)

fun Fragment.rateApplication() {
    requireContext().openMarket()
}
