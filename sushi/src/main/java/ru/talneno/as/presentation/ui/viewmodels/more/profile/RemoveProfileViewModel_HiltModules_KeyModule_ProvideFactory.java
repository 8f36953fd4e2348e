/*
 * Supplies the Boolean entry for RemoveProfileViewModel's key-set map contribution. get()
 * delegates to provide(), which returns true. create() hands back one shared instance held in
 * InstanceHolder rather than making a new factory each time.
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
public final class RemoveProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public RemoveProfileViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public RemoveProfileViewModel_HiltModules_KeyModule_ProvideFactory(int unused) {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static RemoveProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return true;
  }

  public static final class InstanceHolder {
    /**
     * The JVM initialises this the first time InstanceHolder is touched, which is on the first
     * create() call, and runs that initialisation once.
     */
    public static final RemoveProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RemoveProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
