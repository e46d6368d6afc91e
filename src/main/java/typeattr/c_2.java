package typeattr;

import fd.v0_2;

import functions.Function0;
import lambdas.Lambda;
import runtime.Intrinsics;
import ud.j_2;
import ue.c0_2;
import ue.k0_2;

/**
 * Deferred computation of a type parameter's bound through the cache, with defaultType taken from
 * the upper bound's classifier.
 */
public final class c_2 extends Lambda implements Function0 {

    public final d_2 context;
    public final v0_2 typeParameter;
    public final j_2 typeParameterOwner;
    public final JavaTypeAttributes attributes;
    public final ue.v0_2 upperBound;

    @Override
    public final Object invoke() {
        d_2 lazyTypeContext = context;
        h_2 typeParameterBoundCache = lazyTypeContext.c;
        v0_2 typeParameterDescriptor = typeParameter;
        boolean flag = typeParameterOwner.Q();
        JavaTypeAttributes typeAttributes = attributes;
        fd.h_2 classifierDescriptor = upperBound.c();
        k0_2 simpleType = null;
        // With no classifier, defaultType becomes null in the copied attributes.
        if (classifierDescriptor != null) {
            simpleType = classifierDescriptor.p();
        }
        // Mask 15 keeps usage, flexibility, annotation flag and visited set, and replaces only
        // defaultType.
        c0_2 type = typeParameterBoundCache.a(typeParameterDescriptor, flag, JavaTypeAttributes.a(typeAttributes, null, null, simpleType, 15));
        Intrinsics.checkNotNullExpressionValue(type, "typeParameterUpperBoundE…efaultType)\n            )");
        return type;
    }

    public c_2(d_2 lazyTypeContext, v0_2 typeParameterDescriptor, j_2 typeParameterOwner, JavaTypeAttributes typeAttributes, ue.v0_2 typeConstructor) {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
        context = lazyTypeContext;
        typeParameter = typeParameterDescriptor;
        this.typeParameterOwner = typeParameterOwner;
        attributes = typeAttributes;
        upperBound = typeConstructor;
    }
}
