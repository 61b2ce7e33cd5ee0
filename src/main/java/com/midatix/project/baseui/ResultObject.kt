/*
 * Represents an operation's outcome as one of four states: success with data, failure with a
 * throwable, in progress with an integer, or empty. Callers build a state through the companion
 * factories, then read it back through the type checks and accessors below.
 */
package com.midatix.project.baseui

sealed class ResultObject<out T : Any> {
    companion object {
        fun <T : Any> success(data: T): ResultObject<T> = Success(data)

        fun <T : Any> failure(e: Throwable): ResultObject<T> = Failure(e)

        fun <T : Any> inProgress(progress: Int = 0): ResultObject<T> = InProgress(progress)

        fun <T : Any> empty(): ResultObject<T> = Empty()
    }

    data class Success<T : Any>(var data: T) : ResultObject<T>()
    data class Failure<out T : Any>(val e: Throwable) : ResultObject<T>()
    data class InProgress<out T : Any>(val progress: Int) : ResultObject<T>()
    class Empty<out T : Any> : ResultObject<T>()

    fun isSuccess() = this is Success<*>
    fun isFailure() = this is Failure<*>
    fun isInProgress() = this is InProgress<*>
    fun isEmpty() = this is Empty<*>

    /**
     * Yields the data only for Success; every other state gives null.
     */
    val orNull: T?
        get() = (this as? Success<T>)?.data

    val exceptionOrNull: Throwable?
        get() = (this as? Failure<*>)?.e

    /**
     * Returns the data for Success and throws IllegalStateException for any other state, so
     * callers should check isSuccess first.
     */
    val valueOrError: T
        get() {
            if (this is Success && this.data != null) {
                return data
            }
            throw IllegalStateException("This value is fail or Suceess cannot be get value from failure")
        }

}
