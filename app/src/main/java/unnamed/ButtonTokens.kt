package unnamed

/** The content of the empty state's hint button. */
object ButtonTokens {
    @JvmField val TEXT_ACTION_CONTENT: Any = MenuActionHandler(21)
}
