/*
 * Builds the UI kit's string resources lazily, each from its key, a pair of numbers and the shared
 * strings file path, so nothing is created until first read. Two are reached through functions
 * backed by private delegates, and two are public Lazy fields that callers read themselves.
 */
package I2

import org.jetbrains.compose.resources.StringResource
import util.ResourceReader

/** The UI kit's generated string accessors (Res.string): a = cost_in_rubles ("%1$s ₽"), b = profile. */
object d_2 {
    private val costInRubles by lazy {
        // The pair of numbers goes to ResourceReader.itemsOf together with the strings file path,
        // and each resource in this object has its own pair.
        StringResource("string:cost_in_rubles", "cost_in_rubles", ResourceReader.itemsOf(167, 34,
            "composeResources/galvelia.core.uikit.generated.resources/values/strings.commonMain.cvr"))
    }

    /**
     * The instance is built on the first call, and later calls return that same instance.
     */
    @JvmStatic
    fun a(): StringResource = costInRubles

    private val profile by lazy {
        StringResource("string:profile", "profile", ResourceReader.itemsOf(1173, 35,
            "composeResources/galvelia.core.uikit.generated.resources/values/strings.commonMain.cvr"))
    }

    @JvmStatic
    fun b(): StringResource = profile

    /** resend_code: the code check's button for a new code. */
    @JvmField
    val o: Lazy<StringResource> = lazy {
        // This one is exposed as the Lazy itself, so callers must read its value to get the
        // resource.
        StringResource("string:resend_code", "resend_code", ResourceReader.itemsOf(1209, 75,
            "composeResources/galvelia.core.uikit.generated.resources/values/strings.commonMain.cvr"))
    }

    /** we_send_confirmations_code_sms_call_push: the code check's hint. */
    @JvmField
    val q: Lazy<StringResource> = lazy {
        StringResource("string:we_send_confirmations_code_sms_call_push", "we_send_confirmations_code_sms_call_push",
            ResourceReader.itemsOf(1349, 200, "composeResources/galvelia.core.uikit.generated.resources/values/strings.commonMain.cvr"))
    }
}
