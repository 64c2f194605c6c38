// Library cases of DatabaseTask.invoke, moved out unchanged: no app code builds variants 0, 1, 2 or 6
// (0: selection handle draw, 1: frame-clock awaiter resume, 2: cursor handle semantics, 6: an RTL-aware line draw).
                case 0: {
                    DrawCacheScope scope = (DrawCacheScope) obj;
                    // The size long packs two float bit patterns, and the upper 32 bits read as a
                    // float are halved, so 40.0 gives 20.0.
                    float halfWidth = Float.intBitsToFloat((int) (scope.params.getSize() >> 32)) / 2.0f;
                    ShapeOutline outline = ComposeHelpers.createOutline(scope, halfWidth);
                    // The half value, the outline built from it and a TaskState of kind 5 carrying
                    // value make up the single draw command.
                    return scope.draw(new DrawCommand(halfWidth, outline, new TaskState(5, value)));
                }
                case 1: {
                    PendingTask task = (PendingTask) obj;
                    FloatConsumer action = task.action;
                    // Nothing runs unless both action and callback are set, and unit is returned
                    // either way.
                    if (action != null) {
                        Callback callback = task.callback;
                        if (callback != null) {
                            Object result;
                            try {
                                result = action.invoke(value);
                            } catch (Throwable e) {
                                // A throwing action still resumes the callback, with a Failure
                                // wrapping the throwable.
                                result = new Failure(e);
                            }
                            callback.resume(result);
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                case 2:
                    ((Emitter) obj).put(Dispatcher.KEY, new Request(Source.Cursor, this.value, Position.Middle, true));
                    return UnitValue.INSTANCE;
                case 6: {
                    DrawingScope scope = (DrawingScope) obj;
                    float maxThickness = 4;
                    // The lower 32 bits of the size give the other dimension; for example toPx(4)
                    // of 8 with a dimension of 6 caps thickness at 6.
                    float thickness = Math.min(scope.toPx(maxThickness), Float.intBitsToFloat((int) (scope.getSize() & 4294967295L)));
                    float maxInset = 6;
                    float inset = scope.toPx(maxInset);
                    float centeredInset = (Float.intBitsToFloat((int) (scope.getSize() & 4294967295L)) - thickness) / 2.0f;
                    // The inset becomes the centering value when that is not larger: a dimension
                    // of 20 with thickness 8 gives 6, which beats toPx(6) of 12.
                    if (!(centeredInset > inset)) {
                        inset = centeredInset;
                    }
                    if (scope.getLayoutDirection() == WritingDirection.Rtl) {
                        // Mirror horizontally around the center for right-to-left layouts.
                        long center = scope.getCenter();
                        DrawingContext context = scope.getDrawContext();
                        // The size is captured before the mirror so the restore in finally gets it
                        // even if drawing throws.
                        long previousSize = context.getSize();
                        context.getCanvas().save();
                        try {
                            ((ValueSink) context.transform).scale(-1.0f, 1.0f, center);
                            DrawingHelpers.draw(scope, value, thickness, inset);
                        } finally {
                            Restorer.restore(context, previousSize);
                        }
                    } else {
                        DrawingHelpers.draw(scope, value, thickness, inset);
                    }
                    return UnitValue.INSTANCE;
                }
