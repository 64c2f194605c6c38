package unnamed

/** SessionTask under the name ViewModelActionRunner launches (kind 3: discard the workout). */
class SelectionJob(viewModel: EditorModel, workoutId: Long, completion: Any?, kind: Byte) : SessionTask(viewModel, workoutId, completion, kind)
