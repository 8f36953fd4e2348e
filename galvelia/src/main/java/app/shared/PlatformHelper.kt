/*
 * Bundles many unrelated roles into one class: each constructor stores a pair of values in primary
 * and secondary, and each method casts them to the types its role expects. A method used on an
 * object built by a different constructor fails at its first mismatched cast. The roles are
 * resolving qualified names from string and name pools, applying a character mask to text,
 * registering function signatures, choosing bitmap decode options from hardware support, pruning
 * items by key count, resolving injected objects across scopes, holding a file lock and wrapping a
 * binder messenger. The companion records the app set ID last-used time and creates the file-lock
 * holder.
 */
package app.shared

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.Build
import android.os.IBinder
import android.os.Messenger
import android.os.RemoteException
import android.util.Log
import android.view.WindowInsetsAnimation
import collection.ItemSet
import collection.KeyCounter
import collection.KeyCounters
import util.HashUtil
import org.jetbrains.compose.resources.StringResource
import core.InjectionContainer
import core.toReadOnlyMap
import graphics.EdgeInsets
import hardware.BitmapConfigs
import hardware.FileDescriptorLimitedSupport
import hardware.HardwareFlags
import hardware.HardwareSupport
import ipc.CompatMessenger
import markup.Text
import names.ClassNames
import naming.NameTable
import options.ImageRequestHolder
import options.OptionBag
import options.OptionsUtil
import parameters.InjectedParameters
import policy.ItemKeyPolicy
import proto.QualifiedNamePool
import proto.StringPool
import app.layout.ContextHolder
import request.DecodeOptions
import request.DecodeOptionsKeys
import request.LoadRequest
import resolution.ResolutionContext
import scope.InjectionScope
import signatures.FunctionBuilder
import signatures.FunctionInfo
import signatures.SignatureRegistry
import sizing.PrecisionKey
import support.ConstantCalc
import support.FixedHardwareSupport
import sync.SyncPrimitives
import tasks.IndexedTask
import text.AsyncQueue
import text.TextTransformation
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.LinkedList
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Every constructor sets all three fields exactly once. Only toString reads kind; every other
 * method trusts the caller to have picked an object built for its role.
 */
class PlatformHelper : ItemKeyPolicy, NameTable, TextTransformation {

    // What primary and secondary hold depends on kind.
    @JvmField
    val primary: Any?

    @JvmField
    val secondary: Any?

    @JvmField
    val kind: Int

    /**
     * Pairs a string pool with a qualified-name pool; getString, unpackName, buildQualifiedName
     * and hasFlag read both.
     */
    constructor(strings: StringPool, qualifiedNames: QualifiedNamePool) {
        kind = 4; primary = strings; secondary = qualifiedNames
    }

    /**
     * Generic form; acquireFileLock uses it with kind 5, a channel and its lock, which releaseLock
     * later casts back.
     */
    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * The string resource serves as the key extractor for areMappedEqual and pruneOverCounted; the
     * counter created here is reused by every prune call.
     */
    constructor(keys: StringResource) {
        kind = 1
        primary = keys
        val emptyCounter = KeyCounters.EMPTY
        secondary = KeyCounter()
    }

    /**
     * The container's registry supplies factories to resolveInstance; the empty list is consulted
     * only when other scopes may not be searched.
     */
    constructor(container: InjectionContainer) {
        kind = 6
        primary = container
        secondary = ArrayList<Any?>()
    }

    constructor(holder: ImageRequestHolder) {
        kind = 9
        primary = holder
        // The disabled flag is checked first, so it wins even on API 26–27; for example, SDK 28
        // with the flag off gets FixedHardwareSupport(true).
        secondary = when {
            HardwareFlags.disabled -> FixedHardwareSupport(false)
            Build.VERSION.SDK_INT in 26..27 -> FileDescriptorLimitedSupport()
            else -> FixedHardwareSupport(true)
        }
    }

    constructor(value: Any?) {
        kind = 10
        primary = value
        // Records the thread that built the object alongside the value.
        secondary = Thread.currentThread()
    }

    /**
     * The class name prefixes every signature that defineFunction stores in this registry.
     */
    constructor(registry: SignatureRegistry, className: String) {
        kind = 3
        secondary = registry
        primary = className
    }

    constructor(bounds: WindowInsetsAnimation.Bounds) {
        kind = 12
        // Both bounds are converted once here; toString prints them.
        primary = EdgeInsets.fromPlatform(bounds.lowerBound)
        secondary = EdgeInsets.fromPlatform(bounds.upperBound)
    }

    override fun areMappedEqual(o1: Any?, o2: Any?): Boolean {
        val keys = primary as StringResource
        // Two objects count as equal when the extractor maps them to equal keys, even if the
        // objects themselves differ.
        return keys.keyOf(o1) == keys.keyOf(o2)
    }

    override fun buildQualifiedName(index: Int): String {
        // Package parts join with '/' and class parts with '.', so packages [a, b] and classes
        // [Outer, Inner] give "a/b/Outer.Inner", and with no packages just "Outer.Inner".
        return unpackName(index).let { (packages, classNames) ->
            val packageString = classNames.joinToString(".")
            if (packages.isNotEmpty()) {
                packages.joinToString("/") + "/" + packageString
            } else {
                packageString
            }
        }
    }

    override fun getString(index: Int): String {
        // Pool entries are untyped, so a non-string entry at this index throws on the cast.
        return (primary as StringPool).strings[index] as String
    }

    override fun hasFlag(index: Int): Boolean {
        // True when any node on the parent chain has kind ordinal 2.
        return unpackName(index).third
    }

    // Walks the parent chain and returns (package parts, class name parts, is local).
    fun unpackName(index: Int): Triple<List<String>, List<String>, Boolean> {
        // The walk runs from the given node up to the root, so each name is inserted at the front
        // to leave both lists root-first; LinkedList makes those front inserts cheap.
        val packages: MutableList<String> = LinkedList()
        val classNames: MutableList<String> = LinkedList()
        var isLocal = false
        var currentIndex = index
        // A parent index of -1 ends the chain.
        while (currentIndex != -1) {
            val kClassNameInfo = (secondary as QualifiedNamePool).names[currentIndex]
            val pseudoIndex = kClassNameInfo.shortNameIndex
            val name = (primary as StringPool).strings[pseudoIndex] as String
            // Ordinals 0 and 2 add class-name parts, 1 adds a package part, and 2 also marks the
            // name local; any other ordinal adds nothing, but its parent is still followed.
            when (kClassNameInfo.kind!!.ordinal) {
                0 -> classNames.add(0, name)
                1 -> packages.add(0, name)
                2 -> {
                    classNames.add(0, name)
                    isLocal = true
                }
            }
            currentIndex = kClassNameInfo.parentIndex
        }
        return Triple(packages, classNames, isLocal)
    }

    // Applies the mask: its first two characters are copied, fixed characters are
    // inserted at their positions and every '#' slot takes the next typed character.
    override fun parseText(text: Text): AsyncQueue {
        // Example with mask "+7(###) ### ## ##" and typed "912": "+7" is copied, '(' at index 2 is
        // fixed and inserted, then the three characters fill indices 3–5, giving "+7(912"; fixed
        // characters after the last typed one are not added.
        var processedText = ""
        var normalizedIndex = 0
        val str = primary as String
        // The first two mask characters are copied without checking the fixed list, so the mask
        // needs at least two characters.
        repeat(2) {
            processedText += str[normalizedIndex]
            normalizedIndex++
        }

        val indicesSet = secondary as ArrayList<Int>

        text.value.forEach { ch ->
            while (indicesSet.contains(normalizedIndex)) {
                processedText += str[normalizedIndex]
                normalizedIndex++
            }

            // Once the mask is full, further typed characters are dropped.
            if (normalizedIndex < str.length) {
                processedText += ch
                normalizedIndex++
            }
        }

        val spacedText = Text(processedText)
        return AsyncQueue(spacedText, ConstantCalc(19, this))
    }

    fun defineFunction(name: String, block: (FunctionBuilder) -> Unit) {
        // The block fills the builder's parameters and return type before the descriptor is built.
        val signatures = (secondary as SignatureRegistry).signatures
        val builder = FunctionBuilder(name, this)
        block(builder)
        val parameters = builder.parameters
        val paramDescriptors = parameters.map { it.first }
        val returnShortTypeName = builder.returnType.first
        // Short names longer than one character are wrapped as "L<name>;" and one-character codes
        // stay bare, so parameters ["I", "String"] with name "get" yield "get(ILString;)" before
        // the return part.
        val rawDescriptor =
            builder.name + '(' + paramDescriptors.joinToString("") { if (it.length > 1) "L$it;" else it } + ')' + if (returnShortTypeName.length > 1) HashUtil.enclose(
                ';',
                "L",
                returnShortTypeName
            ) else returnShortTypeName
        val className = primary as String
        // The stored key is the class name, a dot, then the descriptor.
        val signature = "$className.$rawDescriptor"
        val returnType = builder.returnType.second

        val paramTypes = parameters.map { it.second }
        signatures[signature] = FunctionInfo(returnType, paramTypes)
    }

    override fun toString(): String {
        // Only kind 12 has its own text; every other kind uses the default.
        return when (kind) {
            12 -> {
                "Bounds{lower=$primary upper=$secondary}"
            }
            else -> super.toString()
        }
    }

    fun buildRequest(request: LoadRequest, size: PrecisionKey): DecodeOptions {
        val context = request.context
        val requestedConfig = OptionsUtil.requestValue(request, DecodeOptionsKeys.bitmapConfig) as Bitmap.Config?
        val requestedPremultiplied = OptionsUtil.requestValue(request, DecodeOptionsKeys.premultiplied) as Boolean
        // The requested config survives only if there are no transformations or it is in the
        // transformation-safe set.
        val configAllowed = (OptionsUtil.requestValue(request, DecodeOptionsKeys.transformations) as List<*>).isEmpty() || (OptionsUtil.requestValue(request, DecodeOptionsKeys.bitmapConfig) as Bitmap.Config?) in BitmapConfigs.safeForTransformations
        // A non-hardware config always passes; HARDWARE passes only when the request allows
        // hardware and the support object accepts this size.
        val hardwareAllowed = OptionsUtil.requestValue(request, DecodeOptionsKeys.bitmapConfig) != Bitmap.Config.HARDWARE || OptionsUtil.requestValue(request, DecodeOptionsKeys.bitmapConfig) == Bitmap.Config.HARDWARE && (OptionsUtil.requestValue(request, DecodeOptionsKeys.allowHardware) as Boolean) && (secondary as HardwareSupport).allows(size)
        // Example: HARDWARE requested with allowHardware false makes hardwareAllowed false, so
        // ARGB_8888 is used.
        val config1 = if (configAllowed && hardwareAllowed) requestedConfig else Bitmap.Config.ARGB_8888
        // Premultiplied stays on only if requested, no transformations apply and the chosen config
        // is not ALPHA_8.
        val isPremultiplied = requestedPremultiplied && (OptionsUtil.requestValue(request, DecodeOptionsKeys.transformations) as List<*>).isEmpty() && config1 != Bitmap.Config.ALPHA_8
        // Request extras come after defaults, so a request value overrides a default with the same
        // key.
        val values = (request.defaults.extras.values + request.extras.values).toMutableMap()
        // Keys are written only when the decision differs from the request, so unchanged choices
        // leave the merged extras as they were.
        if (config1 != OptionsUtil.requestValue(request, DecodeOptionsKeys.bitmapConfig) as Bitmap.Config?) {
            if (config1 != null) {
                values[DecodeOptionsKeys.bitmapConfig] = config1
            } else {
                values.remove(DecodeOptionsKeys.bitmapConfig)
            }
        }
        if (isPremultiplied != OptionsUtil.requestValue(request, DecodeOptionsKeys.premultiplied) as Boolean) {
            values[DecodeOptionsKeys.premultiplied] = isPremultiplied
        }
        val extras = OptionBag(toReadOnlyMap(values))
        return DecodeOptions(
            context,
            size,
            request.scale,
            request.precision,
            request.diskCacheKey,
            request.fileStore,
            request.memoryCacheRule,
            request.diskCacheRule,
            request.networkCacheRule,
            extras
        )
    }

    // Drops every item whose key has already been seen seven times.
    override fun pruneOverCounted(items: ItemSet) {
        // The counter is shared across calls and cleared first, so counts reflect only the current
        // set; for eight items with one key, the first seven raise the count to 7 and the eighth
        // is removed.
        val counts = secondary as KeyCounter
        counts.clear()
        for (elem in items) {
            val key = (primary as StringResource).keyOf(elem)
            val index = counts.indexOf(key)
            // A key not yet counted starts at zero.
            val count = if (index >= 0) counts.values[index] else 0
            when {
                count == 7 -> items.remove(elem)
                else -> counts.setCount(count + 0x1, key)
            }
        }
    }

    fun withSoftwareConfig(options: DecodeOptions): DecodeOptions {
        val extras = options.extras
        // HARDWARE is replaced by ARGB_8888 only when the support object reports it unavailable;
        // otherwise the same options object is returned unchanged.
        return if (OptionsUtil.optionsValue(options, DecodeOptionsKeys.bitmapConfig) == Bitmap.Config.HARDWARE && !(secondary as HardwareSupport).isAvailable()) {
            val values = extras.values.toMutableMap()
            values[DecodeOptionsKeys.bitmapConfig] = Bitmap.Config.ARGB_8888
            val softwareExtras = OptionBag(toReadOnlyMap(values))
            DecodeOptions(
                options.context,
                options.size,
                options.scale,
                options.precision,
                options.diskCacheKey,
                options.fileStore,
                options.memoryCacheRule,
                options.diskCacheRule,
                options.networkCacheRule,
                softwareExtras
            )
        } else {
            options
        }
    }

    /**
     * Search order is injected parameters, then a registry factory, then the top of the scope's
     * parameter stack, then, if allowed and the scope is not root, every linked scope; the first
     * non-null result wins.
     */
    fun resolveInstance(scope: InjectionScope, context: ResolutionContext, lookInOtherScopes: Boolean): Any? {
        val parameters = context.parameters

        val str = context.tag as String
        val logger = context.logger
        // Parameters are searched only when present and non-empty.
        var obj = if (parameters != null && !parameters.values.isEmpty()) {
            logger.debug("|- ? $str look in injected parameters")
            parameters.findMatch(context.clazz)
        } else {
            null
        }

        var result = obj
        if (result == null) {
            val registry = (primary as InjectionContainer).registry as ContextHolder
            var key = ClassNames.getJvmName(context.clazz)
            // Key format: "<jvm name>:<the qualifier's value, else empty>:<scope qualifier>".
            key = "$key:${context.qualifier?.value ?: ""}:${scope.qualifier}"
            val factory = registry.factories[key]
            obj = factory?.get(context)
            result = obj
            if (obj == null) {
                val threadStack = scope.stack
                // Only the first element of a non-empty stack is searched.
                val stack = if (threadStack != null) threadStack.get() as ArrayDeque<*>? else null

                obj = if (stack != null && !stack.isEmpty()) {
                    logger.debug("|- ? $str look in stack parameters")
                    val stackParameters = (if (stack.isEmpty()) null else stack.first()) as InjectedParameters?
                    stackParameters?.findMatch(context.clazz)
                } else {
                    null
                }
                val found = obj
                if (found == null) {
                    // Nested calls pass false, so they end here without widening the search.
                    if (!lookInOtherScopes) {
                        val sources = (secondary as ArrayList<*>).iterator()
                        if (sources.hasNext()) {
                            // an element here always fails the cast
                            sources.next()!!
                            throw ClassCastException()
                        }
                        return null
                    }

                    // A root scope never searches other scopes.
                    if (scope.isRoot) {
                        return null
                    }

                    logger.debug("|- ? $str look in other scopes")

                    val linkedScopes = scope.scopes
                    val visited = LinkedHashSet<InjectionScope>()
                    // Seeding with the reversed list makes removeLast pop the scope's first link
                    // first; the visited set collects direct and transitive links, each once.
                    val pending = ArrayDeque(linkedScopes.asReversed())

                    // Depth-first walk over all linked scopes, each visited once.
                    while (!pending.isEmpty()) {
                        val kRemoveLast = pending.removeLast()
                        if (visited.add(kRemoveLast)) {
                            kRemoveLast.scopes.iterator()
                                .forEach { linked ->
                                    if (!visited.contains(linked)) {
                                        pending.addLast(linked)
                                    }
                                }
                        }
                    }

                    visited.forEach { other ->

                        val s = "|- ? ${context.tag} look in scope '_root_'"
                        context.logger.debug(s)
                        var nextContext: ResolutionContext = context
                        // Root scopes reuse the original context; any other scope gets a new
                        // context bound to it with the same class, qualifier and parameters.
                        if (!other.isRoot) {
                            nextContext = ResolutionContext(
                                context.logger,
                                other,
                                context.clazz,
                                context.qualifier,
                                context.parameters
                            )
                        }
                        // Passing false limits each linked scope to its own lookups, so the walk
                        // above is the only traversal.
                        val value = resolveInstance(other, nextContext, false)
                        if (value != null) return value

                    }
                    result = null
                } else {
                    result = found
                }
            }
        }
        return result
    }

    fun releaseLock() {
        try {
            (secondary as FileLock).release()
            (primary as FileChannel).close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    constructor(binder: IBinder) {
        kind = 7
        // Reading the descriptor can itself throw RemoteException.
        val descriptor = binder.interfaceDescriptor

        // Exactly one of primary or secondary is set, depending on which messenger interface the
        // binder reports; any other descriptor is logged and rejected with RemoteException.
        when (descriptor) {

            "android.os.IMessenger" -> {
                primary = Messenger(binder)
                secondary = null
            }

            "com.google.android.gms.iid.IMessengerCompat" -> {
                secondary = CompatMessenger(binder)
                primary = null
            }

            else -> {
                Log.w("MessengerIpcClient", "Invalid interface descriptor: $descriptor")
                throw RemoteException()
            }
        }
    }

    constructor(context: Context) {
        kind = 0
        // The scheduler runs the task immediately and then every 86400 seconds, which is 24 hours;
        // the separate single-thread executor kept in secondary is a different executor.
        val executor1 = Executors.newSingleThreadScheduledExecutor()
        val executor = Executors.newSingleThreadExecutor()
        secondary = executor
        primary = context
        executor1.scheduleAtFixedRate(
            IndexedTask(10, this),
            0,
            86400,
            TimeUnit.SECONDS
        )
    }

    constructor(index: Int) {
        kind = index
        // kind always equals index; only 8 builds the mask, and every other value gets sync
        // primitives and an empty map.
        when (index) {
            8 -> {
                // positions of the fixed (non-'#') mask characters
                secondary = "+7(###) ### ## ##".indices.filter { "+7(###) ### ## ##"[it] != '#' }
                primary = "+7(###) ### ## ##"
            }

            else -> {
                primary = SyncPrimitives.create()
                secondary = LinkedHashMap<Any?, Any?>()
            }
        }
    }
    companion object {

        @JvmField
        var instance: PlatformHelper? = null

        @JvmStatic
        fun storeLastUsedTime(context: Context) {
            // commit writes synchronously and returns false on failure, which triggers the log and
            // the throw.
            if (!getPrefs(context).edit().putLong(
                    "app_set_id_last_used_time",
                    System.currentTimeMillis()
                )
                    .commit()
            ) {
                val packageName = context.packageName.toString()
                // An empty package name leaves the message without a name.
                val str =
                    if (packageName.isNotEmpty()) "Failed to store app set ID last used time for App ".plus(
                        packageName
                    ) else "Failed to store app set ID last used time for App "
                Log.e("AppSet", str)
                throw ItemClickAction("Failed to store the app set ID last used time.")
            }
        }

        @JvmStatic
        fun getPrefs(context: Context): SharedPreferences =
            context.getSharedPreferences("app_set_id_storage", 0)

        @JvmStatic
        fun acquireFileLock(context: Context): PlatformHelper? {
            var fileChannel: FileChannel? = null
            var fileLock: FileLock? = null
            // FileChannel.lock blocks until the lock is granted; the lock file lives in the app's
            // files directory.
            val failure: Throwable = try {
                val channel = RandomAccessFile(File(context.filesDir, "generatefid.lock"), "rw").channel
                fileChannel = channel
                fileLock = channel.lock()
                // Success returns the kind 5 holder directly, so the cleanup below runs only after
                // a failure.
                return PlatformHelper(5, fileChannel, fileLock)
            } catch (throwable: IOException) {
                throwable
            } catch (throwable: Error) {
                throwable
            } catch (throwable: OverlappingFileLockException) {
                throwable
            }
            // IOException, any Error and OverlappingFileLockException are logged rather than
            // thrown; whatever was opened is then released and closed, and null is returned.
            Log.e(
                "CrossProcessLock",
                "encountered error while creating and acquiring the lock, ignoring",
                failure
            )
            try {
                fileLock?.release()
            } catch (ignored: IOException) {
            }

            try {
                fileChannel?.close()
            } catch (ignored: IOException) {
            }
            return null
        }
    }
}
