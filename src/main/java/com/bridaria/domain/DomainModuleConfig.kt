/*
 * Registers the eight domain interactors as Koin singletons, each built by its factory lambda from
 * this package.
 */
package com.bridaria.domain

import com.bridaria.domain.interactors.AddressInteractor
import com.bridaria.domain.interactors.AuthInteractor
import com.bridaria.domain.interactors.CCTVInteractor
import com.bridaria.domain.interactors.DatabaseInteractor
import com.bridaria.domain.interactors.FRSInteractor
import com.bridaria.domain.interactors.InboxInteractor
import com.bridaria.domain.interactors.IssueInteractor
import com.bridaria.domain.interactors.PayInteractor
import org.koin.core.module.Module

/**
 * Singletons are created lazily on first request, so line order here does not matter, but each
 * matching repository must be registered in a loaded module by then.
 */
internal val domainModule: Module.() -> Unit = {
    single<DatabaseInteractor>(definition = DatabaseInteractorDefinition)
    single<AuthInteractor>(definition = AuthInteractorDefinition)
    single<AddressInteractor>(definition = AddressInteractorDefinition)
    single<InboxInteractor>(definition = InboxInteractorDefinition)
    single<IssueInteractor>(definition = IssueInteractorDefinition)
    single<PayInteractor>(definition = PayInteractorDefinition)
    single<CCTVInteractor>(definition = CCTVInteractorDefinition)
    single<FRSInteractor>(definition = FRSInteractorDefinition)
}
