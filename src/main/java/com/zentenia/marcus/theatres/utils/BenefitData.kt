package com.zentenia.marcus.theatres.utils

/**
 * One entry of the benefits JSON (getBenefitsJson). CommonApi only makes an empty list of these;
 * BenefitsJsonCallback reads the entries straight from the JSON.
 */
class BenefitData
