// Stand-in for Minecraft's the Vanishable marker (class_5150).
package net.minecraft;

public interface class_5150 {
}
