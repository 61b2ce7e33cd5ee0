package com.midatix.project.baseui

/**
 * Outcome of an operation with no payload: succeeded, failed with a throwable, or running with a
 * progress value.
 */
sealed class ResultEvent {
    class Success(): ResultEvent()
    class Failure(val e: Throwable): ResultEvent()
    class InProgress(val progress: Int): ResultEvent()

    val isSuccess: Boolean
    get() = this is Success

    val isFailure: Boolean
        get() = this is Failure

    val isInProgress: Boolean
        get() = this is InProgress

    /**
     * Only Failure yields a throwable, which observers assert after checking isFailure.
     */
    val exceptionOrNull: Throwable?
        get() = when(this){
            is Failure -> e
            else -> null
        }

    companion object {
        fun success(): ResultEvent =  Success()
        fun failure(e: Throwable): ResultEvent =  Failure( e )
        /**
         * Factories return the base type; progress defaults to 0.
         */
        fun inProgress(progress: Int = 0): ResultEvent = InProgress(progress)
    }
}
