/*
 * Emits the profile screen against an explicit Composer. It first computes change flags for each
 * argument and skips the whole body when every argument reads unchanged. Otherwise it builds one
 * outer layout node holding a header image and a column node. The column holds a small toolbar
 * that gets onBack, plus state and onToolbarAction through the object built by Ld.k_2, followed by
 * a body animated on state.isLoading that receives the remaining callbacks. After the group
 * closes, a restart block holding all the arguments is registered so the screen can recompose on
 * its own.
 */
package app.ui.util

fun ProfileScreen(
    state: app.franchise.ProfileMainUiState,
    onBack: () -> Any?,
    onToolbarAction: () -> Any?,
    onPrimaryAction: () -> Any?,
    onSecondaryAction: () -> Any?,
    onTertiaryAction: () -> Any?,
    onSelect: xd.d_2,
    onFranchise: () -> Any?,
    onJoinTeam: () -> Any?,
    onVersionClick: () -> Any?,
    modifier: androidx.compose.ui.Modifier,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    changed1: Int,
) {
    // This startRestartGroup is matched by the endRestartGroup below on both the skip path and the
    // compose path.
    composer.startRestartGroup(-1648127092)
    // Each argument owns three bits of changed, starting at bit 1. When the caller left a field at
    // zero, the composer is asked and 4 (different) or 2 (same) is shifted into place, so onBack
    // gets 32 or 16 at bits 4 to 6.
    var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(state)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onBack)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onToolbarAction)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onPrimaryAction)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onSecondaryAction)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(onTertiaryAction)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(onSelect)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onFranchise)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onJoinTeam)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onVersionClick)) 536870912 else 268435456)
    }
    // modifier spills into changed1 because the ten three-bit fields after bit 0 already
    // fill changed up to bit 30.
    val dirty1 = if ((changed1 and 6) == 0) changed1 or (if (!composer.changed(modifier)) 2 else 4) else changed1
    // Skipping requires all ten fields in changed, and modifier's field in changed1, to
    // read "same".
    if ((dirty and 0x12492493) == 306783378 && (dirty1 and 3) == 2 && composer.skipping) {
        // Skipping keeps what the previous composition emitted for this group. A set bit 0 in
        // changed, or a changed onBack that puts 32 instead of 16 into dirty, makes the masked
        // value differ from 306783378 and sends control to the else branch.
        composer.skipToGroupEnd()
    } else {
        val fillMaxSize: androidx.compose.ui.Modifier = androidx.compose.foundation.layout.c_2.c
        val rootModifier = y.e_2.m(
            androidx.compose.foundation.a_2.b(
                modifier.then(fillMaxSize), (composer.consume(Pe.g.a) as Pe.d_2).b().b, k0.n_2.a
            )
        )
        val boxPolicy = y.r_2.d(d0.c_2.a, false)
        val boxKeyHash = composer.compoundKeyHash
        val boxLocals = composer.currentCompositionLocalMap
        val boxMaterialized = d0.a_2.d(composer, rootModifier)
        val constructor = B0.j_2.b
        // The outer node is created on first insertion and reused on later passes. Its measure
        // policy, composition locals, key hash and materialized modifier are then written in that
        // order.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val setPolicy = B0.j_2.f
        R.b_2.z(composer, setPolicy, boxPolicy)
        val setLocals = B0.j_2.e
        R.b_2.z(composer, setLocals, boxLocals)
        val setKeyHash = B0.j_2.g
        // The key hash setter runs only on insertion or when the remembered value no longer equals
        // the current compound key hash.
        if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
            m3.a_2.t(boxKeyHash, composer, boxKeyHash, setKeyHash)
        }
        val setModifier = B0.j_2.d
        R.b_2.z(composer, setModifier, boxMaterialized)
        val headerImageModifier = androidx.compose.foundation.layout.b_2.a.a(
            androidx.compose.foundation.layout.c_2.d(d0.m_2.b, 1.0f), d0.c_2.b
        )
        j3.c_2.f(D9.n_2.c(I2.a_2.a.value as org.jetbrains.compose.resources.DrawableResource, composer, 0), headerImageModifier, composer, 24624)
        val columnModifier = y.e_2.n(fillMaxSize)
        val columnPolicy = y.x_2.a(y.n_2.c, d0.c_2.m, composer, 0)
        val columnKeyHash = composer.compoundKeyHash
        val columnLocals = composer.currentCompositionLocalMap
        val columnMaterialized = d0.a_2.d(composer, columnModifier)
        // The column node repeats the same create-or-reuse and setter sequence, sharing the
        // constructor and setters read for the outer node.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        R.b_2.z(composer, setPolicy, columnPolicy)
        R.b_2.z(composer, setLocals, columnLocals)
        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
            m3.a_2.t(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        R.b_2.z(composer, setModifier, columnMaterialized)
        // dirty and 0x70 forwards onBack's own change bits to the toolbar, so an unchanged onBack
        // arrives there as 16.
        t0.c_2.a(
            Le.p0_2.Small, onBack, null, A4.b_2.C(I2.d_2.b(), composer),
            Z.d_2.e(689542027, Ld.k_2(0, state, onToolbarAction), composer), null, composer,
            (dirty and 0x70) or 0x6006, 36
        )
        // The body is animated between its loading and loaded forms as state.isLoading changes.
        androidx.compose.animation.a_2.a(
            state.isLoading as Any?, null, null, null, null, null,
            Z.d_2.e(
                -397047157,
                Ld.m_2(
                    state, onPrimaryAction, onFranchise, onJoinTeam, onSelect, onSecondaryAction,
                    onTertiaryAction, onVersionClick
                ),
                composer
            ),
            composer, 1572864, 62
        )
        // The first endNode closes the column node and the second closes the outer node, matching
        // the two startReusableNode calls.
        composer.endNode()
        composer.endNode()
    }
    // endRestartGroup returns null when nothing in the group can trigger a restart. Otherwise the
    // block built by Ld.j_2 replays this call with the same arguments and flags.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(Ld.j_2(
            state, onBack, onToolbarAction, onPrimaryAction, onSecondaryAction, onTertiaryAction, onSelect,
            onFranchise, onJoinTeam, onVersionClick, modifier, changed, changed1
        ))
    }
}
