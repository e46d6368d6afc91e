/*
 * Builds a deferred, zero-argument computation of a type parameter's erased upper bound. The
 * constructor stores the resolver context, type parameter, owning Java type, attributes and bound
 * constructor. Each invoke reads those fields, fetches the resolver's upper-bound eraser, and
 * passes it the type parameter, the owner's raw flag and copied attributes.
 */
package typeattr;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeResolver;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.TypeParameterUpperBoundEraser;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClassifierType;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;

/**
 * Deferred computation of a type parameter's bound through the cache, with defaultType taken from
 * the upper bound's classifier.
 */
public final class c_2 extends Lambda implements Function0 {

    /**
     * Set once by the constructor and only read by invoke, so repeated calls use the same inputs.
     */
    public final JavaTypeResolver context;
    public final TypeParameterDescriptor typeParameter;
    public final JavaClassifierType typeParameterOwner;
    public final JavaTypeAttributes attributes;
    public final TypeConstructor upperBound;

    @Override
    public final Object invoke() {
        JavaTypeResolver lazyTypeContext = context;
        // The eraser is read from the context when invoke runs, not when the lambda is built.
        TypeParameterUpperBoundEraser typeParameterBoundCache = lazyTypeContext.typeParameterUpperBoundEraser;
        TypeParameterDescriptor typeParameterDescriptor = typeParameter;
        // Rawness comes from the owning classifier type, not from the type parameter.
        boolean flag = typeParameterOwner.isRaw();
        JavaTypeAttributes typeAttributes = attributes;
        ClassifierDescriptor classifierDescriptor = upperBound.getDeclarationDescriptor();
        SimpleType simpleType = null;
        // With no classifier, defaultType becomes null in the copied attributes.
        if (classifierDescriptor != null) {
            simpleType = classifierDescriptor.getDefaultType();
        }
        // Mask 15 keeps usage, flexibility, annotation flag and visited set, and replaces only
        // defaultType.
        KotlinType type = typeParameterBoundCache.getErasedUpperBound$descriptors_jvm(typeParameterDescriptor, flag, JavaTypeAttributes.a(typeAttributes, null, null, simpleType, 15));
        // Throws rather than return null if the eraser yields no type; the message is an
        // abbreviated source expression.
        Intrinsics.checkNotNullExpressionValue(type, "typeParameterUpperBoundE…efaultType)\n            )");
        // Returned as Object because Function0's invoke is generic and erases to Object.
        return type;
    }

    public c_2(JavaTypeResolver lazyTypeContext, TypeParameterDescriptor typeParameterDescriptor, JavaClassifierType typeParameterOwner, JavaTypeAttributes typeAttributes, TypeConstructor typeConstructor) {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
        context = lazyTypeContext;
        typeParameter = typeParameterDescriptor;
        this.typeParameterOwner = typeParameterOwner;
        attributes = typeAttributes;
        upperBound = typeConstructor;
    }
}
