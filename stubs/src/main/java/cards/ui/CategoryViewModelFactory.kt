// Stand-in for MoEngage internal cards.ui.CategoryViewModelFactory: the first-commit copy (src/main/java/cards/ui/CategoryViewModelFactory.java) needs a chain of
// library internals that exist nowhere; this carries the members the app calls (the log tag
// ViewBinderFactory reads). Delete it when the copy comes in.
package cards.ui

class CategoryViewModelFactory {
    @JvmField
    val tag = "CardsUI_3.0.0_ViewModelFactory"
}
