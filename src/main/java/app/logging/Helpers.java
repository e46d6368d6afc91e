/*
 * Static helpers in one class: Kotlin reflection support that builds property accessor callers and
 * resolves a type through bounds and underlying types, Android helpers for image URIs, file sizes,
 * display names and input hints, UTF-8 sniffing, logging and small collection utilities.
 * createAccessor is the largest. It maps a property's JVM signature to a Caller and relies on
 * getSignatureKey and isNotSynthetic for the bound and setter variants. getFileSize and
 * getDisplayName close their descriptors and cursors through closeQuietly, so a close failure
 * never replaces the exception that caused it. Instances act as a Retrofit converter and a
 * Firebase component factory, and getInstance keeps a static cache that it creates lazily under
 * the class lock.
 */
package app.logging;

import android.app.Application;
import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.WithHint;
import androidx.core.content.FileProvider;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.sdkinternal.LazyInstanceMap;
import com.google.mlkit.common.sdkinternal.MlKitContext;

import java.io.Closeable;
import java.io.EOFException;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.UUID;

import kotlin.ExceptionsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.JvmFunctionSignature;
import kotlin.reflect.jvm.internal.JvmPropertySignature;
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl;
import kotlin.reflect.jvm.internal.KPropertyImpl;
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;
import kotlin.reflect.jvm.internal.RuntimeTypeMapper;
import kotlin.reflect.jvm.internal.UtilKt;
import kotlin.reflect.jvm.internal.calls.Caller;
import kotlin.reflect.jvm.internal.calls.CallerImpl;
import kotlin.reflect.jvm.internal.calls.InlineClassAwareCallerKt;
import kotlin.reflect.jvm.internal.calls.InternalUnderlyingValOfInlineClass;
import kotlin.reflect.jvm.internal.calls.ThrowingCaller;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.VariableDescriptor;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmProtoBufUtil;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils;
import kotlin.reflect.jvm.internal.impl.resolve.InlineClassesUtilsKt;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedPropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeUtils;
import kotlin.reflect.jvm.internal.impl.types.checker.ClassicTypeSystemContext;
import kotlin.reflect.jvm.internal.impl.types.checker.SimpleClassicTypeSystemContext;
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker;
import kotlin.reflect.jvm.internal.impl.utils.SmartList;
import kotlin.text.StringsKt;

import okhttp3.ResponseBody;

import okio.Buffer;

import retrofit2.Converter;

import app.logging.gb_2;
import app.logging.pb_2;

/**
 * One class serves as both a Firebase ComponentFactory and a Retrofit Converter. Neither role
 * keeps per-instance state.
 */
public final class Helpers implements ComponentFactory, Converter {
    /**
     * Null until the first getInstance call. It is created and read only while the Helpers class
     * lock is held.
     */
    public static LazyInstanceMap cache;
    /**
     * INSTANCE and SHARED_INSTANCE are two separate objects. Since Helpers has no instance fields,
     * either one can be used in either role.
     */
    public static final Helpers INSTANCE = new Helpers();
    public static final Helpers SHARED_INSTANCE = new Helpers();

    /**
     * Builds a caller for a property getter (isGetter true) or setter. The result is ThrowingCaller.INSTANCE when
     * the first check on the container holds. Otherwise a method-, unboxing- or field-based caller
     * is picked by signature kind and wrapped by createInlineClassAwareCallerIfNeeded. Throws KotlinReflectionInternalError when no accessor, setter
     * or field exists.
     */
    public static final Caller createAccessor(KPropertyImpl.Accessor accessor, boolean isGetter) {
        Caller result;
        if (KDeclarationContainerImpl.Companion.getLOCAL_PROPERTY_SIGNATURE$kotlin_reflection().matches(accessor.getProperty().getSignature())) {
            result = ThrowingCaller.INSTANCE;
        } else {
            ClassId typeMapper = ClassId.topLevel(new FqName("java.lang.Void"));
            // mapPropertySignature yields one of four JvmPropertySignature kinds, and each kind
            // has its own branch below. Any other kind reaches the final else and throws
            // NoWhenBranchMatchedException.
            JvmPropertySignature signature = RuntimeTypeMapper.INSTANCE.mapPropertySignature(accessor.getProperty().getDescriptor());
            Caller caller = null;
            Field field = null;
            if (signature instanceof JvmPropertySignature.KotlinProperty) {
                JvmPropertySignature.KotlinProperty kotlinSignature = (JvmPropertySignature.KotlinProperty) signature;
                JvmProtoBuf.JvmPropertySignature jvmSignature = kotlinSignature.getSignature();
                JvmProtoBuf.JvmMethodSignature methodSignature;
                if (isGetter) {
                    // The getter is used only when bit 4 of bitField0_ is set, and the setter only when bit 8 is set.
                    // Otherwise methodSignature stays null, the method lookup is skipped, and the
                    // inline-class or field paths decide.
                    methodSignature = jvmSignature.hasGetter() ? jvmSignature.getGetter() : null;
                } else {
                    methodSignature = jvmSignature.hasSetter() ? jvmSignature.getSetter() : null;
                }
                // The getter or setter signature stores its name and descriptor as indices into
                // the name resolver's string table. They are turned into text and looked up on the
                // container. A missing method gives null, which passes control to the inline-class
                // and field branches.
                Method method = methodSignature != null ? accessor.getProperty().getContainer().findMethodBySignature(kotlinSignature.getNameResolver().getString(methodSignature.getName()), kotlinSignature.getNameResolver().getString(methodSignature.getDesc())) : null;
                if (method != null) {
                    // Non-static methods become instance callers. Static ones split on the
                    // JVM_STATIC annotation. In every case accessor.isBound() selects the variant that
                    // carries the signature key.
                    caller = !Modifier.isStatic(method.getModifiers()) ? accessor.isBound() ? new CallerImpl.Method.BoundInstance(method, getSignatureKey(accessor)) : new CallerImpl.Method.Instance(method) : accessor.getProperty().getDescriptor().getAnnotations().hasAnnotation(UtilKt.getJVM_STATIC()) ? accessor.isBound() ? new CallerImpl.Method.BoundJvmStaticInObject(method) : new CallerImpl.Method.JvmStaticInObject(method) : accessor.isBound() ? new CallerImpl.Method.BoundStatic(method, getSignatureKey(accessor)) : new CallerImpl.Method.Static(method);
                } else if (InlineClassesUtilsKt.isUnderlyingPropertyOfInlineClass(accessor.getProperty().getDescriptor()) && Intrinsics.areEqual(accessor.getProperty().getDescriptor().getVisibility(), DescriptorVisibilities.INTERNAL)) {
                    // This branch is reached only when no accessor method was found and the
                    // property is the internal underlying value of an inline class. The value is
                    // then read through that class's unbox method instead of a field.
                    Class inlineClass = InlineClassAwareCallerKt.toInlineClass(accessor.getProperty().getDescriptor().getContainingDeclaration());
                    if (inlineClass == null) {
                        throw new KotlinReflectionInternalError("Underlying property of inline class " + accessor.getProperty() + " should have a field");
                    }
                    Method unboxMethod = InlineClassAwareCallerKt.getUnboxMethod(inlineClass, accessor.getProperty().getDescriptor());
                    caller = accessor.isBound() ? new InternalUnderlyingValOfInlineClass.Bound(unboxMethod, getSignatureKey(accessor)) : new InternalUnderlyingValOfInlineClass.Unbound(unboxMethod);
                } else {
                    // This is the last fallback for Kotlin properties. caller stays null, so the
                    // backing Java field is handled by the field-caller block further down.
                    field = (Field) accessor.getProperty().getJavaField();
                    if (field == null) {
                        throw new KotlinReflectionInternalError("No accessors or field is found for property " + accessor.getProperty());
                    }
                }
            } else if (signature instanceof JvmPropertySignature.JavaField) {
                // A Java field signature always goes to the field-caller block below, because
                // caller is left null.
                field = ((JvmPropertySignature.JavaField) signature).getField();
            } else if (signature instanceof JvmPropertySignature.JavaMethodProperty) {
                JvmPropertySignature.JavaMethodProperty javaSignature = (JvmPropertySignature.JavaMethodProperty) signature;
                Method method;
                if (isGetter) {
                    method = javaSignature.getGetterMethod();
                } else {
                    method = javaSignature.getSetterMethod();
                    if (method == null) {
                        throw new KotlinReflectionInternalError("No source found for setter of Java method property: " + javaSignature.getGetterMethod());
                    }
                }
                // Java method properties always get instance method callers, never static ones.
                // The bound variant carries the receiver key.
                caller = accessor.isBound() ? new CallerImpl.Method.BoundInstance(method, getSignatureKey(accessor)) : new CallerImpl.Method.Instance(method);
            } else {
                if (!(signature instanceof JvmPropertySignature.MappedKotlinProperty)) {
                    throw new NoWhenBranchMatchedException();
                }
                JvmPropertySignature.MappedKotlinProperty mappedSignature = (JvmPropertySignature.MappedKotlinProperty) signature;
                JvmFunctionSignature.KotlinFunction methodSignature;
                if (isGetter) {
                    methodSignature = mappedSignature.getGetterSignature();
                } else {
                    methodSignature = mappedSignature.getSetterSignature();
                    if (methodSignature == null) {
                        throw new KotlinReflectionInternalError("No setter found for property " + accessor.getProperty());
                    }
                }
                KDeclarationContainerImpl container = accessor.getProperty().getContainer();
                JvmFunctionSignature.KotlinFunction jvmMethod = methodSignature;
                // The mapped signature already holds the resolved method name and descriptor. If
                // no such method exists, this path throws instead of falling back to a field.
                Method method = container.findMethodBySignature(jvmMethod.getMethodName(), jvmMethod.getMethodDesc());
                if (method == null) {
                    throw new KotlinReflectionInternalError("No accessor found for property " + accessor.getProperty());
                }
                Modifier.isStatic(method.getModifiers());
                // This path returns at once, so its caller is not wrapped by createInlineClassAwareCallerIfNeeded like the
                // other paths.
                return accessor.isBound() ? new CallerImpl.Method.BoundInstance(method, getSignatureKey(accessor)) : new CallerImpl.Method.Instance(method);
            }
            // caller is null here only on the two field paths: the Kotlin backing field and the
            // Java field signature. On both of them field has been assigned.
            if (caller == null) {
                // Field-backed accessor: a companion object field counts as an instance field
                VariableDescriptor descriptor = accessor.getProperty().getDescriptor();
                DeclarationDescriptor containing = descriptor.getContainingDeclaration();
                Intrinsics.checkNotNullExpressionValue(containing, "containingDeclaration");
                // The flag ends true only when the property sits in a companion object whose outer
                // declaration is neither an interface nor an annotation class, or when its
                // deserialized proto says it moved from an interface companion. Example: a
                // property in the companion of an ordinary class gives true, so even a static
                // field gets an instance caller.
                boolean inCompanionObject = true;
                if (DescriptorUtils.isCompanionObject(containing)) {
                    DeclarationDescriptor outer = containing.getContainingDeclaration();
                    // Inside an interface or annotation class the flag is cleared unless
                    // descriptor is a DeserializedPropertyDescriptor whose proto passes JvmProtoBufUtil.isMovedFromInterfaceCompanion.
                    if ((DescriptorUtils.isInterface(outer) || DescriptorUtils.isAnnotationClass(outer))
                            && (!(descriptor instanceof DeserializedPropertyDescriptor) || !JvmProtoBufUtil.isMovedFromInterfaceCompanion(((DeserializedPropertyDescriptor) descriptor).getProto()))) {
                        inCompanionObject = false;
                    }
                } else {
                    inCompanionObject = false;
                }
                // A static field outside such a companion gets a JvmStaticInObject caller when the
                // property has the JVM_STATIC annotation, bound or unbound as isBound says.
                // Without the annotation it gets a Static caller, which ignores isBound. Every
                // other field gets an Instance caller, and its Bound variant takes the signature
                // key. Setter callers also receive the isNotSynthetic flag.
                caller = !inCompanionObject && Modifier.isStatic(field.getModifiers())
                        ? accessor.getProperty().getDescriptor().getAnnotations().hasAnnotation(UtilKt.getJVM_STATIC())
                        ? isGetter ? accessor.isBound() ? new CallerImpl.FieldGetter.BoundJvmStaticInObject(field) : new CallerImpl.FieldGetter.JvmStaticInObject(field)
                        : accessor.isBound() ? new CallerImpl.FieldSetter.BoundJvmStaticInObject(field, isNotSynthetic(accessor)) : new CallerImpl.FieldSetter.JvmStaticInObject(field, isNotSynthetic(accessor))
                        : isGetter ? new CallerImpl.FieldGetter.Static(field) : new CallerImpl.FieldSetter.Static(field, isNotSynthetic(accessor))
                        : isGetter ? accessor.isBound() ? new CallerImpl.FieldGetter.BoundInstance(field, getSignatureKey(accessor)) : new CallerImpl.FieldGetter.Instance(field)
                        : accessor.isBound() ? new CallerImpl.FieldSetter.BoundInstance(field, isNotSynthetic(accessor), getSignatureKey(accessor)) : new CallerImpl.FieldSetter.Instance(field, isNotSynthetic(accessor));
            }
            // The wrapping is decided from the accessor's own descriptor, not the property's. The
            // ThrowingCaller result and the mapped-property path skip this step.
            result = InlineClassAwareCallerKt.createInlineClassAwareCallerIfNeeded(caller, accessor.getDescriptor(), false);
        }
        return result;
    }

    /**
     * Follows type-parameter bounds (getRepresentativeUpperBound) and underlying types (getUnsubstitutedUnderlyingType) until it reaches a constructor
     * that is neither. visited holds the constructors seen, so revisiting one returns null and
     * cycles end. Any null result from the recursion propagates.
     */
    public static final KotlinTypeMarker resolveSupertype(KotlinTypeMarker type, HashSet visited) {
        SimpleClassicTypeSystemContext typeSystem = SimpleClassicTypeSystemContext.INSTANCE;
        TypeConstructorMarker constructor = ClassicTypeSystemContext.DefaultImpls.typeConstructor(typeSystem, type);
        // add returns false for a constructor already in visited, so a bound cycle such as T : U,
        // U : T ends with null instead of recursing forever.
        if (!visited.add(constructor)) {
            return null;
        }
        // A non-null classifier means the type is a type parameter, so its representative upper
        // bound is followed instead.
        TypeParameterDescriptor typeParameter = (TypeParameterDescriptor) ClassicTypeSystemContext.DefaultImpls.getTypeParameterClassifier(typeSystem, constructor);
        KotlinTypeMarker resolved;
        if (typeParameter != null) {
            resolved = resolveSupertype(ClassicTypeSystemContext.DefaultImpls.getRepresentativeUpperBound(typeSystem, typeParameter), visited);
            if (resolved == null) {
                return null;
            }
            // resolved is kept as is when it satisfies isNullableType or when type fails isMarkedNullable. Otherwise makeNullable is
            // applied to it below.
            if (ClassicTypeSystemContext.DefaultImpls.isNullableType(typeSystem, resolved) || !typeSystem.isMarkedNullable(type)) {
                return resolved;
            }
        } else {
            // A constructor that is neither a type parameter nor an inline class ends the walk,
            // and the type is returned unchanged.
            if (!ClassicTypeSystemContext.DefaultImpls.isInlineClass(typeSystem, constructor)) {
                return type;
            }
            KotlinType underlying = (KotlinType) ClassicTypeSystemContext.DefaultImpls.getUnsubstitutedUnderlyingType(typeSystem, type);
            if (underlying == null) {
                return null;
            }
            resolved = resolveSupertype(underlying, visited);
            if (resolved == null) {
                return null;
            }
            // A non-nullable inline type is replaced by whatever its underlying type resolves to.
            if (!ClassicTypeSystemContext.DefaultImpls.isNullableType(typeSystem, type)) {
                return resolved;
            }
            // For a nullable inline type, the original type is kept when the resolved type is
            // already nullable or is primitive. Making a primitive nullable would change its
            // representation.
            if (ClassicTypeSystemContext.DefaultImpls.isNullableType(typeSystem, resolved) || resolved instanceof SimpleTypeMarker && ClassicTypeSystemContext.DefaultImpls.isPrimitiveType(typeSystem, (SimpleTypeMarker) resolved)) {
                return type;
            }
        }
        // Example: for T? whose representative upper bound is String, resolved is String, which is
        // not nullable while T? is marked nullable, so String? is returned.
        return typeSystem.makeNullable(resolved);
    }

    /**
     * Creates an empty .jpg in a "files" directory under the app's files dir and returns a
     * FileProvider content URI for it. The authority passed must match a provider declared by the
     * app, or getUriForFile throws.
     */
    public static final Uri createImageUri(Application application) throws IOException {
        // The UUID plus the current millis form the temp-file prefix, and createTempFile adds its
        // own random part, so repeated calls get distinct files.
        String prefix = UUID.randomUUID().toString() + System.currentTimeMillis();
        File file = new File(application.getFilesDir(), "files");
        // Only a directory that is missing and cannot be created throws here. An existing
        // directory is reused.
        if (!file.exists() && !file.mkdirs()) {
            throw new RuntimeException("Unable to create file");
        }
        File file2 = File.createTempFile(prefix, ".jpg", file);
        Uri uri = FileProvider.getUriForFile(application, "com.telnodor.fismobile", file2);
        Intrinsics.checkNotNullExpressionValue(uri, "getUriForFile(context, B\u2026fig.APPLICATION_ID, file)");
        return uri;
    }

    /**
     * Returns the byte size of the content at uri, or -1 when it cannot be found. The asset file
     * descriptor's length is tried first. When that length is unknown and the scheme is exactly
     * "content", the _size column of the first row is read.
     */
    public static final long getFileSize(Uri uri, ContentResolver resolver) {
        AssetFileDescriptor descriptor = null;
        try {
            // A missing file leaves descriptor null, which is treated like an unknown length.
            descriptor = resolver.openAssetFileDescriptor(uri, "r");
        } catch (FileNotFoundException unused) {
        }
        long size = -1L;
        long length;
        if (descriptor != null) {
            try {
                length = descriptor.getLength();
            } catch (Throwable e) {
                // The original failure is rethrown, and any close failure is attached to it as
                // suppressed.
                closeQuietly(descriptor, e);
                throw e;
            }
            closeQuietly(descriptor, null);
        } else {
            length = -1L;
        }
        // A length of -1 means the descriptor could not report one, so the _size query below is
        // tried.
        if (length != -1) {
            return length;
        }
        // The comparison is case-sensitive, so "Content" does not count. Non-content URIs go
        // straight to -1.
        if (StringsKt.equals(uri.getScheme(), "content", false)) {
            Cursor query = resolver.query(uri, new String[]{"_size"}, null, null, null);
            if (query != null) {
                int columnIndex;
                try {
                    columnIndex = query.getColumnIndex("_size");
                    if (columnIndex != -1) {
                        // The result of moveToFirst is ignored. On an empty cursor, getLong fails,
                        // that failure is swallowed below, and size stays -1.
                        query.moveToFirst();
                    }
                } catch (Throwable e) {
                    closeQuietly(query, e);
                    throw e;
                }
                if (columnIndex != -1) {
                    try {
                        size = query.getLong(columnIndex);
                    } catch (Throwable unused2) {
                    }
                    closeQuietly(query, null);
                    return size;
                }
                // Without a _size column the cursor is closed and -1 is returned.
                closeQuietly(query, null);
            }
        }
        return -1L;
    }

    /**
     * Key from the property's rawBoundReceiver and descriptor, handed to callers built for accessor.isBound().
     */
    public static final Object getSignatureKey(KPropertyImpl.Accessor accessor) {
        Intrinsics.checkNotNullParameter(accessor, "<this>");
        KPropertyImpl property = accessor.getProperty();
        return property.getBoundReceiver();
    }

    /**
     * Copies at most the first 64 bytes into a separate buffer, so the caller's buffer is not
     * consumed, and decodes up to 16 code points from it. Any ISO control character other than
     * whitespace gives false. For example, a tab or newline passes but a NUL byte fails. An empty
     * buffer is exhausted at once and gives true.
     */
    public static final boolean isProbablyUtf8(Buffer buffer) {
        Intrinsics.checkParameterIsNotNull(buffer, "$this$isProbablyUtf8");
        try {
            Buffer prefix = new Buffer();
            long byteCount = buffer.size();
            if (byteCount > 64) {
                byteCount = 64;
            }
            buffer.copyTo(prefix, 0L, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    return true;
                }
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException unused) {
            // An EOFException, raised when the data ends inside a multi-byte sequence, is treated
            // as not UTF-8.
            return false;
        }
    }

    /**
     * As a Retrofit converter, casts the value to an OkHttp ResponseBody and returns its whole
     * text. string() reads the body to the end and closes it, so the body cannot be read again.
     */
    @Override // retrofit2.Converter
    public Object convert(Object obj) throws IOException {
        return ((ResponseBody) obj).string();
    }

    /**
     * As a Firebase component factory, fetches the MlKitContext from the container and returns a
     * new object on each call.
     */
    @Override // com.google.firebase.components.ComponentFactory
    public Object create(ComponentContainer container) {
        MlKitContext component = container.get(MlKitContext.class);
        return new i6.b_2();
    }

    /**
     * Returns the cached pb_2 for a gb_2 key built from name, the flag true and the value 1. The
     * whole lookup runs under the Helpers class lock, so concurrent callers share one cache.
     */
    public static pb_2 getInstance(String name) {
        pb_2 instance;
        synchronized (Helpers.class) {
            // Both required options are always set here
            byte setFlags = (byte) ((byte) 1 | 2);
            if (setFlags != 3) {
                StringBuilder missing = new StringBuilder();
                if ((setFlags & 1) == 0) {
                    missing.append(" enableFirelog");
                }
                if ((setFlags & 2) == 0) {
                    missing.append(" firelogEventType");
                }
                throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
            }
            gb_2 options = new gb_2(name, true, 1);
            // Java monitors are reentrant, so taking the same class lock again inside the outer
            // block does not block.
            synchronized (Helpers.class) {
                // The cache is created on the first call and then reused for every name.
                if (cache == null) {
                    cache = new y3.z_2(1);
                }
                instance = (pb_2) cache.get(options);
            }
        }
        return instance;
    }

    /**
     * Expects min <= max. Example: clamp(15, 0, 10) returns 10 and clamp(-3, 0, 10) returns 0. If
     * min > max, any value at or above min returns max.
     */
    public static int clamp(int value, int min, int max) {
        if (value < min) {
            return min;
        }
        return value > max ? max : value;
    }

    /**
     * Acts only when a connection exists and no hint is set. It takes the hint from the nearest
     * WithHint ancestor and stops at the first non-View parent.
     */
    public static void applyHintText(View view, EditorInfo editorInfo, InputConnection inputConnection) {
        if (inputConnection == null || editorInfo.hintText != null) {
            return;
        }
        // The walk stops at the first parent that is not a View, such as the root of the view
        // hierarchy, leaving hintText null.
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            if (parent instanceof WithHint) {
                editorInfo.hintText = ((WithHint) parent).getHint();
                return;
            }
        }
    }

    /**
     * A null closeable is a no-op. With a cause, a close failure is attached to it through
     * ExceptionsKt.addSuppressed so the caller can rethrow the original. Without one, close errors propagate
     * unchecked.
     */
    public static final void closeQuietly(Closeable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close();
                    return;
                }
                try {
                    closeable.close();
                } catch (Throwable closeError) {
                    ExceptionsKt.addSuppressed(cause, closeError);
                }
            }
        } catch (Throwable undeclared) {
            // rethrow lets a checked IOException from close escape even though closeQuietly
            // declares no checked exceptions.
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns true when the property's type is not nullable, regardless of the name.
     * createAccessor passes the result to every field setter caller it builds.
     */
    public static final boolean isNotSynthetic(KPropertyImpl.Accessor accessor) {
        return !TypeUtils.isNullableType(accessor.getProperty().getDescriptor().getType());
    }

    /**
     * Returns collection unchanged when collection2 is empty, even when collection is null, and
     * returns collection2 itself when collection is null. Otherwise it returns their union in
     * insertion order, without duplicates. A LinkedHashSet argument is changed in place and
     * returned. Any other collection is copied first. Example: list [a, b] merged with [b, c]
     * gives a new set {a, b, c}.
     */
    public static final Collection mergeCollections(Collection collection, Collection collection2) {
        Intrinsics.checkNotNullParameter(collection2, "collection");
        if (collection2.isEmpty()) {
            return collection;
        }
        if (collection == null) {
            return collection2;
        }
        if (collection instanceof LinkedHashSet) {
            ((LinkedHashSet) collection).addAll(collection2);
            return collection;
        }
        LinkedHashSet linkedHashSet = new LinkedHashSet(collection);
        linkedHashSet.addAll(collection2);
        return linkedHashSet;
    }

    public static final String getDisplayName(Uri uri, ContentResolver resolver) {
        // The scheme must equal "content" exactly, and the comparison is null-safe, so a URI
        // without a scheme skips the query.
        boolean isContent = Intrinsics.areEqual(uri.getScheme(), "content");
        String name = null;
        if (isContent) {
            Cursor cursor = resolver.query(uri, null, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        int columnIndex = cursor.getColumnIndex("_display_name");
                        // A missing _display_name column or an empty cursor gives null, and the
                        // name then falls back to the URI path below.
                        name = columnIndex >= 0 ? cursor.getString(columnIndex) : null;
                    } else {
                        name = null;
                    }
                } catch (Throwable e) {
                    closeQuietly(cursor, e);
                    throw e;
                }
            } else {
                name = null;
            }
            // A null cursor makes this a no-op, since closeQuietly ignores null.
            closeQuietly(cursor, null);
        }
        if (name == null) {
            name = uri.getPath();
            if (name == null) {
                // Used only when the URI has neither a display name nor a path.
                name = "receipt";
            }
            // Keep only the last path segment
            int slash = StringsKt.lastIndexOf(name, '/', StringsKt.getLastIndex(name), false);
            if (slash != -1) {
                name = name.substring(slash + 1);
                Intrinsics.checkNotNullExpressionValue(name, "this as java.lang.String).substring(startIndex)");
            }
        }
        return name;
    }

    public static final Pair newPair(Integer num, String str) {
        return new Pair<>(num, str);
    }

    /**
     * Passes false for initialize, so no static initializer runs. Only ClassNotFoundException is
     * turned into null, and other errors from loading still propagate.
     */
    public static final Class loadClassOrNull(ClassLoader classLoader, String fqName) {
        Intrinsics.checkNotNullParameter(classLoader, "<this>");
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        try {
            return Class.forName(fqName, false, classLoader);
        } catch (ClassNotFoundException unused) {
            return null;
        }
    }

    /**
     * Only checks that both arguments are non-null. A null argument makes checkNotNullParameter
     * throw, and otherwise nothing happens. requireMessageNonNull behaves the same way.
     */
    public static final void requireReceiverNonNull(Object obj, String message) {
        Intrinsics.checkNotNullParameter(obj, "<this>");
        Intrinsics.checkNotNullParameter(message, "message");
    }

    public static final void requireMessageNonNull(Object obj, String message) {
        Intrinsics.checkNotNullParameter(obj, "<this>");
        Intrinsics.checkNotNullParameter(message, "message");
    }

    /** Logs message at verbose level, tagged with the simple class name of tag. */
    public static final void log(Object tag, String message) {
        v(tag, message);
    }

    /** Logs message as an error, tagged with the simple class name of tag. */
    public static final void e(Object tag, String message) {
        Log.e(tag.getClass().getSimpleName(), message);
    }

    /** Logs message as an error, tagged with the simple class name of tag. */
    public static final void logError(Object tag, String message) {
        e(tag, message);
    }

    /** Logs message at verbose level, tagged with the simple class name of tag. */
    public static final void v(Object tag, String message) {
        Log.v(tag.getClass().getSimpleName(), message);
    }

    /**
     * Keeps elements that are non-null and not MemberScope.Empty.INSTANCE. An element of any other type throws
     * ClassCastException.
     */
    public static final SmartList filterNonNull(ArrayList list) {
        SmartList filtered = new SmartList<>();
        for (Object next : list) {
            // The cast comes before the null check. A null element passes the cast and is then
            // skipped.
            MemberScope scope = (MemberScope) next;
            if (scope != null && scope != MemberScope.Empty.INSTANCE) {
                filtered.add(next);
            }
        }
        return filtered;
    }

    /**
     * Because T is inferred at the call site and erased at run time, any Throwable, checked or
     * not, is thrown unchanged. The method never returns normally, and the RuntimeException return
     * type lets callers write "throw rethrow(x)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
