package com.velvomex.android.sds.compose.components.sheet;

import androidx.compose.material3.ModalBottomSheet_androidKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public abstract class SheetHandles {

    /**
     * The sheet state is remembered, but a new handle object is built on every call, so handles
     * should not be compared by reference.
     */
    public static final SheetHandle rememberSheetHandle(Composer composer, int changed) {
        composer.startReplaceGroup(-889387752);
        SheetState sheetState = ModalBottomSheet_androidKt.rememberModalBottomSheetState(true, null, composer, 6, 2);
        SheetHandle handle = new SheetHandle() {

            public SheetState getSheetState() {
                return sheetState;
            }

            public boolean isVisible() {
                // Visibility is taken from the remembered state at call time, not captured when
                // the handle is built.
                return sheetState.l();
            }

            public Object hide(Continuation continuation) {
                Object result = sheetState.k(continuation);
                // The suspension marker is passed through so the caller suspends; on immediate
                // completion Unit is returned instead.
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
            }
        };
        composer.endReplaceGroup();
        return handle;
    }

}
