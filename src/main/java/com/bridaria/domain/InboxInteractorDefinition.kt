/*
 * Koin factory that creates the inbox interactor, pulling its inbox repository from the resolving
 * scope.
 */
package com.bridaria.domain

import com.bridaria.domain.interactors.InboxInteractor
import com.bridaria.domain.interfaces.InboxRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Parameters go unused.
 */
internal val InboxInteractorDefinition: Function2<Scope, ParametersHolder, InboxInteractor> =
    { scope, _ ->
        InboxInteractor(scope.get<InboxRepository>())
    }
