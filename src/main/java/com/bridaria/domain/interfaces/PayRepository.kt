/*
 * Declares no calls, so any class may implement it.
 */
package com.bridaria.domain.interfaces

interface PayRepository
