/*
 * Backs the key-set entry for ChangeStatusCodeViewModel: provide() returns true and get() returns
 * that value boxed as a Boolean. create() hands out the shared instance from InstanceHolder, so no
 * new factory is made per call.
 */
package ru.talneno.as.presentation.ui.viewmodels.more.profile.bonuscard;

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
public final class ChangeStatusCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public ChangeStatusCodeViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public ChangeStatusCodeViewModel_HiltModules_KeyModule_ProvideFactory(int unused) {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  // Reading InstanceHolder.INSTANCE triggers the holder's class initialisation on first use, which
  // the JVM performs once.
  public static ChangeStatusCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return true;
  }

  public static final class InstanceHolder {
    public static final ChangeStatusCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangeStatusCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
