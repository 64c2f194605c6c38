/*
 * Coroutine block that shows or hides a VisibilityController, with the action picked by a
 * switchCase byte. invoke builds a fresh copy through create, bound to the given completion, and
 * runs its invokeSuspend at once. That call never suspends and returns Unit. Cases 0, 3 and 6 show
 * the controller, while cases 1, 2, 4, 5 and any other value hide it.
 */
package unnamed;

public final class RouteCoroutine extends BaseCoroutine implements ActionBlock
{

        /**
         * Selects the action; only values 0 to 6 keep their own number through create, and all
         * others become 7.
         */
        public final byte switchCase;
        public final VisibilityController continuation;

        public RouteCoroutine(VisibilityController completion, ContinuationContext context, final byte switchCase) {
            // Passes kind 2 to BaseCoroutine for every instance, whatever switchCase is.
            super(2, context);this.continuation = completion;this.switchCase = switchCase;
        }

        @Override
        public final Object invoke(Object scope, Object completion) {
            // All branches behave the same: the completion argument is cast to ContinuationContext
            // and the new copy runs with Unit as its result.
            switch(this.switchCase) {
                case 0:
                     ((RouteCoroutine)this.create((ContinuationContext)completion, scope)).invokeSuspend(Unit.a);return Unit.a;
                case 1:
                     ((RouteCoroutine)this.create((ContinuationContext)completion, scope)).invokeSuspend(Unit.a);return Unit.a;
                case 2:
                     ((RouteCoroutine)this.create((ContinuationContext)completion, scope)).invokeSuspend(Unit.a);return Unit.a;
                case 3:
                     ((RouteCoroutine)this.create((ContinuationContext)completion, scope)).invokeSuspend(Unit.a);return Unit.a;
                case 4:
                     ((RouteCoroutine)this.create((ContinuationContext)completion, scope)).invokeSuspend(Unit.a);return Unit.a;
                case 5:
                     ((RouteCoroutine)this.create((ContinuationContext)completion, scope)).invokeSuspend(Unit.a);return Unit.a;
                case 6:
                     ((RouteCoroutine)this.create((ContinuationContext)completion, scope)).invokeSuspend(Unit.a);return Unit.a;
                default:
                     ((RouteCoroutine)this.create((ContinuationContext)completion, scope)).invokeSuspend(Unit.a);return Unit.a;
            }
        }

        @Override
        public final ContinuationContext create(
                final ContinuationContext completion, final Object value) {
            // The copy keeps the controller but takes the new completion; for example switchCase 9
            // yields a copy with 7, which hides just as the default branch would.
            switch(this.switchCase) {
                case 0:
                    return new RouteCoroutine(continuation, completion, (byte)0);
                case 1:
                    return new RouteCoroutine(continuation, completion, (byte)1);
                case 2:
                    return new RouteCoroutine(continuation, completion, (byte)2);
                case 3:
                    return new RouteCoroutine(continuation, completion, (byte)3);
                case 4:
                    return new RouteCoroutine(continuation, completion, (byte)4);
                case 5:
                    return new RouteCoroutine(continuation, completion, (byte)5);
                case 6:
                    return new RouteCoroutine(continuation, completion, (byte)6);
                default:
                    return new RouteCoroutine(continuation, completion, (byte)7);
            }
        }

        @Override
        public final Object invokeSuspend(final Object result) {
            // throwOnFailure is called before show or hide in every case, so if it throws, the
            // controller is left untouched.
            switch(this.switchCase) {
                case 0:
                    Results.throwOnFailure(result);this.continuation.show();return Unit.a;
                case 1:
                    Results.throwOnFailure(result);this.continuation.hide();return Unit.a;
                case 2:
                    Results.throwOnFailure(result);this.continuation.hide();return Unit.a;
                case 3:
                    Results.throwOnFailure(result);this.continuation.show();return Unit.a;
                case 4:
                    Results.throwOnFailure(result);this.continuation.hide();return Unit.a;
                case 5:
                    Results.throwOnFailure(result);this.continuation.hide();return Unit.a;
                case 6:
                    Results.throwOnFailure(result);this.continuation.show();return Unit.a;
                default:
                    Results.throwOnFailure(result);this.continuation.hide();return Unit.a;
            }
        }
    }
