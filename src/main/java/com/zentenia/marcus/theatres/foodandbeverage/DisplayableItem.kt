package com.zentenia.marcus.theatres.foodandbeverage

/** A row the pizza screen can list. */
interface DisplayableItem
