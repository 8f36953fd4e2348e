// Stand-in for YandexMetrica Push SDK (com.yandex.android:mobmetricapushlib), which no registry
// serves: what YandexMetricaPush.init takes, one per push service.
package com.yandex.metrica.push

interface PushServiceControllerProvider
