package app.logging;

import android.app.Application;
import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.core.content.FileProvider;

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

import app.logging.gb_2;
import app.logging.pb_2;

/**
 * Stateless helper class. INSTANCE and SHARED_INSTANCE are two distinct objects, so identity
 * checks between them are false even though they behave the same.
 */
public final class Helpers implements r5.d_2, ch.f_2 {
    /**
     * Created lazily inside getInstance under the Helpers.class lock. It is public and non-final,
     * so writes made elsewhere are not covered by that lock.
     */
    public static y3.z_2 cache;
    public static final Helpers INSTANCE = new Helpers();
    public static final Helpers SHARED_INSTANCE = new Helpers();

    /**
     * Builds a caller for a property getter (isGetter true) or setter. The result is ad.i_2.a when
     * the first check on the container holds. Otherwise a method-, unboxing- or field-based caller
     * is picked by signature kind and wrapped by c.i_2.h. Throws oc.a_2 when no accessor, setter
     * or field exists.
     */
    public static final ad.e_2 createAccessor(zc.g0_2.a_2 accessor, boolean isGetter) {
        ad.e_2 result;
        if (zc.o_2.i.a(accessor.o().m)) {
            result = ad.i_2.a;
        } else {
            de.b_2 typeMapper = zc.r0_2.a;
            zc.d_2 signature = zc.r0_2.b(accessor.o().f());
            ad.e_2 caller = null;
            Field field = null;
            if (signature instanceof zc.d_2.c_2) {
                zc.d_2.c_2 kotlinSignature = (zc.d_2.c_2) signature;
                be.a_2.c_2 jvmSignature = kotlinSignature.c_4;
                be.a_2.b_2 methodSignature;
                if (isGetter) {
                    // m is used only when bit 4 of j is set, and n only when bit 8 is set.
                    // Otherwise methodSignature stays null, the method lookup is skipped, and the
                    // inline-class or field paths decide.
                    methodSignature = (jvmSignature.j & 4) == 4 ? jvmSignature.m : null;
                } else {
                    methodSignature = (jvmSignature.j & 8) == 8 ? jvmSignature.n : null;
                }
                Method method = methodSignature != null ? accessor.o().k.d(kotlinSignature.d.getString(methodSignature.k), kotlinSignature.d.getString(methodSignature.l)) : null;
                if (method != null) {
                    // Non-static methods become instance callers. Static ones split on the
                    // zc.t0_2.a annotation. In every case accessor.l() selects the variant that
                    // carries the signature key.
                    caller = !Modifier.isStatic(method.getModifiers()) ? accessor.l() ? new ad.f_2.g_2.a_2(method, getSignatureKey(accessor)) : new ad.f_2.g_2.d_2(method) : accessor.o().f().getAnnotations().p(zc.t0_2.a) ? accessor.l() ? new ad.f_2.g_2.b_2(method) : new ad.f_2.g_2.e_2(method) : accessor.l() ? new ad.f_2.g_2.c_2(method, getSignatureKey(accessor)) : new ad.f_2.g_2.f_3(method);
                } else if (ge.g_2.d(accessor.o().f()) && j5.e_2.f(accessor.o().f().g(), fd.q_2.d)) {
                    Class inlineClass = c.i_2.H(accessor.o().f().c_5());
                    if (inlineClass == null) {
                        throw new oc.a_2("Underlying property of inline class " + accessor.o() + " should have a field");
                    }
                    Method unboxMethod = c.i_2.x(inlineClass, accessor.o().f());
                    caller = accessor.l() ? new ad.h_2.a_2(unboxMethod, getSignatureKey(accessor)) : new ad.h_2.b_2(unboxMethod);
                } else {
                    field = (Field) accessor.o().o.m();
                    if (field == null) {
                        throw new oc.a_2("No accessors or field is found for property " + accessor.o());
                    }
                }
            } else if (signature instanceof zc.d_2.a_2) {
                field = ((zc.d_2.a_2) signature).a;
            } else if (signature instanceof zc.d_2.b_2) {
                zc.d_2.b_2 javaSignature = (zc.d_2.b_2) signature;
                Method method;
                if (isGetter) {
                    method = javaSignature.a;
                } else {
                    method = javaSignature.b;
                    // A Java method property may have no setter. Asking for one then fails instead
                    // of yielding a getter-only caller.
                    if (method == null) {
                        throw new oc.a_2("No source found for setter of Java method property: " + javaSignature.a);
                    }
                }
                caller = accessor.l() ? new ad.f_2.g_2.a_2(method, getSignatureKey(accessor)) : new ad.f_2.g_2.d_2(method);
            } else {
                if (!(signature instanceof zc.d_2.d_3)) {
                    throw new g4.b_2();
                }
                zc.d_2.d_3 mappedSignature = (zc.d_2.d_3) signature;
                zc.c_2.e_2 methodSignature;
                if (isGetter) {
                    methodSignature = mappedSignature.a;
                } else {
                    methodSignature = mappedSignature.b;
                    if (methodSignature == null) {
                        throw new oc.a_2("No setter found for property " + accessor.o());
                    }
                }
                zc.o_2 container = accessor.o().k;
                ce.d_2.b_2 jvmMethod = methodSignature.a;
                Method method = container.d(jvmMethod.a, jvmMethod.b);
                if (method == null) {
                    throw new oc.a_2("No accessor found for property " + accessor.o());
                }
                Modifier.isStatic(method.getModifiers());
                // This path returns at once, so its caller is not wrapped by c.i_2.h like the
                // other paths.
                return accessor.l() ? new ad.f_2.g_2.a_2(method, getSignatureKey(accessor)) : new ad.f_2.g_2.d_2(method);
            }
            // caller is null only on the field paths, and there field is non-null because a
            // missing field already threw.
            if (caller == null) {
                // Field-backed accessor: a companion object field counts as an instance field
                fd.x0_2 descriptor = accessor.o().f();
                fd.k_2 containing = descriptor.c_5();
                j5.e_2.j(containing, "containingDeclaration");
                boolean inCompanionObject = true;
                if (ge.e_2.l(containing)) {
                    fd.k_2 outer = containing.c_5();
                    // Inside an interface or annotation class the flag is cleared unless
                    // descriptor is an se.l_2 whose J passes ce.g_2.d.
                    if ((ge.e_2.n(outer, fd.f_2.INTERFACE) || ge.e_2.n(outer, fd.f_2.ANNOTATION_CLASS))
                            && (!(descriptor instanceof se.l_2) || !ce.g_2.d(((se.l_2) descriptor).J))) {
                        inCompanionObject = false;
                    }
                } else {
                    inCompanionObject = false;
                }
                // A static field that is not in a companion gets a receiver-less caller. Setters
                // also receive isNotSynthetic.
                caller = !inCompanionObject && Modifier.isStatic(field.getModifiers())
                        ? accessor.o().f().getAnnotations().p(zc.t0_2.a)
                        ? isGetter ? accessor.l() ? new ad.f_2.e_2.b_2(field) : new ad.f_2.e_2.d_2(field)
                        : accessor.l() ? new ad.f_2.f_3.b_2(field, isNotSynthetic(accessor)) : new ad.f_2.f_3.d_2(field, isNotSynthetic(accessor))
                        : isGetter ? new ad.f_2.e_2.e_3(field) : new ad.f_2.f_3.e_2(field, isNotSynthetic(accessor))
                        : isGetter ? accessor.l() ? new ad.f_2.e_2.a_2(field, getSignatureKey(accessor)) : new ad.f_2.e_2.c_2(field)
                        : accessor.l() ? new ad.f_2.f_3.a_2(field, isNotSynthetic(accessor), getSignatureKey(accessor)) : new ad.f_2.f_3.c_2(field, isNotSynthetic(accessor));
            }
            result = c.i_2.h(caller, accessor.n(), false);
        }
        return result;
    }

    /**
     * Follows type-parameter bounds (v) and underlying types (w) until it reaches a constructor
     * that is neither. visited holds the constructors seen, so revisiting one returns null and
     * cycles end. Any null result from the recursion propagates.
     */
    public static final xe.h_2 resolveSupertype(xe.h_2 type, HashSet visited) {
        c.m_2 typeSystem = c.m_2.b;
        xe.l_2 constructor = ve.a_2.a_3.m0(typeSystem, type);
        if (!visited.add(constructor)) {
            return null;
        }
        fd.v0_2 typeParameter = ve.a_2.a_3.z(constructor);
        xe.h_2 resolved;
        if (typeParameter != null) {
            resolved = resolveSupertype(ve.a_2.a_3.v(typeParameter), visited);
            if (resolved == null) {
                return null;
            }
            // resolved is kept as is when it satisfies S or when type fails u0. Otherwise x0 is
            // applied to it below.
            if (ve.a_2.a_3.S(resolved) || !typeSystem.u0(type)) {
                return resolved;
            }
        } else {
            if (!ve.a_2.a_3.N(constructor)) {
                return type;
            }
            ue.c0_2 underlying = ve.a_2.a_3.w(type);
            if (underlying == null) {
                return null;
            }
            resolved = resolveSupertype(underlying, visited);
            if (resolved == null) {
                return null;
            }
            if (!ve.a_2.a_3.S(type)) {
                return resolved;
            }
            // A nullable type whose resolved form is already nullable-like is returned unchanged
            // rather than re-wrapped.
            if (ve.a_2.a_3.S(resolved) || resolved instanceof xe.i_2 && ve.a_2.a_3.T((xe.i_2) resolved)) {
                return type;
            }
        }
        return typeSystem.x0(resolved);
    }

    /**
     * Creates an empty .jpg temp file under filesDir/files and returns a FileProvider URI for it.
     * The random UUID plus the current time keep prefixes distinct. createTempFile can throw
     * IOException.
     */
    public static final Uri createImageUri(Application application) throws IOException {
        String prefix = c.l_2.a(UUID.randomUUID().toString(), System.currentTimeMillis());
        File file = new File(application.getFilesDir(), "files");
        // mkdirs returns false for a directory that already exists, so the exists check must come
        // first or every later call would throw.
        if (!file.exists() && !file.mkdirs()) {
            throw new RuntimeException("Unable to create file");
        }
        File file2 = File.createTempFile(prefix, ".jpg", file);
        // The authority must match the declared provider and its paths must cover this directory.
        // Otherwise getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.a(application, "com.telnodor.fismobile").b(file2);
        j5.e_2.j(uri, "getUriForFile(context, B\u2026fig.APPLICATION_ID, file)");
        return uri;
    }

    /**
     * Returns the byte size, or -1 when it is unknown. The descriptor length is tried first, then
     * the _size column. A missing file is not an error and leads to the fallback.
     */
    public static final long getFileSize(Uri uri, ContentResolver resolver) {
        AssetFileDescriptor descriptor = null;
        try {
            descriptor = resolver.openAssetFileDescriptor(uri, "r");
        } catch (FileNotFoundException unused) {
        }
        long size = -1L;
        long length;
        if (descriptor != null) {
            try {
                length = descriptor.getLength();
            } catch (Throwable e) {
                closeQuietly(descriptor, e);
                throw e;
            }
            closeQuietly(descriptor, null);
        } else {
            length = -1L;
        }
        // getLength reports -1 when the provider cannot tell, which falls through to the column
        // query.
        if (length != -1) {
            return length;
        }
        // Only content URIs are queried for _size.
        if (ef.j_2.N(uri.getScheme(), "content", false)) {
            Cursor query = resolver.query(uri, new String[]{"_size"}, null, null, null);
            if (query != null) {
                int columnIndex;
                try {
                    columnIndex = query.getColumnIndex("_size");
                    if (columnIndex != -1) {
                        // On an empty cursor, getLong below throws. That is swallowed, and -1 is
                        // returned.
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
                closeQuietly(query, null);
            }
        }
        return -1L;
    }

    /**
     * Key from the property's n and descriptor, handed to callers built for accessor.l().
     */
    public static final Object getSignatureKey(zc.g0_2.a_2 accessor) {
        j5.e_2.k(accessor, "<this>");
        zc.g0_2 property = accessor.o();
        return c.i_2.g(property.n, property.f());
    }

    /**
     * Heuristic check. It reads only from prefix, which holds at most the first 64 bytes, and
     * examines at most 16 code points. An empty buffer gives true. A non-whitespace ISO control
     * character or an EOFException gives false.
     */
    public static final boolean isProbablyUtf8(eg.e_2 buffer) {
        j5.e_2.l(buffer, "$this$isProbablyUtf8");
        try {
            eg.e_2 prefix = new eg.e_2();
            long byteCount = buffer.j;
            if (byteCount > 64) {
                byteCount = 64;
            }
            buffer.L(prefix, 0L, byteCount);
            // Example: a 100-byte buffer copies 64 bytes. The loop ends after 16 code points or
            // once prefix is exhausted.
            for (int i = 0; i < 16; i++) {
                if (prefix.D()) {
                    return true;
                }
                int codePoint = prefix.f0();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException unused) {
            return false;
        }
    }

    @Override // ch.f_2
    public Object e(Object obj) {
        return ((rf.c0_2) obj).x();
    }

    @Override // r5.d_2
    public Object b(r5.t_2 container) {
        h6.g_2 component = container.j(h6.g_2.class);
        return new i6.b_2();
    }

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
            // Same class lock as the outer block; Java monitors are reentrant, so this does not
            // deadlock.
            synchronized (Helpers.class) {
                if (cache == null) {
                    cache = new y3.z_2(1);
                }
                instance = (pb_2) cache.b(options);
            }
        }
        return instance;
    }

    /**
     * Expects min <= max. Example: clamp(5, 0, 3) returns 3. With min > max the result is min for
     * values below min and max for the rest, e.g. clamp(2, 5, 1) returns 5.
     */
    public static int clamp(int value, int min, int max) {
        if (value < min) {
            return min;
        }
        return value > max ? max : value;
    }

    /**
     * Acts only when a connection exists and no hint is set. It takes the hint from the nearest
     * q2_2 ancestor and stops at the first non-View parent.
     */
    public static void applyHintText(View view, EditorInfo editorInfo, InputConnection inputConnection) {
        if (inputConnection == null || editorInfo.hintText != null) {
            return;
        }
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            if (parent instanceof androidx.appcompat.widget.q2_2) {
                editorInfo.hintText = ((androidx.appcompat.widget.q2_2) parent).a();
                return;
            }
        }
    }

    /**
     * A null closeable is a no-op. With a cause, a close failure is attached to it through
     * d5.q_2.a so the caller can rethrow the original. Without one, close errors propagate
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
                    d5.q_2.a(cause, closeError);
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static final boolean isNotSynthetic(zc.g0_2.a_2 accessor) {
        return !ue.f1_2.g(accessor.o().f().b());
    }

    /**
     * Empty collection2 returns collection unchanged, even if null. A null collection returns
     * collection2 itself. A LinkedHashSet is extended in place; anything else is copied. Example:
     * [a, b, a] plus [b, c] gives {a, b, c}.
     */
    public static final Collection mergeCollections(Collection collection, Collection collection2) {
        j5.e_2.k(collection2, "collection");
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

    /**
     * Prefers _display_name for content URIs. An empty cursor or a missing column falls back to
     * the path, and a null path falls back to "receipt".
     */
    public static final String getDisplayName(Uri uri, ContentResolver resolver) {
        boolean isContent = j5.e_2.f(uri.getScheme(), "content");
        String name = null;
        if (isContent) {
            Cursor cursor = resolver.query(uri, null, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        int columnIndex = cursor.getColumnIndex("_display_name");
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
            closeQuietly(cursor, null);
        }
        // Example: path "/docs/scan.jpg" yields "scan.jpg".
        if (name == null) {
            name = uri.getPath();
            if (name == null) {
                name = "receipt";
            }
            // Keep only the last path segment
            int slash = ef.n_2.e0(name, '/', 0, 6);
            if (slash != -1) {
                name = name.substring(slash + 1);
                j5.e_2.j(name, "this as java.lang.String).substring(startIndex)");
            }
        }
        return name;
    }

    public static final ec.i_2 newPair(Integer num, String str) {
        return new ec.i_2<>(num, str);
    }

    /**
     * initialize=false, so static initializers do not run during the lookup. An absent class gives
     * null.
     */
    public static final Class loadClassOrNull(ClassLoader classLoader, String fqName) {
        j5.e_2.k(classLoader, "<this>");
        j5.e_2.k(fqName, "fqName");
        try {
            return Class.forName(fqName, false, classLoader);
        } catch (ClassNotFoundException unused) {
            return null;
        }
    }

    public static final void requireReceiverNonNull(Object obj, String message) {
        j5.e_2.k(obj, "<this>");
        j5.e_2.k(message, "message");
    }

    public static final void requireMessageNonNull(Object obj, String message) {
        j5.e_2.k(obj, "<this>");
        j5.e_2.k(message, "message");
    }

    /**
     * Keeps elements that are non-null and not ne.i_2.b_2.b. An element of any other type throws
     * ClassCastException.
     */
    public static final bf.d_2 filterNonNull(ArrayList list) {
        bf.d_2 filtered = new bf.d_2<>();
        for (Object next : list) {
            ne.i_2 scope = (ne.i_2) next;
            if (scope != null && scope != ne.i_2.b_2.b) {
                filtered.add(next);
            }
        }
        return filtered;
    }

    /**
     * The cast is erased, so a checked throwable escapes undeclared. The return type only lets
     * callers write throw rethrow(x); it never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
