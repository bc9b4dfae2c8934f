/*
 * Koin factory that builds the database interactor from whichever database repository the scope
 * resolves.
 */
package com.bridaria.domain

import com.bridaria.domain.interactors.DatabaseInteractor
import com.bridaria.domain.interfaces.DatabaseRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Lookup parameters are ignored.
 */
internal val DatabaseInteractorDefinition: Function2<Scope, ParametersHolder, DatabaseInteractor> =
    { scope, _ ->
        DatabaseInteractor(scope.get<DatabaseRepository>())
    }
