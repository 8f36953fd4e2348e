/*
 * Supplies true as the Boolean key-set value for BonusCardViewModel. get() calls the static
 * provide(), and create() returns the single instance from InstanceHolder instead of constructing
 * a new factory.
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
public final class BonusCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public BonusCardViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public BonusCardViewModel_HiltModules_KeyModule_ProvideFactory(int unused) {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static BonusCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return true;
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialised, which happens on the first create() call;
     * the JVM runs that initialisation once.
     */
    public static final BonusCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BonusCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
