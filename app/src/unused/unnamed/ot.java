/*
 * Handles lists of f51 entries against the state that b() returns: its back stack (state.e.f) and
 * its transition set (state.c). In d, an entry found in both the transition set and the back stack
 * is skipped. Otherwise the current top of the back stack and then the entry are passed with the
 * set through zx1.a0, the result is stored via j, and state.f receives the entry. The field c
 * starts FALSE, e sets it TRUE after delegating, and d resets it to FALSE after the whole list. g
 * updates the transition set the same way and then requires the entry to be in holder.f.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

@j71("composable")
public final class ot extends k71 {

    public final hd1 c = w10.M(Boolean.FALSE);

    @Override
    public final x51 a() {
        return new nt(this, vs.a);
    }

    @Override
    public final void d(List list, w61 options) {
        outer:
        for (f51 entry : (List<f51>) list) {
            j51 state = b();
            z22 backStack = state.e.f;
            b32 transitions = state.c;
            Iterable inTransition = (Iterable) transitions.getValue();
            // entries already transitioning and still on the back stack are skipped
            check: {
                // An empty transition collection skips the search, so the entry is always
                // processed.
                if (!(inTransition instanceof Collection) || !((Collection) inTransition).isEmpty()) {
                    Iterator iterator = inTransition.iterator();
                    // The search compares by reference, not equals.
                    do {
                        if (!iterator.hasNext()) {
                            break check;
                        }
                    } while ((f51) iterator.next() != entry);
                    Iterable stack = (Iterable) backStack.getValue();
                    if (!(stack instanceof Collection) || !((Collection) stack).isEmpty()) {
                        for (f51 stacked : (Iterable<f51>) stack) {
                            if (stacked == entry) {
                                continue outer;
                            }
                        }
                    }
                }
            }
            // With an empty back stack top is null and only the entry goes through zx1.a0.
            f51 top = (f51) lq.G0((List) backStack.getValue());
            if (top != null) {
                transitions.j(null, zx1.a0((Set) transitions.getValue(), top));
            }
            transitions.j(null, zx1.a0((Set) transitions.getValue(), entry));
            state.f(entry);
        }
        this.c.setValue(Boolean.FALSE);
    }

    @Override
    public final void e(f51 entry, boolean z) {
        b().e(entry, z);
        this.c.setValue(Boolean.TRUE);
    }

    public final void g(f51 entry) {
        j51 state = b();
        b32 transitions = state.c;
        transitions.j(null, zx1.a0((Set) transitions.getValue(), entry));
        p51 holder = state.h.b;
        // Only entries present in holder.f are moved to hw0.STARTED; any other entry reaches jg.v
        // with the message.
        if (holder.f.contains(entry)) {
            entry.f(hw0.STARTED);
            return;
        }
        jg.v("Cannot transition entry that is not in the back stack");
    }
}
