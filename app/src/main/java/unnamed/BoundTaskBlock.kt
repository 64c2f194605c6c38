package unnamed

/** ViewModelTask under the name ViewModelActionRunner launches (kind 1: undo a set delete; kind 24: demo data). */
class BoundTaskBlock(viewModel: Any, value: Any?, completion: Any?, kind: Byte) : ViewModelTask(viewModel, value, completion, kind)
