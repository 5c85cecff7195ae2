// Stand-in for Minecraft's DataComponentMap.
package net.minecraft;

import java.util.Map;

public record class_9323(Map<class_9331<?>, Object> values) {
}
