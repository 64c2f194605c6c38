/*
 * Applies one argument to an EditorController, choosing the action by a byte id fixed at
 * construction. The argument's type depends on the id: a ScreenState, a Selection, a Param or a
 * Boolean. Every path returns Unit except id 3, which returns the dispatcher's result.
 */
package unnamed;

public final class StateUpdateHandler implements Callback {
    public final byte $id;
    public final EditorController controller;

    public StateUpdateHandler(EditorController controller, byte b) {
        this.$id = b;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unit = UnitValue.INSTANCE;
        EditorController controller = this.controller;
        switch (this.$id) {
            case 0:
                ScreenState screenState = (ScreenState) obj;
                Session currentSession = controller.currentSession();
                // With no current session, the screen state is dropped.
                if (currentSession != null) {
                    currentSession.state = screenState;
                }
                return unit;
            case 1:
                MutableValue valueSource = controller.overlayVisible;
                Selection selection = (Selection) obj;
                String name = selection.item.name;
                SelectionItem currentItem = controller.currentItem;
                // When the selected name differs from the current item's name, the mode resets to
                // None. The overlay closes if it is showing; otherwise panelVisible is set to
                // false. A null current item compares as a null name.
                if (!RoundedPolygonShapeKt.matches(name, currentItem != null ? currentItem.name : null)) {
                    Mode mode = Mode.None;
                    controller.modeState.setValue(mode);
                    if ((Boolean) valueSource.getValue()) {
                        valueSource.setValue(Boolean.FALSE);
                    } else {
                        controller.panelVisible.setValue(Boolean.FALSE);
                    }
                }
                // Start and end are reset to the same zero constant before the selection handler
                // runs, whether or not the name changed.
                long j = RangeConstants.ZERO;
                controller.updateStart(j);
                controller.updateEnd(j);
                controller.selectionHandler.invoke(selection);
                TaskHandle taskHandle = controller.taskHandle;
                TaskRunner runner = taskHandle.runner;
                // A handle without a runner has nothing to cancel, so this step is skipped.
                if (runner != null) {
                    runner.cancel(taskHandle, null);
                }
                return unit;
            case 2:
                // Id 2 discards the dispatch result and returns Unit, while id 3 passes it back.
                controller.dispatcher.dispatch(((Param) obj).value);
                return unit;
            case 3:
                return controller.dispatcher.dispatch(((Param) obj).value);
            default:
                Boolean bool = (Boolean) obj;
                // A null argument throws NullPointerException when unboxed, and the flag is never
                // set.
                bool.booleanValue();
                controller.flagState.setValue(bool);
                return unit;
        }
    }
}
