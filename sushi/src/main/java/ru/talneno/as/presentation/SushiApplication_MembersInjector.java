/*
 * Copies an ImageLoader from its provider into SushiApplication.imageSvgLoader. injectMembers asks
 * the provider for a value on each call, while the static injectImageSvgLoader sets a loader the
 * caller already holds.
 */
package ru.talneno.as.presentation;

import coil.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * An injector for {@link ru.talneno.as.presentation.SushiApplication} that supports @Inject-annotated members.
 */
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SushiApplication_MembersInjector implements MembersInjector<SushiApplication> {
  public final Provider<ImageLoader> imageSvgLoaderProvider;

  public SushiApplication_MembersInjector(Provider<ImageLoader> imageSvgLoaderProvider) {
    this.imageSvgLoaderProvider = imageSvgLoaderProvider;
  }

  public static MembersInjector<SushiApplication> create(
      Provider<ImageLoader> imageSvgLoaderProvider) {
    return new SushiApplication_MembersInjector(imageSvgLoaderProvider);
  }

  @Override
  public void injectMembers(SushiApplication instance) {
    // Each call asks the provider again, so instances share a loader only if its binding returns
    // the same one.
    injectImageSvgLoader(instance, imageSvgLoaderProvider.get());
  }

  @InjectedFieldSignature("ru.talneno.as.presentation.SushiApplication.imageSvgLoader")
  public static void injectImageSvgLoader(SushiApplication instance, ImageLoader imageSvgLoader) {
    // Writes the field directly, so the field must stay accessible from this package and cannot be
    // private.
    instance.imageSvgLoader = imageSvgLoader;
  }
}
