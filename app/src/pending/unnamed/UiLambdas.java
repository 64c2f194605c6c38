package unnamed;

/* Shared three-argument lambdas; the selector picks which body runs. */
public final class UiLambdas implements rf0 {
    /**
     * Selects the body in h: 0 to 28 each have their own case, and any other value, negatives
     * included, falls to the default "Delete" label.
     */
    public final byte variant;

    public UiLambdas(byte variant) {
        this.variant = variant;
    }

    /**
     * Argument roles depend on the variant. Cases 2 to 4 take a scope, a measurable and
     * constraints, and return the scope's result. All other cases take the composer as o1 and an
     * Integer as o2 and return xf2.a. Of those, only case 1 reads o.
     */
    @Override
    public final Object h(Object o, Object o1, Object o2) {
        // Only layout cases 2 and 3 use this; case 4 reads r70.f directly.
        r70 emptyLines = r70.f;
        xf2 unit = xf2.a;
        switch (variant) {
            case 0: {
                jg0 composer = (jg0) o1;
                int changed = (Integer) o2;
                // The body runs unless bit 4 of changed is set while bit 0 is clear; otherwise
                // composer.R() runs instead. For example, changed 16 takes the R() path, while 0
                // and 17 draw the row.
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    // Row holding the "Delete" label
                    za0 fillWidth = uz1.b;
                    j60 colorsKey = yq.a;
                    // The colour entry is read twice: its r field for this modifier and its w
                    // field for the label below.
                    c21 modifier = sn.R(sn.o(fillWidth, ((wq) composer.j(colorsKey)).r, yo0.K), 20.0F, 0.0F, 2);
                    vj alignment = p6.q;
                    lp1 rowPolicy = kp1.a(l01.d, alignment, composer, 54);
                    // Long.hashCode folds the composer's long T into the int that bu.g receives.
                    int compositeKey = Long.hashCode(composer.T);
                    xe1 locals = composer.l();
                    c21 materialized = l01.G(composer, modifier);
                    av factory = bu.b;
                    // Keep this sequence: a0, then k(factory) or k0 depending on composer.S, then
                    // the five a40 calls, then the label, then p(true). The a40 calls run on both
                    // paths of the S branch.
                    composer.a0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.k0();
                    }
                    a40.e0(bu.f, composer, rowPolicy);
                    a40.e0(bu.e, composer, locals);
                    a40.e0(bu.g, composer, Integer.valueOf(compositeKey));
                    a40.d0(bu.h, composer);
                    a40.e0(bu.d, composer, materialized);
                    // The last argument is 131066 here, 262138 in case 15 and 262142 for the plain
                    // labels. This call and case 15 are the ones passing a colour, and only this
                    // one also passes a style.
                    t92.b("Delete", null, ((wq) composer.j(colorsKey)).w, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            ((qe2) composer.j(se2.a)).m, composer, 6, 0, 131066);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 1: {
                qw source = (qw) o;
                jg0 composer = (jg0) o1;
                int changed = (Integer) o2;
                // composer.f(source) is consulted only when bits 1 and 2 of changed are both
                // clear. It then sets bit 2 (value 4) if true, else bit 1 (value 2); bits already
                // set by the caller are kept.
                if ((changed & 6) == 0) {
                    changed |= composer.f(source) ? 4 : 2;
                }
                // Unlike the label cases, bit 1 joins the mask. With bit 0 clear, changed 18 skips
                // while 20 draws.
                if (composer.O(changed & 1, (changed & 0x13) != 18)) {
                    xk.a(sn.o(uz1.b(sn.R(z11.a, 0.0F, sw.g, 1).c(uz1.a), sw.f), source.c, yo0.K), composer, 0);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 2: {
                u01 scope = (u01) o;
                n01 measurable = (n01) o1;
                yv constraints = (yv) o2;
                // Padding is whatever scope.T gives for 10.0F, applied on both sides. With padding
                // 10, total is 20, so a placeable 120 wide is reported as 100 wide at its full
                // height.
                int padding = scope.T(10.0F);
                long packed = constraints.a;
                int total = padding * 2;
                // total goes into zv.i's first argument here and its second in case 3; the two
                // cases mirror each other on width and height.
                pf1 placeable = measurable.e(zv.i(total, 0, packed));
                int height = placeable.g;
                // The j1 receives the placeable and padding, with byte 1 here and 0 in case 3.
                return scope.j0(placeable.f - total, height, emptyLines, new j1(placeable, padding, (byte) 1));
            }
            case 3: {
                u01 scope = (u01) o;
                n01 measurable = (n01) o1;
                yv constraints = (yv) o2;
                int padding = scope.T(10.0F);
                long packed = constraints.a;
                int total = padding * 2;
                pf1 placeable = measurable.e(zv.i(0, total, packed));
                // Vertical mirror of case 2: with padding 10, a placeable 80 tall is reported as
                // 60 tall at full width.
                int height = placeable.g - total;
                return scope.j0(placeable.f, height, emptyLines, new j1(placeable, padding, (byte) 0));
            }
            case 4: {
                u01 scope = (u01) o;
                // Measured with the incoming constraints unchanged, so the reported size is the
                // placeable's own.
                pf1 placeable = ((n01) o1).e(((yv) o2).a);
                int width = placeable.f;
                int height = placeable.g;
                i1 rulers = new i1((byte) 13);
                ui placement = new ui(placeable, (byte) 0);
                return scope.S(width, height, r70.f, rulers, placement);
            }
            case 5: {
                jg0 composer = (jg0) o1;
                int changed = (Integer) o2;
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    // Plain label: only the text is given, every other optional argument is zero
                    // or null, and the last argument is 262142.
                    t92.b("Add Exercise", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 6: {
                jg0 composer = (jg0) o1;
                int changed = (Integer) o2;
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    t92.b("Close", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 7: {
                jg0 composer = (jg0) o1;
                int changed = (Integer) o2;
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    t92.b("Finish", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 8: {
                jg0 composer = (jg0) o1;
                int changed = (Integer) o2;
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    t92.b("Save", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 9: {
                jg0 composer = (jg0) o1;
                int changed = (Integer) o2;
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    t92.b("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 10: {
                jg0 composer = (jg0) o1;
                int changed = (Integer) o2;
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    // Labels repeat across variants ("Save" in 8, 10, 12, 26 and 27; "Cancel" in
                    // 9, 11, 14 and 22). Each variant is its own case, so editing one leaves the
                    // others untouched.
                    t92.b("Save", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 11: {
                jg0 composer = (jg0) o1;
                int changed = (Integer) o2;
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    t92.b("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 12: {
                jg0 composer = (jg0) o1;
                int changed = (Integer) o2;
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    t92.b("Save", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 13: {
                jg0 composer = (jg0) o1;
                int changed = (Integer) o2;
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    t92.b("Discard workout", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                            262142);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 14: {
                jg0 composer = (jg0) o1;
                int changed = (Integer) o2;
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    t92.b("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 15: {
                jg0 composer = (jg0) o1;
                int changed = (Integer) o2;
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    // Same as the plain labels but tinted with the w colour of the yq.a entry; the
                    // last argument is 262138, which is 4 less than the plain labels.
                    t92.b("Delete set", null, ((wq) composer.j(yq.a)).w, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 6, 0, 262138);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 16: {
                jg0 composer = (jg0) o1;
                int changed = (Integer) o2;
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    t92.b("Keep training", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 17: {
                jg0 composer = (jg0) o1;
                int changed = (Integer) o2;
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    t92.b("Discard", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 18: {
                jg0 composer = (jg0) o1;
                int changed = (Integer) o2;
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    t92.b("Keep workout", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 19: {
                jg0 composer = (jg0) o1;
                int changed = (Integer) o2;
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    t92.b("Finish Workout", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                            262142);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 20: {
                jg0 composer = (jg0) o1;
                int changed = (Integer) o2;
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    t92.b("Notes", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 21: {
                jg0 composer = (jg0) o1;
                int changed = (Integer) o2;
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    t92.b("Info", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 22: {
                jg0 composer = (jg0) o1;
                int changed = (Integer) o2;
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    t92.b("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 23: {
                jg0 composer = (jg0) o1;
                int changed = (Integer) o2;
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    t92.b("View full stats", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                            262142);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 24: {
                jg0 composer = (jg0) o1;
                int changed = (Integer) o2;
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    t92.b("Copy previous", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 25: {
                jg0 composer = (jg0) o1;
                int changed = (Integer) o2;
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    t92.b("Clear", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 26: {
                jg0 composer = (jg0) o1;
                int changed = (Integer) o2;
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    t92.b("Save", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 27: {
                jg0 composer = (jg0) o1;
                int changed = (Integer) o2;
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    t92.b("Save", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 28: {
                jg0 composer = (jg0) o1;
                int changed = (Integer) o2;
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    t92.b("Dismiss", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }
            // Catches every variant without its own case and renders "Delete" without the colour
            // and row that case 0 applies.
            default: {
                jg0 composer = (jg0) o1;
                int changed = (Integer) o2;
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    t92.b("Delete", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }
        }
    }
}
