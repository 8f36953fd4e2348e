/*
 * Runs one of many unrelated jobs chosen by an integer kind, packaged as a zero-argument function
 * so that it can be passed wherever a `() -> Any?` is expected. Both kind and arg are fixed at
 * construction, and every call to invoke runs the selected branch again from scratch, with no
 * state kept between calls. The larger branches find class-path roots, size an image memory cache
 * from the device's RAM, and decode a bitmap in two passes that apply EXIF orientation, sampling
 * and density scaling. The other branches cast arg and forward it to a component, view model, flow
 * or serializer factory. Branches that run only for their side effects return Unit.
 */
package app.flow

import android.app.ActivityManager
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import androidx.lifecycle.M
import androidx.lifecycle.W_2
import androidx.lifecycle.u_2
import resultsuccess.ActionBinding
import app.articles.ClearCacheCoroutine
import app.articles.MainViewModel
import app.articles.ProfileLoadCoroutine
import app.auth.AuthAction
import app.cache.CacheOwner
import app.cache.CacheOwnerBase
import app.components.ScreenComponent
import app.config.DeferredAction
import app.config.ZipEntryFilter
import app.coroutines.IllegalBranchException
import app.error.PhoneError
import fentevia.animation.property.DispatchFunction
import app.pizza.PizzaHalfUiState
import app.pizza.PizzaViewModel
import app.pizza.sides.Side
import app.promo.TaskRunnable
import app.root.ActionInvoker
import app.route.RouteCoroutine
import app.sync.ConfigSyncTask
import app.ui.compose.UiHelpers
import app.ui5.BackNavigator
import app.ui5.NavStateHolder
import app.ui5.NavStateValue
import app.util.MemoryCache
import auth.AuthViewModel
import auth.AuthorizationState
import auth.CheckRequestCoroutine
import auth.RequestCodeCoroutine
import buffers.ForwardingSource
import buffers.OkioUtil
import calc.ConstantCalc
import checkout.DeliveryFormComponent
import decode.DecodeRequest
import decode.DecodeResult
import decode.DecodeSource
import decode.ExifOrientation
import decode.ExifSource
import decode.PaintHolder
import entries.FileEntry
import enums.EnumSerializerFactory
import exif.ExifReader
import fileutil.FileUtil
import firstlaunch.FirstLaunchComponent
import firstlaunch.FirstLaunchStackDiffCheck
import firstlaunch.FirstLaunchStackTrimmer
import app.layout.ContextHolder
import image.ImageRequestHolder
import image.OptionsUtil
import imageoptions.DecodeOptionsKeys
import imageoptions.DecodeSizeKeys
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.iterators.CollectionExtensions
import jaldemex.KClassifierType
import memory.ImageCacheResult
import memory.StrongCache
import modules.SerializersModuleHolder
import numbers.MathUtil
import orderstatus.child.EventTask
import orderstatus.child.OrderStatusComponent
import orderstatus.child.StackTrimmer
import registry.LifecycleTask
import registry.RegistryOwner
import scanning.ClassLoaderScanner
import scanning.ZipScanner
import app.type.Descriptor
import app.type.PolymorphicSerializerImpl
import app.type.SerialDescriptorHolder
import app.type.StringType
import serialbuild.DescriptorFactory
import sizing.PrecisionMode
import state.AtomicStateHolder
import statecache.StateCacheHolder
import storage.DiskCacheStore
import time.Duration
import weakcache.CacheBuilder
import java.io.File
import java.net.URI
import java.util.Collections

/**
 * kind selects the branch, and arg must have the type that branch casts to, or a
 * ClassCastException is thrown.
 *
 * The app's kinds 2 and 5 (sign-in: a new code, the phone's code request), 4 (the profile's log
 * out), 16 (the hard update's store page), 27 (the profile's orders and categories) and 28 (a task
 * after the profile's reload) stand in AppTaskRunner.kt, in the build; what stays here waits on its
 * gaps.
 */
class TaskRunner(val kind: Int, val arg: Any?) : () -> Any? {
    /**
     * Each branch either returns a computed value or returns Unit after its side effect, so
     * callers must know the kind to cast the result; the unchecked casts below are why the warning
     * is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            // Casts the component's action to ActionBinding and runs it; any other action type
            // throws ClassCastException.
            0 -> {
                ((arg as DeliveryAddressComponent).action as ActionBinding).invoke()
                return Unit
            }
            1 -> {
                val scanner = arg as ClassLoaderScanner
                val cl = scanner.classLoader
                // Only class-loader resources with the "file" protocol become directory roots;
                // other protocols are dropped by mapNotNull.
                val directoryRoots = Collections.list(cl.getResources("")).mapNotNull { url ->
                    if (url.protocol != "file") return@mapNotNull null
                    val directory = FileUtil.fromFile(File(url.toURI()))
                    FileEntry(scanner.settings, directory)
                }
                // Every jar on the class path is found through its manifest, so a jar without
                // META-INF/MANIFEST.MF is not listed.
                val jarRoots = Collections.list(cl.getResources("META-INF/MANIFEST.MF")).mapNotNull { url ->
                    val urlString = url.toString()
                    val bangIndex = when {
                        urlString.startsWith("jar:file:") -> urlString.indexOf("!")
                        else -> -1
                    }
                    // For "jar:file:/a/b.jar!/META-INF/MANIFEST.MF" the bang index bounds the
                    // substring, giving "file:/a/b.jar"; URLs that do not start with "jar:file:"
                    // map to null and are skipped.
                    if (bangIndex != -1) {
                        // Strip the "jar:" prefix and the entry part after "!".
                        val zipUri = urlString.substring(4, bangIndex)
                        val zipPath = FileUtil.fromFile(File(URI.create(zipUri)))
                        FileEntry(ZipScanner.openZip(zipPath, scanner.settings, ZipEntryFilter(4)), ClassLoaderScanner.root)
                    } else {
                        null
                    }
                }

                // Directory roots come first, followed by jar roots, each group in class-loader
                // resource order.
                return directoryRoots + jarRoots
            }
            6 -> return CollectionExtensions.nameOf(arg as FileEntry)
            7 -> {
                val context = (arg as ContextHolder).context
                // The default cache share is 20% of the app's memory class, lowered to 15% on
                // devices that report low RAM; if the system service lookup fails, 20% is kept.
                var percent = 0.2
                try {
                    val manager = context.getSystemService(ActivityManager::class.java)!!
                    if (manager.isLowRamDevice) {
                        percent = 0.15
                    }
                } catch (e: Exception) {
                    // Keep the default percentage.
                }
                // The negated comparisons also reject NaN, although the only values set above are
                // 0.2 and 0.15.
                if (!(0.0 <= percent) || !(percent <= 1.0)) {
                    throw IllegalArgumentException("percent must be in the range [0.0, 1.0].")
                }
                val weakCache = CacheBuilder(5)
                // Falls back to 256 MB when ActivityManager is unavailable; with FLAG_LARGE_HEAP
                // set, largeMemoryClass is used instead of memoryClass.
                var memoryClass = 256
                try {
                    val manager = context.getSystemService(ActivityManager::class.java)!!
                    memoryClass = if ((context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP) != 0) {
                        manager.largeMemoryClass
                    } else {
                        manager.memoryClass
                    }
                } catch (e: Exception) {
                    // Keep the default memory class.
                }
                // Example: 0.2 × 256 × 1048576 = 268435456 × 0.2 = 53687091 bytes after
                // truncation, or 40265318 bytes at 0.15.
                val maxSize = (percent * (memoryClass * 1048576L)).toLong()
                // ConstantCalc replaces MemoryCache only when maxSize is zero or negative, which
                // happens only if the reported memory class is not positive.
                val strongCache: StrongCache = when {
                    maxSize > 0L -> MemoryCache(maxSize, weakCache)
                    else -> ConstantCalc(7, weakCache)
                }
                return ImageCacheResult(strongCache, weakCache)
            }
            // Kinds 8 and 9 return a fresh iterator over an array or an Iterable.
            8 -> return (arg as Array<*>).iterator()
            9 -> return (arg as Iterable<*>).iterator()
            10 -> {
                val owner: u_2 = arg as RegistryOwner
                // Passes a LifecycleTask built with kind 0 and this same owner.
                owner.a().a(LifecycleTask(0, owner))
                return Unit
            }
            11 -> {
                val owner = arg as CacheOwnerBase
                (owner as CacheOwner).trim(8, true, true)
                return Unit
            }
            12 -> {
                // The first pass reads only the bounds; the second pass decodes with the computed sampling and scaling.
                val options = BitmapFactory.Options()
                val request = (arg as DecodeRequest)
                val mode = request.mode
                val source = request.source
                // The source is opened once; the bounds pass and the EXIF pass read through peek()
                // views of bufferedSource, so the final decode still starts at the first byte.
                val rawSource = source.open()
                val bestEffortSource = DecodeSource(rawSource)
                val bufferedSource = OkioUtil.buffer(bestEffortSource)
                val peekedSource = bufferedSource.peek()
                val inputStream = ForwardingSource(peekedSource, 1)

                val cl = true
                // With inJustDecodeBounds set, decodeStream allocates no pixels and only fills
                // outWidth, outHeight, outMimeType and outConfig.
                options.inJustDecodeBounds = cl

                BitmapFactory.decodeStream(inputStream, null, options)

                // A read error recorded by bestEffortSource is rethrown here, so an I/O failure
                // surfaces as its own exception rather than as missing bounds.
                bestEffortSource.error?.let { throw it }
                options.inJustDecodeBounds = false

                val outMimeType = options.outMimeType
                // Mode type 0 reads EXIF only for JPEG, WebP, HEIC and HEIF; every other mode type
                // always reads it, whatever the MIME type.
                val shouldReadExif = when (mode.type) {
                    0 -> outMimeType != null && (outMimeType == "image/jpeg" || outMimeType == "image/webp" || outMimeType == "image/heic" || outMimeType == "image/heif")
                    else -> true
                }
                val exifOrientation = when {
                    shouldReadExif -> {
                        val peeked = bufferedSource.peek()
                        val forwarded = ForwardingSource(peeked, 1)
                        val forwarded2 = ExifSource(forwarded)
                        val exifReader = ExifReader(forwarded2)
                        // An orientation of 1 (no transform) is used when the tag is missing or
                        // its value does not parse.
                        var ffd8 = 1
                        val orientationAttr = exifReader.getTag("Orientation")
                        if (orientationAttr != null) {
                            try {
                                ffd8 = orientationAttr.readValue(exifReader.data)
                            } catch (e: NumberFormatException) {
                                // do nothing
                            }
                        }
                        // Orientations 2, 4, 5 and 7 are the mirrored ones and set flip, which is
                        // applied before rotation below.
                        val flip = ffd8 == 2 || ffd8 == 7 || ffd8 == 4 || ffd8 == 5
                        val orientationValue = exifReader.getTag("Orientation")?.let { tag ->
                            try {
                                tag.readValue(exifReader.data)
                            } catch (e: NumberFormatException) {
                                1
                            }
                        } ?: 1
                        // Example: orientation 7 gives flip = true and rotation = 90; orientation
                        // 3 gives rotation 180 with no flip.
                        val rotation = when (orientationValue) {
                            3, 4 -> 180
                            5, 8 -> 270
                            6, 7 -> 90
                            else -> 0
                        }
                        ExifOrientation(rotation, flip)
                    }
                    else -> ExifOrientation.NONE
                }

                bestEffortSource.error?.let { throw it }
                // The decoded bitmap is not requested as mutable; when a transform is needed, a
                // new bitmap is drawn instead.
                options.inMutable = false

                val options1 = request.options
                @Suppress("NewApi")
                val colorSpaceKey = DecodeOptionsKeys.colorSpace
                // A color space is set only if the request supplies one; otherwise BitmapFactory's
                // default is left in place.
                val colorSpace = OptionsUtil.getExtra(options1, colorSpaceKey) as ColorSpace?
                if (colorSpace != null) options.inPreferredColorSpace = colorSpace
                options.inPremultiplied = OptionsUtil.getExtra(options1, DecodeOptionsKeys.premultiplied) as Boolean
                val requestedConfig = OptionsUtil.getExtra(options1, DecodeOptionsKeys.config) as Bitmap.Config?
                val rotation = exifOrientation.rotation
                val flip = exifOrientation.flip
                // When a flip or rotation will be drawn through a Canvas, a missing or HARDWARE
                // config is replaced by ARGB_8888; otherwise the requested config passes through
                // unchanged, including null.
                val computedConfig = when {
                    (!flip && rotation <= 0) || (requestedConfig != null && requestedConfig != Bitmap.Config.HARDWARE) -> requestedConfig
                    else -> Bitmap.Config.ARGB_8888
                }

                // RGB_565 is chosen only when the request allows it, the config is ARGB_8888 and
                // the image is a JPEG.
                val inPreferredConfig = when {
                    (OptionsUtil.getExtra(options1, DecodeOptionsKeys.allowRgb565) as Boolean) && computedConfig == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg" -> Bitmap.Config.RGB_565
                    else -> computedConfig
                }
                val outConfig = options.outConfig
                // A source that reports RGBA_F16 keeps that config unless HARDWARE was requested.
                options.inPreferredConfig = when {
                    outConfig != Bitmap.Config.RGBA_F16 || inPreferredConfig == Bitmap.Config.HARDWARE -> inPreferredConfig
                    else -> Bitmap.Config.RGBA_F16
                }
                val outWidth = options.outWidth
                val outHeight = options.outHeight
                // When the bounds pass found no valid size, no sampling or scaling is applied and
                // the image decodes at full size.
                if (outWidth > 0 && outHeight > 0) {
                    // For 90° or 270° the source sides are swapped so that the target size is
                    // compared against the image as it will be displayed.
                    val srcWidth = when {
                        rotation == 90 || rotation == 270 -> outHeight
                        else -> outWidth
                    }
                    val srcHeight = when {
                        rotation == 90 || rotation == 270 -> outWidth
                        else -> outHeight
                    }
                    val sizeKey = OptionsUtil.getExtra(options1, DecodeSizeKeys.sizeKey)
                    val precisionKey = options1.precision
                    val scale = options1.scale
                    // The target size comes back packed into a Long, with the width in the high 32
                    // bits and the height in the low 32.
                    val packed = UiHelpers.packConstraints(srcWidth, srcHeight, precisionKey, scale, sizeKey)
                    val dstWidth = (packed shr 32).toInt()
                    val dstHeight = (0xffffffffL and packed).toInt()
                    val widthSampleSize = Integer.highestOneBit(srcWidth / dstWidth)
                    val heightSampleSize = Integer.highestOneBit(srcHeight / dstHeight)
                    // Scale ordinal 0 takes the smaller sample size and ordinal 1 the larger one;
                    // any other ordinal throws.
                    val sampleSize = when (scale.ordinal) {
                        0 -> Math.min(widthSampleSize, heightSampleSize)
                        1 -> Math.max(widthSampleSize, heightSampleSize)
                        else -> throw IllegalBranchException(0)
                    }
                    val inSampleSize = Math.max(sampleSize, 1)
                    options.inSampleSize = inSampleSize
                    val sampled = inSampleSize.toDouble()
                    // Continuing the example with ordinal 0: the sample size is 2, so the sampled
                    // size is 2000×1500, the percents are 0.45 and 0.6, and max gives a multiplier
                    // of 0.6.
                    val widthPercent = dstWidth / (srcWidth / sampled)
                    val heightPercent = dstHeight / (srcHeight / sampled)
                    var multiplier = when (scale.ordinal) {
                        0 -> Math.max(widthPercent, heightPercent)
                        1 -> Math.min(widthPercent, heightPercent)
                        else -> throw IllegalBranchException(0)
                    }
                    // In INEXACT mode the image is never enlarged after sampling; only downscaling
                    // is kept.
                    if (options1.precisionMode == PrecisionMode.INEXACT && multiplier > 1.0) multiplier = 1.0
                    val unscaled = multiplier == 1.0
                    options.inScaled = !unscaled
                    // Set the inDensity/inTargetDensity to scale the bitmap.
                    if (!unscaled) {
                        if (multiplier > 1.0) {
                            // BitmapFactory scales by inTargetDensity / inDensity; pinning one
                            // side at Integer.MAX_VALUE keeps the ratio precise. For 0.6, the
                            // target density is round(MAX_VALUE × 0.6).
                            options.inDensity = MathUtil.roundToInt(Integer.MAX_VALUE / multiplier)
                            options.inTargetDensity = Integer.MAX_VALUE
                        } else {
                            options.inDensity = Integer.MAX_VALUE
                            options.inTargetDensity = MathUtil.roundToInt(Integer.MAX_VALUE * multiplier)
                        }
                    }
                } else {
                    // Without usable bounds, both sampling and density scaling are switched off
                    // explicitly.
                    options.inSampleSize = 1
                    options.inScaled = false
                }
                // use closes bufferedSource, and with it the opened source, after the full decode,
                // even if decoding throws.
                val value = bufferedSource.use { buffered ->
                    val forwarded = ForwardingSource(buffered, 1)
                    BitmapFactory.decodeStream(forwarded, null, options)
                }
                bestEffortSource.error?.let { throw it }
                if (value == null) {
                    throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                }
                var bitmap = value
                val context = options1.context
                // The bitmap is tagged with the display's density so that BitmapDrawable does not
                // rescale it a second time.
                bitmap.density = context.resources.displayMetrics.densityDpi
                val rotated = rotation > 0
                if (flip || rotated) {
                    val matrix = Matrix()
                    val centerX = bitmap.width / 2f
                    val centerY = bitmap.height / 2f
                    if (flip) {
                        matrix.postScale(-1f, 1f, centerX, centerY)
                    }
                    if (rotation > 0) matrix.postRotate(rotation.toFloat(), centerX, centerY)
                    val bounds = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                    matrix.mapRect(bounds)
                    // After the flip and rotation around the center, the mapped bounds may start
                    // at negative coordinates; translating by their top-left corner brings the
                    // content back to the origin of the new bitmap.
                    if (bounds.left != 0f || bounds.top != 0f) {
                        matrix.postTranslate(-bounds.left, -bounds.top)
                    }
                    val swapSides = rotation == 90 || rotation == 270
                    val targetWidth = when {
                        swapSides -> bitmap.height
                        else -> bitmap.width
                    }
                    val targetHeight = when {
                        swapSides -> bitmap.width
                        else -> bitmap.height
                    }
                    // A bitmap with no reported config is redrawn as ARGB_8888.
                    val targetConfig = when {
                        bitmap.config == null -> Bitmap.Config.ARGB_8888
                        else -> bitmap.config
                    }
                    val bitmap2 = Bitmap.createBitmap(targetWidth, targetHeight, targetConfig)
                    val canvas = Canvas(bitmap2)
                    val paint = PaintHolder.paint
                    canvas.drawBitmap(bitmap, matrix, paint)
                    // The source bitmap is recycled once it has been drawn, so only the
                    // transformed copy stays alive.
                    bitmap.recycle()
                    bitmap = bitmap2
                }
                val image = OptionsUtil.wrap(BitmapDrawable(context.resources, bitmap))
                // The result is flagged as sampled whenever it was subsampled or density-scaled,
                // so it may be smaller than the original image.
                val isSampled = options.inSampleSize > 1 || options.inScaled
                return DecodeResult(image, isSampled)
            }
            13 -> {
                val moduleHolder = arg as SerializersModuleHolder
                // Builds a descriptor named "kotlinx.serialization.Polymorphic" with no element
                // descriptors, passing a DispatchFunction of kind 15 over the module holder; the
                // serializer also takes the module's context.
                val descriptor = DescriptorFactory.createDescriptor("kotlinx.serialization.Polymorphic", StringType.INSTANCE, arrayOf<Descriptor>(), DispatchFunction(15, moduleHolder))
                return PolymorphicSerializerImpl(descriptor, moduleHolder.context)
            }
            14 -> {
                // Only the first list element is classified; an empty list throws
                // IndexOutOfBoundsException.
                return ((arg as ArrayList<*>)[0] as KClassifierType).classify()
            }
            15 -> {
                (arg as FirstLaunchComponent).childStack.dispatch(FirstLaunchStackTrimmer, FirstLaunchStackDiffCheck(0))
                return Unit
            }
            17 -> {
                val holder = arg as SerialDescriptorHolder
                return EnumSerializerFactory.create(holder, holder.serializer)
            }
            18 -> {
                val component = arg as ui.screens.ScreenComponent
                (component.model as CoroutineScope).launch(block = RouteCoroutine(component, null))
                return Unit
            }
            19 -> {
                val requestHolder = arg as ImageRequestHolder
                // Returns a snapshot of the flow's current value, cast to DiskCacheStore, without
                // waiting for later emissions.
                return requestHolder.state.cacheFlow.value as DiskCacheStore
            }
            20 -> return M.h(arg as W_2)
            21 -> {
                // The model's action runs first and the input binding second.
                val screenComp = (arg as ui.component.ScreenComponent)
                (screenComp.model as ActionInvoker).invoke()
                (screenComp.input as ActionBinding).invoke()
                return Unit
            }
            22 -> {
                // A null arg makes this branch a no-op.
                val navigator = arg as BackNavigator?
                if (navigator != null) {
                    navigator.holder.goBack()
                }
                return Unit
            }
            23 -> return (arg as NavStateHolder).stateFlow.value as NavStateValue
            24 -> {
                val map = arg as Map<*, *>
                val pageTitle = map["pagetitle"]
                val lastLoaded = map["lastloaded"]
                val scrollOffset = map["scrollOffset"]
                val bundle = map["bundle"]
                // Missing map keys print as "null" in the template, so the string is built even
                // when the map is empty.
                return "WebViewStateSaver Restore: $pageTitle, $lastLoaded, $scrollOffset, $bundle"
            }
            25 -> {
                val component = (arg as DeliveryFormComponent)
                val viewModel = component.viewModel
                val onClose = DispatchFunction(29, component)
                // Commits a DeferredAction of kind 14 that carries the view model and the close
                // callback built above.
                viewModel.commit(DeferredAction(14, viewModel, onClose), true)
                return Unit
            }
            26 -> return (arg as StateCacheHolder).snapshot()
            else -> {
                // The else branch covers every kind not listed above. With no dependencies and a
                // current half side other than LEFT, it switches to LEFT and returns without
                // running content.
                val comp = (arg as ScreenComponent)
                if (comp.dependencies as Side? == null) {
                    val pizzaViewModel = comp.state as PizzaViewModel
                    val currentSide = ((pizzaViewModel.stateView.holder as AtomicStateHolder<*>).value as PizzaHalfUiState).halfSide
                    val left = Side.LEFT
                    // Example: with the half side on RIGHT, the first call selects LEFT, and a
                    // later call, now on LEFT, runs the content action.
                    if (currentSide != left) {
                        pizzaViewModel.setSide(left)
                        return Unit
                    }
                }
                (comp.content as DeferredAction).invoke()
                return Unit
            }
        }
    }
}
