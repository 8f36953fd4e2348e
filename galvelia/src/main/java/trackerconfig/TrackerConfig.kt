package trackerconfig

/** The tracker's remote setting: when enabled, the home offers the app's update. */
class TrackerConfig(@JvmField val enabled: Boolean)
