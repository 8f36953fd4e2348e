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
fun SupportBottomSheet(onDismiss: () -> Unit, onSupport: () -> Unit, modifier: Modifier) {
    U_2.a(modifier, onDismiss, dragHandle = ce.b_2.a) {
        SupportSheetContent(onClose = onDismiss, onSupport = onSupport)
    }
}

@Composable
fun SupportSheetContent(onClose: () -> Unit, onSupport: () -> Unit, modifier: Modifier = Modifier) {
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(colors.scheme.background)
            .padding(start = 16.dp, end = 16.dp),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top,
        ) {
            Box(
                modifier = Modifier
                    .size(30.dp)
                    .background(colors.pick(Palette.neutral.light, Palette.neutral.dark), CircleShape)
                    .clip(CircleShape)
                    .clickable(onClick = onClose),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    imageVector = org.jetbrains.compose.resources.vectorResource(I2.a_2.c()),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = Palette.neutral.medium,
                )
            }
        }
        Spacer(Modifier.height(6.dp))
        Image(
            painter = D9.n_2.b(B2.a_2.h.value),
            contentDescription = null,
            modifier = Modifier.height(173.dp),
            contentScale = z0.i.c,
        )
        Spacer(Modifier.height(32.dp))
        Text(
            text = org.jetbrains.compose.resources.stringResource(B2.e_2.i0.value),
            modifier = Modifier.padding(horizontal = 36.dp).fillMaxWidth(),
            color = colors.scheme.text,
            textAlign = TextAlign.Center,
            style = typography.title.large.bold,
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = org.jetbrains.compose.resources.stringResource(B2.e_2.h0.value),
            modifier = Modifier.padding(horizontal = 8.dp).fillMaxWidth(),
            color = Palette.neutral.medium,
            textAlign = TextAlign.Center,
            style = typography.body.small.normal,
        )
        Spacer(Modifier.height(24.dp))
        V_2.a(
            Le.x_2.a,
            Modifier.fillMaxWidth(),
            org.jetbrains.compose.resources.stringResource(B2.e_2.g0.value),
            onClick = onSupport,
        )
        Spacer(Modifier.height(16.dp))
        V_2.a(
            Le.r_2.a,
            Modifier.fillMaxWidth(),
            org.jetbrains.compose.resources.stringResource(B2.e_2.f0.value),
            onClick = { onClose() },
        )
    }
}
