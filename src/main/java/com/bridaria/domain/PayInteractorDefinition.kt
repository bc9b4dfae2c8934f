/*
 * Koin factory building the pay interactor around the pay repository resolved from the scope.
 */
package com.bridaria.domain

import com.bridaria.domain.interactors.PayInteractor
import com.bridaria.domain.interfaces.PayRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Ignores lookup parameters.
 */
internal val PayInteractorDefinition: Function2<Scope, ParametersHolder, PayInteractor> =
    { scope, _ ->
        PayInteractor(scope.get<PayRepository>())
    }
