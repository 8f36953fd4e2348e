package app.config4

import app.config2.RemoteConfig
import app.config3.ApplicationConfigRemote
import app.model.Support

/**
 * The app's remote config from the application/init answer.
 */
fun ApplicationConfigRemote.toProfile(): RemoteConfig = RemoteConfig(
    cityUuid = cityUuid,
    yandexMapApiKey = yandexMapApiKey,
    yandexCaptchaToken = yandexCaptchaToken,
    support = Support(phone = support.phone, social = support.social),
)
