package com.zentenia.marcus.theatres.api.ApiModels.seatlayout

/** Help texts of the MMR card offer; the app reads none of them. */
class MmrHelpTexts
