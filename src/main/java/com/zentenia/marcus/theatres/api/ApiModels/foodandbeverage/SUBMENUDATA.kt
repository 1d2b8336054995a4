/*
 * Bundles a list of MenuItem with a menu id and a message.
 */
package com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage

/**
 * Only MenuId is var, so it can be reassigned after construction.
 */
data class SUBMENUDATA(val MenuItems: List<MenuItem>, var MenuId: String, val message: String)
