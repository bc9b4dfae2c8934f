/*
 * Koin factory producing the issue interactor from the issue repository registered in the scope.
 */
package com.bridaria.domain

import com.bridaria.domain.interactors.IssueInteractor
import com.bridaria.domain.interfaces.IssueRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Supplied lookup parameters are ignored.
 */
internal val IssueInteractorDefinition: Function2<Scope, ParametersHolder, IssueInteractor> =
    { scope, _ ->
        IssueInteractor(scope.get<IssueRepository>())
    }
