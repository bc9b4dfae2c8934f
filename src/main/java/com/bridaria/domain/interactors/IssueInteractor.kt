/*
 * Holds an IssueRepository; neither type declares a call to forward.
 */
package com.bridaria.domain.interactors

import com.bridaria.domain.interfaces.IssueRepository

class IssueInteractor(private val repository: IssueRepository)
