/*
 * Holds one food item's name, quantity, image, cost and type as mutable strings.
 */
package com.zentenia.marcus.theatres.foodbeverage

class FoodModel(var foodName: String,
                var foodQuantiity: String,
                var foodImage: String, var foodCost: String,
                var foodType: String
                )
