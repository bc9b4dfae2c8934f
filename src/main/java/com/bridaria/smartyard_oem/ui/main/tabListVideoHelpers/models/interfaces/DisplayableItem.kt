package com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.interfaces

/** A row of a list. */
interface DisplayableItem
