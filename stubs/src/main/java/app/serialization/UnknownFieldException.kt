// Stand-in for kotlinx-serialization's UnknownFieldException (internal to the served library) under
// the name the first-commit generated serializers use: an element index the descriptor doesn't know.
package app.serialization

import kotlinx.serialization.SerializationException

class UnknownFieldException(index: Int) : SerializationException("An unknown field for index $index")
