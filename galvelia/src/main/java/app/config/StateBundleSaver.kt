package app.config

import android.os.Bundle

/** Knows how to convert your state holder into an Android Bundle. */
class StateBundleSaver(
  @JvmField val value_presence: () -> Boolean,
  @JvmField val child_context: ParcelWrapperHolder
) : Q1.d_2 {
  /** Produce your Bundle containing state. */
  override fun a(): Bundle {
    return Bundle().apply {
      // When value_presence returns false, the Bundle has no "STATE_KEEPER_STATE" entry.
      if (value_presence()) {
        val info = child_context.save()
        val serializer = ContainerInfo.Companion.serializer()
        // DeferredAction kind 0 pairs info with its serializer.
        val parcelable = StateKeeperContainerInfo(info, A5.V_2.E(DeferredAction(0, info, serializer)))
        putParcelable("STATE_KEEPER_STATE", parcelable)
      }
    }
  }
}
