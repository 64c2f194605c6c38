/*
 * Handles two-argument calls whose behaviour the kind byte selects, with this.target as the
 * receiver that every case casts. Kind 3 compares two ValueState snapshots on a ToggleTarget. When
 * the on flag flips, it tells a listener, starts or cancels pending work, repaints, and swaps the
 * listener registration on the event layer. Kind 4 tests one index of a Selection and both stores
 * and returns the answer. Kinds 8 and 9 both pass their arguments to Coroutines.runWith, in
 * reverse order, with the target as scope.
 */
package unnamed;

public final class MultiActionHandler extends AbstractActionBase implements ActionBlock {
    public final byte kind;

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 3: {
                ValueState previous = (ValueState)arg1;
                ValueState next = (ValueState)arg2;
                ToggleTarget toggle = (ToggleTarget)this.target;
                // Nothing happens unless the toggle is active and the on flag differs between the
                // snapshots, so a repeated state is a no-op.
                if (toggle.active) {
                    boolean on = next.isOn();
                    if (on != previous.isOn()) {
                        FloatConsumer listener = toggle.listener;
                        if (listener != null) {
                            listener.accept(on);
                        }

                        if (on) {
                            // A coroutine is launched on the toggle's scope first; after that the
                            // collector fills the holder, and any Cancelable it leaves is started.
                            CoroutineUtil.launch(toggle.getScope(), null, new TaskContinuation((byte)3, null, toggle), 3);
                            RefHolder holder = new RefHolder();
                            Results.collect(toggle, new ResultCollector(holder, toggle, (byte)11));
                            Cancelable pending = (Cancelable)holder.value;
                            if (pending != null) {
                                pending.start();
                            }

                            // Stored so a later turn-off can cancel it; a holder left empty stores
                            // null.
                            toggle.pending = pending;
                            Host host = toggle.host;
                            // Turning on repaints only when a host exists, its settings are active
                            // and the toggle is still active.
                            if (host != null && host.getSettings().active && toggle.active) {
                                Painter.paint(toggle, Scopes.SCOPE);
                            }
                        } else {
                            Cancelable pending = toggle.pending;
                            if (pending != null) {
                                pending.cancel();
                            }

                            // Cleared after cancelling, so a second turn-off finds nothing to
                            // cancel.
                            toggle.pending = null;
                            if (toggle.active) {
                                Painter.paint(toggle, Scopes.SCOPE);
                            }
                        }

                        BitMask.refresh(toggle);
                        EventLayer layer = toggle.layer;
                        if (layer != null) {
                            ListenerRef listenerRef = toggle.listenerRef;
                            // Turning on wraps and attaches any old ref, then attaches and keeps a
                            // new ListenerRef; turning off wraps and attaches the old ref and
                            // drops it. Either way at most one ref is kept.
                            if (on) {
                                if (listenerRef != null) {
                                    toggle.attach(layer, new ListenerWrapper(listenerRef));
                                    toggle.listenerRef = null;
                                }

                                ListenerRef created = new ListenerRef();
                                toggle.attach(layer, created);
                                toggle.listenerRef = created;
                            } else if (listenerRef != null) {
                                toggle.attach(layer, new ListenerWrapper(listenerRef));
                                toggle.listenerRef = null;
                            }
                        }
                    }
                }

                return unit;
            }
            case 4: {
                Selection selection = (Selection)arg1;
                int index = ((Number)arg2).intValue();
                BooleanHolder result = (BooleanHolder)this.target;
                boolean selectable = false;
                // True only when the index is not yet in the selection and its item is selectable;
                // an index already present gives false.
                if (!selection.contains(index) && selection.get(index).isSelectable()) {
                    selectable = true;
                }

                // The holder gets the same answer as the caller, so the target keeps it even if
                // the return value is ignored.
                result.value = selectable;
                return selectable;
            }
            case 8:
                // arg2 is passed as the first argument and arg1 as the second, in the same way for
                // kinds 8 and 9.
                return Coroutines.runWith(
                    (ContinuationContext)arg2,
                    (FloatConsumer)arg1,
                    (ScopeContext)this.target
                );
            case 9:
                return Coroutines.runWith(
                    (ContinuationContext)arg2,
                    (FloatConsumer)arg1,
                    (ScopeContext)this.target
                );
        }
    }
}
