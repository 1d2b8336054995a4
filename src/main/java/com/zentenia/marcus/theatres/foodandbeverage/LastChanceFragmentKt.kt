/*
 * Declares two argument key constants that are visible only inside this file.
 */
package com.zentenia.marcus.theatres.foodandbeverage

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
