// Stand-in for the Unleash Android SDK (io.getunleash:unleash-android), which no registry serves:
// what DefaultUnleash.start takes; each kind below is told of its own events.
package io.getunleash.android.events

interface UnleashListener
