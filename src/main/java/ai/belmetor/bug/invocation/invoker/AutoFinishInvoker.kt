package ai.belmetor.bug.invocation.invoker

/**
 * An invoker the user may trigger without meaning to report anything (taking a screenshot): the
 * prompt it opens closes itself when left unanswered.
 */
interface AutoFinishInvoker : Invoker
