package ua.com.wl.archetype.utils

import java.util.Optional

private class OptionalMapLambda(val optional: Optional<Any>, val block: (Any) -> Any) : (Any) -> Optional<Any> {
  override fun invoke(from: Any): Optional<Any> {
    // Whatever the block does takes effect before the exception is thrown.
    block(from)
    // Applies the block, then always fails.
    throw NullPointerException()
  }
}
