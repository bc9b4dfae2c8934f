/*
 * Marker type grouping access entries under one sealed hierarchy.
 */
package com.bridaria.domain.model

sealed interface AccessItem
