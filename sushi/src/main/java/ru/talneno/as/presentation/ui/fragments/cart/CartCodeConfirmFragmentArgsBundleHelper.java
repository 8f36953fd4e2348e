package ru.talneno.as.presentation.ui.fragments.cart;

import android.os.Bundle;

public final class CartCodeConfirmFragmentArgsBundleHelper {
  // Sets the args class loader on the bundle before checking for the key.
  public static boolean containsKey(Class safeArgs, Bundle bundle, String key) {
    // The loader is set first so the bundle reads its contents with the app's classes when the key
    // is looked up.
    bundle.setClassLoader(safeArgs.getClassLoader());
    return bundle.containsKey(key);
  }
}
