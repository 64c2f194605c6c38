package unnamed

/** SelectionTask under the name ViewModelActionRunner launches (kind 8: import the confirmed full backup). */
class PipelineTask(viewModel: ImportViewModel, pipeline: PipelineObject?, text: String?, completion: Any?, kind: Byte) :
    SelectionTask(viewModel, pipeline, text, completion, 10)
