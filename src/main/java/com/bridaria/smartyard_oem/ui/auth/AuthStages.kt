/*
 * The sign-in steps that the login tabs react to; AuthMemberTabFragment treats the three CODE_
 * values as one code stage.
 */
package com.bridaria.smartyard_oem.ui.auth

/**
 * The steps of signing in: the login form, the call with the code, and the end.
 */
enum class AuthStages {
    INITIAL,
    LOGIN_FORM_FILLING,
    LOGIN_FORM_VALIDATED,
    LOGIN_FAILED,
    CODE_FILLING,
    CODE_VALIDATED,
    CODE_FAILED,
    COMPLETED
}
