/*
 * Server-supplied settings: city, map and captcha keys, and support details.
 */
package app.config2

import app.model.Support

data class RemoteConfig(
    val cityUuid: String,
    val yandexMapApiKey: String,
    val yandexCaptchaToken: String,
    val support: Support,
)
