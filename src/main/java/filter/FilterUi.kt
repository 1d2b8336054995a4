package filter

/**
 * The screen that hosts the movie filter pages (MovieFilterActivity); each page keeps it as uiHelper
 * to show the apply and reset buttons when a choice changes.
 */
interface FilterUi
