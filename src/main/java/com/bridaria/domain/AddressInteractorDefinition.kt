/*
 * Supplies Koin with a factory that builds the address interactor around the registered address
 * repository.
 */
package com.bridaria.domain

import com.bridaria.domain.interactors.AddressInteractor
import com.bridaria.domain.interfaces.AddressRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Any parameters passed at lookup are ignored.
 */
internal val AddressInteractorDefinition: Function2<Scope, ParametersHolder, AddressInteractor> =
    { scope, _ ->
        AddressInteractor(scope.get<AddressRepository>())
    }
