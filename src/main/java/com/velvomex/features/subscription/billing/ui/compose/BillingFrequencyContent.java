/*
 * Compose body that draws a header-and-body block from two resource texts and is invoked through
 * the Function2 form that Compose lambdas use.
 */
package com.velvomex.features.subscription.billing.ui.compose;

import androidx.compose.runtime.Composer;

import com.velvomex.android.sds.compose.components.content.headerbody.HeaderBodyKt;
import com.velvomex.banjo.compose.ResourceTextsFour;
import com.velvomex.banjo.compose.StringResources;
import com.velvomex.banjo.types.compose.RichTextContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class BillingFrequencyContent implements Function2 {
    public static final BillingFrequencyContent INSTANCE = new BillingFrequencyContent();

    BillingFrequencyContent() {
    }

    public final void render(Composer composer, int i) {
        // Example: changed = 2 gives 2 & 11 = 2, so the group is skipped when the composer allows
        // skipping; changed = 3 gives 3 & 11 = 3, so the block is drawn.
        if (((i & 11) == 2) && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The last argument packs the stable flag into the first two 3-bit parameter slots, one
        // for each text.
        HeaderBodyKt.renderHeaderBody(
                ResourceTextsFour.INSTANCE.getText7(composer, ResourceTextsFour.ZERO),
                StringResources.INSTANCE.stringOptionU(composer, StringResources.DEFAULT_FLAGS),
                composer,
                RichTextContent.TextContent2.stable | (RichTextContent.TextContent2.stable << 3));
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        render((Composer) composer, ((Number)changed).intValue());
        return Unit.INSTANCE;
    }
}
