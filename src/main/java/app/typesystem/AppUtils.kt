/*
 * Gathers unrelated helpers in one stateless object: coroutine launching and context switching,
 * flow exception sorting, Kotlin reflection support for inline classes and enhanced types, App
 * Center property checks, camera rotation math, and address, status and error text for the UI. The
 * object has no fields, so calls share no state and can run in any order. A few helpers chain:
 * unboxIfInline goes through getBoundTypeOf, getJavaClassOf, toJavaClass and getUnboxMethod.
 * substituteWithOrigin feeds getOriginalType into substituteType, and findAnnotation goes through
 * getAnnotationClass and getJavaClassOfType. The object also serves as a Gson object constructor
 * and as a flexible type deserializer.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class, kotlinx.coroutines.DelicateCoroutinesApi::class)

package app.typesystem

import android.content.Context
import android.content.res.Resources
import android.util.Log
import com.google.gson.internal.ObjectConstructor
import com.telnodor.fismobile.R
import com.telnodor.fismobile.repository.model.profile.CardholderStatusEnum
import com.telnodor.fismobile.view.common.DetailsRow
import dialog.AlertDialogFragment
import java.lang.annotation.Annotation
import java.lang.reflect.Method
import java.net.URL
import java.util.Locale
import java.util.TreeSet
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.camera.core.Logger
import com.google.android.datatransport.runtime.logging.Logging
import com.microsoft.appcenter.ingestion.models.json.JSONDateUtils
import com.microsoft.appcenter.ingestion.models.properties.BooleanTypedProperty
import com.microsoft.appcenter.ingestion.models.properties.DateTimeTypedProperty
import com.microsoft.appcenter.ingestion.models.properties.DoubleTypedProperty
import com.microsoft.appcenter.ingestion.models.properties.LongTypedProperty
import com.microsoft.appcenter.ingestion.models.properties.StringTypedProperty
import com.microsoft.appcenter.ingestion.models.properties.TypedProperty
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.calls.BoundCaller
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaAnnotation
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.RawTypeImpl
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.resolve.InlineClassesUtilsKt
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.FlexibleTypeDeserializer
import kotlin.reflect.jvm.internal.impl.types.FlexibleTypeWithEnhancement
import kotlin.reflect.jvm.internal.impl.types.TypeWithEnhancement
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils
import org.json.JSONException
import org.json.JSONObject
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.SimpleTypeWithEnhancement
import kotlin.reflect.jvm.internal.impl.types.FlexibleType

/**
 * A single object implements both interfaces, so the same instance can be registered wherever a
 * Gson ObjectConstructor or a FlexibleTypeDeserializer is expected.
 */
object AppUtils : ObjectConstructor<Any>, FlexibleTypeDeserializer {

    fun startAsync(
        scope: CoroutineScope,
        context: CoroutineContext = EmptyCoroutineContext,
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        val start = CoroutineStart.DEFAULT
        // newCoroutineContext merges the scope's context with context, so the scope's Job, if
        // present, is in combined and becomes the parent of the launched coroutine even though
        // GlobalScope.launch is used.
        val newContext = scope.newCoroutineContext(context)
        val defaultCtx = Dispatchers.Default
        // Dispatchers.Default is added only when nothing in the merged context intercepts
        // continuations; a dispatcher given by the scope or by context is kept.
        val combined = if (newContext !== defaultCtx && newContext.get(ContinuationInterceptor) == null)
            newContext.plus(defaultCtx) else newContext

        // start is DEFAULT, which is not lazy, so the coroutine is scheduled right away in both
        // branches.
        val coroutine: Job = if (start.isLazy)
            GlobalScope.launch(combined, start, block)
        else
            GlobalScope.launch(combined, start, block)

        return coroutine
    }

    /**
     * Sends request through function and follows redirects by rebuilding the request with withUrl.
     * The loop makes at most five calls in total: hops goes 5→4→3→2→1 after calls one to four, and
     * after the fifth call it reaches 0 and the loop stops. The last response is returned even if
     * it still names a redirect URL. Exceptions thrown by function propagate unchanged.
     */
    fun <Req : Any, Resp> followRedirects(request: Req, function: com.google.android.datatransport.runtime.retries.Function<Req?, Resp, Throwable>, redirectUrlOf: (Resp) -> URL?, withUrl: (Req, URL) -> Req): Resp {
        var current: Req? = request
        var result: Resp
        var hops = 5
        do {
            result = function.apply(current)
            val redirectUrl: URL? = redirectUrlOf(result)
            // A null redirect URL ends the loop on the next check because current becomes null.
            current = if (redirectUrl != null) {
                Logging.d("CctTransportBackend", "Following redirect to: %s", redirectUrl)
                // Only the URL changes; requestBody and apiKey come from the previous request.
                withUrl(current!!, redirectUrl)
            } else null
        } while (current != null && --hops >= 1)
        return result
    }

    /**
     * Maps the surface rotation constants 0 to 3 to degrees in quarter turns, for example 2 gives
     * 180. Any other value throws instead of guessing.
     */
    fun surfaceRotationToDegrees(rotation: Int) = when (rotation) {
            0 -> 0
            1 -> 90
            2 -> 180
            3 -> 270
            else -> throw IllegalArgumentException("Unsupported surface rotation: $rotation")
        }

    /**
     * Title-cases one character under locale. When uppercasing expands it, as 'ß' to "SS", the
     * first char is kept and the rest are lowercased, giving "Ss"; 'ŉ' keeps its full uppercase
     * form. For a one-char result, a locale-specific uppercase that differs from the
     * locale-invariant one (Turkish 'i' to 'İ') wins; otherwise Character.toTitleCase is used, so
     * digraphs get their title-case form.
     */
    fun capitalizeChar(ch: Char, locale: Locale): String {
        val upper = ch.toString().uppercase(locale)
        return if (upper.length > 1) {
            if (ch == 'ŉ') upper else upper[0] + upper.substring(1).lowercase()
        } else {
            val default = ch.toString().uppercase()
            if (upper != default) upper else Character.toTitleCase(ch).toString()
        }
    }

    fun toJavaClass(descriptor: DeclarationDescriptor?): Class<*>? {
        // Returns null for descriptors that are not ClassDescriptor or fail the check, but throws when a
        // matching class cannot be located.
        if (descriptor !is ClassDescriptor || !InlineClassesUtilsKt.isInlineClass(descriptor)) return null
        return ReflectInternals.toJavaClass(descriptor)
            ?: throw KotlinReflectionInternalError(
                "Class object for the class ${descriptor.name} " +
                "cannot be found (classId=${DescriptorUtilsKt.getClassId(descriptor)})"
            )
    }

    @Throws(JSONException::class)
    fun getPropertyValue(property: TypedProperty): Any {
        val key = property.name
            ?: throw IllegalArgumentException("Property key cannot be null.")
        // "baseType" is accepted only as a StringTypedProperty. Dotted "baseType." keys and "baseData" are
        // always rejected.
        if (key == "baseType" && property !is StringTypedProperty)
            throw IllegalArgumentException("baseType must be a string.")
        if (key.startsWith("baseType."))
            throw IllegalArgumentException("baseType must be a string.")
        if (key == "baseData")
            throw IllegalArgumentException("baseData must be an object.")

        // Date values are turned into strings with JSONDateUtils; the other supported kinds pass
        // their value through as is.
        val value: Any? = when (property) {
            is StringTypedProperty -> property.value
            is LongTypedProperty -> property.value
            is DoubleTypedProperty -> property.value
            is DateTimeTypedProperty -> JSONDateUtils.toString(property.value)
            is BooleanTypedProperty -> property.value
            else -> throw IllegalArgumentException("Unsupported property type: ${property.type}")
        }
        // Only a null value reaches this check, for example a StringTypedProperty whose value was
        // never set.
        return value ?: throw IllegalArgumentException("Value of property with key '$key' cannot be null.")
    }

    fun <T> withCoroutineContext(
        context: CoroutineDispatcher,
        block: suspend CoroutineScope.() -> T,
        continuation: Continuation<T>
    ): Any? {
        val oldContext = continuation.context
        // A dispatcher holding no CopyableThreadContextElement is simply added to the old context;
        // otherwise newCoroutineContext merges the two so copyable elements are handled.
        val newContext = if (!context.fold(false) { result, it -> result || it is CopyableThreadContextElement<*> })
            oldContext.plus(context)
        else
            oldContext.newCoroutineContext(context)

        // A cancelled Job in the merged context stops the call before any block starts, throwing
        // that Job's cancellation exception.
        newContext.get(Job)?.let {
            if (!it.isActive) throw it.getCancellationException()
        }

        // The return value is either the block's result or the suspension marker from
        // startCoroutineUninterceptedOrReturn, so callers must treat it the way a suspend
        // function's raw return is treated.
        return if (newContext === oldContext) {
            val scoped = suspend { coroutineScope(block) }
            scoped.startCoroutineUninterceptedOrReturn(continuation)
        } else if (newContext.get(ContinuationInterceptor) == oldContext.get(ContinuationInterceptor)) {
            val scoped = suspend { withContext(context, block) }
            // withContext updates the thread context and restores it in finally, so it is restored
            // even when the block throws.
            scoped.startCoroutineUninterceptedOrReturn(continuation)
        } else {
            // The interceptor differs, so the block is started through the new context's
            // interceptor.
            // A failure while starting is also passed to the continuation before being
            // rethrown.
            val blocking = suspend { withContext(context, block) }
            blocking.startCoroutineUninterceptedOrReturn(continuation)
        }
    }

    fun startDeferred(scope: CoroutineScope, block: suspend CoroutineScope.() -> Any?): Deferred<Any?> {
        // DEFAULT is not lazy, so the non-lazy branch is always taken.
        val start = CoroutineStart.DEFAULT
        // As in startAsync, the scope's context is merged in and Dispatchers.Default is added only
        // when no interceptor is present.
        var ctx = scope.newCoroutineContext(EmptyCoroutineContext)
        val defaultCtx = Dispatchers.Default
        if (ctx !== defaultCtx && ctx.get(ContinuationInterceptor) == null)
            ctx = ctx.plus(defaultCtx)

        val deferred: Deferred<Any?> = if (start.isLazy)
            GlobalScope.async(ctx, start, block)
        else
            GlobalScope.async(ctx, start, block)

        // The Deferred completes with whatever block returns, or with its exception; the scope's
        // Job, if any, is its parent.
        return deferred
    }

    /**
     * Collects [flow] into [collector]. Returns the exception thrown upstream, or null when
     * collection completed; exceptions from the collector itself are rethrown.
     */
    suspend fun runSuspending(flow: Flow<Any?>, collector: FlowCollector<Any?>): Throwable? {
        // Filled in with the exception thrown by the downstream collector, if any
        val fromDownstream = Ref.ObjectRef<Throwable?>()
        try {
            // Every emission goes through this wrapper so that a failure in collector is recorded
            // before it propagates. The catch below can then tell a downstream failure apart from
            // one raised by the upstream flow.
            flow.collect(FlowCollector { value ->
                try {
                    collector.emit(value)
                } catch (e: Throwable) {
                    fromDownstream.element = e
                    throw e
                }
            })
        } catch (e: Throwable) {
            val downstream = fromDownstream.element
            // The identical downstream exception coming back is rethrown as is at the end.
            if (downstream == null || downstream != e) {
                val job = coroutineContext[Job]
                // If the caught exception is just the cancellation of this coroutine's own Job, it
                // is rethrown rather than reported as an upstream failure.
                val cancelledWithSame = job != null && job.isCancelled && job.getCancellationException() == e
                if (!cancelledWithSame) {
                    // No downstream failure means the upstream flow threw, and that exception is
                    // the result.
                    if (downstream == null) return e
                    // Both sides failed. An upstream cancellation is attached to the downstream
                    // error, which is thrown; any other upstream error is thrown with the
                    // downstream error suppressed inside it.
                    if (e is CancellationException) {
                        downstream.addSuppressed(e)
                        throw downstream
                    }
                    e.addSuppressed(downstream)
                    throw e
                }
            }
            throw e
        }
        return null
    }

    fun checkRadix(radix: Int) {
        // The bounds 2..36 match Character.MIN_RADIX and Character.MAX_RADIX; radix 37 throws with
        // "radix 37 was not in valid range 2..36".
        if (radix !in 2..36)
            throw IllegalArgumentException(
                "radix $radix was not in valid range ${IntRange(2, 36)}"
            )
    }

    fun wrapForBoxing(caller: Any, descriptor: FunctionDescriptor, wrapperFlag: Boolean): Any {
        // Checks the descriptor itself, its value parameters, its return type and, unless the caller is a BoundCaller, its receiver type
        val needsWrapper = InlineClassesUtilsKt.isGetterOfUnderlyingPropertyOfInlineClass(descriptor) ||
            descriptor.valueParameters.any { InlineClassesUtilsKt.isInlineClassType(it.type) } ||
            descriptor.returnType?.let { InlineClassesUtilsKt.isInlineClassType(it) } == true ||
            (caller !is BoundCaller && getBoundTypeOf(descriptor)?.let { InlineClassesUtilsKt.isInlineClassType(it) } == true)
        // When no inline class type is involved, caller is returned unchanged and no wrapping cost
        // is paid.
        return if (needsWrapper)
            ReflectInternals.inlineClassAwareCaller(descriptor, caller, wrapperFlag)
        else caller
    }

    fun setCardholderStatus(view: DetailsRow, cse: CardholderStatusEnum?) {
        val resources = view.resources
        // A null status is shown as unspecified, and the else branch also covers UNSPECIFIED
        // itself.
        val status = cse ?: CardholderStatusEnum.UNSPECIFIED
        view.setValue(resources.getString(when (status) {
            CardholderStatusEnum.ALL -> R.string.employee_status_all
            CardholderStatusEnum.NEW -> R.string.employee_status_new
            CardholderStatusEnum.ACTIVE -> R.string.employee_status_active
            CardholderStatusEnum.TEMPORARY_INACTIVE -> R.string.employee_status_temporary_inactive
            CardholderStatusEnum.PERMANENTLY_INACTIVE -> R.string.employee_status_permanently_inactive
            CardholderStatusEnum.TERMINATED -> R.string.employee_status_terminated
            CardholderStatusEnum.ENROLLMENT -> R.string.employee_status_enrollment
            else -> R.string.employee_status_unspecified
        }))
    }

    /**
     * Joins the non-blank street lines with ", ". When city, state and zip are all non-blank it
     * adds a second line. For "1 Main St", "", "Springfield", "IL", "627011234" the result is "1
     * Main St\nSpringfield, X 62701-1234", where X is the name mapped to IL or IL itself when
     * unmapped. If any of the three is blank, only the street part is returned.
     */
    fun formatAddressSingleLine(resources: Resources, address1: String?, address2: String?, city: String?, state: String?, zip: String?): String {
        val singleLine = listOf(address1, address2)
            .filter { !it.isNullOrBlank() }
            .joinToString(", ")
            .trim()

        val stateName = if (state.isNullOrBlank()) null else {
            // Each entry of R.array.states must contain a '|' with the code before it and the
            // display text after it; an entry without one throws IndexOutOfBoundsException.
            val items = resources.getStringArray(R.array.states)
            val map: Map<String, String> = items.associate {
                val parts = it.split("|")
                parts[0] to parts[1]
            }
            map[state]
        }

        // Only a nine-character zip is split as 5+4 with a hyphen; any other length is shown as
        // given.
        val formattedZip = if (zip.isNullOrBlank() || zip.length != 9) zip.orEmpty()
            else "${zip.substring(0, 5)}-${zip.substring(5)}"

        return if (!city.isNullOrBlank() && !state.isNullOrBlank() && !zip.isNullOrBlank())
            "$singleLine\n$city, ${stateName ?: state} $formattedZip"
        else singleLine
    }

    /**
     * Puts street, city, state name and zip each on its own line and drops blank parts. A state
     * code missing from R.array.states gives a null name and is left out entirely, unlike the
     * single-line form, which falls back to the code.
     */
    fun formatAddressMultiline(resources: Resources, address1: String?, address2: String?, city: String?, state: String?, zip: String?): String {
        val line1 = listOf(address1, address2)
            .filter { !it.isNullOrBlank() }
            .joinToString(", ")
            .trim()

        val stateName = if (state.isNullOrBlank()) null else {
            val items = resources.getStringArray(R.array.states)
            val map: Map<String, String> = items.associate {
                val parts = it.split("|")
                parts[0] to parts[1]
            }
            map[state]
        }

        // A null zip stays null here and is removed by the blank filter below.
        val formattedZip = if (zip.isNullOrBlank() || zip.length != 9) zip
            else "${zip.substring(0, 5)}-${zip.substring(5)}"

        return listOf(line1, city, stateName, formattedZip)
            .filter { !it.isNullOrBlank() }
            .joinToString("\n")
    }

    /**
     * Keeps only the last four characters, without any mask characters, when the input has at
     * least four. Shorter input is left-padded with '*': "12" gives "**12", "" and null give
     * "****".
     */
    fun maskAccountNumber(s: String?): String = if (s != null) {
        if (s.length >= 4) s.substring(s.length - 4)
        else {
            val count = 4 - s.length
            buildString {
                for (i in 0 until count) append("*")
                append(s)
            }
        }
    } else "****"

    /**
     * With pickOne, first is preferred over second when it is in set. A current value wins over
     * that choice, except that current equal to second while first is selected gives null. Without
     * pickOne, current is added to set and a value is returned only if exactly one element
     * results: set {A} with current A gives A, with current B gives null.
     */
    fun resolveEnumDefault(set: Set<Enum<*>>, first: Enum<*>, second: Enum<*>, current: Any?, pickOne: Boolean): Any? {
        if (pickOne) {
            val selected = when {
                set.contains(first) -> first
                set.contains(second) -> second
                else -> null
            }
            return if (selected == first && current == second) null
            else current ?: selected
        }
        return (if (current != null) (set + current).toSet() else set).singleOrNull()
    }

    /**
     * Options are "code|label" strings. The result is the index of the first option whose code
     * part equals code. A blank code or no match also gives 0, which cannot be told apart from a
     * match at index 0.
     */
    @JvmStatic
    fun indexOfOption(code: String, options: Array<String>): Int {
        val selected = if (code.isNotBlank()) {
            options.firstOrNull { option ->
                option.split("|").first() == code
            }
        } else null
        return if (selected != null) {
            val idx = options.indexOf(selected)
            if (idx < 0) 0 else idx
        } else 0
    }

    /**
     * Null for types whose declaration is not an inline class, since toJavaClass rejects every
     * other descriptor.
     */
    fun getJavaClassOf(type: KotlinType): Class<*>? = toJavaClass(type.constructor.declarationDescriptor)

    fun substituteType(type: UnwrappedType, other: KotlinType?): UnwrappedType = when {
        // TypeWithEnhancement wrappers are unwrapped before comparing. A type that is neither SimpleType nor FlexibleType
        // throws.
        type is TypeWithEnhancement -> substituteType(type.origin, other)
        // Nothing to attach when there is no enhancement or it equals the type, so the type is
        // returned as is.
        other == null || other == type -> type
        type is SimpleType -> SimpleTypeWithEnhancement(type, other)
        type is FlexibleType -> FlexibleTypeWithEnhancement(type, other)
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * Both inputs are expected in 0..359, which keeps the result in that range. Source 90 and dest
     * 270 give (90 − 270 + 360) % 360 = 180 for opposite facing, and (90 + 270) % 360 = 0
     * otherwise.
     */
    fun getRelativeImageRotation(destRotationDegrees: Int, isOppositeFacing: Boolean, sourceRotationDegrees: Int): Int {
        val normalizedSource = sourceRotationDegrees
        val rotation = if (isOppositeFacing) (normalizedSource - destRotationDegrees + 360) % 360
            else (normalizedSource + destRotationDegrees) % 360
        // The debug check avoids building the formatted string when debug logging is off for this
        // tag.
        if (Logger.isDebugEnabled("CameraOrientationUtil")) {
            Logger.d("CameraOrientationUtil", String.format(
                "getRelativeImageRotation: destRotationDegrees=%s" +
                ", sourceRotationDegrees=%s, isOppositeFacing=%s, result=%s",
                destRotationDegrees, sourceRotationDegrees, isOppositeFacing, rotation
            ))
        }
        return rotation
    }

    /** Removes nested objects that end up empty; returns whether [json] itself is empty. */
    fun removeEmptyObjects(json: JSONObject): Boolean {
        // Removal goes through the key iterator so entries can be deleted while the loop
        // continues.
        val keys = json.keys()
        while (keys.hasNext()) {
            val child = json.optJSONObject(keys.next())
            // Children are cleaned depth-first, so {"a":{"b":{}}} loses "b", then "a" is empty and
            // is removed too, and true is returned. Values inside arrays are not visited.
            if (child != null && removeEmptyObjects(child)) {
                keys.remove()
            }
        }
        return json.length() == 0
    }

    fun unboxIfInline(value: Any?, descriptor: CallableDescriptor): Any? {
        // The underlying property of an inline class already holds the unboxed value, so it is
        // returned untouched.
        if (descriptor is PropertyDescriptor && InlineClassesUtilsKt.isUnderlyingPropertyOfInlineClass(descriptor)) return value
        var result = value
        val type = getBoundTypeOf(descriptor)
        if (type != null) {
            val cls = getJavaClassOf(type)
            if (cls != null) {
                // The unbox method takes no arguments and is called on value as the receiver.
                result = getUnboxMethod(cls, descriptor).invoke(value)
            }
        }
        return result
    }

    /**
     * Besides the uppercase comparison, the lowercase of both uppercases is compared, so
     * characters such as dotless 'ı' and 'i', which share uppercase 'I', also count as equal when
     * ignoreCase is set.
     */
    fun charsEqual(first: Char, second: Char, ignoreCase: Boolean): Boolean {
        if (first == second) return true
        if (!ignoreCase) return false
        val upperFirst = Character.toUpperCase(first)
        val upperSecond = Character.toUpperCase(second)
        return upperFirst == upperSecond || Character.toLowerCase(upperFirst) == Character.toLowerCase(upperSecond)
    }

    fun findAnnotation(annotations: Array<Annotation>, fqName: FqName): ReflectJavaAnnotation? {
        // Each annotation's Java class is turned into a ClassId and compared by its fully
        // qualified name; the first match is wrapped and any later matches are ignored.
        val found = annotations.firstOrNull { ReflectClassUtilKt.getClassId(getJavaClassOfType(getAnnotationClass(it))).asSingleFqName() == fqName }
        return if (found != null) ReflectJavaAnnotation(found as kotlin.Annotation) else null
    }

    fun getAnnotationClass(annotation: Annotation): KClass<*> =
        annotation.annotationType().kotlin

    fun toAnnotationList(annotations: Array<Annotation>): ArrayList<ReflectJavaAnnotation> {
        // The list is presized to the array length and keeps the annotations' order.
        val list = ArrayList<ReflectJavaAnnotation>(annotations.size)
        for (annotation in annotations) list.add(ReflectJavaAnnotation(annotation as kotlin.Annotation))
        return list
    }

    /**
     * Returns the enhancement carried by a TypeWithEnhancement, and null for any other type;
     * substituteWithOrigin passes this on as the type to attach.
     */
    fun getOriginalType(type: KotlinType): KotlinType? =
        if (type is TypeWithEnhancement) type.enhancement else null

    /**
     * An extension receiver takes priority. With no dispatch receiver the result is null. A
     * constructor uses its dispatch receiver type, and any other member uses its containing
     * class's default type, or null when the container is not a class.
     */
    fun getBoundTypeOf(descriptor: CallableDescriptor): KotlinType? {
        val extensionReceiver = descriptor.extensionReceiverParameter
        val dispatchReceiver = descriptor.dispatchReceiverParameter
        return when {
            extensionReceiver != null -> extensionReceiver.type
            dispatchReceiver == null -> null
            descriptor is ConstructorDescriptor -> dispatchReceiver.type
            else -> (descriptor.containingDeclaration as? ClassDescriptor)?.defaultType
        }
    }

    /**
     * A null context gives an empty string instead of throwing. Codes 7 and 9 share the lockout
     * message, and unknown codes are logged and fall back to the default message.
     */
    fun biometricErrorMessage(context: Context?, errorCode: Int): String {
        if (context == null) return ""
        val resId = when (errorCode) {
            1 -> R.string.fingerprint_error_hw_not_available
            7, 9 -> R.string.fingerprint_error_lockout
            10 -> R.string.fingerprint_error_user_canceled
            11 -> R.string.fingerprint_error_no_fingerprints
            12 -> R.string.fingerprint_error_hw_not_present
            else -> {
                Log.e("BiometricUtils", "Unknown error code: $errorCode")
                R.string.default_error_msg
            }
        }
        return context.getString(resId)
    }

    /**
     * Any KClass that is not a ClassBasedDeclarationContainer fails here with ClassCastException.
     */
    fun getJavaClassOfType(kClass: KClass<*>): Class<*> = (kClass as ClassBasedDeclarationContainer).jClass

    /**
     * Maps a primitive Java class to its box class, so Int::class, whose Java class is the
     * primitive int, gives Integer. Classes that are not primitive are returned as they are.
     */
    fun toWrapperClass(kClass: KClass<*>): Class<*> {
        val c = (kClass as ClassBasedDeclarationContainer).jClass
        return if (!c.isPrimitive) c
        else when (c.name) {
            "int" -> Integer::class.java
            "byte" -> java.lang.Byte::class.java
            "char" -> java.lang.Character::class.java
            "long" -> java.lang.Long::class.java
            "void" -> java.lang.Void::class.java
            "float" -> java.lang.Float::class.java
            "double" -> java.lang.Double::class.java
            "boolean" -> java.lang.Boolean::class.java
            "short" -> java.lang.Short::class.java
            else -> c
        }
    }

    /**
     * The inverse of toWrapperClass: primitives are returned as they are, box classes map to their
     * primitive, java.lang.Void maps to Void.TYPE, and any other class such as String gives null.
     */
    fun toPrimitiveClass(kClass: KClass<*>): Class<*>? {
        val c = (kClass as ClassBasedDeclarationContainer).jClass
        return if (c.isPrimitive) c
        else when (c.name) {
            "java.lang.Byte" -> Byte::class.javaPrimitiveType
            "java.lang.Character" -> Char::class.javaPrimitiveType
            "java.lang.Long" -> Long::class.javaPrimitiveType
            "java.lang.Float" -> Float::class.javaPrimitiveType
            "java.lang.Double" -> Double::class.javaPrimitiveType
            "java.lang.Integer" -> Int::class.javaPrimitiveType
            "java.lang.Void" -> Void.TYPE
            "java.lang.Boolean" -> Boolean::class.javaPrimitiveType
            "java.lang.Short" -> Short::class.javaPrimitiveType
            else -> null
        }
    }

    /**
     * Builds the dialog with the validation message, no title, and two option labels, skip then
     * validate, in that order; onOptionSelected is handed to AlertDialogFragment as its callback.
     */
    fun createAccountValidationDialog(context: Context, onOptionSelected: (Int) -> Unit): AlertDialogFragment {
        return AlertDialogFragment.newInstance(
            context.getString(R.string.profile_account_validation_dialog_message),
            null,
            *arrayOf(context.getString(R.string.skip), context.getString(R.string.validate)),
            onCallback = onOptionSelected
        )
    }

    /**
     * Looks up the no-argument declared method named "unbox-impl" on cls; a missing method becomes
     * a KotlinReflectionInternalError naming the class and the descriptor being called.
     */
    fun getUnboxMethod(cls: Class<*>, descriptor: CallableDescriptor): Method {
        try {
            return cls.getDeclaredMethod("unbox-impl")
        } catch (error: NoSuchMethodException) {
            throw KotlinReflectionInternalError("No unbox method found in inline class: $cls (calling $descriptor)")
        }
    }

    fun substituteWithOrigin(type: UnwrappedType, origin: KotlinType): UnwrappedType =
        substituteType(type, getOriginalType(origin))

    fun isWhitespaceOrSpace(ch: Char): Boolean =
        Character.isWhitespace(ch) || Character.isSpaceChar(ch)

    /**
     * Only the "kotlin.jvm.PlatformType" id yields a real flexible type, raw when the proto
     * carries the isRaw extension. Any other id produces an error type that records the id and
     * both bounds as text.
     */
    override fun create(proto: ProtoBuf.Type, flexibleId: String, lowerBound: SimpleType, upperBound: SimpleType): KotlinType =
        if (flexibleId != "kotlin.jvm.PlatformType")
            ErrorUtils.createErrorType(ErrorTypeKind.ERROR_FLEXIBLE_TYPE, flexibleId, lowerBound.toString(), upperBound.toString())
        else if (proto.hasExtension(JvmProtoBuf.isRaw))
            RawTypeImpl(lowerBound, upperBound)
        else
            KotlinTypeFactory.flexibleType(lowerBound, upperBound)

    /**
     * Each call returns a new empty TreeSet, so elements placed in it must be mutually comparable
     * by natural ordering.
     */
    override fun construct(): Any = TreeSet<Any>()
}
