/*
 * Koin factory wrapping the registered FRS repository in a new FRS interactor.
 */
package com.bridaria.domain

import com.bridaria.domain.interactors.FRSInteractor
import com.bridaria.domain.interfaces.FRSRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The parameters holder is unused.
 */
internal val FRSInteractorDefinition: Function2<Scope, ParametersHolder, FRSInteractor> =
    { scope, _ ->
        FRSInteractor(scope.get<FRSRepository>())
    }
