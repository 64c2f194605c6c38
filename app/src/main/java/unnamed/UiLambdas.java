/*
 * Implements one Function3 whose byte variant, fixed at construction, picks the body that invoke
 * runs. Every shown body takes the Composer as the second argument and the changed flags as the
 * third, and asks the composer whether to run. It then either emits content or skips to the group
 * end, and returns Unit. Case 0 alone builds a layout node: a full-width row on the error
 * container colour holding a "Delete" label in the error colour and labelLarge style. Every other
 * case emits a single Texts.text label. No shown case reads the first argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/* Shared three-argument lambdas; the selector picks which body runs. */
public final class UiLambdas implements Function3<Object, Object, Object, Object> {
    /**
     * Selects the body in h: 0 to 28 each have their own case, and any other value, negatives
     * included, falls to the default "Delete" label.
     */
    public final byte variant;

    /**
     * The variant is stored as given and never checked. A value with no case, such as 1 or -3,
     * only shows its effect when invoke reaches the default branch.
     */
    public UiLambdas(byte variant) {
        this.variant = variant;
    }

    /**
     * Argument roles depend on the variant. Cases 2 to 4 take a scope, a measurable and
     * constraints, and return the scope's result. All other cases take the composer as o1 and an
     * Integer as o2 and return Unit. Of those, only case 1 reads o.
     */
    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        // Every branch returns this same Unit instance, so a caller never gets null or any other
        // value back.
        Unit unit = Unit.INSTANCE;
        // A Java switch on a byte compares the sign-extended value. Variants 0 and 5 through 28
        // hit their own cases, while 1 through 4, 29 through 127 and every negative byte go to
        // default.
        switch (variant) {
            case 0: {
                // o1 and o2 are cast without checks. A first argument that is not a Composer
                // throws ClassCastException here, and a null third argument throws
                // NullPointerException when it is unboxed, before anything is emitted.
                Composer composer = (Composer) o1;
                int changed = (Integer) o2;
                // The body runs unless bit 4 of changed is set while bit 0 is clear; otherwise
                // composer.R() runs instead. For example, changed 16 takes the R() path, while 0
                // and 17 draw the row.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Row holding the "Delete" label
                    FillModifier fillWidth = Sizes.FILL_MAX_WIDTH;
                    // The consumed scheme is cast to ColorSchemeData at each read, so a provider
                    // holding another type throws ClassCastException before the row is built.
                    CompositionLocal colorsKey = ColorLocals.LOCAL_COLORS;
                    // The colour entry is read twice: its r field for this modifier and its w
                    // field for the label below.
                    Modifier modifier = Coroutines.paddingHorizontal(Coroutines.background(fillWidth, ((ColorSchemeData) composer.consume(colorsKey)).errorContainer), 20.0F, 0.0F, 2);
                    VerticalAlign alignment = Alignments.VERTICAL_CENTER;
                    // The row policy built here from start arrangement and vertical centring is
                    // the measure policy that the node receives below.
                    RowPolicy rowPolicy = RowPolicies.rowPolicy(CoroutineUtil.ARRANGE_START, alignment, composer, 54);
                    // Long.hashCode folds the composer's long T into the int that bu.g receives.
                    int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    // The background-and-padding chain is materialized against this composer
                    // before the node is started. The materialized result, not the raw modifier,
                    // is what SET_MODIFIER stores.
                    Modifier materialized = CoroutineUtil.materializeModifier(composer, modifier);
                    // The factory is used only while the composer is inserting. On recomposition,
                    // the node already in place is reused and the factory is not called.
                    Function0 factory = UiNodeCompanion.CONSTRUCTOR;
                    // Keep this sequence: a0, then k(factory) or k0 depending on composer.S, then
                    // the five a40 calls, then the label, then p(true). The a40 calls run on both
                    // paths of the S branch.
                    composer.startReusableNode();
                    // getInserting is true while this group is composed for the first time, which
                    // is when a new row node must be created.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Painter.setProperty(UiNodeCompanion.SET_MEASURE_POLICY, composer, rowPolicy);
                    Painter.setProperty(UiNodeCompanion.SET_LOCAL_MAP, composer, locals);
                    // The folded key is boxed for setProperty. For a 64-bit key of 0x100000002,
                    // Long.hashCode gives 1 ^ 2 = 3, and that int is stored here.
                    Painter.setProperty(UiNodeCompanion.SET_KEY_HASH, composer, Integer.valueOf(compositeKey));
                    Painter.applyAttachHook(UiNodeCompanion.ON_ATTACH, composer);
                    Painter.setProperty(UiNodeCompanion.SET_MODIFIER, composer, materialized);
                    // The last argument is 131066 here, 262138 in case 15 and 262142 for the plain
                    // labels. This call and case 15 are the ones passing a colour, and only this
                    // one also passes a style.
                    Texts.text("Delete", null, ((ColorSchemeData) composer.consume(colorsKey)).error, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            FloatNumerics.typography(composer).labelLarge, composer, 6, 0, 131066);
                    // endNode closes the node opened by startReusableNode, so the label emitted
                    // just above becomes the row's child. Leaving it out would unbalance the
                    // composer's node stack.
                    composer.endNode();
                } else {
                    // When the composer reports that nothing needs to run, skipToGroupEnd keeps
                    // the row and label from the last composition in place instead of removing
                    // them.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Texts treats a set mask bit as "use the fallback". 262142 has bits 1 to 17 set, so
            // only the text is taken and color 0L is ignored. Case 15's 262138 clears bit 2, so
            // its colour is used. Case 0's 131066 clears bits 2 and 17, so both its colour and its
            // labelLarge style are used.
            case 5: {
                Composer composer = (Composer) o1;
                int changed = (Integer) o2;
                // shouldExecute gets false only for flags with bit 4 set and bit 0 clear. For
                // example, 18 & 17 = 16 lets the composer skip, while 19 & 17 = 17 forces the
                // label to be emitted.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Plain label: only the text is given, every other optional argument is zero
                    // or null, and the last argument is 262142.
                    Texts.text("Add Exercise", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Cases 5 to 28, apart from 15, differ only in the label string. Changing a string
            // here changes only what callers that built UiLambdas with this variant show.
            case 6: {
                Composer composer = (Composer) o1;
                int changed = (Integer) o2;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Texts.text("Close", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) o1;
                int changed = (Integer) o2;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Texts.text("Finish", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) o1;
                int changed = (Integer) o2;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Texts.text("Save", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) o1;
                int changed = (Integer) o2;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Texts.text("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) o1;
                int changed = (Integer) o2;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Labels repeat across variants ("Save" in 8, 10, 12, 26 and 27; "Cancel" in
                    // 9, 11, 14 and 22). Each variant is its own case, so editing one leaves the
                    // others untouched.
                    Texts.text("Save", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) o1;
                int changed = (Integer) o2;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Texts.text("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) o1;
                int changed = (Integer) o2;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Texts.text("Save", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) o1;
                int changed = (Integer) o2;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // A label long enough to wrap is not cut to one line. Bit 14 of the mask is
                    // set, so Texts ignores maxLines 0 and uses Int.MAX_VALUE. Bit 13 is set, so
                    // softWrap stays true. Bit 12 is set, so overflow is Clip.
                    Texts.text("Discard workout", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                            262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) o1;
                int changed = (Integer) o2;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Texts.text("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                Composer composer = (Composer) o1;
                int changed = (Integer) o2;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Same as the plain labels but tinted with the w colour of the yq.a entry; the
                    // last argument is 262138, which is 4 less than the plain labels.
                    Texts.text("Delete set", null, ((ColorSchemeData) composer.consume(ColorLocals.LOCAL_COLORS)).error, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 6, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                Composer composer = (Composer) o1;
                int changed = (Integer) o2;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // With bit 17 set, Texts takes LocalTextStyle.current, so this label follows
                    // the text style of whatever container composes it. Case 0, by contrast,
                    // passes labelLarge explicitly.
                    Texts.text("Keep training", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                Composer composer = (Composer) o1;
                int changed = (Integer) o2;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Texts.text("Discard", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                Composer composer = (Composer) o1;
                int changed = (Integer) o2;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Texts.text("Keep workout", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                Composer composer = (Composer) o1;
                int changed = (Integer) o2;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // The capitalised "Finish Workout" of variant 19 and the "Finish" of variant 7
                    // are separate strings, so changing one leaves the other as it is.
                    Texts.text("Finish Workout", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                            262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                Composer composer = (Composer) o1;
                int changed = (Integer) o2;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Texts.text("Notes", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                Composer composer = (Composer) o1;
                int changed = (Integer) o2;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Texts.text("Info", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                Composer composer = (Composer) o1;
                int changed = (Integer) o2;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Texts.text("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                Composer composer = (Composer) o1;
                int changed = (Integer) o2;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Texts.text("View full stats", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                            262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                Composer composer = (Composer) o1;
                int changed = (Integer) o2;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Texts.text("Copy previous", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                Composer composer = (Composer) o1;
                int changed = (Integer) o2;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Texts.text("Clear", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                Composer composer = (Composer) o1;
                int changed = (Integer) o2;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Texts.text("Save", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                Composer composer = (Composer) o1;
                int changed = (Integer) o2;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Texts.text("Save", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                // Each case ends in its own return, so no case falls through into the next. A new
                // case needs its own return, or it would run into the one below it.
                return unit;
            }
            case 28: {
                Composer composer = (Composer) o1;
                int changed = (Integer) o2;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Texts.text("Dismiss", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Catches every variant without its own case and renders "Delete" without the colour
            // and row that case 0 applies.
            default: {
                Composer composer = (Composer) o1;
                int changed = (Integer) o2;
                // Variant 1, for instance, lands here, because the switch has no case for 1 to 4.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Texts.text("Delete", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    // As in the numbered cases, a skipped pass keeps the previously emitted label
                    // rather than clearing it.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
