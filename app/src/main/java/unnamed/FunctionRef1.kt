package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/** A one-argument function reference of ComposeHelpers: ActionDispatcher2 of the same kind, as a callback. */
class FunctionRef1(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, kind: Byte) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    private val body = ActionDispatcher2(arity, receiver, owner, name, signature, flags, kind)

    override fun invoke(value: Any?): Any? = body.invoke(value)
}
