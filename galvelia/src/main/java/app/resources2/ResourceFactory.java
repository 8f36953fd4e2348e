/*
 * Maps a fixed integer index to one object that it builds on demand. The objects are Compose
 * resource descriptors for a font and for strings in two generated .cvr files, a holder around an
 * Android PathMeasure, or the object n_2.j() returns after calls on it. The constructor stores the
 * index, and invoke, the only method, switches on it each time it runs. Nothing is cached here, so
 * any reuse has to come from whoever keeps the returned value. No instance state changes after
 * construction, so calls need no particular order.
 */
package app.resources2;

import org.jetbrains.compose.resources.StringResource;

import org.jetbrains.compose.resources.FontResource;

import app.graphics.PathMeasureHolder;

import app.graphics.PathMeasureFactory;

import app.resources.PlaceholderResource;

import android.graphics.Matrix;

import android.graphics.PathMeasure;

import k0.n_2;

import k0.r_2;

/**
 * Builds a new value on each invoke: 0 is a font, 1–20 and 22–24 are strings, 21 a path measure,
 * 25–28 paints, anything else a placeholder.
 */
public final class ResourceFactory implements kotlin.jvm.functions.Function0 {
    /**
     * Set once in the constructor, this field alone chooses the branch, so every call on one
     * instance takes the same case.
     */
    public final int index;

    /**
     * Any int is accepted without a check. An index with no case is not rejected here; it only
     * becomes a PlaceholderResource when invoke runs.
     */
    public ResourceFactory(int index) {
        this.index = index;
    }

    /**
     * Reads only index and static members and writes no fields, so repeated calls share no state
     * through this instance. Each call runs its branch again instead of handing back an earlier
     * result.
     */
    @Override
    public final Object invoke() {
        // Indices are matched exactly; negative or unknown values fall to the default branch
        // instead of throwing.
        switch (this.index) {
            // This is the only branch pointing at a .ttf under font/. Every string branch points
            // at a strings.commonMain.cvr under values/ instead.
            case 0 -> {
                // The font entry passes -1 for both numbers, unlike the string entries, which
                // carry explicit values.
                return new FontResource(
                        "font:inter_tight_thin",
                        m3.a_2.q(
                                -1L,
                                -1L,
                                "composeResources/galvelia.core.uikit.generated.resources/font/inter_tight_thin.ttf"
                        )
                );
            }
            // In every string branch the first StringResource argument is the second one prefixed
            // with "string:", here "string:back" and "back". Keep the two in step when a key is
            // added or renamed.
            case 1 -> {
                // Each string entry pairs a key with two numbers and a .cvr path. Within the uikit
                // file each first number equals the previous first plus second plus one, for
                // example 10 + 28 + 1 = 39 for contact_support.
                return new StringResource(
                        "string:back", "back",
                        m3.a_2.q(
                                10L,
                                28L,
                                "composeResources/galvelia.core.uikit.generated.resources/values/strings.commonMain.cvr"
                        )
                );
            }
            case 2 -> {
                // Index 2 is out of file order: its 1349 follows symbol_of_rube (1322 + 26 + 1),
                // and 1349 + 200 is the highest end in the uikit file.
                return new StringResource(
                        "string:we_send_confirmations_code_sms_call_push", "we_send_confirmations_code_sms_call_push",
                        m3.a_2.q(
                                1349L,
                                200L,
                                "composeResources/galvelia.core.uikit.generated.resources/values/strings.commonMain.cvr"
                        )
                );
            }
            case 3 -> {
                return new StringResource(
                        "string:contact_support", "contact_support",
                        m3.a_2.q(
                                39L,
                                79L,
                                "composeResources/galvelia.core.uikit.generated.resources/values/strings.commonMain.cvr"
                        )
                );
            }
            // 119 comes from contact_support as 39 + 79 + 1. This entry's own 119 + 47 + 1 = 167
            // is where cost_in_rubles starts.
            case 4 -> {
                return new StringResource(
                        "string:cost_from_in_rubles", "cost_from_in_rubles",
                        m3.a_2.q(
                                119L,
                                47L,
                                "composeResources/galvelia.core.uikit.generated.resources/values/strings.commonMain.cvr"
                        )
                );
            }
            case 5 -> {
                return new StringResource(
                        "string:cost_in_rubles", "cost_in_rubles",
                        m3.a_2.q(
                                167L,
                                34L,
                                "composeResources/galvelia.core.uikit.generated.resources/values/strings.commonMain.cvr"
                        )
                );
            }
            // 202 = 167 + 34 + 1 from cost_in_rubles. The edit_address_choose_address_* entries
            // that follow chain the same way through 272, 337, 391, 461 and 539.
            case 6 -> {
                return new StringResource(
                        "string:edit_address_choose_address_apartment", "edit_address_choose_address_apartment",
                        m3.a_2.q(
                                202L,
                                69L,
                                "composeResources/galvelia.core.uikit.generated.resources/values/strings.commonMain.cvr"
                        )
                );
            }
            case 7 -> {
                return new StringResource(
                        "string:edit_address_choose_address_entrance", "edit_address_choose_address_entrance",
                        m3.a_2.q(
                                272L,
                                64L,
                                "composeResources/galvelia.core.uikit.generated.resources/values/strings.commonMain.cvr"
                        )
                );
            }
            case 8 -> {
                return new StringResource(
                        "string:edit_address_choose_address_floor", "edit_address_choose_address_floor",
                        m3.a_2.q(
                                337L,
                                53L,
                                "composeResources/galvelia.core.uikit.generated.resources/values/strings.commonMain.cvr"
                        )
                );
            }
            case 9 -> {
                return new StringResource(
                        "string:edit_address_choose_address_house", "edit_address_choose_address_house",
                        m3.a_2.q(
                                391L,
                                69L,
                                "composeResources/galvelia.core.uikit.generated.resources/values/strings.commonMain.cvr"
                        )
                );
            }
            case 10 -> {
                return new StringResource(
                        "string:edit_address_choose_address_number_office", "edit_address_choose_address_number_office",
                        m3.a_2.q(
                                461L,
                                77L,
                                "composeResources/galvelia.core.uikit.generated.resources/values/strings.commonMain.cvr"
                        )
                );
            }
            case 11 -> {
                return new StringResource(
                        "string:edit_address_choose_address_office", "edit_address_choose_address_office",
                        m3.a_2.q(
                                539L,
                                54L,
                                "composeResources/galvelia.core.uikit.generated.resources/values/strings.commonMain.cvr"
                        )
                );
            }
            // 225 is the largest second number in the uikit file, so loading_subtitle_patient
            // starts at 594 + 225 + 1 = 820.
            case 12 -> {
                return new StringResource(
                        "string:edit_address_hint_comment", "edit_address_hint_comment",
                        m3.a_2.q(
                                594L,
                                225L,
                                "composeResources/galvelia.core.uikit.generated.resources/values/strings.commonMain.cvr"
                        )
                );
            }
            case 13 -> {
                return new StringResource(
                        "string:loading_subtitle_patient", "loading_subtitle_patient",
                        m3.a_2.q(
                                820L,
                                160L,
                                "composeResources/galvelia.core.uikit.generated.resources/values/strings.commonMain.cvr"
                        )
                );
            }
            case 14 -> {
                return new StringResource(
                        "string:loading_title_wait", "loading_title_wait",
                        m3.a_2.q(
                                981L,
                                106L,
                                "composeResources/galvelia.core.uikit.generated.resources/values/strings.commonMain.cvr"
                        )
                );
            }
            case 15 -> {
                return new StringResource(
                        "string:notifications", "notifications",
                        m3.a_2.q(
                                1088L,
                                53L,
                                "composeResources/galvelia.core.uikit.generated.resources/values/strings.commonMain.cvr"
                        )
                );
            }
            case 16 -> {
                return new StringResource(
                        "string:orders", "orders",
                        m3.a_2.q(
                                1142L,
                                30L,
                                "composeResources/galvelia.core.uikit.generated.resources/values/strings.commonMain.cvr"
                        )
                );
            }
            case 17 -> {
                return new StringResource(
                        "string:profile", "profile",
                        m3.a_2.q(
                                1173L,
                                35L,
                                "composeResources/galvelia.core.uikit.generated.resources/values/strings.commonMain.cvr"
                        )
                );
            }
            case 18 -> {
                return new StringResource(
                        "string:resend_code", "resend_code",
                        m3.a_2.q(
                                1209L,
                                75L,
                                "composeResources/galvelia.core.uikit.generated.resources/values/strings.commonMain.cvr"
                        )
                );
            }
            // This is the last entry before symbol_of_rube: 1285 + 36 + 1 = 1322.
            case 19 -> {
                return new StringResource(
                        "string:save", "save",
                        m3.a_2.q(
                                1285L,
                                36L,
                                "composeResources/galvelia.core.uikit.generated.resources/values/strings.commonMain.cvr"
                        )
                );
            }
            case 20 -> {
                // Any length change here moves every later entry, including index 2, which follows
                // this one in the file.
                return new StringResource(
                        "string:symbol_of_rube", "symbol_of_rube",
                        m3.a_2.q(
                                1322L,
                                26L,
                                "composeResources/galvelia.core.uikit.generated.resources/values/strings.commonMain.cvr"
                        )
                );
            }
            // This is the only branch that returns neither a resource descriptor nor an object
            // obtained from n_2.j().
            case 21 -> {
                // Wraps a fresh PathMeasure each time, so two callers never share a measure.
                Matrix matrix = PathMeasureFactory.sharedMatrix;
                // Android's no-argument PathMeasure starts with no path. A path has to be set on
                // it (PathMeasure.setPath) before any length or position read from it means
                // anything.
                return new PathMeasureHolder(new PathMeasure());
            }
            case 22 -> {
                // Shared-file entries restart at 10 and follow the same rule: 10 + 258 + 1 = 269,
                // then 269 + 72 + 1 = 342.
                return new StringResource(
                        "string:blocking_error_description", "blocking_error_description",
                        m3.a_2.q(
                                10L,
                                258L,
                                "composeResources/galvelia.shared.generated.resources/values/strings.commonMain.cvr"
                        )
                );
            }
            // Cases 22 to 24 are the only ones using the shared .cvr path. Every other string case
            // reads the uikit file, so the two number sequences are independent.
            case 23 -> {
                return new StringResource(
                        "string:blocking_error_retry", "blocking_error_retry",
                        m3.a_2.q(
                                269L,
                                72L,
                                "composeResources/galvelia.shared.generated.resources/values/strings.commonMain.cvr"
                        )
                );
            }
            case 24 -> {
                return new StringResource(
                        "string:blocking_error_title", "blocking_error_title",
                        m3.a_2.q(
                                342L,
                                80L,
                                "composeResources/galvelia.shared.generated.resources/values/strings.commonMain.cvr"
                        )
                );
            }
            case 25 -> {
                // Cases 25–27 each get a new paint and call e(); 25 calls e before f(0), while 26
                // and 27 call f first. The orders are kept as written.
                k0.f_2 paint = n_2.j();
                paint.e();
                paint.f(0);
                return paint;
            }
            case 26 -> {
                k0.f_2 paint = n_2.j();
                paint.f(6);
                paint.e();
                return paint;
            }
            // This case differs from 26 only in the argument passed to f, 8 instead of 6.
            case 27 -> {
                k0.f_2 paint = n_2.j();
                paint.f(8);
                paint.e();
                return paint;
            }
            case 28 -> {
                k0.f_2 paint = n_2.j();
                // Only g is set here; e and f keep what n_2.j() returned.
                paint.g(r_2.e);
                return paint;
            }
            default -> {
                // An index outside 0–28 yields a placeholder instead of an error.
                return new PlaceholderResource();
            }
        }
    }
}
