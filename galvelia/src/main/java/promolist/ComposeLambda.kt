package promolist

import B0.J_2
import android.view.autofill.AutofillManager
import androidx.compose.runtime.InternalComposeApi
import e0.b_2
import kotlin.jvm.internal.Lambda

// One lambda class serving three bodies, picked by kind.
@OptIn(InternalComposeApi::class)
class ComposeLambda(
    val kind: Int,
    val captured: Any?,
    val extra: Any?,
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = when (kind) {
        // Kinds 0 (the promo card) and 1 (the selectable row) are app composables, moved into
        // PromoCardLambda and SelectableRowLambda beside this group.
        0 -> PromoCardLambda(captured, extra).invoke(p1, p2, p3, p4)

        1 -> SelectableRowLambda(captured, extra).invoke(p1, p2, p3, p4)

        else -> {
            // The four bounds are written into the rectangle held by captured, overwriting it on
            // every call, and that rectangle is then passed with the node id.
            val left = (p1 as Number).toInt()
            val top = (p2 as Number).toInt()
            val right = (p3 as Number).toInt()
            val bottom = (p4 as Number).toInt()

            val autofillSupport = captured as b_2
            autofillSupport.f.set(
                left,
                top,
                right,
                bottom,
            )
            val nodeId = (extra as J_2).b
            (autofillSupport.a.b as AutofillManager).requestAutofill(autofillSupport.c, nodeId, autofillSupport.f)
            Unit
        }
    }
}
