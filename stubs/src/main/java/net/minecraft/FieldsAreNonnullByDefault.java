// Stand-in for Minecraft 1.20.1: nonnull marker.
package net.minecraft;

public @interface FieldsAreNonnullByDefault {
}
