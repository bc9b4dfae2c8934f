/*
 * Holds an FRSRepository; neither type declares a call to forward.
 */
package com.bridaria.domain.interactors

import com.bridaria.domain.interfaces.FRSRepository

class FRSInteractor(private val repository: FRSRepository)
