/*
 * Supplies the constant true for ChangeCardStatusViewModel's KeyModule map entry. It can be used
 * as a Factory<Boolean> or through the static provide(). create() returns the one instance held in
 * InstanceHolder rather than allocating a new one.
 */
package ru.talneno.as.presentation.ui.viewmodels.more.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChangeCardStatusViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public ChangeCardStatusViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public ChangeCardStatusViewModel_HiltModules_KeyModule_ProvideFactory(int i) {
  }

  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static ChangeCardStatusViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder defers creating the instance until this first call reads it. Later calls
    // get the same object.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return true;
  }

  public static final class InstanceHolder {
    public static final ChangeCardStatusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangeCardStatusViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
