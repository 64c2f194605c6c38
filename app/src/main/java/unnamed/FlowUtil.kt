package unnamed

/** Flow helpers under the names CounterViewModel calls. */
object FlowUtil {
    @JvmStatic fun <T> readOnly(state: StateFlowRef<T>) = ReadOnlyState(state)
}
