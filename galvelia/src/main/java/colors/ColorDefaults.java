/*
 * Static Compose theme defaults. They include two static composition locals built from
 * ProviderFactory with arguments 12 and 13, shared references to the palette's black-and-white
 * pair and one shade set, and two TypographyImpl colour tables, one light and one dark. Every
 * field is set once when the class loads, and reading Palette triggers its initialisation first.
 * Each table takes forty positional arguments, so an entry's position, not a name, decides the
 * role it fills.
 */
package colors;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import app.factories.ProviderFactory;

public abstract class ColorDefaults {
   /**
    * Because staticCompositionLocalOf is used, changing the provided value recomposes the whole
    * provided subtree rather than only its readers. The factory supplies the default used when no
    * provider is present.
    */
   public static final ProvidableCompositionLocal lightLocal = CompositionLocalKt.staticCompositionLocalOf(new ProviderFactory(12));
   public static final ProvidableCompositionLocal darkLocal = CompositionLocalKt.staticCompositionLocalOf(new ProviderFactory(13));
   /** Black and white, and the shades of an amount that stands out (the primary tones), as the cart's cost card reads them. */
   public static final ASBaseColors base = Palette.blackAndWhite;
   public static final ShadedColors shades = Palette.shades6;
   /**
    * The light table mixes Palette entries with a few literal colours made by k0.n_2.e and one
    * constant, k0.r_2.d. Many arguments share a type, so swapping two of them still compiles but
    * silently changes which role each colour fills.
    */
   public static final TypographyImpl lightColors = new TypographyImpl(
      Palette.shades4.shade2,
      Palette.blackAndWhite.white,
      Palette.blackAndWhite.black,
      k0.n_2.e(4278190080L),
      Palette.grays.gray7,
      Palette.blackAndWhite.white,
      Palette.shades7.shade4,
      Palette.blackAndWhite.white,
      Palette.shades4.shade5,
      Palette.shades4.shade3,
      Palette.shades4.shade5,
      Palette.grays.gray2,
      Palette.grays.gray2,
      Palette.grays.gray3,
      Palette.shades4.shade2,
      Palette.blackAndWhite.black,
      Palette.grays.gray5,
      Palette.shades3.shade8,
      Palette.shades4.shade5,
      Palette.blackAndWhite.white,
      Palette.shades7.shade6,
      Palette.blackAndWhite.white,
      Palette.shades4.shade4,
      Palette.shades4.shade6,
      Palette.shades5.shade6,
      Palette.blackAndWhite.white,
      Palette.shades3.shade8,
      Palette.shades4.shade8,
      Palette.grays.gray5,
      Palette.blackAndWhite.white,
      Palette.blackAndWhite.white,
      Palette.shades4.shade6,
      Palette.shades3.shade9,
      Palette.shades4.shade3,
      k0.n_2.e(4293783021L),
      k0.r_2.d,
      Palette.shades4.shade2,
      Palette.blackAndWhite.white,
      Palette.blackAndWhite.white,
      Palette.blackAndWhite.white
   );
   /**
    * Uses the same forty positions as the light table, so entry n here is the dark counterpart of
    * entry n there. For example, the first slot is shades4.shade2 in light and black in dark.
    */
   public static final TypographyImpl darkColors = new TypographyImpl(
      Palette.blackAndWhite.black,
      Palette.blackAndWhite.black,
      Palette.blackAndWhite.white,
      Palette.blackAndWhite.black,
      Palette.shades4.shade5,
      Palette.shades4.shade9,
      Palette.shades7.shade6,
      Palette.blackAndWhite.black,
      Palette.shades4.shade3,
      Palette.shades4.shade8,
      Palette.shades4.shade5,
      Palette.blackAndWhite.white,
      Palette.shades4.shade9,
      Palette.shades4.shade10,
      Palette.blackAndWhite.white,
      Palette.blackAndWhite.white,
      Palette.shades4.shade6,
      Palette.shades4.shade6,
      Palette.shades4.shade6,
      Palette.blackAndWhite.black,
      Palette.shades7.shade6,
      Palette.blackAndWhite.black,
      Palette.shades4.shade7,
      Palette.shades4.shade5,
      Palette.shades5.shade5,
      k0.n_2.e(4280427042L),
      Palette.blackAndWhite.black,
      Palette.blackAndWhite.white,
      Palette.shades4.shade6,
      Palette.blackAndWhite.white,
      Palette.blackAndWhite.black,
      Palette.blackAndWhite.black,
      Palette.shades4.shade9,
      Palette.shades4.shade9,
      k0.n_2.e(4279242768L),
      k0.r_2.c,
      Palette.shades4.shade9,
      Palette.shades4.shade10,
      Palette.shades4.shade9,
      Palette.shades4.shade10
   );
}
