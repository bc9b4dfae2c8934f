/*
 * Names the three kinds of failure that a call can end in.
 */
package com.bridaria.domain.model

/**
 * HTTP: the server answered with an error code; NETWORK: no answer; OTHER: anything else.
 */
enum class ErrorStatus {
    HTTP,
    NETWORK,
    OTHER
}
