/*
 * Maps Booleans to the strings t and f and back.
 */
package com.bridaria.domain.model

//================T/F=====================
enum class TF(var value: String) {
    TRUE("t"),
    FALSE("f");

    companion object {

        fun getBoolean(flag: Boolean): TF {
            return if (flag) TRUE else FALSE
        }

        /**
         * Only an exact t gives true; anything else, even T, gives false.
         */
        fun getString(value: String): Boolean {
            return value == TRUE.value
        }
    }
}
