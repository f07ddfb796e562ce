/*
 * Renders the breakdown v2 screen as a ToastScaffold. Its title bar's button calls onBackClick,
 * and its body is the shared scrollable lambda from BreakdownComposables. BreakdownV2Screen first
 * resolves defaults: if an argument was omitted, it takes the view model from
 * LocalViewModelStoreOwner and uses a no-op back action. It then collects the view model's uiState
 * with lifecycle awareness. After the group ends, it registers a restart lambda that calls
 * recomposeScreen, which re-enters BreakdownV2Screen with the same resolved arguments.
 */
package com.velvomex.features.invest.diversificationanalysis.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import com.velvomex.android.sds.compose.components.content.base.BaseTextKt;
import com.velvomex.banjo.types.compose.RichTextContent;
import com.velvomex.features.invest.diversificationanalysis.DiversificationAnalysisStrings;
import com.velvomex.features.invest.diversificationanalysis.ui.mvvm.model.BreakdownV2UiState;
import com.velvomex.features.invest.diversificationanalysis.ui.mvvm.viewmodel.BreakdownV2ViewModel;
import com.velvomex.ui.compose.legacy.ToastScaffoldKt;
import com.velvomex.ui.compose.legacy.ToolbarIconButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

/**
 * Breakdown v2 entry.
 */
public abstract class BreakdownV2ScreenKt {
    /**
     * Bit 0 of defaults marks viewModel as omitted and bit 1 marks onBackClick as omitted. changed
     * carries the caller's change bits, with bit 0 as a restart marker and onBackClick's bits in
     * positions 4 to 6.
     */
    public static final void BreakdownV2Screen(BreakdownV2ViewModel viewModel, Function0 onBackClick, Composer composer, int changed, int defaults) {
        Composer restartComposer = composer.startRestartGroup(-1802969124);
        int viewModelDefault = defaults & 1;
        int _changed = viewModelDefault != 0 ? changed | 2 : changed;
        int onBackClickDefault = defaults & 2;

        if (onBackClickDefault != 0) {
            _changed |= 48;
        } else if ((changed & 112) == 0) {
            // When the caller gave no bits for onBackClick (changed & 112, that is 0b1110000, is
            // zero), the composer is asked whether the instance changed, and 32 or 16 is recorded.
            _changed |= restartComposer.changedInstance(onBackClick) ? 32 : 16;
        }

        // Skipping needs viewModel omitted and (_changed & 91) == 18, meaning bits 1 and 4 set and
        // bits 0, 3 and 6 clear. Example: defaults = 3 and changed = 0 give _changed = 2 | 48 =
        // 50, and 50 & 91 = 18, so the body is skipped while the composer is skipping.
        if (viewModelDefault == 1 && (_changed & 91) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            restartComposer.startDefaults();
            // A restart through recomposeScreen sets bit 0. While the defaults are still valid,
            // the default block is skipped and the arguments captured for the restart are used as
            // they are.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
            } else {
                if (viewModelDefault != 0) {
                    restartComposer.startReplaceGroup(1729797275);
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(restartComposer, 6);
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                    }
                    CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory)owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                    // Gets or creates the BreakdownV2ViewModel in that owner's store, so
                    // recompositions under the same owner receive the same instance.
                    viewModel = (BreakdownV2ViewModel)ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(BreakdownV2ViewModel.class), owner, null, null, extras, restartComposer, 0, 0);
                    restartComposer.endReplaceGroup();
                }

                if (onBackClickDefault != 0) {
                    // An omitted back action does nothing when the title bar button is pressed.
                    onBackClick = new Function0() {
                        @Override
                        public final Object invoke() {
                            return BreakdownV2ScreenKt.noOp();
                        }
                    };
                }
            }
            restartComposer.endDefaults();
            // Reading the collected state inside this group ties the group to uiState, so each new
            // emission recomposes the screen.
            collectUiState(FlowExtKt.collectAsStateWithLifecycle(viewModel.getUiState(), (androidx.lifecycle.LifecycleOwner) null, null, null, restartComposer, 8, 7));
            Function0 callback = onBackClick;
            ToastScaffoldKt.ToastScaffold(androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(restartComposer, -1438902339, true, new Function2() {
                        private static final Unit invokeFunction(Function0 action) {
                            action.invoke();
                            return Unit.INSTANCE;
                        }

                        public final void content(Composer composer, int changed) {
                            // 11 is 0b1011. The title bar skips only when bit 1 is set, bits 0 and
                            // 3 are clear, and the composer is skipping.
                            if ((changed & 11) == 2 && composer.getSkipping()) {
                                composer.skipToGroupEnd();
                            } else {
                                RichTextContent.TextContent2 annotatedText;
                                annotatedText = BaseTextKt.rememberAnnotatedText(StringResources_androidKt.stringResource(DiversificationAnalysisStrings.stringLabel23, composer, 0), composer, 0);
                                composer.startReplaceGroup(844989661);
                                boolean changedCallback = composer.changed(callback);
                                Function0 capturedCallback = callback;
                                Object cached = composer.rememberedValue();
                                // Reuse the remembered click handler unless the callback changed
                                if (changedCallback || cached == Composer.Companion.getEmpty()) {
                                    cached = new Function0() {
                                        public final Object invoke() {
                                            return invokeFunction(capturedCallback);
                                        }
                                    };
                                    // Stored in the slot, so later compositions with an unchanged
                                    // callback hand TitleBar the same handler instance.
                                    composer.updateRememberedValue(cached);
                                }
                                Function0 function = (Function0) cached;
                                composer.endReplaceGroup();
                                ToolbarIconButton.TitleBar(annotatedText, null, null, null, null, null, function, composer, RichTextContent.TextContent2.$stable, 0x3e);
                            }
                        }

                        @Override
                        public Object invoke(Object obj, Object obj2) {
                            content((Composer)obj, ((Number)obj2).intValue());
                            return Unit.INSTANCE;
                        }
                    }), null, null, null, BreakdownComposables.INSTANCE.getScrollableLambda(), restartComposer, 0x6006, 14);
        }

        // endRestartGroup returns null when the group needs no restart lambda. Otherwise, the
        // lambda lets Compose rerun just this screen with the captured arguments.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Captures the arguments after defaults were resolved, so a restart reuses the same
            // view model and back action.
            final BreakdownV2ViewModel capturedViewModel = viewModel;
            final Function0 capturedFunction = onBackClick;
            scope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object nextComposer, Object force) {
                    return BreakdownV2ScreenKt.recomposeScreen(capturedViewModel, capturedFunction, changed, defaults, (Composer) nextComposer, ((Number) force).intValue());
                }
            });
        }
    }

    private static final Unit noOp() {
        return Unit.INSTANCE;
    }

    private static final BreakdownV2UiState collectUiState(State state) {
        return (BreakdownV2UiState)state.getValue();
    }

    private static final Unit recomposeScreen(BreakdownV2ViewModel viewModel, Function0 capturedFunction, int changed, int defaults, Composer composer, int force) {
        // changed | 1 sets bit 0, which BreakdownV2Screen reads to keep the captured arguments
        // instead of resolving defaults again. defaults passes through unchanged.
        BreakdownV2Screen(
                viewModel,
                capturedFunction,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                defaults
        );
        return Unit.INSTANCE;
    }


}
