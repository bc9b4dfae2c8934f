/*
 * Holds a PayRepository; neither type declares a call to forward.
 */
package com.bridaria.domain.interactors

import com.bridaria.domain.interfaces.PayRepository

class PayInteractor(private val repository: PayRepository)
