// Stand-in for MoEngage cards internal element.ElementType (MoEngage SDK, not served): the kind of a card's
// widget.
package element

enum class ElementType { TEXT, IMAGE, BUTTON }
