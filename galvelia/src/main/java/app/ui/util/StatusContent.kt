package app.ui.util

import app.order.address.Address
import address.AddressType
import app.order.address.Coordinates
import app.order.address.DeliveryAddress
import address.PickupAddress
import android.content.Context
import android.graphics.CornerPathEffect
import android.os.Bundle
import android.view.DragEvent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import api.AddressResponse
import api.ProfileResponse
import cafes.CafeMarker
import cafes.ReceivingMethod
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.MapObject
import java.io.EOFException
import java.io.IOException
import java.io.Serializable
import java.nio.charset.Charset
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession
import map.CafeMapState
import map.CameraMoveListener
import map.ClusterLabelStyles
import map.ClusterPlacemarkListener
import map.ClusterTapListener
import markers.ClusterIcons
import markers.MarkerIcons
import profile.Contact
import profile.ContactType
import profile.Contacts
import profile.FullName
import profile.Profile
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import colors.Palette

@Composable
fun StatusScreen(
    message: String?,
    onBack: () -> Unit,
    onConfirm: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    Box(modifier = modifier) {
        j3.c_2.f(org.jetbrains.compose.resources.vectorResource(I2.a_2.a.value), Modifier.fillMaxWidth())
        Column(
            modifier = Modifier.systemBarsPadding().fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            t0.c_2.a(Le.p0_2.Small, onBack, title = "", subtitle = "")
            Spacer(Modifier.height(122.dp))
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(
                    painter = D9.n_2.b(I2.a_2.o.value),
                    contentDescription = null,
                    modifier = Modifier.height(200.dp),
                    contentScale = z0.i.c,
                )
                Spacer(Modifier.height(16.dp))
                // A null or empty message picks the g title. Only null falls back to the f body
                // text, so an empty message leaves the body blank.
                val title = if (!message.isNullOrEmpty()) {
                    org.jetbrains.compose.resources.stringResource(w2.b_2.h.value)
                } else {
                    org.jetbrains.compose.resources.stringResource(w2.b_2.g.value)
                }
                Text(
                    text = title,
                    color = colors.pick(Palette.primary.lightest, Palette.primary.lighter),
                    textAlign = TextAlign.Center,
                    style = typography.title.large.bold,
                )
                Spacer(Modifier.height(16.dp))
                Text(
                    text = message ?: org.jetbrains.compose.resources.stringResource(w2.b_2.f.value),
                    color = Palette.neutral.medium,
                    textAlign = TextAlign.Center,
                    style = typography.body.small.normal,
                )
                Spacer(Modifier.weight(1f))
                V_2.a(
                    Le.x_2.a,
                    Modifier.fillMaxWidth(),
                    org.jetbrains.compose.resources.stringResource(w2.b_2.a.value),
                    onClick = onConfirm,
                )
            }
        }
    }
}
