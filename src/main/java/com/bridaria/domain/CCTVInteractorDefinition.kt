/*
 * Koin factory for the CCTV interactor; resolution fails if no CCTV repository is registered.
 */
package com.bridaria.domain

import com.bridaria.domain.interactors.CCTVInteractor
import com.bridaria.domain.interfaces.CCTVRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Ignores passed parameters.
 */
internal val CCTVInteractorDefinition: Function2<Scope, ParametersHolder, CCTVInteractor> =
    { scope, _ ->
        CCTVInteractor(scope.get<CCTVRepository>())
    }
