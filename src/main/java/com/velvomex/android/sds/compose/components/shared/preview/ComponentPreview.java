/*
 * Renders preview content inside the base theme and a SurfaceBase, so a component can be shown on
 * a surface. Preview resolves defaults for the modifier and the content. It skips its body when
 * the composer reports nothing changed. Otherwise it builds BaseTheme wrapping SurfaceBase
 * wrapping ComponentPreviewContent. After the restart group closes, it registers rerender, so
 * recomposition calls Preview again with the same arguments.
 */
package com.velvomex.android.sds.compose.components.shared.preview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import com.velvomex.android.sds.compose.components.surface.base.SurfaceBaseKt;
import com.velvomex.tokenexpress.compose.TokenExpressKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public abstract class ComponentPreview {

    /**
     * SDS Component Preview where the content is contained within a Surface Base.
     *
     * @param modifier    Modifier to apply to the root Surface.
     * @param content     The content to display within the Surface Base.
     * @param composer    The composer to use.
     * @param changed     The changed flag to use.
     * @param moduleFlags Bit mask of the parameters that take their default values.
     */
    public static final void Preview(
            Modifier modifier,
            Function2 content,
            Composer composer,
            int changed,
            int moduleFlags
    ) {
        Composer startedComposer = composer.startRestartGroup(635395826);
        int dirty = changed;

        // Bit 1 of moduleFlags marks the modifier as defaulted and sets fixed dirty bits.
        // Otherwise, and only when the caller's changed bits for it are empty, the composer is
        // asked whether the modifier changed.
        if ((moduleFlags & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 14) == 0) {
            dirty |= startedComposer.changed(modifier) ? 4 : 2;
        }

        // Bit 2 plays the same part for content, checked with changedInstance because it is a
        // lambda.
        if ((moduleFlags & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startedComposer.changedInstance(content) ? 32 : 16;
        }

        // The body is skipped only when the combined dirty bits match this pattern and the
        // composer is skipping.
        if ((dirty & 91) == 18 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
        } else {
            // Defaults are substituted only here, after the skip check: Modifier.Companion for the
            // modifier and null for content.
            if ((moduleFlags & 1) != 0) {
                modifier = Modifier.Companion;
            }
            if ((moduleFlags & 2) != 0) {
                content = null;
            }
            // Copies captured by the anonymous lambda below.
            Modifier resolvedModifier = modifier;
            Function2 resolvedContent = content;

            TokenExpressKt.BaseTheme(false, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(
                    startedComposer,
                    2057488926,
                    true,
                    new Function2() {
                        public final void render(Composer composer, int changedComposer) {
                            if ((changedComposer & 11) == 2 && composer.getSkipping()) {
                                composer.skipToGroupEnd();
                            } else {
                                // SurfaceBase receives the resolved modifier and the wrapped
                                // content, with null and zero for its other arguments. A null
                                // content gives an empty surface, because ComponentPreviewContent
                                // skips it.
                                SurfaceBaseKt.SurfaceBase(
                                        resolvedModifier,
                                        null,
                                        0L,
                                        0L,
                                        null,
                                        0.0F,
                                        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(
                                                composer,
                                                -1136660655,
                                                true,
                                                new ComponentPreviewContent(resolvedContent)
                                        ),
                                        composer,
                                        1572864,
                                        62
                                );
                            }
                        }

                        @Override
                        public Object invoke(Object composerArg, Object changedArg) {
                            render((Composer) composerArg, ((Number) changedArg).intValue());
                            return Unit.INSTANCE;
                        }
                    }
            ), startedComposer, 48, 1);
        }

        // endRestartGroup may return null, and then nothing is registered. The captured modifier
        // may already be Modifier.Companion, and the original moduleFlags are kept, so defaults
        // are substituted again on restart.
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = modifier;
            Function2 restartContent = content;
            scope.updateScope((composerScope, scopeFlags) -> {
                return rerender(
                        restartModifier,
                        restartContent,
                        changed,
                        moduleFlags,
                        (Composer) composerScope,
                        (int) scopeFlags
                );
            });
        }
    }

    private static Unit rerender(
            final Modifier modifier,
            final Function2 content,
            final int changed,
            final int moduleFlags,
            final Composer composer,
            final int flags
    ) {
        // Re-enters Preview with the original changed flags ORed with 1 and passed through
        // updateChangedFlags.
        Preview(modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), moduleFlags);
        return Unit.INSTANCE;
    }
}
