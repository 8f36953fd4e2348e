/*
 * Answers true for the family view model's entry in Hilt's key set. get() delegates to the static
 * provide(). create() always returns the one instance that InstanceHolder builds the first time it
 * is touched, since the factory carries no fields.
 */
package ru.talneno.as.presentation.ui.viewmodels.more.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MyFamilyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public MyFamilyViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public MyFamilyViewModel_HiltModules_KeyModule_ProvideFactory(int unused) {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Repeated calls return the same object, because InstanceHolder's static field is set only once,
   * when the class is initialized.
   */
  public static MyFamilyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return true;
  }

  public static final class InstanceHolder {
    public static final MyFamilyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyFamilyViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
