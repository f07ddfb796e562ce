package com.velvomex.ui.compose.legacy;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.b;
import androidx.compose.runtime.o0;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.velvomex.android.assets.Assets;
import com.velvomex.android.assets.icons.IconMappingKt;
import com.velvomex.android.assets.icons.square.CaretLeftBold;
import com.velvomex.android.sds.compose.components.button.icon.ButtonIconKt;
import com.velvomex.android.sds.compose.components.button.icon.ButtonIconVariant;
import com.velvomex.banjo.compose.TickerLabels;
import com.velvomex.banjo.types.compose.RichTextContent;
import com.velvomex.ui.components.navigation.toolbar.ToolbarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class ToolbarIconButton {
    public static final void ToolbarIconButton(RichTextContent title, ImageVector icon, RichTextContent iconLabel,
            Function2 leadingContent, Function2 trailingContent, ToolbarButtonSpacing spacing, Function0 onClick,
            Composer composer, final int changed, final int defaults) {
        // Bit flags recording which parameters changed and which fall back to their defaults.
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(10474899);
        int titleDefault = defaults & 1;
        if (titleDefault != 0) {
            dirty = changed | 2;
        }
        ImageVector iconValue;
        // The icon slot is bits 4-6 (0x70). It gets 32 or 16 from U(icon) only when the caller
        // left that slot empty.
        if ((changed & 0x70) == 0) {
            int iconFlag;
            if ((defaults & 2) == 0) {
                iconValue = icon;
                iconFlag = restartComposer.changed(icon) ? 32 : 16;
            } else {
                iconValue = icon;
                iconFlag = 16;
            }
            dirty |= iconFlag;
        } else {
            iconValue = icon;
        }
        int iconLabelDefault = defaults & 4;
        // Title and iconLabel are never passed to U, so when not defaulted their slots keep only
        // the caller's bits.
        if (iconLabelDefault != 0) {
            dirty |= 0x80;
        }
        int leadingDefault = defaults & 8;
        Function2 leadingValue = leadingContent;
        if (leadingDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.changedInstance(leadingContent) ? 2048 : 1024;
        }
        int trailingDefault = defaults & 0x10;
        Function2 trailingValue = trailingContent;
        if (trailingDefault != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= restartComposer.changedInstance(trailingContent) ? 16384 : 8192;
        }
        int spacingDefault = defaults & 0x20;
        ToolbarButtonSpacing spacingValue = spacing;
        if (spacingDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x70000 & changed) == 0) {
            dirty |= restartComposer.changed(spacing) ? 131072 : 65536;
        }
        int onClickDefault = defaults & 0x40;
        Function0 onClickValue = onClick;
        if (onClickDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x380000 & changed) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 1048576 : 524288;
        }
        RichTextContent titleValue;
        RichTextContent iconLabelValue;
        // Taken only when title and iconLabel are both defaulted and the masked dirty bits equal
        // 0x92492 (bits 1, 4, 7, 10, 13, 16, 19 set), and j() is true.
        if ((defaults & 5) == 5 && (0x2db6db & dirty) == 599186 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
            titleValue = title;
            iconLabelValue = iconLabel;
        } else {
            restartComposer.startDefaults();
            // Bit 0 of changed is set on the recompose path. Here the passed values are used as
            // they are, and defaulted leading, trailing, spacing and onClick are not replaced.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
                if (iconLabelDefault != 0) {
                    dirty &= ~0x380;
                }
                titleValue = title;
                iconLabelValue = iconLabel;
            } else {
                // Substitute each defaulted parameter. Clearing the icon and iconLabel slots
                // afterwards means those bits no longer describe a caller value.
                if (titleDefault != 0) {
                    titleValue = null;
                } else {
                    titleValue = title;
                }
                if ((defaults & 2) != 0) {
                    iconValue = CaretLeftBold.getCaretLeftBold(IconMappingKt.getIcons(Assets.INSTANCE));
                    dirty &= ~0x70;
                }
                if (iconLabelDefault != 0) {
                    iconLabelValue = TickerLabels.INSTANCE.getBackLabel(restartComposer, TickerLabels.$stable);
                    dirty &= ~0x380;
                } else {
                    iconLabelValue = iconLabel;
                }
                if (leadingDefault != 0) {
                    leadingValue = null;
                }
                if (trailingDefault != 0) {
                    trailingValue = null;
                }
                if (spacingDefault != 0) {
                    spacingValue = ToolbarButtonSpacing.DEFAULT;
                }
                if (onClickDefault != 0) {
                    onClickValue = new Function0() {
                        @Override
                        public final Object invoke() {
                            return ToolbarIconButton.defaultOnClick();
                        }
                    };
                }
            }
            restartComposer.endDefaults();
            // Moves the spacing slot (0x70000) down to bits 1-3. For example, a defaulted spacing
            // gives 0x30000 >> 15 = 6, and 6 & 0xe = 6.
            int spacingChanged = dirty >> 15 & 0xe;
            float gap = ToolbarButtonSpacingKt.toolbarButtonGap(spacingValue, restartComposer, spacingChanged);
            float inset = ToolbarButtonSpacingKt.toolbarButtonInset(spacingValue, restartComposer, spacingChanged);
            // Final copies are needed because the anonymous class can only capture effectively
            // final locals, and these three are reassigned above.
            final ImageVector buttonIcon = iconValue;
            final RichTextContent buttonLabel = iconLabelValue;
            final Function0 buttonClick = onClickValue;
            ComposableLambda iconButtonContent = b.b(restartComposer, 1186692609, true, new Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int changed2) {
                    // Only M() runs when the low bits are exactly 2 and j() is true; otherwise a
                    // Tertiary ButtonIcon is emitted with the captured icon, label and click.
                    if ((changed2 & 0xb) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        ButtonIconVariant variant = ButtonIconVariant.Tertiary;
                        ButtonIconKt.ButtonIcon(buttonIcon, buttonLabel, variant, null, false, buttonClick, composer2,
                                448, 24);
                    }
                }
            });
            // Shifting by 3 moves leading from 0x1c00 to 0x380 and trailing from 0xe000 to 0x1c00,
            // matching their argument positions in Toolbar. For example, a defaulted leading gives
            // 0xc00 >> 3 = 0x180.
            int shiftedDirty = dirty >> 3;
            ToolbarKt.Toolbar(iconButtonContent, titleValue, leadingValue, trailingValue, gap, inset, restartComposer,
                    shiftedDirty & 0x380 | 0x46 | shiftedDirty & 0x1c00, 0);
        }
        // When l() returns null, no recompose callback is registered.
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            // The resolved values are captured, but the original changed and defaults are passed,
            // so the next call redoes the default bookkeeping from the caller's bits.
            final RichTextContent scopeTitle = titleValue;
            final ImageVector scopeIcon = iconValue;
            final RichTextContent scopeIconLabel = iconLabelValue;
            final Function2 scopeLeading = leadingValue;
            final Function2 scopeTrailing = trailingValue;
            final ToolbarButtonSpacing scopeSpacing = spacingValue;
            final Function0 scopeOnClick = onClickValue;
            updateScope.a(new Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    return ToolbarIconButton.iconButtonRecompose(scopeTitle, scopeIcon, scopeIconLabel, scopeLeading,
                            scopeTrailing, scopeSpacing, scopeOnClick, changed, defaults, (Composer) obj,
                            ((Number) obj2).intValue());
                }
            });
        }
    }

    private static final Unit defaultOnClick() {
        return Unit.INSTANCE;
    }

    private static final Unit iconButtonRecompose(RichTextContent title, ImageVector icon, RichTextContent iconLabel,
            Function2 leadingContent, Function2 trailingContent, ToolbarButtonSpacing spacing, Function0 onClick,
            int changed, int defaults, Composer composer, int recomposeChanged) {
        // ORing in 1 sets the bit tested at 289, so the recompose call keeps the values captured
        // from the previous call.
        ToolbarIconButton(title, icon, iconLabel, leadingContent, trailingContent, spacing, onClick, composer,
                o0.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
