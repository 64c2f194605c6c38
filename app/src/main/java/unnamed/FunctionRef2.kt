package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/** A two-argument function reference of ComposeHelpers: MultiActionHandler of the same kind. */
class FunctionRef2(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, kind: Byte) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?, Any?) -> Any? {
    private val body = MultiActionHandler(arity, receiver, owner, name, signature, flags, kind)

    override fun invoke(first: Any?, second: Any?): Any? = body.invoke(first, second)
}
