/*
 * Holds one shared ObjectEncoder and three field descriptors named logEventKey, eventCount and
 * inferenceDurationStats, all built once by the static initializer when the class loads. Each
 * descriptor carries a property built from a g0 given 1, 2 or 3, in declaration order.
 */
package com.google.android.gms.internal.mlkit_vision_text_common;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class I1 implements ObjectEncoder<Object> {
    /**
     * Single shared instance; the private constructor stops any other instance from being created.
     */
    static final I1 a = new I1();
    private static final FieldDescriptor b_4;
    private static final FieldDescriptor c;
    private static final FieldDescriptor d;

    static {
        // The order of these three blocks fixes which number each field name receives.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("logEventKey");
        g0 builder2 = new g0();
        builder2.a(1);
        b_4 = builder.withProperty(builder2.b()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("eventCount");
        g0 builder4 = new g0();
        builder4.a(2);
        c = builder3.withProperty(builder4.b()).build();
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder("inferenceDurationStats");
        g0 builder6 = new g0();
        builder6.a(3);
        d = builder5.withProperty(builder6.b()).build();
    }
    private I1() {}

    @Override
    public final void encode(final Object obj, final ObjectEncoderContext context) {
        android.support.v4.media.session.b.a(obj);
        throw null;
    }
}
