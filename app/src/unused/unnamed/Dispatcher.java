// Library cases of Dispatcher.invoke, moved out unchanged: 2 is the Compose snapshot global write
// observer; 3-21 are field selectors on types (CharInfo, IntInfo, LongInfo, ShortInfo, FloatInfo,
// PointInfo) that no app code names, and nothing builds these labels.
                case 2: {
                    // Observers are called while the registry lock is held, so a registration that
                    // takes the same lock cannot change the list during the loop.
                    synchronized (ObserverRegistry.lock) {
                        List observers = ObserverRegistry.observers;
                        // Size is read once; each observer gets p1 unchanged, in list order.
                        int size = observers.size();
                        for (int i = 0; i < size; i++) {
                            ((FloatConsumer)observers.get(i)).invoke(p1);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    // Each case casts p1 to one type and throws ClassCastException for any other
                    // type.
                    return ((CharInfo)p1).id;
                }
                case 4: {
                    return ((IntInfo)p1).id;
                }
                case 5: {
                    return ((LongInfo)p1).id;
                }
                case 6: {
                    return ((ShortInfo)p1).id;
                }
                case 7: {
                    return ((FloatInfo)p1).id;
                }
                case 8: {
                    return ((PointInfo)p1).id;
                }
                case 9: {
                    // Cases 9 to 14 repeat cases 3 to 8 field for field, so both labels give the
                    // same id for the same type.
                    return ((CharInfo)p1).id;
                }
                case 10: {
                    return ((IntInfo)p1).id;
                }
                case 11: {
                    return ((LongInfo)p1).id;
                }
                case 12: {
                    return ((ShortInfo)p1).id;
                }
                case 13: {
                    return ((FloatInfo)p1).id;
                }
                case 14: {
                    return ((PointInfo)p1).id;
                }
                case 15: {
                    // Cases 15 and 19 both return the value of a LongInfo, and cases 16 and 21 the
                    // value of a FloatInfo.
                    return ((LongInfo)p1).value;
                }
                case 16: {
                    return ((FloatInfo)p1).value;
                }
                case 17: {
                    return ((PointInfo)p1).value;
                }
                case 18: {
                    return ((LongInfo)p1).name;
                }
                case 19: {
                    return ((LongInfo)p1).value;
                }
                case 20: {
                    return ((FloatInfo)p1).name;
                }
                case 21: {
                    return ((FloatInfo)p1).value;
                }
