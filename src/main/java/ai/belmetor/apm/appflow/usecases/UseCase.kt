package ai.belmetor.apm.appflow.usecases

/**
 * One app flow operation, run with its input.
 */
fun interface UseCase<in Param, out Result> {
    operator fun invoke(param: Param): Result
}
