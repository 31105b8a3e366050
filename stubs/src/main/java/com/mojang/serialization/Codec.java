// Stand-in for Mojang DataFixerUpper: codec marker.
package com.mojang.serialization;

public interface Codec<A> {
}
