package ru.talneno.`as`.presentation

import coil.ImageLoader
import com.google.firebase.FirebaseApp
import com.yandex.appmetrica.push.firebase.FirebasePushServiceControllerProvider
import com.yandex.appmetrica.push.hms.HmsPushServiceControllerProvider
import com.yandex.mapkit.MapKitFactory
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import com.yandex.metrica.push.YandexMetricaPush
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import ru.talneno.`as`.utils.YandexMetricaDeviceInfo
import ru.talneno.`as`.utils.initPush

@HiltAndroidApp
class SushiApplication : Hilt_SushiApplication() {

    /**
     * Hilt injects this during super.onCreate(), so read it only after that call.
     */
    @Inject
    lateinit var imageSvgLoader: ImageLoader

    fun initializeAppMetrica(){
        // Firebase starts before push init, which registers a Firebase push controller.
        FirebaseApp.initializeApp(this)
        // AppMetrica is activated before its push SDK is initialized. (Placeholder key: the library
        // takes only keys of the UUID form.)
        YandexMetrica.activate(this, YandexMetricaConfig.newConfigBuilder("00000000-0000-0000-0000-000000000000").build())
        YandexMetricaPush.init(applicationContext, FirebasePushServiceControllerProvider(this), HmsPushServiceControllerProvider(this))
        YandexMetricaDeviceInfo.listenDeviceId()
    }

    override fun onCreate() {
        super.onCreate()
        initializeAppMetrica()
        MapKitFactory.setApiKey("YOUR_MAPKIT_API_KEY")
        initPush(this)
    }

}
