/*
 * Holds standalone helpers. They cover display formatting, install-ID persistence, integer
 * progression arithmetic, pre-API-26 vector redraws, rendering of Kotlin reflection names,
 * fragment results under the "MFA" key, Koin bean typing, okio socket adapters, and precondition
 * checks. The only shared state is the preferences store that installId reads and writes.
 * setMfaResult and setMfaResultListener work as a pair, and render is the building block of
 * renderFqName.
 */
package app.util

import android.content.Context
import android.graphics.drawable.VectorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.iterator
import androidx.lifecycle.ViewModel
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import com.telnodor.fismobile.R
import com.telnodor.fismobile.repository.model.payment.BankAccount
import org.koin.core.definition.BeanDefinition
import logging.Logger
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.renderer.KeywordStringsGenerated
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
import results.ResultHolder
import storage.PreferencesHolder
import okio.sink as okioSink
import okio.source as okioSource
import okio.Sink
import okio.Source
import app.typesystem.AppUtils.maskAccountNumber
import java.io.IOException
import java.net.Socket
import java.util.Locale
import java.util.UUID

@JvmField
val BLUR_OVERLAY_ATTRS = intArrayOf(R.attr.blurOverlayColor)

/**
 * Account name followed by the masked account number.
 */
fun BankAccount.displayName(context: Context): String =
	"$bankAccountName ${context.getString(R.string.online_repayment_account_number_mask, maskAccountNumber(bankAccountNumber))}"

/**
 * Returns the stored install ID, creating and storing a random one when none can be read.
 */
fun installId(): UUID {
	// If the key is missing or the value does not parse, fromString throws, and the catch branch
	// creates and saves a fresh ID.
	val idAsString = PreferencesHolder.preferences.getString("installId", "")
	return try {
		UUID.fromString(idAsString)
	} catch (e: Exception) {
		Logger.debug("AppCenter", "Unable to get installID from Shared Preferences")
		val randomID = UUID.randomUUID()
		val editor = PreferencesHolder.preferences.edit()
		editor.putString("installId", randomID.toString())
		// apply updates the in-memory preferences immediately, so the next call reads this ID
		// instead of creating another.
		editor.apply()
		randomID
	}
}

/**
 * Last element reached when stepping from [start] towards [end] by [step].
 */
fun progressionLastElement(start: Int, end: Int, step: Int): Int {
	var last = end
	// If start is not before end (positive step), or not after end (negative step), end is
	// returned unchanged.
	if (step > 0) {
		if (start < end) {
			// Adding step before the second modulo keeps the remainder non-negative for negative
			// inputs, e.g. -1 with step 3 gives 2.
			val endMod = ((end % step) + step) % step
			val startMod = ((start % step) + step) % step
			val diff = (endMod - startMod) % step
			// Example: start 0, end 10, step 3 gives endMod 1, startMod 0, diff 1, so last is 9
			// (0, 3, 6, 9).
			last -= if (diff < 0) diff + step else diff
		}
	} else {
		// This branch is reached only when step is 0 or less, so this check rejects exactly zero.
		if (step >= 0) {
			throw IllegalArgumentException("Step is zero.")
		}
		if (start > end) {
			val n = -step
			val startMod = ((start % n) + n) % n
			val endMod = ((end % n) + n) % n
			val diff = (startMod - endMod) % n
			// Example: start 10, end 0, step -3 gives n 3, startMod 1, endMod 0, diff 1, so last
			// is 1 (10, 7, 4, 1).
			last += if (diff < 0) diff + n else diff
		}
	}
	return last
}

/**
 * Before API 26, vector drawables in the view tree need an explicit invalidate.
 */
fun View?.invalidateVectorViews() {
	if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
		if (this == null) {
			return
		}
		if (this is ImageView && drawable is VectorDrawable) {
			invalidate()
			return
		}
		if (this is ViewGroup) {
			// Recurses through every descendant, so nested vector ImageViews are invalidated too.
			for (child in this) {
				child.invalidateVectorViews()
			}
		}
	}
}

fun isAndroidGetsocknameError(error: AssertionError): Boolean =
	error.cause != null && error.message?.contains("getsockname failed") ?: false

/**
 * Renders the name, quoting it in backticks when it is a keyword or has characters other than letters, digits and '_'.
 */
fun Name.render(): String {
	// Special names are never quoted. Example: "a-b" renders as `a-b`, while "ab_1" stays
	// unquoted.
	val needsQuotes = if (!isSpecial) {
		val text = asString()
		text in KeywordStringsGenerated.KEYWORDS || text.any { !Character.isLetterOrDigit(it) && it != '_' }
	} else {
		false
	}
	return if (needsQuotes) "`" + asString() + "`" else asString()
}

fun Fragment.setMfaResult(bundle: Bundle) {
	// The key must stay equal to the one in setMfaResultListener, or the listener never receives
	// this bundle.
	setFragmentResult("MFA", bundle)
}

fun setIsViewModel(definition: BeanDefinition<*>) {
	// Adding ViewModel as a secondary type lets Koin also resolve this definition when a ViewModel
	// is requested.
	definition.secondaryTypes += ViewModel::class
}

@Throws(IOException::class)
fun Socket.sink(): Sink {
	// Calls okio's Socket.sink through the import alias; the alias keeps this call from resolving
	// to this same extension.
	return okioSink()
}

@Throws(IOException::class)
fun Socket.source(): Source {
	return okioSource()
}

fun checkArgument(message: String?, predicate: Boolean) {
	if (!predicate) {
		// A null message becomes the text "null".
		throw IllegalArgumentException(message.toString())
	}
}

fun checkArgument(predicate: Boolean) {
	if (!predicate) {
		throw IllegalArgumentException()
	}
}

fun checkInRange(objectName: String?, value: Int, min: Int, max: Int) {
	if (value < min) {
		// Both bounds are inclusive. Example: value 5 with min 0 and max 3 reaches the too-high
		// message. Locale.US keeps the digits the same on any device locale.
		throw IllegalArgumentException(String.format(Locale.US, "%s is out of range of [%d, %d] (too low)", objectName, min, max))
	}
	if (value > max) {
		throw IllegalArgumentException(String.format(Locale.US, "%s is out of range of [%d, %d] (too high)", objectName, min, max))
	}
}

fun checkNonNegative(value: Int) {
	if (value < 0) {
		throw IllegalArgumentException()
	}
}

fun checkMainThread() {
	checkState("Not in application's main thread", isMainThread())
}

infix fun Any?.checkNotNull(message: String?) {
	if (this == null) {
		throw NullPointerException(message.toString())
	}
}

/**
 * Throws an [java.lang.IllegalStateException] if the [predicate] is false.
 *
 * @param message the exception message, used if the predicate is false.
 */
fun checkState(message: String?, predicate: Boolean) {
	if (!predicate) {
		throw IllegalStateException(message)
	}
}

fun NameResolver.getClassId(index: Int): ClassId = ClassId.fromString(getQualifiedClassName(index), isLocalClassName(index))

fun NameResolver.getName(index: Int): Name = Name.identifier(getString(index))

fun ResultHolder.isEmpty(): Boolean = value() == null

/**
 * Compares thread identity, so the result is true only on the main looper's own thread.
 */
fun isMainThread(): Boolean = Looper.getMainLooper().thread === Thread.currentThread()

/**
 * Whether the throwable's class or one of its superclasses is the IntelliJ cancellation exception.
 */
fun isProcessCanceledException(throwable: Throwable): Boolean {
	var type: Class<*> = throwable.javaClass
	while (true) {
		// Matching on the class name means the exception class does not have to be loadable.
		if (type.canonicalName == "com.intellij.openapi.progress.ProcessCanceledException") {
			return true
		}
		// Object has no superclass, so the walk ends with false.
		type = type.superclass ?: return false
	}
}

/**
 * Joins the rendered segments with '.'.
 */
fun renderFqName(segments: List<Name>): String = buildString {
	for (segment in segments) {
		// Adds a separator only between segments, so an empty list gives "" and [a, b-c] gives
		// a.`b-c`.
		if (length > 0) {
			append(".")
		}
		append(segment.render())
	}
}

fun Fragment.setMfaResultListener(listener: (String, Bundle) -> Unit) {
	setFragmentResultListener("MFA", listener)
}
