// Short name in the shrunk ML Kit text-recognition release for its copy of
// com.google.firebase.encoders.proto.AtProtobuf (a = tag, b = build); delegates to it.
package com.google.android.gms.internal.mlkit_vision_text_common;

import com.google.firebase.encoders.proto.AtProtobuf;
import java.lang.annotation.Annotation;

final class g0 {
    private final AtProtobuf builder = new AtProtobuf();

    final g0 a(int tag) {
        builder.tag(tag);
        return this;
    }

    final Annotation b() {
        return builder.build();
    }
}
