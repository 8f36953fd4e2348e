// Stand-in for the Unleash Android SDK (io.getunleash:unleash-android), which no registry serves:
// a failed fetch: the HTTP status (0 without an answer) and what went wrong.
package io.getunleash.android.events

class HeartbeatEvent(val status: Int, val message: String?)
