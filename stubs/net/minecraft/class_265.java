// Stand-in for Minecraft's VoxelShape: the points a shape holds.
package net.minecraft;

import java.util.function.Predicate;

public record class_265(Predicate<class_243> contains) {
}
