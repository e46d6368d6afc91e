package app.typesystem;

import kotlin.reflect.jvm.internal.UtilKt;
import kotlin.reflect.jvm.internal.calls.Caller;
import kotlin.reflect.jvm.internal.calls.InlineClassAwareCaller;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

/**
 * kotlin-reflect members that Kotlin code sees as internal to kotlin-reflect. They compile to public
 * JVM members, so Java reaches them directly.
 */
final class ReflectInternals {
    private ReflectInternals() {
    }

    static Class<?> toJavaClass(ClassDescriptor descriptor) {
        return UtilKt.toJavaClass(descriptor);
    }

    static Object inlineClassAwareCaller(CallableMemberDescriptor descriptor, Object caller, boolean isDefault) {
        return new InlineClassAwareCaller<>(descriptor, (Caller<?>) caller, isDefault);
    }
}
