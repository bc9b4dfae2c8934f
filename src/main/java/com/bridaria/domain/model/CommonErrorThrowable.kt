package com.bridaria.domain.model

/**
 * A CommonError thrown through code that expects a Throwable.
 */
class CommonErrorThrowable(val data: CommonError) : Throwable(data.cause)
