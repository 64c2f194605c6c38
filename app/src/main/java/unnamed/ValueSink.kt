package unnamed

/** The vector path builder under the name DispatchFunction uses: the app's PathBuilder. */
class ValueSink(kind: Byte) : PathBuilder(kind)
