/*
 * Supplies Koin with a factory that wraps the registered auth repository in an auth interactor.
 */
package com.bridaria.domain

import com.bridaria.domain.interactors.AuthInteractor
import com.bridaria.domain.interfaces.AuthRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Call parameters are ignored.
 */
internal val AuthInteractorDefinition: Function2<Scope, ParametersHolder, AuthInteractor> =
    { scope, _ ->
        AuthInteractor(scope.get<AuthRepository>())
    }
