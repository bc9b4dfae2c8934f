package com.bridaria.domain.interactors

import com.bridaria.domain.interfaces.CCTVRepository

class CCTVInteractor(private val repository: CCTVRepository)
