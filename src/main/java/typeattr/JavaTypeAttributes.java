/*
 * Immutable record of how a Java type is used when it is turned into a Kotlin type: its usage, its
 * flexibility, whether it sits in an annotation parameter, the type parameters already visited and
 * an optional default type. Instances come from the bitmask constructor or are copied through a,
 * where each set bit keeps a field and each clear bit takes a new or default value; b uses a to
 * swap only the flexibility. equals, hashCode and toString cover all five fields.
 */
package typeattr;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;

import java.util.Set;

import kotlin.reflect.jvm.internal.impl.load.java.components.TypeUsage;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;

public final class JavaTypeAttributes {

    @NonNull
    public final TypeUsage howThisTypeIsUsed;
    @NonNull
    public final JavaTypeFlexibility flexibility;
    public final boolean isForAnnotationParameter;
    @Nullable
    public final Set<TypeParameterDescriptor> visitedTypeParameters;
    @Nullable
    public final SimpleType defaultType;

    public JavaTypeAttributes(@NonNull TypeUsage howThisTypeIsUsed, @NonNull JavaTypeFlexibility flexibility, boolean isForAnnotationParameter, @Nullable Set<? extends TypeParameterDescriptor> visitedTypeParameters, @Nullable SimpleType defaultType) {
        Intrinsics.checkNotNullParameter(howThisTypeIsUsed, "howThisTypeIsUsed");
        Intrinsics.checkNotNullParameter(flexibility, "flexibility");
        this.howThisTypeIsUsed = howThisTypeIsUsed;
        this.flexibility = flexibility;
        this.isForAnnotationParameter = isForAnnotationParameter;
        this.visitedTypeParameters = (Set<TypeParameterDescriptor>) visitedTypeParameters;
        this.defaultType = defaultType;
    }

    /**
     * Bit 2 selects INFLEXIBLE flexibility, a set bit 4 discards z for false, and a set bit 8
     * discards set for null; the default type is always null. For example i = 14 gives INFLEXIBLE,
     * false and null whatever z and set are.
     */
    public JavaTypeAttributes(TypeUsage typeUsage, boolean z, Set set, int i) {
        this(typeUsage, (i & 2) != 0 ? JavaTypeFlexibility.INFLEXIBLE : null, (i & 4) != 0 ? false : z, (i & 8) != 0 ? null : set, (SimpleType) null);
    }

    @NonNull
    public final JavaTypeAttributes b(@NonNull JavaTypeFlexibility flexibility) {
        Intrinsics.checkNotNullParameter(flexibility, "flexibility");
        // Mask 29 is 1 + 4 + 8 + 16: every bit but 2 is set, so usage, the annotation flag, the
        // visited set and the default type are kept and only the flexibility is replaced.
        return a(this, flexibility, null, null, 29);
    }

    // Copy: a set bit in i keeps the corresponding field of typeAttributes
    public static JavaTypeAttributes a(JavaTypeAttributes typeAttributes, JavaTypeFlexibility flexibility, Set set, SimpleType simpleType, int i) {
        TypeUsage typeUsage = (i & 1) != 0 ? typeAttributes.howThisTypeIsUsed : null;
        if ((i & 2) != 0) {
            flexibility = typeAttributes.flexibility;
        }
        // There is no parameter for the annotation flag, so a clear bit 4 resets it to false.
        boolean z = (i & 4) != 0 ? typeAttributes.isForAnnotationParameter : false;
        if ((i & 8) != 0) {
            set = typeAttributes.visitedTypeParameters;
        }
        if ((i & 16) != 0) {
            simpleType = typeAttributes.defaultType;
        }
        // The checks run after the mask is applied, so a clear bit 1, or a clear bit 2 with a null
        // flexibility, throws NullPointerException.
        Intrinsics.checkNotNullParameter(typeUsage, "howThisTypeIsUsed");
        Intrinsics.checkNotNullParameter(flexibility, "flexibility");
        return new JavaTypeAttributes(typeUsage, flexibility, z, set, simpleType);
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof JavaTypeAttributes)) {
            return false;
        }
        JavaTypeAttributes typeAttributes = (JavaTypeAttributes) object;
        if (howThisTypeIsUsed != typeAttributes.howThisTypeIsUsed) {
            return false;
        }
        if (flexibility != typeAttributes.flexibility) {
            return false;
        }
        if (isForAnnotationParameter != typeAttributes.isForAnnotationParameter) {
            return false;
        }
        // The set and the default type may be null; Intrinsics.areEqual treats two nulls as equal.
        if (!Intrinsics.areEqual(visitedTypeParameters, typeAttributes.visitedTypeParameters)) {
            return false;
        }
        if (!Intrinsics.areEqual(defaultType, typeAttributes.defaultType)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with multiplier 31, a null contributes 0 and the flag
        // contributes 1 or 0, matching the fields that equals compares.
        int i = this.howThisTypeIsUsed.hashCode() * 31;
        int i2 = this.flexibility.hashCode();
        int c = (i + i2) * 31;
        boolean z = this.isForAnnotationParameter;
        int c2 = (c + (z ? 1 : 0)) * 31;
        Set<TypeParameterDescriptor> set = this.visitedTypeParameters;
        int c3 = (c2 + (set == null ? 0 : set.hashCode())) * 31;
        KotlinType type = this.defaultType;
        return c3 + (type != null ? type.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "JavaTypeAttributes(howThisTypeIsUsed=" + this.howThisTypeIsUsed + ", flexibility=" + this.flexibility + ", isForAnnotationParameter=" + this.isForAnnotationParameter + ", visitedTypeParameters=" + this.visitedTypeParameters + ", defaultType=" + this.defaultType + ')';
    }
}
