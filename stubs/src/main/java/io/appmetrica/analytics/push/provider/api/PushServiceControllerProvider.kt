// Stand-in for AppMetrica Push SDK (io.appmetrica.analytics:push), which no registry serves:
// what AppMetricaPush.activate takes, one per push service.
package io.appmetrica.analytics.push.provider.api

interface PushServiceControllerProvider
