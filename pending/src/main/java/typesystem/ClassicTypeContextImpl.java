/*
 * Maps Kotlin's classic type-checker model onto the ClassicTypeSystemContext interface, and also
 * holds a set of unrelated static utilities. The type queries written out here, such as isNothing,
 * hasFlexibleNullability, isCapturedType, isDynamic and makeNullable, are built from the
 * forwarding overrides further down. Changing what one forwarder returns therefore changes every
 * query built on it. The class has no instance fields, so the shared INSTANCE can serve every
 * caller, and forwarders whose default needs a context receive this. The static helpers work
 * alone, except that runCatchingSuspend throws failures through rethrow.
 */
package typesystem;

import di.AccountRepositoryHelper;

import kotlin.collections.ArraysKt;

import android.content.ComponentCallbacks;

import androidx.activity.result.StringBuilders;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import kotlin.reflect.jvm.internal.impl.types.model.DynamicTypeMarker;

import casts.IntervalInfoListener;

import kotlin.reflect.jvm.internal.impl.types.checker.ClassicTypeSystemContext;
import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState;
import kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass;
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder;

import com.telnodor.fismobile.repository.model.opportunity.PrescriptionDrug;
import com.telnodor.fismobile.repository.model.opportunity.PrescriptionSavingOption;

import kotlin.Pair;

import kotlin.text.StringsKt;

import context.TypeContextHolder;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptorWithTypeParameters;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;

import kotlin.reflect.jvm.internal.impl.types.error.ErrorType;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.JobSupportKt;

import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe;
import kotlin.reflect.jvm.internal.impl.name.Name;

import kotlinx.coroutines.internal.ScopeCoroutine;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt;

import org.koin.core.qualifier.Qualifier;

import kotlin.reflect.KClass;

import kotlin.reflect.jvm.internal.impl.types.FlexibleType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution;
import types.TypeVariableMarker;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;

import org.koin.androidx.viewmodel.GetViewModelKt;

import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus;
import kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.DefinitelyNotNullTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.FlexibleTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentListMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariableTypeConstructorMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;
import markers.TypeVariableMarkerInput;

/**
 * Implements ClassicTypeSystemContext mostly by handing each call to ClassicTypeSystemContext.DefaultImpls,
 * passing this where the default needs the context. It also holds static helpers for coroutines,
 * maps, formatting, masking and rounding.
 */
public class ClassicTypeContextImpl implements ClassicTypeSystemContext {

    /**
     * Static and mutable, and nothing in this class assigns it, so it stays null until code
     * elsewhere sets it.
     */
    public static TypeContextHolder typeContextHolder;

    /**
     * Shared instance; because the class keeps no per-instance state, one object can serve every
     * type query.
     */
    public static final ClassicTypeContextImpl INSTANCE = new ClassicTypeContextImpl();

    /**
     * Runs a two-argument block once and turns its outcome into the coroutine protocol. It returns
     * COROUTINE_SUSPENDED when the block suspends or the completion still waits on children,
     * returns the plain value when it finishes normally, and throws the cause when it finishes
     * with a failure.
     */
    public static final Object runCatchingSuspend(ScopeCoroutine resultHandler, ScopeCoroutine receiver, Function2 block) {
        Object result;
        try {
            // The arity check sits inside the try, so a block that does not take two arguments
            // ends up as a CompletedExceptionally result rather than a thrown error.
            IntervalInfoListener.checkArity(2, block);
            // The receiver goes first and resultHandler second, so resultHandler is the object the
            // block resumes if it suspends.
            result = block.invoke(receiver, resultHandler);
        } catch (Throwable th) {
            // Any throwable from the block, errors included, goes to resultHandler as a CompletedExceptionally
            // instead of escaping directly.
            result = new CompletedExceptionally(th, false);
        }
        // When the block suspends, nothing is complete yet, so makeCompletingOnce must not run;
        // the marker goes back to the caller unchanged.
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (result != coroutine_suspended) {
            // Offers the result, which may be the CompletedExceptionally built in the catch, as
            // resultHandler's final state and reads back the state that was actually reached.
            Object state = resultHandler.makeCompletingOnce$kotlinx_coroutines_core(result);
            // COMPLETING_WAITING_CHILDREN means child jobs are still running, so the caller is
            // told the work has suspended rather than given a value.
            if (state != JobSupportKt.COMPLETING_WAITING_CHILDREN) {
                if (state instanceof CompletedExceptionally) {
                    // The stored cause is thrown through rethrow, so a checked throwable leaves as
                    // itself rather than wrapped, and the throw statement lets the compiler see
                    // the path end here.
                    throw rethrow(((CompletedExceptionally) state).cause);
                }
                // unboxState strips the wrapper the job keeps around its state and gives the
                // caller the plain result value.
                return JobSupportKt.unboxState(state);
            }
        }
        return coroutine_suspended;
    }

    /**
     * Returns a new map holding only the entries whose value is non-null. An empty map, or one
     * whose values are all null, gives an empty map, and the input map is never modified.
     */
    public static final Map filterNotNullValues(Map map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        Collection collection = new ArrayList();
        // Keys come straight from a map, so they are unique and MapsKt.toMap never has to choose
        // between pairs that share a key.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Pair pair = null;
            Object value = entry.getValue();
            if (value != null) {
                Object key = entry.getKey();
                // A pair is built only for a non-null value; a null value leaves pair null, and
                // the check below skips it.
                pair = new Pair(key, value);
            }
            if (pair != null) {
                collection.add(pair);
            }
        }
        return MapsKt.toMap(collection);
    }

    /**
     * Looks the class up through the finder and keeps only a KotlinClass result, unwrapping it to
     * the binary class it carries.
     */
    public static final KotlinJvmBinaryClass findClassDescriptor(KotlinClassFinder classResolver, ClassId classId) {
        Intrinsics.checkNotNullParameter(classResolver, "<this>");
        Intrinsics.checkNotNullParameter(classId, "classId");
        KotlinClassFinder.Result result = classResolver.findKotlinClassOrContent(classId);
        // Null comes back both when the resolver finds nothing and when the result is some kind
        // other than KotlinClass.
        if (result == null) {
            return null;
        }
        KotlinClassFinder.Result.KotlinClass found = null;
        // Any other kind of result leaves found null, so the method returns null instead of
        // throwing a ClassCastException.
        if (result instanceof KotlinClassFinder.Result.KotlinClass) {
            found = (KotlinClassFinder.Result.KotlinClass) result;
        }
        KotlinJvmBinaryClass descriptor = found == null ? null : found.getKotlinJvmBinaryClass();
        return descriptor;
    }

    // Pattern for the given DateFormat date and time styles, in the US locale.
    public static SimpleDateFormat createDateTimeFormat(int dateStyle, int timeStyle) {
        StringBuilder builder = new StringBuilder();
        String dateFormat;
        // Styles 0 to 3 select patterns from longest to shortest; for example, dateStyle 2 with
        // timeStyle 3 gives the pattern "MMM d, yyyy h:mm a".
        if (dateStyle == 0) {
            dateFormat = "EEEE, MMMM d, yyyy";
        } else if (dateStyle == 1) {
            dateFormat = "MMMM d, yyyy";
        } else if (dateStyle == 2) {
            dateFormat = "MMM d, yyyy";
        } else if (dateStyle == 3) {
            dateFormat = "M/d/yy";
        } else {
            // A dateStyle outside 0 to 3 fails at this point, before the time style is looked at.
            throw new IllegalArgumentException("Unknown DateFormat style: " + dateStyle);
        }
        StringBuilder builder2 = builder.append(dateFormat).append(" ");
        String timeFormat;
        // Time styles 0 and 1 share one pattern, and both include the time zone.
        if (timeStyle == 0 || timeStyle == 1) {
            timeFormat = "h:mm:ss a z";
        } else if (timeStyle == 2) {
            timeFormat = "h:mm:ss a";
        } else if (timeStyle == 3) {
            timeFormat = "h:mm a";
        } else {
            throw new IllegalArgumentException("Unknown DateFormat style: " + timeStyle);
        }
        String pattern = builder2.append(timeFormat).toString();
        // Locale.US fixes the month and day names and the AM/PM marker, whatever the device locale
        // is.
        return new SimpleDateFormat(pattern, Locale.US);
    }

    /**
     * Resolves a view model of the given class from the owner's ViewModelStore, using empty
     * creation extras and the root scope of the Koin instance that AccountRepositoryHelper.getKoin
     * returns. The owner is cast to ViewModelStoreOwner and to ComponentCallbacks, so any owner
     * that is not both makes this throw a ClassCastException.
     */
    public static final ViewModel resolveViewModel(LifecycleOwner owner, KClass clazz, Qualifier qualifier, Function0 callback) {
        Intrinsics.checkParameterIsNotNull(owner, "$this$getViewModel");
        Intrinsics.checkParameterIsNotNull(clazz, "clazz");
        return GetViewModelKt.resolveViewModel(clazz, ((ViewModelStoreOwner) owner).getViewModelStore(), null, CreationExtras.Empty.INSTANCE, qualifier, AccountRepositoryHelper.getKoin((ComponentCallbacks) owner).getScopeRegistry().getRootScope(), callback);
    }

    // Masks the local part of an e-mail address and keeps the domain.
    public static final String maskEmail(String str) {
        String masked;
        // Null or blank input gives null, while non-blank input without an "@" is returned
        // unchanged.
        if (str == null || StringsKt.isBlank(str)) {
            return null;
        }
        if (!StringsKt.contains(str, "@", false)) {
            return str;
        }
        // Splits on every "@", keeping empty pieces; only the first two pieces are used, so any
        // text after a second "@" is left out of the result.
        List result = StringsKt.split(str, new String[]{"@"}, false, 0);
        String firstPart = "****";
        if (result.size() >= 2) {

            String result1 = (String) result.get(0);
            // Local parts under 5 characters keep only their first character followed by three
            // stars, for example "bob" becomes "b***". An empty local part gives "***", because
            // take returns an empty string.
            if (result1.length() < 5) {
                String c = StringsKt.take(result1, 1);
                String repeat = StringsKt.repeat("*", 3);
                masked = new StringBuilder().append(c).append(repeat).toString();
            } else if (result1.length() >= 8) {
                // Local parts of 8 or more characters keep their first and last three characters
                // and star the rest, so the length stays the same; for example, "johnsmith" (9)
                // becomes "j*****ith".
                String prefix = result1.charAt(0) + StringsKt.repeat("*", result1.length() - 4);
                String suffix = result1.substring(((String) result.get(0)).length() - 3, ((String) result.get(0)).length());
                Intrinsics.checkNotNullExpressionValue(suffix, "this as java.lang.String…ing(startIndex, endIndex)");
                masked = prefix + suffix;
            } else {
                // Local parts of 5 to 7 characters replace the second to fourth characters with
                // three stars; for example, "robert" becomes "r***rt".
                String prefix = result1.charAt(0) + StringsKt.repeat("*", 3);
                String rest = result1.substring(4, result1.length());
                Intrinsics.checkNotNullExpressionValue(rest, "this as java.lang.String…ing(startIndex, endIndex)");
                masked = StringBuilders.builderOf(prefix).append(rest).toString();
            }
        } else {
            masked = firstPart;
        }

        // The domain is the second piece, unchanged, joined back to the masked local part with
        // "@".
        String lastPart = result.size() == 1 ? "" : (String) result.get(1);
        return masked + "@" + lastPart;
    }

    // Keeps only the last four digits of a phone number.
    public static final String maskPhoneNumber(String str) {
        if (str == null || StringsKt.isBlank(str)) {
            return null;
        }
        // Removes every character that is not a digit, so separators, spaces and a leading "+" do
        // not count toward the last four.
        Pattern compile = Pattern.compile("[^0-9]");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
        Matcher matcher = compile.matcher(str);

        String result = null;
        String phoneDigits =  matcher.replaceAll("");
        Intrinsics.checkNotNullExpressionValue(phoneDigits, "nativePattern.matcher(in…).replaceAll(replacement)");

        // Fewer than four digits are left-padded with stars to four; for example, "12" becomes
        // "**12". An input with no digits at all gives "****".
        if (phoneDigits.length() < 4) {
            result = phoneDigits;
            phoneDigits = StringsKt.repeat("*", 4 - phoneDigits.length()) + result;
        } else {
            // Keeps only the last four digits; for example, "(555) 123-4567" becomes "4567", and
            // the result is "(***) *** - 4567".
            String last4 = phoneDigits.substring(phoneDigits.length() - 4, phoneDigits.length());
            phoneDigits = last4;
            Intrinsics.checkNotNullExpressionValue(phoneDigits, "this as java.lang.String…ing(startIndex, endIndex)");
        }
        return "(***) *** - " + phoneDigits;
    }

    @Override
    public boolean hasFlexibleNullability(KotlinTypeMarker receiver) {
        Intrinsics.checkNotNullParameter(receiver, "receiver");
        // A flexible type such as a platform String! has a non-null lower bound and a nullable
        // upper bound, so this is true. A plain type counts as both of its own bounds, so it gives
        // false.
        return isMarkedNullable(lowerBoundIfFlexible(receiver)) != isMarkedNullable(upperBoundIfFlexible(receiver));
    }

    @Override
    public boolean isNothing(KotlinTypeMarker receiver) {
        Intrinsics.checkNotNullParameter(receiver, "receiver");
        // A nullable Nothing? and a stub type with a Nothing constructor are both excluded; only
        // non-null, real Nothing passes.
        return isNothingConstructor(typeConstructorOf(receiver)) && !isNullableType(receiver) && !isStubType(receiver);
    }

    @Override
    public boolean isClassType(SimpleTypeMarker receiver) {
        Intrinsics.checkNotNullParameter(receiver, "receiver");
        return isClassConstructor(simpleTypeConstructor(receiver));
    }

    @Override
    public TypeArgumentMarker getArgumentOrNull(SimpleTypeMarker receiver, int i) {
        Intrinsics.checkNotNullParameter(receiver, "receiver");
        // Checks bounds before reading; with two arguments, indices 0 and 1 are read, while -1 or
        // 2 give null instead of an index error.
        return i >= 0 && i < argumentsCount(receiver) ? getArgument(receiver, i) : null;
    }

    @Override
    public boolean isCapturedType(SimpleTypeMarker receiver) {
        Intrinsics.checkNotNullParameter(receiver, "receiver");
        SimpleType simpleType = asSimpleType(receiver);
        // A type that is not simple, such as a flexible type, gives null from asSimpleType and
        // therefore false, and asCapturedType is never called on it.
        return (simpleType != null ? asCapturedType(simpleType) : null) != null;
    }

    @Override
    public boolean isDynamic(KotlinTypeMarker receiver) {
        Intrinsics.checkNotNullParameter(receiver, "receiver");
        FlexibleType flexible_type_base = asFlexibleType(receiver);
        // Only a flexible type can be dynamic here; anything else stops at the null from
        // asFlexibleType.
        return (flexible_type_base != null ? asDynamicType(flexible_type_base) : null) != null;
    }

    public boolean isMarkedNullableType(KotlinTypeMarker receiver) {
        Intrinsics.checkNotNullParameter(receiver, "receiver");
        // Only simple types are checked; a flexible type gives false even when its upper bound is
        // nullable.
        return receiver instanceof SimpleTypeMarker && isMarkedNullable((SimpleTypeMarker) receiver);
    }

    @Override
    public boolean isIntegerLiteralType(SimpleTypeMarker receiver) {
        Intrinsics.checkNotNullParameter(receiver, "receiver");
        return isIntegerLiteralConstructor(simpleTypeConstructor(receiver));
    }

    public static final int roundToInt(double d) {
        if (Double.isNaN(d)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // Values outside the int range saturate: 3.0E9 gives Integer.MAX_VALUE, and -3.0E9 gives
        // Integer.MIN_VALUE. Within range, Math.round rounds halves toward positive infinity, so
        // 2.5 gives 3 and -2.5 gives -2, and the long it returns fits in an int.
        return (d > 2.147483647E9 ? Integer.MAX_VALUE : (d < -2.147483648E9 ? -2147483648 : (int) Math.round(d)));
    }

    public static final int roundFloatToInt(float f) {
        if (Float.isNaN(f)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // Math.round(float) already returns an int and saturates at the int bounds, so only NaN
        // needs its own check.
        return Math.round(f);
    }

    public static final FqName childFqName(FqNameUnsafe fqNameUnsafe, String str) {
        // Name.identifier accepts a plain identifier, and toSafe produces the checked FqName form
        // of the child name.
        FqName fqName = fqNameUnsafe.child(Name.identifier(str)).toSafe();
        FqName fqName2 = fqName;
        Intrinsics.checkNotNullExpressionValue(fqName2, "child(Name.identifier(name)).toSafe()");
        return fqName2;
    }

    /**
     * Builds a substitution that maps each type parameter of the first descriptor to the default
     * type of the parameter in the same position of the second. For example, from<T, U> and to<A,
     * B> give T to A and U to B.
     */
    public static final TypeConstructorSubstitution createTypeParameterSubstitution(ClassifierDescriptorWithTypeParameters typeParameterizedDescriptor, ClassifierDescriptorWithTypeParameters typeParameterizedDescriptorTo) {
        Intrinsics.checkNotNullParameter(typeParameterizedDescriptor, "from");
        Intrinsics.checkNotNullParameter(typeParameterizedDescriptorTo, "to");

        typeParameterizedDescriptor.getDeclaredTypeParameters().size();

        typeParameterizedDescriptorTo.getDeclaredTypeParameters().size();

        Iterable fromParameters = typeParameterizedDescriptor.getDeclaredTypeParameters();
        Intrinsics.checkNotNullExpressionValue(fromParameters, "from.declaredTypeParameters");
        // The list is sized up front from the parameter count, with 10 as the fallback when the
        // count is unknown.
        Collection fromConstructors = new ArrayList(CollectionsKt.collectionSizeOrDefault(fromParameters, 10));
        for (Object item : (Iterable<TypeParameterDescriptor>) fromParameters) {
            TypeParameterDescriptor tp = (TypeParameterDescriptor) item;
            fromConstructors.add(tp.getTypeConstructor());
        }
        Collection list1 = (List) fromConstructors;

        Iterable toParameters = typeParameterizedDescriptorTo.getDeclaredTypeParameters();
        Intrinsics.checkNotNullExpressionValue(toParameters, "to.declaredTypeParameters");
        Collection toProjections = new ArrayList(CollectionsKt.collectionSizeOrDefault(toParameters, 10));
        for (Object item : toParameters) {
            TypeParameterDescriptor td = (TypeParameterDescriptor) item;
            SimpleType type = td.getDefaultType();
            Intrinsics.checkNotNullExpressionValue(type, "it.defaultType");
            // Each target parameter's default type is wrapped as a type projection, which is the
            // value type the constructor map expects.
            toProjections.add(TypeUtilsKt.asTypeProjection(type));
        }
        Collection list2 =(List) toProjections;

        // zip pairs the two lists by position and stops at the shorter one, so extra parameters on
        // either side get no mapping.
        return TypeConstructorSubstitution.Companion.createByConstructorsMap(MapsKt.toMap(CollectionsKt.zip(list1, list2)), false);
    }

    public static final double computeAnnualCost(PrescriptionDrug prescriptionDrug) {
        Intrinsics.checkNotNullParameter(prescriptionDrug, "<this>");
        // Yearly fill count times unit price, in double arithmetic; for example, 12 fills at a
        // price of 30.5 give 366.0.
        return prescriptionDrug.getDrugsPerYear() * ((double) prescriptionDrug.getPrice());
    }

    public static final boolean isGenericSavingOption(PrescriptionSavingOption prescriptionSavingOption) {
        Intrinsics.checkNotNullParameter(prescriptionSavingOption, "<this>");
        // CARD appears in this list and in the pharmacy list, so it counts as both a generic
        // option and a pharmacy option.
        return ArraysKt.asList(new PrescriptionSavingOption[]{PrescriptionSavingOption.CARD, PrescriptionSavingOption.CARD_AND_GENERIC, PrescriptionSavingOption.CARD_AND_GENERIC_AND_PHARMACIES}).contains(prescriptionSavingOption);
    }

    public static final boolean isPharmacySavingOption(PrescriptionSavingOption prescriptionSavingOption) {
        // There is no null check here; a null argument is simply not in the list and gives false.
        return ArraysKt.asList(new PrescriptionSavingOption[]{PrescriptionSavingOption.CARD, PrescriptionSavingOption.CARD_AND_PHARMACIES, PrescriptionSavingOption.CARD_AND_GENERIC_AND_PHARMACIES}).contains(prescriptionSavingOption);
    }

    @Override
    public boolean hasRecursiveBounds(TypeParameterMarker parameter, TypeConstructorMarker constructor) {
        return ClassicTypeSystemContext.DefaultImpls.hasRecursiveBounds(parameter, constructor);
    }

    @Override
    public boolean isDenotable(TypeConstructorMarker constructor) {
        return ClassicTypeSystemContext.DefaultImpls.isDenotable(constructor);
    }

    @Override
    public TypeVariance parameterVariance(TypeParameterMarker parameter) {
        return ClassicTypeSystemContext.DefaultImpls.parameterVariance(parameter);
    }

    @Override
    public boolean isErrorTypeMarker(KotlinTypeMarker receiver) {
        Intrinsics.checkNotNullParameter(receiver, "receiver");
        // Checked by class alone, so any subclass of ErrorType also counts as an error.
        return receiver instanceof ErrorType;
    }

    @Override
    public UnwrappedType createFlexibleType(SimpleTypeMarker simpl, SimpleTypeMarker simpl2) {
        // Passes this because the default builds the flexible type through this context's own
        // operations.
        return ClassicTypeSystemContext.DefaultImpls.createFlexibleType(this, simpl, simpl2);
    }

    @Override
    public FlexibleType asFlexibleType(KotlinTypeMarker type) {
        // Gives null for a type that is not flexible; isDynamic above relies on that null.
        return ClassicTypeSystemContext.DefaultImpls.asFlexibleType(type);
    }

    @Override
    public boolean isSingleClassifierType(SimpleTypeMarker simpl) {
        return ClassicTypeSystemContext.DefaultImpls.isSingleClassifierType(simpl);
    }

    @Override
    public TypeConstructorMarker typeConstructorOf(KotlinTypeMarker type) {
        // typeConstructorOf takes this so that its default can unwrap flexible types through this
        // context's lowerBoundIfFlexible before reading the constructor.
        return ClassicTypeSystemContext.DefaultImpls.typeConstructorOf(this, type);
    }

    @Override
    public boolean isNullableType(KotlinTypeMarker type) {
        // Passes this so the nullability check runs through this context's overrides.
        return ClassicTypeSystemContext.DefaultImpls.isNullableType(this, type);
    }

    @Override
    public TypeCheckerState.SupertypesPolicy capturePolicyFor(SimpleTypeMarker simpl) {
        // The default receives this so the policy it returns can be computed through this context.
        return ClassicTypeSystemContext.DefaultImpls.capturePolicyFor(this, simpl);
    }

    @Override
    public int argumentListSize(TypeArgumentListMarker arguments) {
        // Passes this so the default can reach this context's helpers while measuring the argument
        // list.
        return ClassicTypeSystemContext.DefaultImpls.argumentListSize(this, arguments);
    }

    @Override
    public TypeParameterMarker getParameter(TypeConstructorMarker constructor, int i) {
        return ClassicTypeSystemContext.DefaultImpls.getParameter(constructor, i);
    }

    @Override
    public UnwrappedType getArgumentType(TypeArgumentMarker argument) {
        return ClassicTypeSystemContext.DefaultImpls.getArgumentType(argument);
    }

    @Override
    public Collection supertypes(TypeConstructorMarker constructor) {
        return ClassicTypeSystemContext.DefaultImpls.supertypes(constructor);
    }

    @Override
    public TypeArgumentMarker getArgumentAt(TypeArgumentListMarker arguments, int i) {
        // Passes this so the default can read the argument through this context.
        return ClassicTypeSystemContext.DefaultImpls.getArgumentAt(this, arguments, i);
    }

    @Override
    public boolean isPrimitiveType(SimpleTypeMarker simpl) {
        return ClassicTypeSystemContext.DefaultImpls.isPrimitiveType(simpl);
    }

    @Override
    public Set possibleIntegerTypes(SimpleTypeMarker simpl) {
        // Passes this so the default can inspect the integer literal type through this context.
        return ClassicTypeSystemContext.DefaultImpls.possibleIntegerTypes(this, simpl);
    }

    @Override
    public boolean isIntegerLiteralConstructor(TypeConstructorMarker constructor) {
        return ClassicTypeSystemContext.DefaultImpls.isIntegerLiteralConstructor(constructor);
    }

    @Override
    public boolean isIntersectionConstructor(TypeConstructorMarker constructor) {
        return ClassicTypeSystemContext.DefaultImpls.isIntersectionConstructor(constructor);
    }

    @Override
    public TypeVariance argumentVariance(TypeArgumentMarker argument) {
        return ClassicTypeSystemContext.DefaultImpls.argumentVariance(argument);
    }

    @Override
    public CapturedTypeConstructorMarker capturedTypeConstructor(CapturedTypeMarker captured) {
        return ClassicTypeSystemContext.DefaultImpls.capturedTypeConstructor(captured);
    }

    @Override
    public SimpleTypeMarker lowerBoundIfFlexible(KotlinTypeMarker type) {
        // isMarkedNullable and hasFlexibleNullability above compare this bound with
        // upperBoundIfFlexible.
        return ClassicTypeSystemContext.DefaultImpls.lowerBoundIfFlexible(this, type);
    }

    @Override
    public KotlinTypeMarker withoutNullability(KotlinTypeMarker type) {
        // Passes this so the nullability change runs through this context's operations.
        return ClassicTypeSystemContext.DefaultImpls.withoutNullability(this, type);
    }

    @Override
    public boolean isNothingConstructor(TypeConstructorMarker constructor) {
        return ClassicTypeSystemContext.DefaultImpls.isNothingConstructor(constructor);
    }

    @Override
    public SimpleType lowerBound(FlexibleTypeMarker flexible) {
        return ClassicTypeSystemContext.DefaultImpls.lowerBound(flexible);
    }

    @Override
    public SimpleType captureFromArguments(SimpleTypeMarker simpl, CaptureStatus status) {
        return ClassicTypeSystemContext.DefaultImpls.captureFromArguments(simpl, status);
    }

    @Override
    public SimpleType upperBound(FlexibleTypeMarker flexible) {
        return ClassicTypeSystemContext.DefaultImpls.upperBound(flexible);
    }

    // Intentionally does nothing.
    @Override
    public void registerConstructor(SimpleTypeMarker simpl, TypeConstructorMarker constructor) {
    }


    @Override
    public SimpleType withNullability(SimpleTypeMarker simpl, boolean nullable) {
        return ClassicTypeSystemContext.DefaultImpls.withNullability(simpl, nullable);
    }

    @Override
    public boolean isStarProjection(TypeArgumentMarker argument) {
        return ClassicTypeSystemContext.DefaultImpls.isStarProjection(argument);
    }

    @Override
    public CapturedTypeMarker asCapturedType(SimpleTypeMarker simpl) {
        // Passes this, and isCapturedType reads a null result as "not captured".
        return ClassicTypeSystemContext.DefaultImpls.asCapturedType(this, simpl);
    }

    @Override
    public boolean identicalArguments(SimpleTypeMarker simpl, SimpleTypeMarker simpl2) {
        return ClassicTypeSystemContext.DefaultImpls.identicalArguments(simpl, simpl2);
    }

    @Override
    public SimpleType asSimpleType(KotlinTypeMarker type) {
        // Returns null for types that are not simple; isCapturedType and makeNullable depend on
        // that null.
        return ClassicTypeSystemContext.DefaultImpls.asSimpleType(type);
    }

    @Override
    public int parametersCount(TypeConstructorMarker constructor) {
        return ClassicTypeSystemContext.DefaultImpls.parametersCount(constructor);
    }

    @Override
    public TypeConstructorMarker simpleTypeConstructor(SimpleTypeMarker simpl) {
        return ClassicTypeSystemContext.DefaultImpls.simpleTypeConstructor(simpl);
    }

    @Override
    public TypeParameterDescriptor getTypeParameter(TypeVariableTypeConstructorMarker holder) {
        return ClassicTypeSystemContext.DefaultImpls.getTypeParameter(holder);
    }

    @Override
    public CaptureStatus captureStatus(CapturedTypeMarker captured) {
        return ClassicTypeSystemContext.DefaultImpls.captureStatus(captured);
    }

    @Override
    public boolean isAnyConstructor(TypeConstructorMarker constructor) {
        return ClassicTypeSystemContext.DefaultImpls.isAnyConstructor(constructor);
    }

    @Override
    public int argumentsCount(KotlinTypeMarker type) {
        // getArgumentOrNull above uses this count as the exclusive upper bound for the index.
        return ClassicTypeSystemContext.DefaultImpls.argumentsCount(type);
    }

    @Override
    public TypeVariableMarker typeSubstitutorFor(TypeVariableMarkerInput input) {
        return ClassicTypeSystemContext.DefaultImpls.typeSubstitutorFor(input);
    }

    @Override
    public UnwrappedType lowerType(CapturedTypeMarker captured) {
        return ClassicTypeSystemContext.DefaultImpls.lowerType(captured);
    }

    @Override
    public DefinitelyNotNullTypeMarker asDefinitelyNotNullType(SimpleTypeMarker simpl) {
        return ClassicTypeSystemContext.DefaultImpls.asDefinitelyNotNullType(simpl);
    }

    @Override
    public UnwrappedType unwrapType(KotlinTypeMarker type) {
        return ClassicTypeSystemContext.DefaultImpls.unwrapType(type);
    }

    @Override
    public boolean areEqualConstructors(TypeConstructorMarker constructor, TypeConstructorMarker other) {
        return ClassicTypeSystemContext.DefaultImpls.areEqualConstructors(constructor, other);
    }

    public DynamicTypeMarker asDynamicType(FlexibleTypeMarker flexible) {
        // Only reached after asFlexibleType has succeeded, from isDynamic above.
        return ClassicTypeSystemContext.DefaultImpls.asDynamicType(flexible);
    }

    @Override
    public boolean isProjectionNotNull(CapturedTypeMarker captured) {
        return ClassicTypeSystemContext.DefaultImpls.isProjectionNotNull(captured);
    }

    @Override
    public TypeArgumentListMarker asArgumentList(SimpleTypeMarker simpl) {
        return ClassicTypeSystemContext.DefaultImpls.asArgumentList(simpl);
    }

    @Override
    public boolean isClassConstructor(TypeConstructorMarker constructor) {
        return ClassicTypeSystemContext.DefaultImpls.isClassConstructor(constructor);
    }

    @Override
    public SimpleType originalType(DefinitelyNotNullTypeMarker captured) {
        return ClassicTypeSystemContext.DefaultImpls.originalType(captured);
    }

    @Override
    public boolean isMarkedNullable(SimpleTypeMarker simpl) {
        return ClassicTypeSystemContext.DefaultImpls.isMarkedNullable(simpl);
    }

    @Override
    public TypeArgumentMarker asTypeArgument(KotlinTypeMarker type) {
        return ClassicTypeSystemContext.DefaultImpls.asTypeArgument(type);
    }

    @Override
    public UnwrappedType intersectTypes(ArrayList list) {
        return ClassicTypeSystemContext.DefaultImpls.intersectTypes(list);
    }

    @Override
    public boolean isFinalClassConstructor(TypeConstructorMarker constructor) {
        return ClassicTypeSystemContext.DefaultImpls.isFinalClassConstructor(constructor);
    }

    @Override
    public TypeArgumentMarker getArgument(KotlinTypeMarker type, int i) {
        return ClassicTypeSystemContext.DefaultImpls.getArgument(type, i);
    }


    @Override
    public boolean isDynamicTypeMarker(CapturedTypeMarker receiver) {
        Intrinsics.checkNotNullParameter(receiver, "receiver");
        // Tests the captured type against the DynamicTypeMarker interface by class alone; no
        // default is consulted.
        return receiver instanceof DynamicTypeMarker;
    }

    public boolean isStubType(KotlinTypeMarker type) {
        return ClassicTypeSystemContext.DefaultImpls.isStubType(type);
    }

    /**
     * Simple types get a nullable copy from withNullability. Any other type, flexible for example,
     * is returned unchanged, as is a simple type whose nullable copy comes back null.
     */
    public KotlinTypeMarker makeNullable(KotlinTypeMarker type) {
        KotlinTypeMarker kotlinTypeMarker;
        SimpleType simple_type = asSimpleType(type);
        if (simple_type != null) {
            SimpleType makeNullable = withNullability(simple_type, true);
            if (makeNullable != null) {
                kotlinTypeMarker = makeNullable;
                return kotlinTypeMarker;
            }
        }
        kotlinTypeMarker = type;
        return kotlinTypeMarker;
    }

    @Override
    public SimpleTypeMarker upperBoundIfFlexible(KotlinTypeMarker type) {
        // Pairs with lowerBoundIfFlexible in hasFlexibleNullability; passes this so the default
        // can unwrap through this context.
        return ClassicTypeSystemContext.DefaultImpls.upperBoundIfFlexible(this, type);
    }

    @Override
    public boolean isBuilderStubType(SimpleTypeMarker simpl) {
        return ClassicTypeSystemContext.DefaultImpls.isBuilderStubType(simpl);
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so no check happens at run time and the original
        // throwable propagates unchanged; the caller's T is inferred as an unchecked exception, so
        // nothing needs to be declared.
        throw (T) thrown;
    }
}
