/*
 * Values for updateState; renaming a constant changes what is stored.
 */
package com.bridaria.domain.model

/**
 * State of a widget's door button; Room stores it by name as TEXT.
 */
enum class StateButton {
    CLOSE,
    OPEN
}
